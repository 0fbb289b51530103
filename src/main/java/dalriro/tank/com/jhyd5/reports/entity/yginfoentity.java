/*
 * Holds one product row of a monthly report as thirty-one String fields: product code, barcode,
 * name and category number, the month totals, four numbered column groups, a NOW group, and
 * month-start stock quantity and amount. Each group repeats the suffixes XS, ML, MLL and XL, and
 * the ALL group adds ALLSTOCK. Every field has exactly one getter and one setter that read or
 * replace it directly, with no parsing, totals or checks, so any relation between the groups and
 * the month totals is supplied by whoever fills the object.
 */
package dalriro.tank.com.jhyd5.reports.entity;

/**
 * Because every field name starts with two capitals, JavaBeans introspection keeps the names as
 * written, so getALLXS exposes a property named ALLXS and getPSKCSL one named PSKCSL.
 */
public class yginfoentity {

    /**
     * 商品编码
     **/
    private String YGGDID;
    /**
     * 商品条码
     **/
    private String YGBARCODE;
    /**
     * 商品名称
     **/
    private String YGGDNAME;
    /**
     * 分类编号
     **/
    private String YGCATCODE;

    /**
     * 当月销售额
     **/
    private String ALLXS;
    /**
     * 当月毛利总额
     **/
    private String ALLML;
    /**
     * 毛利率
     **/
    private String ALLMLL;
    /**
     * 销量占比
     **/
    private String ALLXL;
    /**
     * 库存数量
     **/
    private String ALLSTOCK;

    /**
     * 第一列 销售额
     **/
    private String ONEXS;
    /**
     * 第一列 毛利总额
     **/
    private String ONEML;
    /**
     * 第一列 毛利率
     **/
    private String ONEMLL;
    /**
     * 第一列 销量占比
     **/
    private String ONEXL;

    /**
     * 第二列 销售额
     **/
    private String TWOXS;
    /**
     * 第二列 毛利总额
     **/
    private String TWOML;
    /**
     * 第二列 毛利率
     **/
    private String TWOMLL;
    /**
     * 第二列 销量占比
     **/
    private String TWOXL;

    /**
     * 第三列 销售额
     **/
    private String THREEXS;
    /**
     * 第三列 毛利总额
     **/
    private String THREEML;
    /**
     * 第三列 毛利率
     **/
    private String THREEMLL;
    /**
     * 第三列 销量占比
     **/
    private String THREEXL;

    /**
     * 第四列 销售额
     **/
    private String FOURXS;
    /**
     * 第四列 毛利总额
     **/
    private String FOURML;
    /**
     * 第四列 毛利率
     **/
    private String FOURMLL;
    /**
     * 第四列 销量占比
     **/
    private String FOURXL;

    /**
     * The NOW group has no comments of its own; it uses the same four suffixes as the ALL and
     * numbered groups, and nothing here ties its values to theirs.
     */
    private String NOWXS;
    private String NOWML;
    private String NOWMLL;
    private String NOWXL;

    /**
     * 月初库存数量
     **/
    private String PSKCSL;
    /**
     * 月初库存金额
     **/
    private String PSKCJE;

    /**
     * The accessors are not in field order: the two month-start stock fields and the category
     * number come first and the rest are scattered across groups, so search by name when editing.
     */
    public String getPSKCSL() {
        return PSKCSL;
    }

    public void setPSKCSL(String value) {
        this.PSKCSL = value;
    }

    public String getPSKCJE() {
        return PSKCJE;
    }

    public void setPSKCJE(String value) {
        this.PSKCJE = value;
    }

    public String getYGCATCODE() {
        return YGCATCODE;
    }

    public void setYGCATCODE(String value) {
        this.YGCATCODE = value;
    }

    /**
     * A fifth column group would need four more fields and four more getter and setter pairs
     * following the XS, ML, MLL and XL pattern, since nothing here iterates over the groups.
     */
    public String getFOURMLL() {
        return FOURMLL;
    }

    public void setFOURMLL(String value) {
        this.FOURMLL = value;
    }

    public String getNOWXS() {
        return NOWXS;
    }

