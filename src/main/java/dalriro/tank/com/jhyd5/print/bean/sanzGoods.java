/*
 * Holds one goods entry as nine String fields passed through unchanged. Values that look numeric
 * are kept as text, so formatting or arithmetic must parse them first.
 */
package dalriro.tank.com.jhyd5.print.bean;

/**
 * 散装商品标签打印用的商品。
 */
public class sanzGoods {

    private String gdid;
    private String gdname;
    /**
     * price and oldprice are separate strings; nothing here compares them or checks that either
     * one is set.
     */
    private String price;
    private String oldprice;
    /**
     * weight is text like the other fields; an empty or null value is stored as given.
     */
    private String weight;
    private String pgbzqts;
    private String barcode;
    private String unit;
    private String dzcm;

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPgbzqts() {
        return pgbzqts;
    }

    public void setPgbzqts(String pgbzqts) {
        this.pgbzqts = pgbzqts;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setDzcm(String dzcm) {
        this.dzcm = dzcm;
    }
}
