/*
 * Plain mutable bean with seventeen String fields and one list of sdDetailPic objects, each read
 * and written through a matching getter and setter with no validation or conversion. Values that
 * look numeric or date-like, such as sddate, sddsdprice or sddmktprice, are held as raw strings,
 * so callers must parse them themselves and handle null or unparsable text. The list is the only
 * link to another type, and the setter stores the given list object itself rather than a copy.
 */
package dalriro.tank.com.jhyd5.price.market.entity;

import java.util.List;

public class sdDetailInfo {
    private String sddusrid;
    private String sddusrname;
    private String sddate;
    private String sddsdprice;
    private String sddmktid;
    private String sddgdid;
    private String sddbarcode;
    private String sddgdname;
    private String sddgdspec;
    private String sddgdunit;
    private String sddmktprice;
    private String sddmdzxjj;
    private String sddsource;
    private String sddgduid;
    private String sddremarks;
    private String sddquality;
    private String sddtype;
    /**
     * Null until setPlist is called; getPlist returns this same object, so changes made through it
     * show up in this bean.
     */
    private List<sdDetailPic> plist;

    /**
     * Every getter returns null for a field that was never set, since no field has an initializer.
     */
    public String getSddusrid() {
        return sddusrid;
    }

    public void setSddusrid(String sddusrid) {
        this.sddusrid = sddusrid;
    }

    public String getSddusrname() {
        return sddusrname;
    }

    public void setSddusrname(String sddusrname) {
        this.sddusrname = sddusrname;
    }

    public String getSddate() {
        return sddate;
    }

    public void setSddate(String sddate) {
        this.sddate = sddate;
    }

    /**
     * Stored as a string with no numeric check, so empty or non-numeric text passes through
     * unchanged.
     */
    public String getSddsdprice() {
        return sddsdprice;
    }

    public void setSddsdprice(String sddsdprice) {
        this.sddsdprice = sddsdprice;
    }

    public String getSddmktid() {
        return sddmktid;
    }

    public void setSddmktid(String sddmktid) {
        this.sddmktid = sddmktid;
    }

    public String getSddgdid() {
        return sddgdid;
    }

    public void setSddgdid(String sddgdid) {
        this.sddgdid = sddgdid;
    }

    public String getSddbarcode() {
        return sddbarcode;
    }

    public void setSddbarcode(String sddbarcode) {
        this.sddbarcode = sddbarcode;
    }

    public String getSddgdname() {
        return sddgdname;
    }

    public void setSddgdname(String sddgdname) {
        this.sddgdname = sddgdname;
    }

    public String getSddgdspec() {
        return sddgdspec;
    }

    public void setSddgdspec(String sddgdspec) {
        this.sddgdspec = sddgdspec;
    }

    public String getSddgdunit() {
        return sddgdunit;
    }

    public void setSddgdunit(String sddgdunit) {
        this.sddgdunit = sddgdunit;
    }

    public String getSddmktprice() {
        return sddmktprice;
    }

    public void setSddmktprice(String sddmktprice) {
        this.sddmktprice = sddmktprice;
    }

    public String getSddmdzxjj() {
        return sddmdzxjj;
    }

    public void setSddmdzxjj(String sddmdzxjj) {
        this.sddmdzxjj = sddmdzxjj;
    }

    public String getSddsource() {
        return sddsource;
    }

    public void setSddsource(String sddsource) {
        this.sddsource = sddsource;
    }

    public String getSddgduid() {
        return sddgduid;
    }

    public void setSddgduid(String sddgduid) {
        this.sddgduid = sddgduid;
    }

    public String getSddremarks() {
        return sddremarks;
    }

    public void setSddremarks(String sddremarks) {
        this.sddremarks = sddremarks;
    }

    public String getSddquality() {
        return sddquality;
    }

    public void setSddquality(String sddquality) {
        this.sddquality = sddquality;
    }

    public String getSddtype() {
        return sddtype;
    }

    public void setSddtype(String sddtype) {
        this.sddtype = sddtype;
    }

    public List<sdDetailPic> getPlist() {
        return plist;
    }

    /**
     * Replaces the whole list reference; passing null clears it.
     */
    public void setPlist(List<sdDetailPic> plist) {
        this.plist = plist;
    }
}
