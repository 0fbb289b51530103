/*
 * Plain data holder for the head of a bill: bill number, flag, market, two id-and-name pairs, a
 * date, inputor and auditor details, a memo and the list of detail rows. All scalar values are
 * Strings kept exactly as set, with no parsing or validation, and the detail rows are held in
 * dlist.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

import java.util.List;

public class bsxdbhead {
    private String bshbillno;
    private String bshflag;
    private String bshmarket;
    private String bshfhmfid;
    private String bshfhmfname;
    private String bshshmfid;
    private String bshshmfname;
    /**
     * The date is kept as a String, so no format is enforced and whatever text a caller sets comes
     * back unchanged.
     */
    private String bshzddate;

    /**
     * The inputor fields and the auditor fields below are each three Strings set independently,
     * and nothing links one trio to the other.
     */
    private String inputor;
    private String inputname;
    private String inputrq;

    private String auditor;
    private String auditname;
    private String auditdate;
    private String bshmemo;

    /**
     * Null until setDlist is called, so callers must check it before iterating.
     */
    private List<bsxdbdetail> dlist;

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * head's rows.
     */
    public List<bsxdbdetail> getDlist() {
        return dlist;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here too.
     */
    public void setDlist(List<bsxdbdetail> dlist) {
        this.dlist = dlist;
    }

    public String getBshbillno() {
        return bshbillno;
    }

    public void setBshbillno(String bshbillno) {
        this.bshbillno = bshbillno;
    }

    public String getBshflag() {
        return bshflag;
    }

    public void setBshflag(String bshflag) {
        this.bshflag = bshflag;
    }

    public String getBshmarket() {
        return bshmarket;
    }

    public void setBshmarket(String bshmarket) {
        this.bshmarket = bshmarket;
    }

    public String getBshfhmfid() {
        return bshfhmfid;
    }

    public void setBshfhmfid(String bshfhmfid) {
        this.bshfhmfid = bshfhmfid;
    }

    public String getBshfhmfname() {
        return bshfhmfname;
    }

    public void setBshfhmfname(String bshfhmfname) {
        this.bshfhmfname = bshfhmfname;
    }

    public String getBshshmfid() {
        return bshshmfid;
    }

    public void setBshshmfid(String bshshmfid) {
        this.bshshmfid = bshshmfid;
    }

    public String getBshshmfname() {
        return bshshmfname;
    }

    public void setBshshmfname(String bshshmfname) {
        this.bshshmfname = bshshmfname;
    }

    public String getBshzddate() {
        return bshzddate;
    }

    public void setBshzddate(String bshzddate) {
        this.bshzddate = bshzddate;
    }

    public String getInputor() {
        return inputor;
    }

    public void setInputor(String inputor) {
        this.inputor = inputor;
    }

    public String getInputname() {
        return inputname;
    }

    public void setInputname(String inputname) {
        this.inputname = inputname;
    }

    public String getInputrq() {
        return inputrq;
    }

    public void setInputrq(String inputrq) {
        this.inputrq = inputrq;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditname() {
        return auditname;
    }

    public void setAuditname(String auditname) {
        this.auditname = auditname;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getBshmemo() {
        return bshmemo;
    }

    public void setBshmemo(String bshmemo) {
        this.bshmemo = bshmemo;
    }
}
