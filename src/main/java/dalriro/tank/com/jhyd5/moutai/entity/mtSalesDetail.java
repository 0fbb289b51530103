/*
 * Holds one sale line as sixteen String fields set through bean-style setters. Values are stored
 * exactly as given: none is parsed, validated or derived, and any field not set stays null.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * 茅台销售明细。
 */
public class mtSalesDetail {

    private String mtsalebillno;
    /**
     * Date and time are separate strings. Nothing here combines them or checks their format, so
     * comparing two sales by time means reading both fields.
     */
    private String saledate;
    private String saletime;
    private String wlcode;
    private String barcode;
    private String gdname;
    private String scpc;
    /**
     * price, salenum and saletotal are set independently. No method multiplies price by salenum,
     * so saletotal agrees with them only if the caller stored a consistent value.
     */
    private String price;
    private String salenum;
    private String saletotal;
    private String custname;
    private String custtel;
    /**
     * salesmanid and salesmanname sit side by side, with nothing here tying one to the other.
     */
    private String salesmanid;
    private String salesmanname;
    private String custid;
    private String remark;

    public String getMtsalebillno() {
        return mtsalebillno;
    }

    public void setMtsalebillno(String mtsalebillno) {
        this.mtsalebillno = mtsalebillno;
    }

    public String getSaledate() {
        return saledate;
    }

    public void setSaledate(String saledate) {
        this.saledate = saledate;
    }

    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public String getWlcode() {
        return wlcode;
    }

    public void setWlcode(String wlcode) {
        this.wlcode = wlcode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getScpc() {
        return scpc;
    }

    public void setScpc(String scpc) {
        this.scpc = scpc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getSaletotal() {
        return saletotal;
    }

    public void setSaletotal(String saletotal) {
        this.saletotal = saletotal;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCusttel() {
        return custtel;
    }

    public void setCusttel(String custtel) {
        this.custtel = custtel;
    }

    public String getSalesmanid() {
        return salesmanid;
    }

    public void setSalesmanid(String salesmanid) {
        this.salesmanid = salesmanid;
    }

    public String getSalesmanname() {
        return salesmanname;
    }

    public void setSalesmanname(String salesmanname) {
        this.salesmanname = salesmanname;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
