/*
 * Carries one row of sales figures alongside smddate, smdmktid, smdlbid and catcname. Every value
 * is a String stored and returned unchanged by its accessor pair, so parsing, formatting and null
 * handling fall to whoever reads the row.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

public class SalemktdayLb {
    private String smddate; // sma date .SMMDATE
    private String smdmktid; // salemktday mkt id  MRNSTRNUM
    private String smdlbid; // salemktday lb id ycatctname
    private String catcname; // i123456  catc name
    /**
     * The eight figures form two parallel groups, bqxs, bqml, bqkl, bqkdj and tqxs, tqml, tqkl,
     * tqkdj, matched one to one by suffix.
     */
    private String bqxs;
    private String bqml;
    private String bqkl;
    private String bqkdj;
    private String tqxs;
    private String tqml;
    private String tqkl;
    private String tqkdj;

    /**
     * Each zb field pairs by prefix with bqxs, bqml, tqxs or tqml, but is set independently; no
     * setter here derives one from the other, so a value and its zb counterpart can disagree if
     * only one is set.
     */
    private String bqxszb;
    private String bqmlzb;
    private String tqxszb;
    private String tqmlzb;

    /**
     * Accessors start with the zb fields, though declaration order has no effect; an unset
     * property reads back as null.
     */
    public String getBqxszb() {
        return bqxszb;
    }

    public void setBqxszb(String bqxszb) {
        this.bqxszb = bqxszb;
    }

    public String getBqmlzb() {
        return bqmlzb;
    }

    public void setBqmlzb(String bqmlzb) {
        this.bqmlzb = bqmlzb;
    }

    public String getTqxszb() {
        return tqxszb;
    }

    public void setTqxszb(String tqxszb) {
        this.tqxszb = tqxszb;
    }

    public String getTqmlzb() {
        return tqmlzb;
    }

    public void setTqmlzb(String tqmlzb) {
        this.tqmlzb = tqmlzb;
    }

    /**
     * Like the date field, smddate is kept as a string, so comparing or sorting dates works on
     * text unless the caller parses it.
     */
    public String getSmddate() {
        return smddate;
    }

    public void setSmddate(String smddate) {
        this.smddate = smddate;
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

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getBqxs() {
        return bqxs;
    }

    public void setBqxs(String bqxs) {
        this.bqxs = bqxs;
    }

    public String getBqml() {
        return bqml;
    }

    public void setBqml(String bqml) {
        this.bqml = bqml;
    }

    public String getBqkl() {
        return bqkl;
    }

    public void setBqkl(String bqkl) {
        this.bqkl = bqkl;
    }

    public String getBqkdj() {
        return bqkdj;
    }

    public void setBqkdj(String bqkdj) {
        this.bqkdj = bqkdj;
    }

    public String getTqxs() {
        return tqxs;
    }

    public void setTqxs(String tqxs) {
        this.tqxs = tqxs;
    }

    public String getTqml() {
        return tqml;
    }

    public void setTqml(String tqml) {
        this.tqml = tqml;
    }

    public String getTqkl() {
        return tqkl;
    }

    public void setTqkl(String tqkl) {
        this.tqkl = tqkl;
    }

    public String getTqkdj() {
        return tqkdj;
    }

    public void setTqkdj(String tqkdj) {
        this.tqkdj = tqkdj;
    }
}
