/*
 * Carries four strings for one label: goods name, gdid, barcode and printnum. It has no table
 * annotation, and its accessors store and return values without checks.
 */
package dalriro.tank.com.jhyd5.entity;

public class LabelEntity {
    private String goodsname;
    private String gdid;
    private String barcode;
    /**
     * printnum is a string, so a print count has to be parsed before it is used as a number.
     */
    private String printnum;

    public String getGoodsname() {
        return goodsname;
    }

    public String getGdid() {
        return gdid;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPrintnum() {
        return printnum;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Lists all four fields in single quotes; a null value prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LabelEntity{");
        sb.append("goodsname='").append(goodsname).append('\'');
        sb.append(", gdid='").append(gdid).append('\'');
        sb.append(", barcode='").append(barcode).append('\'');
        sb.append(", printnum='").append(printnum).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setPrintnum(String printnum) {
        this.printnum = printnum;
    }
}
