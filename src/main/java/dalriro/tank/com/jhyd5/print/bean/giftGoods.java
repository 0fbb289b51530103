/*
 * Carries one gift product row as text: serial numbers, product id, barcode, name, unit, spec, a
 * flag, purchase price, quantity and a text form of the quantity. Nothing is parsed or validated,
 * so a number such as gbnum or gbprice arrives exactly as the source wrote it and may be null or
 * empty. Its fields overlap those of JHM_GIFTDETAIL under different names; no conversion between
 * the two classes is shown here.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class giftGoods {
    private String gdtotal; //中文描述当前行赠品件数
    private String gduid; //ID流水号
    private String transcode;	//商品流水号
    private String gbid;  //商品ID
    private String gbbarcode; //商品码
    private String gbcname;	 //商品名称
    private String gbunit;//单位
    private String gbspec;//规格
    /**
     * A yes/no flag kept as a string; callers have to agree on the text values it holds.
     */
    private String gbisdzcm;	//是否顶针码
    private String gbprice;//进货价格
    /**
     * Sits next to gdtotal, which also describes the quantity; the class does not keep the two
     * consistent.
     */
    private String gbnum; //赠品件数

    public String getGdtotal() {
        return gdtotal;
    }

    public void setGdtotal(String gdtotal) {
        this.gdtotal = gdtotal;
    }

    public String getGduid() {
        return gduid;
    }

    public void setGduid(String gduid) {
        this.gduid = gduid;
    }

    public String getTranscode() {
        return transcode;
    }

    public void setTranscode(String transcode) {
        this.transcode = transcode;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getGbbarcode() {
        return gbbarcode;
    }

    public void setGbbarcode(String gbbarcode) {
        this.gbbarcode = gbbarcode;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }

    public String getGbspec() {
        return gbspec;
    }

    public void setGbspec(String gbspec) {
        this.gbspec = gbspec;
    }

    public String getGbisdzcm() {
        return gbisdzcm;
    }

    public void setGbisdzcm(String gbisdzcm) {
        this.gbisdzcm = gbisdzcm;
    }

    public String getGbprice() {
        return gbprice;
    }

    public void setGbprice(String gbprice) {
        this.gbprice = gbprice;
    }

    public String getGbnum() {
        return gbnum;
    }

    public void setGbnum(String gbnum) {
        this.gbnum = gbnum;
    }
}
