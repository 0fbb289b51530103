/*
 * Mutable holder for one stack record: scalar attributes kept as Strings plus a nested list of
 * hjdt_stackgdinfo items. No accessor converts, validates or derives anything, so each getter
 * returns exactly what the matching setter stored, and every field is null until set. Callers
 * reading numeric-looking values must parse them and handle null or empty text themselves.
 */
package dalriro.tank.com.jhyd5.hjdt.entity;

import java.util.List;

/**
 * 堆头（货架地堆）基本信息及其商品。
 */
public class hjdt_stackbase {

    /**
     * sbid and sborigid are two separate identifiers; the class never links or compares them, so
     * each must be set on its own.
     */
    private String sbid;
    private String sborigid;
    private String sbno;
    /**
     * sbtype and sbtypename are stored independently; setting one does not update the other.
     */
    private String sbtype;
    private String sbtypename;
    private String sbspec;
    private String sbtotarea;
    private String sbareamix;
    /**
     * sbstarttime is free text; no date format is parsed or enforced here.
     */
    private String sbstarttime;
    private String sbdays;
    private String sbcount;
    private String sbcharge;
    private String sdbudget;
    private String sbmemo;
    private String catcname;
    private String spgs;
    /**
     * ismanage and isshow are flags held as Strings, not booleans, so callers must compare them
     * against the exact text the data source uses.
     */
    private String ismanage;
    private String isshow;
    /**
     * jrxs, jrxl and jrml form one triple; the zr and hj triples below repeat the same three
     * suffixes, and the zr names also appear on hjdt_stackgdinfo.
     */
    private String jrxs;
    private String jrxl;
    private String jrml;
    private String zrxs;
    private String zrxl;
    private String zrml;
    /**
     * Nothing here sums or cross-checks the hj triple against the jr and zr triples; each value is
     * kept exactly as supplied.
     */
    private String hjxs;
    private String hjxl;
    private String hjml;
    /**
     * Stays null until setGdinfolist runs, so callers must check for null before iterating.
     */
    private List<hjdt_stackgdinfo> gdinfolist;

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSborigid() {
        return sborigid;
    }

    public void setSborigid(String sborigid) {
        this.sborigid = sborigid;
    }

    public String getSbno() {
        return sbno;
    }

    public void setSbno(String sbno) {
        this.sbno = sbno;
    }

    public String getSbtype() {
        return sbtype;
    }

    public void setSbtype(String sbtype) {
        this.sbtype = sbtype;
    }

    public String getSbtypename() {
        return sbtypename;
    }

    public void setSbtypename(String sbtypename) {
        this.sbtypename = sbtypename;
    }

    public String getSbspec() {
        return sbspec;
    }

    public void setSbspec(String sbspec) {
        this.sbspec = sbspec;
    }

    public String getSbtotarea() {
        return sbtotarea;
    }

    public void setSbtotarea(String sbtotarea) {
        this.sbtotarea = sbtotarea;
    }

    public String getSbareamix() {
        return sbareamix;
    }

    public void setSbareamix(String sbareamix) {
        this.sbareamix = sbareamix;
    }

    public String getSbstarttime() {
        return sbstarttime;
    }

    public void setSbstarttime(String sbstarttime) {
        this.sbstarttime = sbstarttime;
    }

    public String getSbdays() {
        return sbdays;
    }

    public void setSbdays(String sbdays) {
        this.sbdays = sbdays;
    }

    public String getSbcount() {
        return sbcount;
    }

    public void setSbcount(String sbcount) {
        this.sbcount = sbcount;
    }

    public String getSbcharge() {
        return sbcharge;
    }

    public void setSbcharge(String sbcharge) {
        this.sbcharge = sbcharge;
    }

    public String getSdbudget() {
        return sdbudget;
    }

    public void setSdbudget(String sdbudget) {
        this.sdbudget = sdbudget;
    }

    public String getSbmemo() {
        return sbmemo;
    }

    public void setSbmemo(String sbmemo) {
        this.sbmemo = sbmemo;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getSpgs() {
        return spgs;
    }

    public void setSpgs(String spgs) {
        this.spgs = spgs;
    }

    public String getIsmanage() {
        return ismanage;
    }

    public void setIsmanage(String ismanage) {
        this.ismanage = ismanage;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getJrxs() {
        return jrxs;
    }

    public void setJrxs(String jrxs) {
        this.jrxs = jrxs;
    }

    public String getJrxl() {
        return jrxl;
    }

    public void setJrxl(String jrxl) {
        this.jrxl = jrxl;
    }

    public String getJrml() {
        return jrml;
    }

    public void setJrml(String jrml) {
        this.jrml = jrml;
    }

    public String getZrxs() {
        return zrxs;
    }

    public void setZrxs(String zrxs) {
        this.zrxs = zrxs;
    }

    public String getZrxl() {
        return zrxl;
    }

    public void setZrxl(String zrxl) {
        this.zrxl = zrxl;
    }

    public String getZrml() {
        return zrml;
    }

    public void setZrml(String zrml) {
        this.zrml = zrml;
    }

    public String getHjxs() {
        return hjxs;
    }

    public void setHjxs(String hjxs) {
        this.hjxs = hjxs;
    }

    public String getHjxl() {
        return hjxl;
    }

    public void setHjxl(String hjxl) {
        this.hjxl = hjxl;
    }

    public String getHjml() {
        return hjml;
    }

    public void setHjml(String hjml) {
        this.hjml = hjml;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<hjdt_stackgdinfo> getGdinfolist() {
        return gdinfolist;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list are seen
     * here.
     */
    public void setGdinfolist(List<hjdt_stackgdinfo> gdinfolist) {
        this.gdinfolist = gdinfolist;
    }
}
