/*
 * Holds one detail row as eight String fields with plain getters and setters. It holds no
 * reference to a sxppReports object and carries its own BXDBILLNO and BXDROWNO strings. Nothing
 * here checks them for uniqueness or matches them against a bill.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.entity;

/**
 * 生鲜拼盘单据明细。
 */
public class sxppReportsDetail {

    private String BXDBILLNO;
    private String BXDROWNO;
    private String BXDFGDID;
    private String BXDFNAME;
    private String BXDFUNIT;
    private String BXDSL;
    private String BXDHSJJ;
    /**
     * Set separately from BXDSL and BXDHSJJ; this class never computes it from them.
     */
    private String BXDHSJJJE;

    public String getBXDBILLNO() {
        return BXDBILLNO;
    }

    public void setBXDBILLNO(String BXDBILLNO) {
        this.BXDBILLNO = BXDBILLNO;
    }

    public String getBXDROWNO() {
        return BXDROWNO;
    }

    public void setBXDROWNO(String BXDROWNO) {
        this.BXDROWNO = BXDROWNO;
    }

    public String getBXDFGDID() {
        return BXDFGDID;
    }

    public void setBXDFGDID(String BXDFGDID) {
        this.BXDFGDID = BXDFGDID;
    }

    public String getBXDFNAME() {
        return BXDFNAME;
    }

    public void setBXDFNAME(String BXDFNAME) {
        this.BXDFNAME = BXDFNAME;
    }

    public String getBXDFUNIT() {
        return BXDFUNIT;
    }

    public void setBXDFUNIT(String BXDFUNIT) {
        this.BXDFUNIT = BXDFUNIT;
    }

    public String getBXDSL() {
        return BXDSL;
    }

    public void setBXDSL(String BXDSL) {
        this.BXDSL = BXDSL;
    }

    public String getBXDHSJJ() {
        return BXDHSJJ;
    }

    public void setBXDHSJJ(String BXDHSJJ) {
        this.BXDHSJJ = BXDHSJJ;
    }

    public String getBXDHSJJJE() {
        return BXDHSJJJE;
    }

    public void setBXDHSJJJE(String BXDHSJJJE) {
        this.BXDHSJJJE = BXDHSJJJE;
    }
}
