/*
 * Carries one report row as seventeen text fields, among them a national-standard category name
 * with its sales amount, a sales quantity, a product code and a store identifier. Every value,
 * numeric or not, is held as a String, so amounts and quantities arrive and leave as text and
 * nothing here parses, rounds, validates or computes them. Each field has one getter and one
 * setter that read or replace it directly, and every field is null until set.
 */
package dalriro.tank.com.jhyd5.reports.entity;

/**
 * The capitalized names survive bean introspection unchanged: under the JavaBeans rule a name
 * whose first two letters are capitals is not decapitalized, so getXSSR exposes a property named
 * XSSR that matches the field.
 */
public class aaa {
    /**
     * 国标分类
     **/
    private String GBCNAME;
    /**
     * 国标分类销售额
     **/
    private String XSSR;

    /**
     * 销售数量
     **/
    private String XSSL;
    private String MLZKB;
    /**
     * MFXSSR, MFXSSL and MFHSML share their endings with XSSR, XSSL and HSML under an MF prefix,
     * but they are separate fields and nothing here keeps the two sets in step.
     */
    private String MFXSSR;
    private String MFXSSL;
    /**
     * 大小单
     **/
    private String DXD;
    /**
     * 商品编码
     **/
    private String JGLGDID;
    private String CATCNAME;
    private String MFHSML;
    private String HSML;
    private String XLZKB;
    private String XSZKB;
    /**
     * 商店唯一标识
     **/
    private String MFID;
    private String KCSL;
    private String KCJE;
    private String KCD;

    /**
     * The accessors do not follow the field order, so find them by name; the fields are private
     * and there is no constructor with arguments, so a new field needs its own getter and setter
     * to be reachable.
     */
    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getMFHSML() {
        return MFHSML;
    }

    public void setMFHSML(String value) {
        this.MFHSML = value;
    }

    public String getMFXSSL() {
        return MFXSSL;
    }

    public void setMFXSSL(String value) {
        this.MFXSSL = value;
    }

    public String getXLZKB() {
        return XLZKB;
    }

    public void setXLZKB(String value) {
        this.XLZKB = value;
    }

    public String getXSZKB() {
        return XSZKB;
    }

    public void setXSZKB(String value) {
        this.XSZKB = value;
    }

    public String getHSML() {
        return HSML;
    }

    public void setHSML(String value) {
        this.HSML = value;
    }

    public String getKCD() {
        return KCD;
    }

    public void setKCD(String value) {
        this.KCD = value;
    }

    public String getMFID() {
        return MFID;
    }

    public void setMFID(String value) {
        this.MFID = value;
    }

    public String getKCJE() {
        return KCJE;
    }

    public void setKCJE(String value) {
        this.KCJE = value;
    }

    public String getDXD() {
        return DXD;
    }

    public void setDXD(String value) {
        this.DXD = value;
    }

    public String getKCSL() {
        return KCSL;
    }

    public void setKCSL(String value) {
        this.KCSL = value;
    }

    public String getMLZKB() {
        return MLZKB;
    }

    public void setMLZKB(String value) {
        this.MLZKB = value;
    }

    public String getXSSR() {
        return XSSR;
    }

    public void setXSSR(String value) {
        this.XSSR = value;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String value) {
        this.CATCNAME = value;
    }

    public String getMFXSSR() {
        return MFXSSR;
    }

    public void setMFXSSR(String value) {
        this.MFXSSR = value;
    }

    public String getGBCNAME() {
        return GBCNAME;
    }

    public void setGBCNAME(String value) {
        this.GBCNAME = value;
    }

    public String getXSSL() {
        return XSSL;
    }

    public void setXSSL(String value) {
        this.XSSL = value;
    }

}
