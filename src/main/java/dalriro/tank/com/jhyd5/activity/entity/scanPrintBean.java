/*
 * Plain holder for one goods item to print: three String fields, gdid, gdname and barcode, with
 * getters and setters.
 */
package dalriro.tank.com.jhyd5.activity.entity;

/**
 * 扫码后要打印的商品。
 */
public class scanPrintBean {

    /**
     * All three fields stay null until set.
     */
    private String gdid;
    private String gdname;
    private String barcode;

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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
