/*
 * Holds the head of an outgoing bill: header values as strings plus the list of its detail lines.
 * The print picker uses the bill number as its printed-state key. It also reads the status detail,
 * the amount and the size of the detail list from here.
 */
package dalriro.tank.com.jhyd5.mktbill.ps.entity;

import java.util.List;

/**
 * 出库单单头
 */
public class BALLOTHEAD {

    /**
     * The open flag is kept as text, and nothing here limits it to a fixed set of values.
     */
    private String isopen; // 是否已打开

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    private String bahbillno; // 单据号
    private String bahshmfid; // 收货门店id
    private String bahfhmfid; // 发货门店id
    private String fhauditdate; // 发货审核时间
    private String bahflag; // 单据状态
    /**
     * The picker shows this trimmed, or a fixed unknown-status label when it is null or blank.
     */
    private String bahflagdetail; // 状态明细
    private String bahmemo; // 备注
    private String fhsl; // 发货数量
    /**
     * Shown by the picker after a yuan sign, with null printed as an empty string.
     */
    private String fhje; // 发货金额
    private String shmfname; // 门店名
    private String fhmfname; // 发货门店名
    /**
     * May be null, and the picker counts a null list as zero lines. The getter hands back this
     * same list, so changes made through it reach the head.
     */
    private List<BALLOTDETAIL> dlist; // 出库单明细

    public String getBahflagdetail() {
        return bahflagdetail;
    }

    public void setBahflagdetail(String bahflagdetail) {
        this.bahflagdetail = bahflagdetail;
    }

    public List<BALLOTDETAIL> getDlist() {
        return dlist;
    }

    public void setDlist(List<BALLOTDETAIL> dlist) {
        this.dlist = dlist;
    }

    public String getBahbillno() {
        return bahbillno;
    }

    public void setBahbillno(String bahbillno) {
        this.bahbillno = bahbillno;
    }

    public String getBahshmfid() {
        return bahshmfid;
    }

    public void setBahshmfid(String bahshmfid) {
        this.bahshmfid = bahshmfid;
    }

    public String getBahfhmfid() {
        return bahfhmfid;
    }

    public void setBahfhmfid(String bahfhmfid) {
        this.bahfhmfid = bahfhmfid;
    }

    public String getFhauditdate() {
        return fhauditdate;
    }

    public void setFhauditdate(String fhauditdate) {
        this.fhauditdate = fhauditdate;
    }

    public String getBahflag() {
        return bahflag;
    }

    public void setBahflag(String bahflag) {
        this.bahflag = bahflag;
    }

    public String getBahmemo() {
        return bahmemo;
    }

    public void setBahmemo(String bahmemo) {
        this.bahmemo = bahmemo;
    }

    public String getFhsl() {
        return fhsl;
    }

    public void setFhsl(String fhsl) {
        this.fhsl = fhsl;
    }

    public String getFhje() {
        return fhje;
    }

    public void setFhje(String fhje) {
        this.fhje = fhje;
    }

    public String getShmfname() {
        return shmfname;
    }

    public void setShmfname(String shmfname) {
        this.shmfname = shmfname;
    }

    public String getFhmfname() {
        return fhmfname;
    }

    public void setFhmfname(String fhmfname) {
        this.fhmfname = fhmfname;
    }


}
