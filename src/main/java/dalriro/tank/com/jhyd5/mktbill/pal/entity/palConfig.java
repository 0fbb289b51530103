/*
 * Holds one configuration record as six String fields with plain getters and setters, and with no
 * defaults, checks or logic. PALSTATUS, PALNEEDPERMIT and PALISAUDIT are kept as raw strings
 * rather than booleans or enums, so any comparison against expected codes happens in the callers.
 * Every field stays null until it is set.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

public class palConfig {
    private String PALMKTID;
    private String PALMFID;
    private String PALSTATUS;
    private String PALNEEDPERMIT;
    private String PALISAUDIT;
    private String CATNAME;

    public String getCATNAME() {
        return CATNAME;
    }

    public void setCATNAME(String catname) {
        CATNAME = catname;
    }

    public String getPALMKTID() {
        return PALMKTID;
    }

    public void setPALMKTID(String palmktid) {
        PALMKTID = palmktid;
    }

    public String getPALMFID() {
        return PALMFID;
    }

    public void setPALMFID(String palmfid) {
        PALMFID = palmfid;
    }

    public String getPALSTATUS() {
        return PALSTATUS;
    }

    public void setPALSTATUS(String palstatus) {
        PALSTATUS = palstatus;
    }

    public String getPALNEEDPERMIT() {
        return PALNEEDPERMIT;
    }

    public void setPALNEEDPERMIT(String palneedpermit) {
        PALNEEDPERMIT = palneedpermit;
    }

    public String getPALISAUDIT() {
        return PALISAUDIT;
    }

    public void setPALISAUDIT(String palisaudit) {
        PALISAUDIT = palisaudit;
    }
}
