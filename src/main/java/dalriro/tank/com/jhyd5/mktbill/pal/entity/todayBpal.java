/*
 * Holds a slim item line of five String fields. The names BPDGDID, BPDNAME, BPDBARCODE, BPDSL and
 * BPDUNIT match fields of palBillDetail, but the code does not link the two classes. Each field
 * has a plain getter and setter and stays null until it is set. BPDSL is text, so it must be
 * parsed before any arithmetic.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

public class todayBpal {
    private String BPDGDID;
    private String BPDNAME;
    private String BPDBARCODE;
    private String BPDSL;
    private String BPDUNIT;

    public String getBPDGDID() {
        return BPDGDID;
    }

    public void setBPDGDID(String bpdgdid) {
        BPDGDID = bpdgdid;
    }

    public String getBPDNAME() {
        return BPDNAME;
    }

    public void setBPDNAME(String bpdname) {
        BPDNAME = bpdname;
    }

    public String getBPDBARCODE() {
        return BPDBARCODE;
    }

    public void setBPDBARCODE(String bpdbarcode) {
        BPDBARCODE = bpdbarcode;
    }

    public String getBPDSL() {
        return BPDSL;
    }

    public void setBPDSL(String bpdsl) {
        BPDSL = bpdsl;
    }

    public String getBPDUNIT() {
        return BPDUNIT;
    }

    public void setBPDUNIT(String bpdunit) {
        BPDUNIT = bpdunit;
    }
}
