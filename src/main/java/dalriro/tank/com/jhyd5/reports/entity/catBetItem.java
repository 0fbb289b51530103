/*
 * Holds one product record as eight String fields: product code, category code, table date,
 * tax-inclusive gross profit, national-standard category name, store identifier and two further
 * SGL-prefixed values. catBetGoods holds two of these side by side.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class catBetItem {

    /**
     * 商品编码
     **/
    private String JGLGDID;
    /**
     * 分类编码
     **/
    private String JGLCATID;
    /**
     * SGLSL and SGLXSSR are plain text like the rest, so any sum or comparison across the two
     * items of a catBetGoods has to parse them first.
     */
    private String SGLSL;
    private String SGLXSSR;
    /**
     * 进销表日期
     **/
    private String JGLDATE;
    /**
     * 含税毛利
     **/
    private String HSML;
    /**
     * 国标分类名称
     **/
    private String GBCNAME;
    /**
     * 店家标识
     **/
    private String JGLMARKET;

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getJGLCATID() {
        return JGLCATID;
    }

    public void setJGLCATID(String value) {
        this.JGLCATID = value;
    }

    public String getSGLSL() {
        return SGLSL;
    }

    public void setSGLSL(String value) {
        this.SGLSL = value;
    }

    public String getSGLXSSR() {
        return SGLXSSR;
    }

    public void setSGLXSSR(String value) {
        this.SGLXSSR = value;
    }

    /**
     * The date stays a String, so its format is whatever the source supplied and nothing here
     * checks it.
     */
    public String getJGLDATE() {
        return JGLDATE;
    }

    public void setJGLDATE(String value) {
        this.JGLDATE = value;
    }

    public String getHSML() {
        return HSML;
    }

    public void setHSML(String value) {
        this.HSML = value;
    }

    public String getGBCNAME() {
        return GBCNAME;
    }

    public void setGBCNAME(String value) {
        this.GBCNAME = value;
    }

    public String getJGLMARKET() {
        return JGLMARKET;
    }

    public void setJGLMARKET(String value) {
        this.JGLMARKET = value;
    }
}
