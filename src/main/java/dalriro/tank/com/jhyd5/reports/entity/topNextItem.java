/*
 * Holds one product row of seven String fields: product code, XSSR, average price, tax-inclusive
 * gross profit, margin rate, national-standard category name and sales quantity. It shares six
 * field names with xsstatusnext, which has a product name and barcode where this class has the
 * category name.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class topNextItem {
    /**
     * 商品编码
     **/
    private String JGLGDID;
    /**
     * XSSR is text like the others, so ranking rows by it needs numeric parsing, because string
     * order puts "9" after "10".
     */
    private String XSSR;
    /**
     * 平均售价
     **/
    private String PJSJ;
    /**
     * 含税毛利
     **/
    private String HSML;
    /**
     * 毛利率
     **/
    private String MLL;
    /**
     * 国标分类名称
     **/
    private String GBCNAME;
    /**
     * 销售数量
     **/
    private String XSSL;

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getXSSR() {
        return XSSR;
    }

    public void setXSSR(String value) {
        this.XSSR = value;
    }

    public String getPJSJ() {
        return PJSJ;
    }

    public void setPJSJ(String value) {
        this.PJSJ = value;
    }

    public String getHSML() {
        return HSML;
    }

    public void setHSML(String value) {
        this.HSML = value;
    }

    public String getMLL() {
        return MLL;
    }

    public void setMLL(String value) {
        this.MLL = value;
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
