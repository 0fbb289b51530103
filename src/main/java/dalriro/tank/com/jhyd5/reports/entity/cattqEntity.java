/*
 * Holds one category row of ten String fields: a category id and name, then bq and tq values for
 * both xssr and hsml, and the values xsce, xszzl, mlce and mlzzl. Nothing here computes any field
 * from another, so whatever relation xsce or mlce bears to the paired values is set by the code
 * that fills the object, and each field stays null until then.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class cattqEntity {
    private String acatid;
    private String catcname;
    /**
     * bqxssr and tqxssr, like bqhsml and tqhsml, are two separate strings with nothing to tell
     * them apart at runtime; swapping the two setter calls swaps the values silently.
     */
    private String bqxssr;
    private String tqxssr;
    private String xsce;
    private String xszzl;
    private String bqhsml;
    private String tqhsml;
    private String mlce;
    private String mlzzl;

    public String getAcatid() {
        return acatid;
    }

    public void setAcatid(String acatid) {
        this.acatid = acatid;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getBqxssr() {
        return bqxssr;
    }

    public void setBqxssr(String bqxssr) {
        this.bqxssr = bqxssr;
    }

    public String getTqxssr() {
        return tqxssr;
    }

    public void setTqxssr(String tqxssr) {
        this.tqxssr = tqxssr;
    }

    public String getXsce() {
        return xsce;
    }

    public void setXsce(String xsce) {
        this.xsce = xsce;
    }

    public String getXszzl() {
        return xszzl;
    }

    public void setXszzl(String xszzl) {
        this.xszzl = xszzl;
    }

    public String getBqhsml() {
        return bqhsml;
    }

    public void setBqhsml(String bqhsml) {
        this.bqhsml = bqhsml;
    }

    public String getTqhsml() {
        return tqhsml;
    }

    public void setTqhsml(String tqhsml) {
        this.tqhsml = tqhsml;
    }

    public String getMlce() {
        return mlce;
    }

    public void setMlce(String mlce) {
        this.mlce = mlce;
    }

    public String getMlzzl() {
        return mlzzl;
    }

    public void setMlzzl(String mlzzl) {
        this.mlzzl = mlzzl;
    }
}
