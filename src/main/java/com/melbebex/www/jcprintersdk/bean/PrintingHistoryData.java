/*
 * Holds a printer identifier with its allowed and used counts. Values go in only through the three
 * setters, and toString is the only way to read them back; unset counts stay 0 and the uuid stays
 * null.
 */
package com.melbebex.www.jcprintersdk.bean;

public class PrintingHistoryData {

    /**
     * 打印机的Uuid
     */
    private String uuid;
    /**
     * 允许使用的次数
     */
    private int limitNumber;
    /**
     * 已经使用的次数
     */
    private int alreadyUsedNumber;

    public void setAlreadyUsedNumber(int alreadyUsedNumber) {
        this.alreadyUsedNumber = alreadyUsedNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setUuId(String uuId) {
        this.uuid = uuId;
    }

    @Override
    public String toString() {
        return "PrintingHistoryData{" +
                "uuid='" + uuid + '\'' +
                ", limitNumber=" + limitNumber +
                ", alreadyUsedNumber=" + alreadyUsedNumber +
                '}';
    }
}
