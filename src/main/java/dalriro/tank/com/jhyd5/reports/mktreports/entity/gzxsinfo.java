/*
 * Carries one row of values, every one a String, with no parsing or arithmetic. The names fall
 * into parallel groups. The bq and tq fields pair up for xse, xssl, ml, mll, kll, kdj and rq, and
 * each pair except mll and rq has a ce companion. The hb and zr fields follow the same shape with
 * hbce and zrce companions. Each of the 46 fields has a getter and setter that store and return
 * the value unchanged. Nothing keeps a ce field consistent with the values beside it, and no
 * toString, equals or hashCode is defined.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class gzxsinfo {
    private String bqxse;
    private String bqxssl;
    private String tqxse;
    private String tqxssl;
    private String bqml;
    private String tqml;
    private String bqkll;
    private String tqkll;
    private String bqkdj;
    private String tqkdj;
    private String xsslce;
    private String xsece;
    private String mlce;
    private String kllce;
    private String kdjce;
    /**
     * mfcname, smdlbid and smdmktid are the only fields with no bq, tq, hb or zr prefix and no ce
     * suffix.
     */
    private String mfcname;
    private String smdlbid;
    private String smdmktid;


    /**
     * The rq fields go with their group by prefix: bqrq and tqrq with the bq and tq values, hbrq
     * with hb, and zrrq with zr. All are plain Strings, so no date format is enforced.
     */
    private String tqrq;
    private String bqrq;
    /**
     * bqmll and tqmll have no ce companion, unlike the xse, xssl, ml, kll and kdj pairs.
     */
    private String bqmll;
    private String tqmll;

    /**
     * The hb and zr fields for kll start here. Their getters and setters follow directly below,
     * while those for the base fields come last in the class.
     */
    private String hbkll;
    private String zrkll;
    private String kllhbce;
    private String kllzrce;

    /**
     * Accessors for hbkdj, zrkdj, kdjhbce and kdjzrce appear before those fields are declared
     * further down. Java allows this because where a field is declared in a class does not affect
     * the method bodies that use it.
     */
    public String getHbkdj() {
        return hbkdj;
    }

    public void setHbkdj(String hbkdj) {
        this.hbkdj = hbkdj;
    }

    public String getZrkdj() {
        return zrkdj;
    }

    public void setZrkdj(String zrkdj) {
        this.zrkdj = zrkdj;
    }

    public String getKdjhbce() {
        return kdjhbce;
    }

    public void setKdjhbce(String kdjhbce) {
        this.kdjhbce = kdjhbce;
    }

    public String getKdjzrce() {
        return kdjzrce;
    }

    public void setKdjzrce(String kdjzrce) {
        this.kdjzrce = kdjzrce;
    }

    /**
     * In these further hb and zr fields, each value has a matching hbce or zrce field except
     * hbmll, zrmll, hbrq and zrrq.
     */
    private String hbkdj;
    private String zrkdj;
    private String kdjhbce;
    private String kdjzrce;
    private String mlhbce;
    private String mlzrce;
    private String xsehbce;
    private String xsezrce;



    /**
     * A setter such as setHbxse changes only hbxse and leaves xsehbce as it was, so the two can
     * drift apart if only one is set.
     */
    private String hbrq;
    private String zrrq;
    private String hbxse;
    private String zrxse;
    private String hbml;
    private String zrml;
    private String hbmll;
    private String zrmll;
    private String hbxssl;
    private String xsslhbce;
    private String zrxssl;
    private String xsslzrce;

    /**
     * Bean introspection lowers the first letter of each accessor name, so getHbkll exposes the
     * property hbkll, matching the field. Renaming a getter renames that property.
     */
    public String getHbkll() {
        return hbkll;
    }

    public void setHbkll(String hbkll) {
        this.hbkll = hbkll;
    }

    public String getZrkll() {
        return zrkll;
    }

    public void setZrkll(String zrkll) {
        this.zrkll = zrkll;
    }

    public String getKllhbce() {
        return kllhbce;
    }

    public void setKllhbce(String kllhbce) {
        this.kllhbce = kllhbce;
    }

    public String getKllzrce() {
        return kllzrce;
    }

    public void setKllzrce(String kllzrce) {
        this.kllzrce = kllzrce;
    }

    public String getHbrq() {
        return hbrq;
    }

    public void setHbrq(String hbrq) {
        this.hbrq = hbrq;
    }

    public String getZrrq() {
        return zrrq;
    }

    public void setZrrq(String zrrq) {
        this.zrrq = zrrq;
    }

    public String getHbxse() {
        return hbxse;
    }

    public void setHbxse(String hbxse) {
        this.hbxse = hbxse;
    }

    public String getXsehbce() {
        return xsehbce;
    }

    public void setXsehbce(String xsehbce) {
        this.xsehbce = xsehbce;
    }

    public String getZrxse() {
        return zrxse;
    }

    public void setZrxse(String zrxse) {
        this.zrxse = zrxse;
    }

    public String getXsezrce() {
        return xsezrce;
    }

    public void setXsezrce(String xsezrce) {
        this.xsezrce = xsezrce;
    }

    public String getHbml() {
        return hbml;
    }

    public void setHbml(String hbml) {
        this.hbml = hbml;
    }

    public String getMlhbce() {
        return mlhbce;
    }

    public void setMlhbce(String mlhbce) {
        this.mlhbce = mlhbce;
    }

    public String getZrml() {
        return zrml;
    }

    public void setZrml(String zrml) {
        this.zrml = zrml;
    }

    public String getMlzrce() {
        return mlzrce;
    }

    public void setMlzrce(String mlzrce) {
        this.mlzrce = mlzrce;
    }

    public String getHbmll() {
        return hbmll;
    }

    public void setHbmll(String hbmll) {
        this.hbmll = hbmll;
    }

    public String getZrmll() {
        return zrmll;
    }

    public void setZrmll(String zrmll) {
        this.zrmll = zrmll;
    }

    public String getHbxssl() {
        return hbxssl;
    }

    public void setHbxssl(String hbxssl) {
        this.hbxssl = hbxssl;
    }

    public String getXsslhbce() {
        return xsslhbce;
    }

    public void setXsslhbce(String xsslhbce) {
        this.xsslhbce = xsslhbce;
    }

    public String getZrxssl() {
        return zrxssl;
    }

    public void setZrxssl(String zrxssl) {
        this.zrxssl = zrxssl;
    }

    public String getXsslzrce() {
        return xsslzrce;
    }

    public void setXsslzrce(String xsslzrce) {
        this.xsslzrce = xsslzrce;
    }

    /**
     * The base-group accessors start here. Their upper-case twins in mktsalesbean are exposed as
     * BQRQ, SMDMKTID and so on, because a name starting with two capitals keeps its case.
     */
    public String getBqrq() {
        return bqrq;
    }

    public void setBqrq(String bqrq) {
        this.bqrq = bqrq;
    }

    public String getTqrq() {
        return tqrq;
    }

    public void setTqrq(String tqrq) {
        this.tqrq = tqrq;
    }

    public String getSmdmktid() {
        return smdmktid;
    }

    public void setSmdmktid(String smdmktid) {
        this.smdmktid = smdmktid;
    }

    public String getSmdlbid() {
        return smdlbid;
    }

    public void setSmdlbid(String smdlbid) {
        this.smdlbid = smdlbid;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    /**
     * Each ce field has its own setter; setBqxse and setTqxse never update xsece.
     */
    public String getBqxse() {
        return bqxse;
    }

    public void setBqxse(String bqxse) {
        this.bqxse = bqxse;
    }

    public String getTqxse() {
        return tqxse;
    }

    public void setTqxse(String tqxse) {
        this.tqxse = tqxse;
    }

    public String getXsece() {
        return xsece;
    }

    public void setXsece(String xsece) {
        this.xsece = xsece;
    }

    public String getBqml() {
        return bqml;
    }

    public void setBqml(String bqml) {
        this.bqml = bqml;
    }

    public String getTqml() {
        return tqml;
    }

    public void setTqml(String tqml) {
        this.tqml = tqml;
    }

    public String getMlce() {
        return mlce;
    }

    public void setMlce(String mlce) {
        this.mlce = mlce;
    }

    public String getBqmll() {
        return bqmll;
    }

    public void setBqmll(String bqmll) {
        this.bqmll = bqmll;
    }

    public String getTqmll() {
        return tqmll;
    }

    public void setTqmll(String tqmll) {
        this.tqmll = tqmll;
    }

    public String getBqkll() {
        return bqkll;
    }

    public void setBqkll(String bqkll) {
        this.bqkll = bqkll;
    }

    public String getTqkll() {
        return tqkll;
    }

    public void setTqkll(String tqkll) {
        this.tqkll = tqkll;
    }

    public String getKllce() {
        return kllce;
    }

    public void setKllce(String kllce) {
        this.kllce = kllce;
    }

    public String getBqkdj() {
        return bqkdj;
    }

    public void setBqkdj(String bqkdj) {
        this.bqkdj = bqkdj;
    }

    public String getTqkdj() {
        return tqkdj;
    }

    public void setTqkdj(String tqkdj) {
        this.tqkdj = tqkdj;
    }

    public String getKdjce() {
        return kdjce;
    }

    public void setKdjce(String kdjce) {
        this.kdjce = kdjce;
    }

    public String getBqxssl() {
        return bqxssl;
    }

    public void setBqxssl(String bqxssl) {
        this.bqxssl = bqxssl;
    }

    public String getTqxssl() {
        return tqxssl;
    }

    public void setTqxssl(String tqxssl) {
        this.tqxssl = tqxssl;
    }

    public String getXsslce() {
        return xsslce;
    }

    public void setXsslce(String xsslce) {
        this.xsslce = xsslce;
    }
}
