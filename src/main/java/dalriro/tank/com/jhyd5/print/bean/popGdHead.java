/*
 * Holds one product in a POP promotion (order number, shelf-life days, product id, barcode, name,
 * unit, price, two flags and a further id) and the list of its popGdDetail price lines. Every
 * scalar is a string set and read without checks, so the day count and price need parsing before
 * use. The detail list is held by reference and is null until setDlist is called.
 */
package dalriro.tank.com.jhyd5.print.bean;

import java.util.List;

public class popGdHead {

    private String pguid; //POP单号
    private String bzqts;  // 保质期天数
    private String gdid;   //商品ＩＤ
    private String barcode;  //条码
    private String gdname;	//商品名称
    private String unit;	 //单位
    private String pgsj;   //商品进货价格
    private String ispop;   //是否参加ＰＯＰ买方
    /**
     * A flag with no comment here; it is stored as a string and given no meaning by this class.
     */
    private String isdzcm;
    private String pgmfid;

    /**
     * Kept by reference, so changes made through getDlist show up in this object as well.
     */
    private List<popGdDetail> dlist;

    public List<popGdDetail> getDlist() {
        return dlist;
    }

    public void setDlist(List<popGdDetail> dlist) {
        this.dlist = dlist;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    /**
     * Shelf life as text; a caller that adds it to a date has to parse it and handle null.
     */
    public String getBzqts() {
        return bzqts;
    }

    public void setBzqts(String bzqts) {
        this.bzqts = bzqts;
    }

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

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getIspop() {
        return ispop;
    }

    public void setIspop(String ispop) {
        this.ispop = ispop;
    }

    public String getIsdzcm() {
        return isdzcm;
    }

    public void setIsdzcm(String isdzcm) {
        this.isdzcm = isdzcm;
    }

    public String getPgmfid() {
        return pgmfid;
    }

    public void setPgmfid(String pgmfid) {
        this.pgmfid = pgmfid;
    }
}
