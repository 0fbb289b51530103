/*
 * Plain holder for ten String values with a getter and setter each and no logic. It shares seven
 * field names with mtjxcheadinfo: bxskc, jskcs, prk, zrqmkc, mdjh, zrqmkcs and psfh. It adds
 * mmktname, mtsaledate and mmktid, but neither class refers to the other.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * No constructor is declared, so every field starts null.
 */
public class mtjxcdetailinfo {
    private String mmktname;
    private String bxskc;
    private String jskcs;
    private String prk;
    private String mtsaledate;
    private String mdjh;
    private String zrqmkc;
    private String mmktid;
    /**
     * zrqmkcs and zrqmkc differ by one letter but are separate fields with their own accessors, so
     * check which one a caller needs.
     */
    private String zrqmkcs;
    private String psfh;

    public String getPsfh() {
        return psfh;
    }

    public void setPsfh(String psfh) {
        this.psfh = psfh;
    }

    public String getZrqmkcs() {
        return zrqmkcs;
    }

    public void setZrqmkcs(String zrqmkcs) {
        this.zrqmkcs = zrqmkcs;
    }

    public String getMmktid() {
        return mmktid;
    }

    public void setMmktid(String mmktid) {
        this.mmktid = mmktid;
    }

    public String getZrqmkc() {
        return zrqmkc;
    }

    public void setZrqmkc(String zrqmkc) {
        this.zrqmkc = zrqmkc;
    }

    public String getMdjh() {
        return mdjh;
    }

    public void setMdjh(String mdjh) {
        this.mdjh = mdjh;
    }

    public String getMtsaledate() {
        return mtsaledate;
    }

    public void setMtsaledate(String mtsaledate) {
        this.mtsaledate = mtsaledate;
    }

    public String getPrk() {
        return prk;
    }

    public void setPrk(String prk) {
        this.prk = prk;
    }

    public String getJskcs() {
        return jskcs;
    }

    public void setJskcs(String jskcs) {
        this.jskcs = jskcs;
    }

    public String getMmktname() {
        return mmktname;
    }

    public void setMmktname(String mmktname) {
        this.mmktname = mmktname;
    }

    public String getBxskc() {
        return bxskc;
    }

    public void setBxskc(String bxskc) {
        this.bxskc = bxskc;
    }
}
