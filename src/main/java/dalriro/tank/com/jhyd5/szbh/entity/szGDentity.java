/*
 * A plain data holder for one goods row: ten String fields and an int row number, each reached
 * only through its getter and setter. No other code is shown using it. Nothing is checked or
 * converted, so each value is stored exactly as given.
 */
package dalriro.tank.com.jhyd5.szbh.entity;

public class szGDentity {
    private String GBCATCODE;
    private String GBCNAME;
    private String GVPGDIDO;
    private String GVPGDIDT;
    private String GMFMFID;
    private String GMFMSCODE;
    private String GBUNIT;
    private String BHSL;
    /**
     * Being an int, ROWNO reads 0 until set, while every String field reads null.
     */
    private int ROWNO;
    private String JKKC;
    private String MAXBZ;

    public String getMAXBZ() {
        return MAXBZ;
    }

    public void setMAXBZ(String MAXBZ) {
        this.MAXBZ = MAXBZ;
    }

    public String getJKKC() {
        return JKKC;
    }

    public void setJKKC(String JKKC) {
        this.JKKC = JKKC;
    }

    public int getROWNO() {
        return ROWNO;
    }

    public void setROWNO(int ROWNO) {
        this.ROWNO = ROWNO;
    }

    public String getBHSL() {
        return BHSL;
    }

    public void setBHSL(String BHSL) {
        this.BHSL = BHSL;
    }

    public String getGBUNIT() {
        return GBUNIT;
    }

    public void setGBUNIT(String GBUNIT) {
        this.GBUNIT = GBUNIT;
    }

    public String getGMFMFID() {
        return GMFMFID;
    }

    public void setGMFMFID(String GMFMFID) {
        this.GMFMFID = GMFMFID;
    }

    public String getGMFMSCODE() {
        return GMFMSCODE;
    }

    public void setGMFMSCODE(String GMFMSCODE) {
        this.GMFMSCODE = GMFMSCODE;
    }

    /**
     * Only GBCATCODE, GBCNAME, GVPGDIDO and GVPGDIDT appear here, joined with no separator after
     * the first label, so values set through the other setters never show up in the text.
     */
    @Override
    public String toString() {
        return "szGDentity{" +
                "GBCATCODE='" + GBCATCODE +
                "" + GBCNAME +
                "" + GVPGDIDO +
                "" + GVPGDIDT + '\'' +
                '}';
    }

    public String getGBCATCODE() {
        return GBCATCODE;
    }

    public void setGBCATCODE(String GBCATCODE) {
        this.GBCATCODE = GBCATCODE;
    }

    public String getGBCNAME() {
        return GBCNAME;
    }

    public void setGBCNAME(String GBCNAME) {
        this.GBCNAME = GBCNAME;
    }

    public String getGVPGDIDO() {
        return GVPGDIDO;
    }

    public void setGVPGDIDO(String GVPGDIDO) {
        this.GVPGDIDO = GVPGDIDO;
    }

    public String getGVPGDIDT() {
        return GVPGDIDT;
    }

    public void setGVPGDIDT(String GVPGDIDT) {
        this.GVPGDIDT = GVPGDIDT;
    }
}
