/*
 * Holds one goods record as five String fields, each with a get/set pair and no logic. gdid,
 * goodsname and barcode are declared at the top, while gbunit and flag sit beside their own
 * accessors. This placement makes no difference at run time.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_goods {
    private String gdid;
    private String goodsname;
    private String barcode;

    private String gbunit;
    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }
    /**
     * flag is a String rather than a boolean, so it starts null instead of false.
     */
    private String flag;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getGdid() {
        return gdid;
    }

    public void setGdid(String value) {
        this.gdid = value;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String value) {
        this.goodsname = value;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String value) {
        this.barcode = value;
    }

}
