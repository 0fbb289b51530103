/*
 * Plain holder for nine String values with a getter and setter each and no logic. Besides the
 * seven field names it shares with mtjxcdetailinfo, it has gsmc and xdate.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * With no declared constructor, every field starts null. Nothing here sums values or checks them
 * against any detail object.
 */
public class mtjxcheadinfo {
    private String gsmc;
    private String bxskc;
    private String jskcs;
    private String prk;
    private String zrqmkc;
    private String mdjh;
    private String xdate;
    /**
     * A separate field from zrqmkc, one letter apart, with its own accessors.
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

    public String getXdate() {
        return xdate;
    }

    public void setXdate(String xdate) {
        this.xdate = xdate;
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

    public String getGsmc() {
        return gsmc;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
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

    public String getBxskc() {
        return bxskc;
    }

    public void setBxskc(String bxskc) {
        this.bxskc = bxskc;
    }
}
