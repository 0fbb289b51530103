/*
 * Holds eight String values for one history row, among them barcode, goodsname, mkt, time, sdj,
 * ssj and sjbet. Nothing ties sjbet to sdj or ssj; whatever the caller sets is returned unchanged,
 * so any difference must be worked out before calling setSjbet.
 */
package dalriro.tank.com.jhyd5.entity;

public class sdhistroyEntity {
    private String barcode;
    private String goodsname;
    private  String mkt;
    private  String time;
    private  String sdj;
    private  String ssj;
    private  String sjbet;
    private  String sxvoperid;

    public String getSxvoperid() {
        return sxvoperid;
    }

    public void setSxvoperid(String sxvoperid) {
        this.sxvoperid = sxvoperid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    /**
     * time is a String with no enforced format, so sorting rows by it gives the right order only
     * if every caller writes the same fixed-width format.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSdj() {
        return sdj;
    }

    public void setSdj(String sdj) {
        this.sdj = sdj;
    }

    public String getSsj() {
        return ssj;
    }

    public void setSsj(String ssj) {
        this.ssj = ssj;
    }

    public String getSjbet() {
        return sjbet;
    }

    public void setSjbet(String sjbet) {
        this.sjbet = sjbet;
    }
}
