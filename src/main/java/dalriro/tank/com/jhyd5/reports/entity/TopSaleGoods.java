/*
 * Plain holder for one goods row of eight String fields, each with a getter and a setter that
 * stores the value unchanged.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class TopSaleGoods {
    /**
     * Rows are identified by gdcode, where TopSaleDetail uses gdid; the other seven fields carry
     * the same names in both classes.
     */
    private String gdcode;
    private String gdname;
    private String xssr;
    private String xssl;
    private String hsml;
    private String mll;
    private String kcsl;//自营可用库存
    private String kcjj;//自营库存进价


    /**
     * kcsl and kcjj are Strings like the rest, so any arithmetic on them needs parsing first, and
     * both stay null until their setters run.
     */
    public String getKcjj() {
        return kcjj;
    }

    public void setKcjj(String kcjj) {
        this.kcjj = kcjj;
    }

    public String getKcsl() {
        return kcsl;
    }

    public void setKcsl(String kcsl) {
        this.kcsl = kcsl;
    }

    public String getGdcode() {
        return gdcode;
    }

    public void setGdcode(String gdcode) {
        this.gdcode = gdcode;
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
