/*
 * Holds one row of twelve string fields, each with a plain getter and setter; setters store the
 * value as given with no checks or conversion, so unset fields read back as null. Its fields are a
 * subset of price_daily's, written here in upper case.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

public class headgd {

    /**
     * Upper-case field names are kept as written in the getter and setter names, for example
     * getJPDMFID rather than getJpdmfid as in price_daily.
     */
    private String JPDMFID;
    private String JPDGDID;
    private String JPDNEWSJ;
    private String JPDBILLTYPE;
    /**
     * JPDOLDSJ and JPDNEWSJ are separate text fields; nothing here compares them or checks that
     * either one is a number.
     */
    private String JPDOLDSJ;
    private String JPDBILLNO;
    private String JPDBARCODE;
    private String JPDMKT;
    private String JPDISDZCM;
    private String JPDUID;
    /**
     * JPDEFFDATE is stored as text with no parsing, so its format is whatever the setter receives.
     */
    private String JPDEFFDATE;
    private String JPDGDNAME;

    public String getJPDMFID() {
        return JPDMFID;
    }

    public void setJPDMFID(String value) {
        this.JPDMFID = value;
    }

    public String getJPDGDID() {
        return JPDGDID;
    }

    public void setJPDGDID(String value) {
        this.JPDGDID = value;
    }

    public String getJPDNEWSJ() {
        return JPDNEWSJ;
    }

    public void setJPDNEWSJ(String value) {
        this.JPDNEWSJ = value;
    }

    public String getJPDBILLTYPE() {
        return JPDBILLTYPE;
    }

    public void setJPDBILLTYPE(String value) {
        this.JPDBILLTYPE = value;
    }

    public String getJPDOLDSJ() {
        return JPDOLDSJ;
    }

    public void setJPDOLDSJ(String value) {
        this.JPDOLDSJ = value;
    }

    public String getJPDBILLNO() {
        return JPDBILLNO;
    }

    public void setJPDBILLNO(String value) {
        this.JPDBILLNO = value;
    }

    public String getJPDBARCODE() {
        return JPDBARCODE;
    }

    public void setJPDBARCODE(String value) {
        this.JPDBARCODE = value;
    }

    public String getJPDMKT() {
        return JPDMKT;
    }

    public void setJPDMKT(String value) {
        this.JPDMKT = value;
    }

    public String getJPDISDZCM() {
        return JPDISDZCM;
    }

    public void setJPDISDZCM(String value) {
        this.JPDISDZCM = value;
    }

    public String getJPDUID() {
        return JPDUID;
    }

    public void setJPDUID(String value) {
        this.JPDUID = value;
    }

    public String getJPDEFFDATE() {
        return JPDEFFDATE;
    }

    public void setJPDEFFDATE(String value) {
        this.JPDEFFDATE = value;
    }

    public String getJPDGDNAME() {
        return JPDGDNAME;
    }

    public void setJPDGDNAME(String value) {
        this.JPDGDNAME = value;
    }
}
