/*
 * Holds one record as fourteen independent String values, each set and read through a matching
 * setter and getter with no validation or conversion.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui.entity;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through setters in any order; equals and hashCode come from Object, so two instances with
 * identical values are not equal.
 */
public class rollGDinfo {
    /**
     * Every field starts as null and stays null until its setter is called, so any getter may
     * return null.
     */
    private String BRDBARCODE;
    private String BRDGDID;
    private String BRDNAME;
    private String BRDROWNO;
    private String BRDSJJE;
    private String BRDSL;
    private String BRDUNIT;
    private String BRHBILLNO;
    private String BRHMARKET;
    private String BRHMEMO;
    private String BRHPRDATE;
    private String INPUTOR;
    private String INPUTORNAME;
    private String OAGH;

    /**
     * Getters return the stored String unchanged; nothing is trimmed or defaulted.
     */
    public String getBRDUNIT() {
        return BRDUNIT;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous one
     * without checks.
     */
    public void setBRDUNIT(String BRDUNIT) {
        this.BRDUNIT = BRDUNIT;
    }

    public String getBRDBARCODE() {
        return BRDBARCODE;
    }

    public void setBRDBARCODE(String BRDBARCODE) {
        this.BRDBARCODE = BRDBARCODE;
    }

    public String getBRDGDID() {
        return BRDGDID;
    }

    public void setBRDGDID(String BRDGDID) {
        this.BRDGDID = BRDGDID;
    }

    public String getBRDNAME() {
        return BRDNAME;
    }

    public void setBRDNAME(String BRDNAME) {
        this.BRDNAME = BRDNAME;
    }

    public String getBRDROWNO() {
        return BRDROWNO;
    }

    public void setBRDROWNO(String BRDROWNO) {
        this.BRDROWNO = BRDROWNO;
    }

    public String getBRDSJJE() {
        return BRDSJJE;
    }

    public void setBRDSJJE(String BRDSJJE) {
        this.BRDSJJE = BRDSJJE;
    }

    public String getBRDSL() {
        return BRDSL;
    }

    public void setBRDSL(String BRDSL) {
        this.BRDSL = BRDSL;
    }

    public String getBRHBILLNO() {
        return BRHBILLNO;
    }

    public void setBRHBILLNO(String BRHBILLNO) {
        this.BRHBILLNO = BRHBILLNO;
    }

    public String getBRHMARKET() {
        return BRHMARKET;
    }

    public void setBRHMARKET(String BRHMARKET) {
        this.BRHMARKET = BRHMARKET;
    }

    public String getBRHMEMO() {
        return BRHMEMO;
    }

    public void setBRHMEMO(String BRHMEMO) {
        this.BRHMEMO = BRHMEMO;
    }

    public String getBRHPRDATE() {
        return BRHPRDATE;
    }

    public void setBRHPRDATE(String BRHPRDATE) {
        this.BRHPRDATE = BRHPRDATE;
    }

    public String getINPUTOR() {
        return INPUTOR;
    }

    public void setINPUTOR(String INPUTOR) {
        this.INPUTOR = INPUTOR;
    }

    public String getINPUTORNAME() {
        return INPUTORNAME;
    }

    public void setINPUTORNAME(String INPUTORNAME) {
        this.INPUTORNAME = INPUTORNAME;
    }

    public String getOAGH() {
        return OAGH;
    }

    /**
     * As with every other setter, a later call replaces the earlier value, and no field depends on
     * another.
     */
    public void setOAGH(String OAGH) {
        this.OAGH = OAGH;
    }
}
