/*
 * Holds one header record under table name InventroyHead, with the int xh as its @Id column. Seven
 * string fields cover market, local and network figures, input and count dates, memo and flag.
 * Every accessor is a plain read or write, so no field is checked or converted.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "InventroyHead")
public class InventroyHead {
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    @Id(column = "xh")
    private int xh;//序号主键
    private String pdmkt;
    /**
     * localnum and netnum are strings, so any arithmetic or comparison on them needs parsing
     * first.
     */
    private String localnum;
    private String netnum;
    private String inputdate;
    private String pddate;
    private String memo;
    /**
     * The class defines no allowed values for flag; whatever string is set is returned unchanged.
     */
    private String flag;

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public String getPdmkt() {
        return pdmkt;
    }

    public void setPdmkt(String pdmkt) {
        this.pdmkt = pdmkt;
    }

    public String getLocalnum() {
        return localnum;
    }

    public void setLocalnum(String localnum) {
        this.localnum = localnum;
    }

    public String getNetnum() {
        return netnum;
    }

    public void setNetnum(String netnum) {
        this.netnum = netnum;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public String getPddate() {
        return pddate;
    }

    public void setPddate(String pddate) {
        this.pddate = pddate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
