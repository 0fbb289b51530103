/*
 * Plain holder for eight upper-case String fields prefixed BH, each with a getter and a setter.
 * There are no table annotations and no checks. Every value is kept as text, including BHADDSL and
 * BHTIME, so callers must parse them if they need numbers or times.
 */
package dalriro.tank.com.jhyd5.entity;

public class bhRecordBean {
    public String getBHUSERID() {
        return BHUSERID;
    }

    public void setBHUSERID(String BHUSERID) {
        this.BHUSERID = BHUSERID;
    }

    public String getBHFACES() {
        return BHFACES;
    }

    public void setBHFACES(String BHFACES) {
        this.BHFACES = BHFACES;
    }

    public String getBHUSERNAME() {
        return BHUSERNAME;
    }

    public void setBHUSERNAME(String BHUSERNAME) {
        this.BHUSERNAME = BHUSERNAME;
    }

    public String getBHMKTID() {
        return BHMKTID;
    }

    public void setBHMKTID(String BHMKTID) {
        this.BHMKTID = BHMKTID;
    }

    public String getBHBARCODE() {
        return BHBARCODE;
    }

    public void setBHBARCODE(String BHBARCODE) {
        this.BHBARCODE = BHBARCODE;
    }

    public String getBHPMCS() {
        return BHPMCS;
    }

    public void setBHPMCS(String BHPMCS) {
        this.BHPMCS = BHPMCS;
    }

    public String getBHADDSL() {
        return BHADDSL;
    }

    public void setBHADDSL(String BHADDSL) {
        this.BHADDSL = BHADDSL;
    }

    public String getBHTIME() {
        return BHTIME;
    }

    public void setBHTIME(String BHTIME) {
        this.BHTIME = BHTIME;
    }

    /**
     * These fields are declared after the accessors and start null. Their names begin with two
     * capitals, so JavaBean-style tools derive property names such as BHUSERID unchanged instead
     * of lower-casing the first letter.
     */
    private String BHUSERID;
    private String BHFACES;
    private String BHUSERNAME;
    private String BHMKTID;
    private String BHBARCODE;
    private String BHPMCS;
    private String BHADDSL;
    private String BHTIME;
}
