/*
 * Holds a bill summary plus its detail lines: fourteen String fields named as in inv_billhead, and
 * billlist holding inv_billdetail rows. No field is checked or converted. Nothing keeps header
 * values such as BCDSL in step with the rows in billlist, so the caller that fills the object sets
 * both. With no shared supertype with inv_billhead, code handling either class must be written for
 * each.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

import java.util.List;

public class inv_mybillhead {
    private String ISOPEN;
    private String SCODE;
    private String SNAME;
    private String SHESL;
    private String SUNIT;
    private String BCHMARKET;
    private String BCHBILLNO;
    private String INPUTDATE;

    private String OANAME;
    private String BCHMEMO;
    /**
     * BCDSL is text here and in each row. Totals must be parsed: rows holding "2" and "3" add up
     * to 5 only after parsing, while plain concatenation gives "23".
     */
    private String BCDSL;
    private String BCDSJJE;
    private String BCHFLAG;
    private String OAGH;
    /**
     * billlist starts null, so a header with no rows returns null from getBilllist rather than an
     * empty list; check it before iterating.
     */
    private List<inv_billdetail> billlist;

    public String getSUNIT() {
        return SUNIT;
    }

    public void setSUNIT(String value) {
        this.SUNIT = value;
    }

    public String getSCODE() {
        return SCODE;
    }

    public void setSCODE(String value) {
        this.SCODE = value;
    }

    public String getSNAME() {
        return SNAME;
    }

    public void setSNAME(String value) {
        this.SNAME = value;
    }

    public String getSHESL() {
        return SHESL;
    }

    public void setSHESL(String value) {
        this.SHESL = value;
    }

    public String getBCHMARKET() {
        return BCHMARKET;
    }

    public void setBCHMARKET(String value) {
        this.BCHMARKET = value;
    }

    public String getISOPEN() {
        return ISOPEN;
    }

    public void setISOPEN(String value) {
        this.ISOPEN = value;
    }

    /**
     * Returns the stored list itself, so rows added or removed through it change this object.
     */
    public List<inv_billdetail> getBilllist() {
        return billlist;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible here.
     */
    public void setBilllist(List<inv_billdetail> billlist) {
        this.billlist = billlist;
    }

    public String getBCHFLAG() {
        return BCHFLAG;
    }

    public void setBCHFLAG(String value) {
        this.BCHFLAG = value;
    }

    public String getOAGH() {
        return OAGH;
    }

    public void setOAGH(String value) {
        this.OAGH = value;
    }

    public String getBCDSJJE() {
        return BCDSJJE;
    }

    public void setBCDSJJE(String value) {
        this.BCDSJJE = value;
    }

    public String getBCHBILLNO() {
        return BCHBILLNO;
    }

    public void setBCHBILLNO(String value) {
        this.BCHBILLNO = value;
    }

    public String getINPUTDATE() {
        return INPUTDATE;
    }

    public void setINPUTDATE(String value) {
        this.INPUTDATE = value;
    }

    public String getOANAME() {
        return OANAME;
    }

    public void setOANAME(String value) {
        this.OANAME = value;
    }

    public String getBCHMEMO() {
        return BCHMEMO;
    }

    public void setBCHMEMO(String value) {
        this.BCHMEMO = value;
    }

    public String getBCDSL() {
        return BCDSL;
    }

    public void setBCDSL(String value) {
        this.BCDSL = value;
    }
}
