/*
 * Plain holder for one goods row of ten text fields. Each field has a getter and a setter that
 * stores the argument as given, and nothing is computed or checked here.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class TopSaleDetail {
    /**
     * This class uses gdid where TopSaleGoods uses gdcode. The two classes share gdname, xssr,
     * xssl, hsml, mll, kcsl and kcjj under the same names.
     */
    private String gdid;
    private String kcsl;
    private String kcjj;
    private String gdname;
    private String xssr;
    private String xssl;
    private String hsml;
    private String mll;
    /**
     * dzb and jssj have no counterpart in TopSaleGoods.
     */
    private String dzb;
    private String jssj;

    /**
     * The accessors are not in field order; the pair for dzb comes first.
     */
    public String getDzb() {
        return dzb;
    }

    public void setDzb(String dzb) {
        this.dzb = dzb;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getKcsl() {
        return kcsl;
    }

    public void setKcsl(String kcsl) {
        this.kcsl = kcsl;
    }

    public String getKcjj() {
        return kcjj;
    }

    public void setKcjj(String kcjj) {
        this.kcjj = kcjj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getXssr() {
        return xssr;
    }

    public void setXssr(String xssr) {
        this.xssr = xssr;
    }

    public String getXssl() {
        return xssl;
    }

    public void setXssl(String xssl) {
        this.xssl = xssl;
    }

    public String getHsml() {
        return hsml;
    }

    public void setHsml(String hsml) {
        this.hsml = hsml;
    }

    public String getMll() {
        return mll;
    }

    public void setMll(String mll) {
        this.mll = mll;
    }
}
