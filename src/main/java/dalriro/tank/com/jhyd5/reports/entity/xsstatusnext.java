/*
 * Holds one product row of eight String fields: product code, name and barcode, store sales
 * amount, average price, tax-inclusive gross profit, margin rate and sales quantity. The class
 * does no arithmetic, so nothing here checks that the margin rate or average price agrees with the
 * sales figures.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class xsstatusnext {
    /**
     * 商品编码
     **/
    private String JGLGDID;
    /**
     * 商品名称
     **/
    private String JGLCNAME;
    /**
     * 商店销售金额
     **/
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
     * 商品条码
     **/
    private String JGLBARCODE;
    /**
     * 销售数量
     **/
    private String XSSL;

    public String getHSML() {
        return HSML;
    }

    public void setHSML(String value) {
        this.HSML = value;
    }

    /**
     * The barcode is a String, which keeps leading zeros that a numeric type would drop.
     */
    public String getJGLBARCODE() {
        return JGLBARCODE;
    }

    public void setJGLBARCODE(String value) {
        this.JGLBARCODE = value;
    }

    public String getJGLCNAME() {
        return JGLCNAME;
    }

    public void setJGLCNAME(String value) {
        this.JGLCNAME = value;
    }

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getMLL() {
        return MLL;
    }

    public void setMLL(String value) {
        this.MLL = value;
    }

    public String getPJSJ() {
        return PJSJ;
    }

    public void setPJSJ(String value) {
        this.PJSJ = value;
    }

    /**
     * The sales quantity is text, so it can hold "1.5" as easily as a whole count; callers decide
     * how to parse it.
     */
    public String getXSSL() {
        return XSSL;
    }

    public void setXSSL(String value) {
        this.XSSL = value;
    }

    public String getXSSR() {
        return XSSR;
    }

    public void setXSSR(String value) {
        this.XSSR = value;
    }
}
