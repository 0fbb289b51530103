/*
 * Carries one goods row for the inventory-movement push: codes, stock quantity and cost,
 * prior-period quantity and income, and margin figures, all as Strings. Fields use upper-case
 * names, and each accessor keeps that spelling.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

/**
 * 库存异动表推送
 */
public class unusualgoods {
    private String JGLGDID;//商品编码
    private String JGLCATID;//购进分类编码
    private String SGLSL;//上期可能销售数量
    private String KCSL;//库存数量
    private String SGLXSSR;//上期可能收入
    private String JGLMFID;//毛利分类
    private String HSML;//合适毛利
    private String KCJJ;//含税库存价格
    private String MLL;//毛利率
    private String GBCNAME;//商品名称

    /**
     * Under JavaBeans naming, getters such as getJGLMKTID keep the property name all upper case,
     * because a name whose first two letters are capitals is not decapitalized.
     */
    private String JGLMKTID;//所属市场CRM

    public String getJGLMKTID() {
        return JGLMKTID;
    }

    public void setJGLMKTID(String jglmktid) {
        // The parameter is lower case and the field is upper case; Java names are case sensitive,
        // so the bare assignment writes the field without needing this.
        JGLMKTID = jglmktid;
    }

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String jglgdid) {
        JGLGDID = jglgdid;
    }

    public String getJGLCATID() {
        return JGLCATID;
    }

    public void setJGLCATID(String jglcatid) {
        JGLCATID = jglcatid;
    }

    public String getSGLSL() {
        return SGLSL;
    }

    public void setSGLSL(String sglsl) {
        SGLSL = sglsl;
    }

    public String getKCSL() {
        return KCSL;
    }

    public void setKCSL(String kcsl) {
        KCSL = kcsl;
    }

    public String getSGLXSSR() {
        return SGLXSSR;
    }

    public void setSGLXSSR(String sglxssr) {
        SGLXSSR = sglxssr;
    }

    public String getJGLMFID() {
        return JGLMFID;
    }

    public void setJGLMFID(String jglmfid) {
        JGLMFID = jglmfid;
    }

    public String getHSML() {
        return HSML;
    }

    public void setHSML(String hsml) {
        HSML = hsml;
    }

    public String getKCJJ() {
        return KCJJ;
    }

    public void setKCJJ(String kcjj) {
        KCJJ = kcjj;
    }

    public String getMLL() {
        return MLL;
    }

    public void setMLL(String mll) {
        MLL = mll;
    }

    public String getGBCNAME() {
        return GBCNAME;
    }

    public void setGBCNAME(String gbcname) {
        GBCNAME = gbcname;
    }
}
