/*
 * Holds one scale record as eight strings, each with a getter and a setter, storing values
 * unchanged and returning null for any field that was never set.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

/**
 * Has the same fields as dzcinfo, in upper case, plus DSADDTIME.
 */
public class headscale {
	
    private String DSGZID;

	private String DSMKTID;

    private String DSIPADDR;

    private String DSTYPE;

    /**
     * DSADDTIME is plain text, and no date format is enforced here.
     */
    private String DSADDTIME;

    /**
     * DSPORT is also text, so callers must parse it before using it as a port number.
     */
    private String DSPORT;

    private String DSSCALEID;

    private String DSSEQID;


    public String getDSGZID() {
        return DSGZID;
    }

    public void setDSGZID(String value) {
        this.DSGZID = value;
    }

    public String getDSMKTID() {
        return DSMKTID;
    }

    public void setDSMKTID(String value) {
        this.DSMKTID = value;
    }

    public String getDSIPADDR() {
        return DSIPADDR;
    }

    public void setDSIPADDR(String value) {
        this.DSIPADDR = value;
    }

    public String getDSTYPE() {
        return DSTYPE;
    }

    public void setDSTYPE(String value) {
        this.DSTYPE = value;
    }

    public String getDSADDTIME() {
        return DSADDTIME;
    }

    public void setDSADDTIME(String value) {
        this.DSADDTIME = value;
    }

    public String getDSPORT() {
        return DSPORT;
    }

    public void setDSPORT(String value) {
        this.DSPORT = value;
    }

    public String getDSSCALEID() {
        return DSSCALEID;
    }

    public void setDSSCALEID(String value) {
        this.DSSCALEID = value;
    }

    public String getDSSEQID() {
        return DSSEQID;
    }

    public void setDSSEQID(String value) {
        this.DSSEQID = value;
    }
}
