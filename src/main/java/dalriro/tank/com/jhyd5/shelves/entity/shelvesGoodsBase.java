/*
 * Holds one goods base record as fourteen strings, the pg, mf, gb and cat fields, each with a
 * getter and a setter, and none parsed or checked.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 可上架的商品资料。
 */
public class shelvesGoodsBase {

    /**
     * Every field is a String, including any that may hold counts or flags, so callers must
     * convert values themselves.
     */
    private String pguid;
    private String pggdid;
    private String pgbarcode;
    private String pgcname;
    private String pgunit;
    private String pgbzhl;
    private String pgismsu;
    /**
     * pgmfid and mfcname are set separately, and nothing here ties the code to the name.
     */
    private String pgmfid;
    private String mfcname;
    private String gbspec;
    private String gbisbzq;
    private String gbbzyjts;
    /**
     * Likewise, gbcatcode and catcname are independent fields with no link enforced between them.
     */
    private String gbcatcode;
    private String catcname;

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getPggdid() {
        return pggdid;
    }

    public void setPggdid(String pggdid) {
        this.pggdid = pggdid;
    }

    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getPgcname() {
        return pgcname;
    }

    public void setPgcname(String pgcname) {
        this.pgcname = pgcname;
    }

    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }

    public String getPgbzhl() {
        return pgbzhl;
    }

    public void setPgbzhl(String pgbzhl) {
        this.pgbzhl = pgbzhl;
    }

    public String getPgismsu() {
        return pgismsu;
    }

    public void setPgismsu(String pgismsu) {
        this.pgismsu = pgismsu;
    }

    public String getPgmfid() {
        return pgmfid;
    }

    public void setPgmfid(String pgmfid) {
        this.pgmfid = pgmfid;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    public String getGbspec() {
        return gbspec;
    }

    public void setGbspec(String gbspec) {
        this.gbspec = gbspec;
    }

    public String getGbisbzq() {
        return gbisbzq;
    }

    public void setGbisbzq(String gbisbzq) {
        this.gbisbzq = gbisbzq;
    }

    public String getGbbzyjts() {
        return gbbzyjts;
    }

    public void setGbbzyjts(String gbbzyjts) {
        this.gbbzyjts = gbbzyjts;
    }

    public String getGbcatcode() {
        return gbcatcode;
    }

    public void setGbcatcode(String gbcatcode) {
        this.gbcatcode = gbcatcode;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }
}
