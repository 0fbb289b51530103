/*
 * Mutable String holder for one item on a stack, the element type of hjdt_stackbase's gdinfolist.
 * Every accessor is a plain get or set with no parsing, so numeric-looking values arrive as text
 * and every field is null until set.
 */
package dalriro.tank.com.jhyd5.hjdt.entity;

/**
 * 堆头上的商品及其销售、库存。
 */
public class hjdt_stackgdinfo {

    /**
     * sbggdid is the only identifier held on the item; nothing here refers back to the owning
     * stack record.
     */
    private String sbggdid;
    private String pgbarcode;
    private String gbcname;
    private String pgunit;
    /**
     * kcsl and kcje are stored separately; no method derives one from the other.
     */
    private String kcsl;
    private String kcje;
    private String gdxssr;
    private String gdxssl;
    private String gdxsml;
    /**
     * The zr triple has the same names as on hjdt_stackbase, but this code never sums the per-item
     * values into the stack-level ones.
     */
    private String zrxs;
    private String zrxl;
    private String zrml;

    public String getSbggdid() {
        return sbggdid;
    }

    public void setSbggdid(String sbggdid) {
        this.sbggdid = sbggdid;
    }

    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }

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

    public String getGdxssr() {
        return gdxssr;
    }

    public void setGdxssr(String gdxssr) {
        this.gdxssr = gdxssr;
    }

    public String getGdxssl() {
        return gdxssl;
    }

    public void setGdxssl(String gdxssl) {
        this.gdxssl = gdxssl;
    }

    public String getGdxsml() {
        return gdxsml;
    }

    public void setGdxsml(String gdxsml) {
        this.gdxsml = gdxsml;
    }

    public String getZrxs() {
        return zrxs;
    }

    public void setZrxs(String zrxs) {
        this.zrxs = zrxs;
    }

    public String getZrxl() {
        return zrxl;
    }

    public void setZrxl(String zrxl) {
        this.zrxl = zrxl;
    }

    public String getZrml() {
        return zrml;
    }

    public void setZrml(String zrml) {
        this.zrml = zrml;
    }
}