    public void setNOWXS(String value) {
        this.NOWXS = value;
    }

    /**
     * ALLXL is a share rather than a quantity, unlike ALLSTOCK; both are text, so "12.5" and
     * "0.125" are stored alike and only the source fixes the scale.
     */
    public String getALLXL() {
        return ALLXL;
    }

    public void setALLXL(String value) {
        this.ALLXL = value;
    }

    public String getTWOML() {
        return TWOML;
    }

    public void setTWOML(String value) {
        this.TWOML = value;
    }

    public String getONEXL() {
        return ONEXL;
    }

    public void setONEXL(String value) {
        this.ONEXL = value;
    }

    public String getALLXS() {
        return ALLXS;
    }

    public void setALLXS(String value) {
        this.ALLXS = value;
    }

    /**
     * NOWMLL, like every MLL field, is stored as given; a zero or empty sales value causes no
     * division error here because no rate is calculated in this class.
     */
    public String getNOWMLL() {
        return NOWMLL;
    }

    public void setNOWMLL(String value) {
        this.NOWMLL = value;
    }

    public String getALLMLL() {
        return ALLMLL;
    }

    public void setALLMLL(String value) {
        this.ALLMLL = value;
    }

    public String getTHREEML() {
        return THREEML;
    }

    public void setTHREEML(String value) {
        this.THREEML = value;
    }

    public String getFOURXS() {
        return FOURXS;
    }

    public void setFOURXS(String value) {
        this.FOURXS = value;
    }

    public String getALLML() {
        return ALLML;
    }

    public void setALLML(String value) {
        this.ALLML = value;
    }

    public String getONEML() {
        return ONEML;
    }

    public void setONEML(String value) {
        this.ONEML = value;
    }

    public String getNOWXL() {
        return NOWXL;
    }

    public void setNOWXL(String value) {
        this.NOWXL = value;
    }

    public String getYGGDNAME() {
        return YGGDNAME;
    }

    public void setYGGDNAME(String value) {
        this.YGGDNAME = value;
    }

    public String getNOWML() {
        return NOWML;
    }

    public void setNOWML(String value) {
        this.NOWML = value;
    }

    public String getTWOMLL() {
        return TWOMLL;
    }

    public void setTWOMLL(String value) {
        this.TWOMLL = value;
    }

    public String getTWOXL() {
        return TWOXL;
    }

    public void setTWOXL(String value) {
        this.TWOXL = value;
    }

    public String getFOURXL() {
        return FOURXL;
    }

    public void setFOURXL(String value) {
        this.FOURXL = value;
    }

    public String getYGGDID() {
        return YGGDID;
    }

    public void setYGGDID(String value) {
        this.YGGDID = value;
    }

    public String getTWOXS() {
        return TWOXS;
    }

    public void setTWOXS(String value) {
        this.TWOXS = value;
    }

    public String getFOURML() {
        return FOURML;
    }

    public void setFOURML(String value) {
        this.FOURML = value;
    }

    public String getTHREEMLL() {
        return THREEMLL;
    }

    public void setTHREEMLL(String value) {
        this.THREEMLL = value;
    }

    public String getYGBARCODE() {
        return YGBARCODE;
    }

    public void setYGBARCODE(String value) {
        this.YGBARCODE = value;
    }

    public String getTHREEXS() {
        return THREEXS;
    }

    public void setTHREEXS(String value) {
        this.THREEXS = value;
    }

    /**
     * ALLSTOCK sits in the ALL group and holds a stock quantity, while PSKCSL holds the
     * month-start quantity; the two are independent strings.
     */
    public String getALLSTOCK() {
        return ALLSTOCK;
    }

    public void setALLSTOCK(String value) {
        this.ALLSTOCK = value;
    }

    public String getONEXS() {
        return ONEXS;
    }

    public void setONEXS(String value) {
        this.ONEXS = value;
    }

    public String getONEMLL() {
        return ONEMLL;
    }

    public void setONEMLL(String value) {
        this.ONEMLL = value;
    }

    public String getTHREEXL() {
        return THREEXL;
    }

    public void setTHREEXL(String value) {
        this.THREEXL = value;
    }
}
