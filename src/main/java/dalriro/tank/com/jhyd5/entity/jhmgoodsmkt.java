/*
 * Mutable bean of ten String properties describing one market entry. Getters return the stored
 * reference and setters replace it without validation, so an unset property reads as null. No
 * method depends on another, and no call order is required.
 */
package dalriro.tank.com.jhyd5.entity;

/**
 * 市场商户信息
 */
public class jhmgoodsmkt {
    /****************************市场编号**************************/
    private String mfcode;
    /****************************市场名称**************************/
    private String mfcname;
    /****************************区域编号**************************/
    private String qyacode;
    /****************************区域名称**************************/
    private String qyaname;
    /****************************区域编号**************************/
    private String qybcode;
    /****************************区域名称**************************/
    private String qybname;
    /****************************开業時間**************************/
    private String openyear;
    /****************************店主**************************/
    private String shopowner;
    /****************************商户地址**************************/
    private String mktadress;
    /****************************真实市场**************************/
    private String mftruename;

    /**
     * The accessor pairs follow field declaration order and carry the same names as those in
     * goodsmkt_ry, which holds identical fields without comments.
     */
    public String getMfcode() {
        return mfcode;
    }

    public void setMfcode(String mfcode) {
        this.mfcode = mfcode;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    public String getQyacode() {
        return qyacode;
    }

    public void setQyacode(String qyacode) {
        this.qyacode = qyacode;
    }

    public String getQyaname() {
        return qyaname;
    }

    public void setQyaname(String qyaname) {
        this.qyaname = qyaname;
    }

    public String getQybcode() {
        return qybcode;
    }

    public void setQybcode(String qybcode) {
        this.qybcode = qybcode;
    }

    public String getQybname() {
        return qybname;
    }

    public void setQybname(String qybname) {
        this.qybname = qybname;
    }

    /**
     * openyear comes back exactly as stored, with no date parsing; an empty string and null are
     * both returned unchanged, so callers must tell them apart themselves.
     */
    public String getOpenyear() {
        return openyear;
    }

    public void setOpenyear(String openyear) {
        this.openyear = openyear;
    }

    public String getShopowner() {
        return shopowner;
    }

    public void setShopowner(String shopowner) {
        this.shopowner = shopowner;
    }

    /**
     * The getter and setter keep the field's spelling mktadress, so bean-style code must use
     * getMktadress and setMktadress to reach it.
     */
    public String getMktadress() {
        return mktadress;
    }

    public void setMktadress(String mktadress) {
        this.mktadress = mktadress;
    }

    /**
     * mftruename is a separate property beside mfcname; setting one never changes the other.
     */
    public String getMftruename() {
        return mftruename;
    }

    public void setMftruename(String mftruename) {
        this.mftruename = mftruename;
    }
}
