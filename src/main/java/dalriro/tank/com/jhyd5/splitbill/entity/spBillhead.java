/*
 * Groups a list of shgdDetail records under one set of summary text values, such as tpqtotal,
 * sdorderquatotal and shamount. The summary fields are set by the caller; nothing here sums them
 * from sdList, so they keep their values when the list changes. All values start null and none is
 * checked or parsed.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

import java.util.List;

/**
 * 收货单表体
 */

public class spBillhead {


    /**
     * isopen is a String, not a boolean, so callers compare it as text.
     */
    private String isopen;
    private String sdhid;
    private String sdgdid;
    private String sdgdname;
    private String mfid;
    private String catcname;
    private String tpqtotal;
    private String sdorderquatotal; //下单数量总计
    private String shprice;
    private String shamount; //订单金额
    private String sdsubmitdate; //下单日期

    /**
     * mktnum is text like the other fields and is not derived from sdList.
     */
    private String mktnum;
    private String shdes;


    public String getShdes() {
        return shdes;
    }

    public void setShdes(String shdes) {
        this.shdes = shdes;
    }

    public String getMktnum() {
        return mktnum;
    }

    public void setMktnum(String mktnum) {
        this.mktnum = mktnum;
    }

    public String getTpqtotal() {
        return tpqtotal;
    }

    public void setTpqtotal(String tpqtotal) {
        this.tpqtotal = tpqtotal;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public String getSdhid() {
        return sdhid;
    }

    public void setSdhid(String sdhid) {
        this.sdhid = sdhid;
    }

    public String getSdgdid() {
        return sdgdid;
    }

    public void setSdgdid(String sdgdid) {
        this.sdgdid = sdgdid;
    }

    public String getSdgdname() {
        return sdgdname;
    }

    public void setSdgdname(String sdgdname) {
        this.sdgdname = sdgdname;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getSdorderquatotal() {
        return sdorderquatotal;
    }

    public void setSdorderquatotal(String sdorderquatotal) {
        this.sdorderquatotal = sdorderquatotal;
    }

    public String getShprice() {
        return shprice;
    }

    public void setShprice(String shprice) {
        this.shprice = shprice;
    }

    public String getShamount() {
        return shamount;
    }

    public void setShamount(String shamount) {
        this.shamount = shamount;
    }

    public String getSdsubmitdate() {
        return sdsubmitdate;
    }

    public void setSdsubmitdate(String sdsubmitdate) {
        this.sdsubmitdate = sdsubmitdate;
    }

    /**
     * Starts null, so a caller must call setSdList before iterating the result of getSdList.
     */
    private List<shgdDetail> sdList;

    public List<shgdDetail> getSdList() {
        return sdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, or to the list
     * returned by getSdList, show up here too.
     */
    public void setSdList(List<shgdDetail> sdList) {
        this.sdList = sdList;
    }
}
