/*
 * Carries two goods side by side as plain Strings. The first has seven values and the second, in
 * the in-prefixed fields, has only an id, a barcode and a name. Setters store values as given, so
 * any field not set stays null.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

/**
 * 最近调拨过的商品（调出与调入商品）。
 */
public class RecentTransferGoods {

    private String gdid;
    private String barcode;
    private String name;
    private String spec;
    private String unit;
    private String sl;
    private String hsjj;
    /**
     * Starts the second goods' values. spec, unit, sl and hsjj have no in-prefixed counterpart, so
     * each record has only one of each.
     */
    private String inGdid;
    private String inBarcode;
    private String inName;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getHsjj() {
        return hsjj;
    }

    public void setHsjj(String hsjj) {
        this.hsjj = hsjj;
    }

    public String getInGdid() {
        return inGdid;
    }

    public void setInGdid(String inGdid) {
        this.inGdid = inGdid;
    }

    public String getInBarcode() {
        return inBarcode;
    }

    public void setInBarcode(String inBarcode) {
        this.inBarcode = inBarcode;
    }

    public String getInName() {
        return inName;
    }

    public void setInName(String inName) {
        this.inName = inName;
    }
}
