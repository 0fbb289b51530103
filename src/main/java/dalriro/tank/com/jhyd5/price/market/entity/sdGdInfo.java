/*
 * Plain mutable bean of seven String fields with one getter and setter each and no validation. It
 * keeps mfid and pgmfid as separate fields, and no code ties them together, so setting one leaves
 * the other unchanged. Every field is null until its setter runs.
 */
package dalriro.tank.com.jhyd5.price.market.entity;

public class sdGdInfo {
    private String catcname;
    private String mfid;
    private String pgbarcode;
    private String pgcname;
    private String pggdid;
    private String pgmfid;
    private String pgunit;

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    /**
     * Held as text, so leading zeros and non-digit characters are kept exactly as given.
     */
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

    public String getPggdid() {
        return pggdid;
    }

    public void setPggdid(String pggdid) {
        this.pggdid = pggdid;
    }

    public String getPgmfid() {
        return pgmfid;
    }

    public void setPgmfid(String pgmfid) {
        this.pgmfid = pgmfid;
    }

    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }
}
