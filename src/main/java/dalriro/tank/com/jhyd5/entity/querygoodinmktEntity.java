/*
 * Carries fourteen String values for one goods record, covering identity, price, promotion, stock
 * and sales. Each getter returns its field as last set, or null before that. No method converts
 * units, checks flags or computes one value from another, so figures such as stock amount are
 * stored as given rather than derived from quantity and price.
 */
package dalriro.tank.com.jhyd5.entity;

public class querygoodinmktEntity {
    /**是否有规则商品编号**/
    private String gzid;
    /**商品编号**/
    private String gdid;
    /**商品条码**/
    private String barcode;
    /**商品名称**/
    private String goodsname;
    /**建议售价**/
    private String sj;
    /**商品标准单位**/
    private String unit;
    /**是否特价，Y是，N否**/
    private String ispop;
    /**好运价**/
    private String hyj;
    /**特价售价**/
    private String popsj;
    /**特价信息**/
    private String poptimeinfo;
    /**本市场库存数量**/
    private String kcsl;
    /**特价销售量**/
    private String xssl;
    /**本市场库存金额**/
    private String kcje;
    /**整件系数**/
    private String zjxs;

    /**
     * The accessors for xssl and poptimeinfo come before the others, out of field order; Java
     * binds them by name, so this order has no effect.
     */
    public String getXssl() {
        return xssl;
    }

    public void setXssl(String xssl) {
        this.xssl = xssl;
    }

    public String getPoptimeinfo() {
        return poptimeinfo;
    }

    public void setPoptimeinfo(String poptimeinfo) {
        this.poptimeinfo = poptimeinfo;
    }

    public String getGzid() {
        return gzid;
    }

    public void setGzid(String gzid) {
        this.gzid = gzid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The flag is a String, so a test should use equals, for example "Y".equals(getIspop()), which
     * also yields false instead of throwing when the field is null.
     */
    public String getIspop() {
        return ispop;
    }

    public void setIspop(String ispop) {
        this.ispop = ispop;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getHyj() {
        return hyj;
    }

    public void setHyj(String hyj) {
        this.hyj = hyj;
    }

    public String getPopsj() {
        return popsj;
    }

    public void setPopsj(String popsj) {
        this.popsj = popsj;
    }

    /**
     * Quantities and amounts are text, so they must be parsed before any arithmetic; adding the
     * stocks "3" and "4.5" with + would concatenate them into "34.5".
     */
    public String getKcsl() {
        return kcsl;
    }

    public void setKcsl(String kcsl) {
        this.kcsl = kcsl;
    }

    public String getKcje() {
        return kcje;
    }

    public void setKcje(String kcje) {
        this.kcje = kcje;
    }

    public String getZjxs() {
        return zjxs;
    }

    public void setZjxs(String zjxs) {
        this.zjxs = zjxs;
    }
}
