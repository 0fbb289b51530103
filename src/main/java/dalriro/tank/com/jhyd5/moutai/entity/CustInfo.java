/*
 * Plain holder for eight String values with no logic; each getter and setter reads or writes the
 * field of the same name, capitals included.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * Values are kept exactly as set; nothing here parses, trims or checks them, so empty and null
 * both pass through.
 */
public class CustInfo {
    /**
     * No constructor is declared, so every field starts null until its setter runs.
     */
    private String GRADE;
    private String CDEIDNO;
    private String DBIRTHDAY;
    private String NPOINT;
    private String NSEX;
    private String SBINDMOBILE;
    private String SMEMBERID;
    private String STRNAME;

    public String getGRADE() {
        return GRADE;
    }

    public void setGRADE(String GRADE) {
        this.GRADE = GRADE;
    }

    public String getCDEIDNO() {
        return CDEIDNO;
    }

    public void setCDEIDNO(String CDEIDNO) {
        this.CDEIDNO = CDEIDNO;
    }

    public String getDBIRTHDAY() {
        return DBIRTHDAY;
    }

    public void setDBIRTHDAY(String DBIRTHDAY) {
        this.DBIRTHDAY = DBIRTHDAY;
    }

    public String getNPOINT() {
        return NPOINT;
    }

    public void setNPOINT(String NPOINT) {
        this.NPOINT = NPOINT;
    }

    public String getNSEX() {
        return NSEX;
    }

    public void setNSEX(String NSEX) {
        this.NSEX = NSEX;
    }

    public String getSBINDMOBILE() {
        return SBINDMOBILE;
    }

    public void setSBINDMOBILE(String SBINDMOBILE) {
        this.SBINDMOBILE = SBINDMOBILE;
    }

    public String getSMEMBERID() {
        return SMEMBERID;
    }

    public void setSMEMBERID(String SMEMBERID) {
        this.SMEMBERID = SMEMBERID;
    }

    public String getSTRNAME() {
        return STRNAME;
    }

    public void setSTRNAME(String STRNAME) {
        this.STRNAME = STRNAME;
    }
}
