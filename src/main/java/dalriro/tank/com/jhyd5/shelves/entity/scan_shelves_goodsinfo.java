/*
 * Carries one goods entry as nine text fields with matching accessors and no checks, so any
 * numeric or date-like values stay as the text received.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 扫货架码结果中的一个商品。
 */
public class scan_shelves_goodsinfo {

    /**
     * Shares its name with the sheselfid field of shelvesCostHead.
     */
    private String sheselfid;
    /**
     * gdid and barcode are separate fields, and neither is derived from the other here.
     */
    private String gdid;
    private String barcode;
    private String gdname;
    private String mfname;
    private String pgsj;
    private String popsj;
    private String kxts;
    private String otherinfo;

    public String getSheselfid() {
        return sheselfid;
    }

    public void setSheselfid(String sheselfid) {
        this.sheselfid = sheselfid;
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

    public String getMfname() {
        return mfname;
    }

    public void setMfname(String mfname) {
        this.mfname = mfname;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getPopsj() {
        return popsj;
    }

    public void setPopsj(String popsj) {
        this.popsj = popsj;
    }

    public String getKxts() {
        return kxts;
    }

    public void setKxts(String kxts) {
        this.kxts = kxts;
    }

    public String getOtherinfo() {
        return otherinfo;
    }

    public void setOtherinfo(String otherinfo) {
        this.otherinfo = otherinfo;
    }
}
