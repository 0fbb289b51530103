/*
 * Holds one shelf record as nineteen strings. The thirteen fields from sysid through mfpowder have
 * getters and setters, while the six from mktid through localusername have setters only, so
 * readers of this type see only the first group. Nothing here parses or checks any value.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 货架信息。
 */
public class shelvesEdit {

    private String sysid;
    private String selfid;
    private String mfid;
    private String mfname;
    private String posinfo;
    private String metra;
    private String remarks;
    private String createid;
    private String createname;
    /**
     * The creation time is text, and no format is enforced here.
     */
    private String createtime;
    /**
     * localuserid and localusername are set independently, and only the id can be read back.
     */
    private String localuserid;
    /**
     * canedit is a string rather than a boolean, so any test on it compares text.
     */
    private String canedit;
    private String mfpowder;
    private String mktid;
    private String side;
    private String storey;
    /**
     * type and typename are held separately, and nothing here keeps them consistent.
     */
    private String type;
    private String typename;
    private String localusername;

    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public String getSelfid() {
        return selfid;
    }

    public void setSelfid(String selfid) {
        this.selfid = selfid;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getMfname() {
        return mfname;
    }

    public void setMfname(String mfname) {
        this.mfname = mfname;
    }

    public String getPosinfo() {
        return posinfo;
    }

    public void setPosinfo(String posinfo) {
        this.posinfo = posinfo;
    }

    public String getMetra() {
        return metra;
    }

    public void setMetra(String metra) {
        this.metra = metra;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLocaluserid() {
        return localuserid;
    }

    public void setLocaluserid(String localuserid) {
        this.localuserid = localuserid;
    }

    public String getCanedit() {
        return canedit;
    }

    public void setCanedit(String canedit) {
        this.canedit = canedit;
    }

    public String getMfpowder() {
        return mfpowder;
    }

    public void setMfpowder(String mfpowder) {
        this.mfpowder = mfpowder;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setLocalusername(String localusername) {
        this.localusername = localusername;
    }
}
