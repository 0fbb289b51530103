/*
 * Holds one detail line of a gift record: row number, gift and product identifiers, product name,
 * barcode, serial number, quantity, purchase price and unit. Every field, counts and prices
 * included, is stored as text with no parsing or checks, so a caller that adds up gdnum or gdprice
 * has to convert and validate the values itself. Fields stay null until their setters are called.
 * JHM_GIFTHEAD2 keeps a list of these objects as the lines under one header.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class JHM_GIFTDETAIL {
    private String gdrownum;	 //行号
    /**
     * A text form of the quantity kept apart from gdnum; nothing in this class keeps the two in
     * step.
     */
    private String gdtotal;  //中文描述当前行赠品件数
    private String gdid;  //赠品ＩＤ
    private String gdgdname;   //商品名称
    private String gdbarcode;  //商品码
    /**
     * A second product identifier beside gdid; the class stores both as given and does not link
     * them.
     */
    private String gdgdid;   //赠品指定的商品
    private String gdtranscode;	//商品流水号
    private String gdnum;   //赠品件数
    private String gdprice;	//商品进价
    private String gdunit;  //商品单位
    private String gdiddzcm;	 //商品顶针吗

    public String getGdrownum() {
        return gdrownum;
    }

    public void setGdrownum(String gdrownum) {
        this.gdrownum = gdrownum;
    }

    public String getGdtotal() {
        return gdtotal;
    }

    public void setGdtotal(String gdtotal) {
        this.gdtotal = gdtotal;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdgdname() {
        return gdgdname;
    }

    public void setGdgdname(String gdgdname) {
        this.gdgdname = gdgdname;
    }

    public String getGdbarcode() {
        return gdbarcode;
    }

    public void setGdbarcode(String gdbarcode) {
        this.gdbarcode = gdbarcode;
    }

    public String getGdgdid() {
        return gdgdid;
    }

    public void setGdgdid(String gdgdid) {
        this.gdgdid = gdgdid;
    }

    public String getGdtranscode() {
        return gdtranscode;
    }

    public void setGdtranscode(String gdtranscode) {
        this.gdtranscode = gdtranscode;
    }

    public String getGdnum() {
        return gdnum;
    }

    public void setGdnum(String gdnum) {
        this.gdnum = gdnum;
    }

    public String getGdprice() {
        return gdprice;
    }

    public void setGdprice(String gdprice) {
        this.gdprice = gdprice;
    }

    public String getGdunit() {
        return gdunit;
    }

    public void setGdunit(String gdunit) {
        this.gdunit = gdunit;
    }

    public String getGdiddzcm() {
        return gdiddzcm;
    }

    public void setGdiddzcm(String gdiddzcm) {
        this.gdiddzcm = gdiddzcm;
    }

}
