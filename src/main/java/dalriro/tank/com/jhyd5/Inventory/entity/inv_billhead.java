/*
 * Holds a bill summary as fourteen String fields with get/set pairs and no logic. Dates,
 * quantities and amounts such as INPUTDATE, BCDSL and BCDSJJE therefore stay text, and any
 * formatting or parsing happens in the caller. inv_mybillhead has the same fourteen field names
 * plus a billlist of inv_billdetail. The two classes share no supertype, so copying one into the
 * other means calling each setter in turn.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_billhead {
    private String BCHBILLNO;
    /**
     * INPUTDATE is text, so comparing two values orders them character by character. That follows
     * date order when every value uses the same fixed-width, year-first layout.
     */
    private String INPUTDATE;
    private String OANAME;
    private String BCHMEMO;
    /**
     * BCDSL and BCDSJJE are Strings, so summing them over several bills means parsing each one. An
     * empty or non-numeric value makes Double.parseDouble throw NumberFormatException.
     */
    private String BCDSL;
    private String BCDSJJE;
    private String BCHFLAG;
    private String OAGH;
    /**
     * ISOPEN and BCHFLAG are plain strings, and nothing here limits them to a fixed set of values.
     */
    private String ISOPEN;
    private String BCHMARKET;
    private String SCODE;
    private String SNAME;
    private String SHESL;
    private String SUNIT;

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

    public String getBCDSJJE() {
        return BCDSJJE;
    }

    public void setBCDSJJE(String value) {
        this.BCDSJJE = value;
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

    public String getISOPEN() {
        return ISOPEN;
    }

    public void setISOPEN(String value) {
        this.ISOPEN = value;
    }

    public String getBCHMARKET() {
        return BCHMARKET;
    }

    public void setBCHMARKET(String value) {
        this.BCHMARKET = value;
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

    public String getSUNIT() {
        return SUNIT;
    }

    public void setSUNIT(String value) {
        this.SUNIT = value;
    }
}
