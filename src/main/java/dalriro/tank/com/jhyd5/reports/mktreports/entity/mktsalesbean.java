/*
 * Holds one row of values in 22 String fields, each with a getter and setter that store and return
 * it unchanged. The field names are the upper-case forms of the 22 base fields in gzxsinfo: the bq
 * and tq values, their ce companions, the two rq fields, mfcname, smdlbid and smdmktid. It has
 * none of that class's hb and zr groups. No toString, equals or hashCode is defined.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class mktsalesbean {
    /**
     * All values are Strings, so a numeric-looking field needs parsing by the caller, and a field
     * that was never set reads as null.
     */
    private String TQXSSL;
    /**
     * MLCE and the other CE fields are stored as set; nothing recomputes them when the BQ or TQ
     * field beside them changes.
     */
    private String MLCE;
    private String TQXSE;
    private String KLLCE;
    private String BQKDJ;
    private String TQKLL;
    private String SMDMKTID;
    private String BQRQ;
    private String BQML;
    private String TQKDJ;
    private String MFCNAME;
    private String XSECE;
    private String BQXSE;
    private String KDJCE;
    private String BQKLL;
    private String XSSLCE;
    private String TQMLL;
    private String BQMLL;
    private String SMDLBID;
    private String TQRQ;
    private String TQML;
    private String BQXSSL;
    
    /**
     * Bean introspection keeps a name whose first two letters are upper case, so getTQXSSL exposes
     * TQXSSL while gzxsinfo's getTqxssl exposes tqxssl. A case-sensitive copy between the two
     * classes by property name would therefore match none of the 22.
     */
    public String getTQXSSL () {
        return TQXSSL;
    }

    public void setTQXSSL (String value) {
        this.TQXSSL = value;
    }
    public String getMLCE () {
        return MLCE;
    }

    public void setMLCE (String value) {
        this.MLCE = value;
    }
    public String getTQXSE () {
        return TQXSE;
    }

    public void setTQXSE (String value) {
        this.TQXSE = value;
    }
    public String getKLLCE () {
        return KLLCE;
    }

    public void setKLLCE (String value) {
        this.KLLCE = value;
    }
    public String getBQKDJ () {
        return BQKDJ;
    }

    public void setBQKDJ (String value) {
        this.BQKDJ = value;
    }
    public String getTQKLL () {
        return TQKLL;
    }

    public void setTQKLL (String value) {
        this.TQKLL = value;
    }
    public String getSMDMKTID () {
        return SMDMKTID;
    }

    public void setSMDMKTID (String value) {
        this.SMDMKTID = value;
    }
    /**
     * BQRQ and TQRQ are free-form Strings; no date format is checked.
     */
    public String getBQRQ () {
        return BQRQ;
    }

    public void setBQRQ (String value) {
        this.BQRQ = value;
    }
    public String getBQML () {
        return BQML;
    }

    public void setBQML (String value) {
        this.BQML = value;
    }
    public String getTQKDJ () {
        return TQKDJ;
    }

    public void setTQKDJ (String value) {
        this.TQKDJ = value;
    }
    public String getMFCNAME () {
        return MFCNAME;
    }

    public void setMFCNAME (String value) {
        this.MFCNAME = value;
    }
    public String getXSECE () {
        return XSECE;
    }

    public void setXSECE (String value) {
        this.XSECE = value;
    }
    public String getBQXSE () {
        return BQXSE;
    }

    public void setBQXSE (String value) {
        this.BQXSE = value;
    }
    public String getKDJCE () {
        return KDJCE;
    }

    public void setKDJCE (String value) {
        this.KDJCE = value;
    }
    public String getBQKLL () {
        return BQKLL;
    }

    public void setBQKLL (String value) {
        this.BQKLL = value;
    }
    public String getXSSLCE () {
        return XSSLCE;
    }

    public void setXSSLCE (String value) {
        this.XSSLCE = value;
    }
    /**
     * TQMLL and BQMLL have no CE counterpart among the fields, unlike XSE, XSSL, ML, KLL and KDJ.
     */
    public String getTQMLL () {
        return TQMLL;
    }

    public void setTQMLL (String value) {
        this.TQMLL = value;
    }
    public String getBQMLL () {
        return BQMLL;
    }

    public void setBQMLL (String value) {
        this.BQMLL = value;
    }
    public String getSMDLBID () {
        return SMDLBID;
    }

    public void setSMDLBID (String value) {
        this.SMDLBID = value;
    }
    public String getTQRQ () {
        return TQRQ;
    }

    public void setTQRQ (String value) {
        this.TQRQ = value;
    }
    public String getTQML () {
        return TQML;
    }

    public void setTQML (String value) {
        this.TQML = value;
    }
    /**
     * Accessors follow field declaration order, so BQXSSL, declared last, closes the class.
     */
    public String getBQXSSL () {
        return BQXSSL;
    }

    public void setBQXSSL (String value) {
        this.BQXSSL = value;
    }
    
}
