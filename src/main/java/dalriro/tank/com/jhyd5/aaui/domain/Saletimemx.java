/*
 * Holds one hourly sales detail row for a store: a date, store id and name, a time label, and
 * three figures paired between the bq and tq prefixes. Values pass through accessors unchanged.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

import java.util.Date;

/**
 * 小时数据明细表
 */
public class Saletimemx {
    /**
     * The day is a Date while the time of day is a separate string in ptstime, so the two are held
     * apart in fields of different types.
     */
    private Date ptsdate; // 日期
    private String ptsmktid; // 门店
    private String ptsmktname; // 门店名称
    private String ptstime; // 时间 字符串
    /**
     * The bq fields pair with the tq fields by suffix (kdj, kll, jyje); all six are strings, so
     * arithmetic needs parsing.
     */
    private String bqkdj;// 本期客单价
    private String bqkll;// 本期客流量
    private String bqjyje;// 本期交易金额
    private String tqkdj;// 同期客单价
    private String tqkll;// 同期客流
    private String tqjyje;// 同期交易金额

    /**
     * Returns the stored Date reference, so a caller mutating it changes this row's date too.
     */
    public Date getPtsdate() {
        return ptsdate;
    }

    public void setPtsdate(Date ptsdate) {
        this.ptsdate = ptsdate;
    }

    public String getPtsmktid() {
        return ptsmktid;
    }

    public void setPtsmktid(String ptsmktid) {
        this.ptsmktid = ptsmktid;
    }

    public String getPtsmktname() {
        return ptsmktname;
    }

    public void setPtsmktname(String ptsmktname) {
        this.ptsmktname = ptsmktname;
    }

    public String getPtstime() {
        return ptstime;
    }

    public void setPtstime(String ptstime) {
        this.ptstime = ptstime;
    }

    public String getBqkdj() {
        return bqkdj;
    }

    public void setBqkdj(String bqkdj) {
        this.bqkdj = bqkdj;
    }

    public String getBqkll() {
        return bqkll;
    }

    public void setBqkll(String bqkll) {
        this.bqkll = bqkll;
    }

    public String getBqjyje() {
        return bqjyje;
    }

    public void setBqjyje(String bqjyje) {
        this.bqjyje = bqjyje;
    }

    public String getTqkdj() {
        return tqkdj;
    }

    public void setTqkdj(String tqkdj) {
        this.tqkdj = tqkdj;
    }

    public String getTqkll() {
        return tqkll;
    }

    public void setTqkll(String tqkll) {
        this.tqkll = tqkll;
    }

    public String getTqjyje() {
        return tqjyje;
    }

    public void setTqjyje(String tqjyje) {
        this.tqjyje = tqjyje;
    }
}
