/*
 * Holds one bill summary as eight String fields behind plain getters and setters. The BXH-prefixed
 * values and SPGS, SL and JE are all set independently. Nothing here counts or sums detail rows,
 * so those three hold whatever the caller stored.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.entity;

/**
 * 生鲜拼盘单据。
 */
public class sxppReports {

    private String BXHBILLNO;
    private String BXHMARKET;
    private String BXHFLAG;
    /**
     * Stored as text with no date parsing or format check, so it keeps whatever format the setter
     * received.
     */
    private String BXHZDDATE;
    private String BXHMEMO;
    private String SPGS;
    private String SL;
    private String JE;

    public String getBXHBILLNO() {
        return BXHBILLNO;
    }

    public void setBXHBILLNO(String BXHBILLNO) {
        this.BXHBILLNO = BXHBILLNO;
    }

    public String getBXHMARKET() {
        return BXHMARKET;
    }

    public void setBXHMARKET(String BXHMARKET) {
        this.BXHMARKET = BXHMARKET;
    }

    public String getBXHFLAG() {
        return BXHFLAG;
    }

    public void setBXHFLAG(String BXHFLAG) {
        this.BXHFLAG = BXHFLAG;
    }

    public String getBXHZDDATE() {
        return BXHZDDATE;
    }

    public void setBXHZDDATE(String BXHZDDATE) {
        this.BXHZDDATE = BXHZDDATE;
    }

    public String getBXHMEMO() {
        return BXHMEMO;
    }

    public void setBXHMEMO(String BXHMEMO) {
        this.BXHMEMO = BXHMEMO;
    }

    public String getSPGS() {
        return SPGS;
    }

    public void setSPGS(String SPGS) {
        this.SPGS = SPGS;
    }

    public String getSL() {
        return SL;
    }

    public void setSL(String SL) {
        this.SL = SL;
    }

    public String getJE() {
        return JE;
    }

    public void setJE(String JE) {
        this.JE = JE;
    }
}
