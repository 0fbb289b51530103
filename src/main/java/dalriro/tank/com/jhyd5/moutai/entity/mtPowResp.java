/*
 * Plain holder for eight String values, each with a getter and setter of the matching name and no
 * other logic.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * Nothing here checks or converts the values, so a null or empty string that is set is returned as
 * is.
 */
public class mtPowResp {
    /**
     * With no declared constructor, all eight fields start null.
     */
    private String userid;
    private String mpsaletype;
    private String minfo;
    private String mdetail;
    private String mrecmkt;
    private String msalemkt;
    private String mlookmkt;
    private String mshowmkt;

    /**
     * The accessors for mpsaletype and mshowmkt come first rather than in field order, so find an
     * accessor by its name, not by its position.
     */
    public String getMpsaletype() {
        return mpsaletype;
    }

    public void setMpsaletype(String mpsaletype) {
        this.mpsaletype = mpsaletype;
    }

    public String getMshowmkt() {
        return mshowmkt;
    }

    public void setMshowmkt(String mshowmkt) {
        this.mshowmkt = mshowmkt;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMinfo() {
        return minfo;
    }

    public void setMinfo(String minfo) {
        this.minfo = minfo;
    }

    public String getMdetail() {
        return mdetail;
    }

    public void setMdetail(String mdetail) {
        this.mdetail = mdetail;
    }

    public String getMrecmkt() {
        return mrecmkt;
    }

    public void setMrecmkt(String mrecmkt) {
        this.mrecmkt = mrecmkt;
    }

    public String getMsalemkt() {
        return msalemkt;
    }

    public void setMsalemkt(String msalemkt) {
        this.msalemkt = msalemkt;
    }

    public String getMlookmkt() {
        return mlookmkt;
    }

    public void setMlookmkt(String mlookmkt) {
        this.mlookmkt = mlookmkt;
    }
}
