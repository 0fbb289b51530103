/*
 * Plain holder for six String fields: a barcode and a name plus the pairs xsa/mla and xsb/mlb,
 * each with a setter and a getter. There is no table annotation and no check, so every value is
 * kept as text and starts null.
 */
package dalriro.tank.com.jhyd5.entity;

public class congoodsbean {
    /**
     * barcode is a String, so leading zeros are kept. As a number, 0123 would become 123.
     */
    private String barcode;
    private String name;
    private String xsa;
    private String mla;
    private String xsb;
    private String mlb;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setXsa(String xsa) {
        this.xsa = xsa;
    }

    public void setMla(String mla) {
        this.mla = mla;
    }

    public void setXsb(String xsb) {
        this.xsb = xsb;
    }

    public void setMlb(String mlb) {
        this.mlb = mlb;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getXsa() {
        return xsa;
    }

    public String getMla() {
        return mla;
    }

    public String getXsb() {
        return xsb;
    }

    public String getMlb() {
        return mlb;
    }
}
