/*
 * Plain holder for ten String fields. Six match goodsmkt (mfcode, mfcname, qyacode, qyaname,
 * qybcode, qybname), and four more are added: openyear, shopowner, mktadress and mftruename.
 * Unlike goodsmkt, it has no @Table or @Id annotation, so mfcode is not marked as a key here. Each
 * getter returns its field as set, and each setter stores its value without checks.
 */
package dalriro.tank.com.jhyd5.entity;

public class goodsmkt_db {

    private String mfcode;
    private String mfcname;
    private String qyacode;
    private String qyaname;
    private String qybcode;
    private String qybname;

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
     * Returns openyear as stored text. Comparing such values as Strings orders them correctly only
     * when all have the same number of digits.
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

    public String getMktadress() {
        return mktadress;
    }

    public void setMktadress(String mktadress) {
        this.mktadress = mktadress;
    }

    public String getMftruename() {
        return mftruename;
    }

    public void setMftruename(String mftruename) {
        this.mftruename = mftruename;
    }

    /**
     * These four fields exist only in this class, not in goodsmkt. They are declared after their
     * accessors and start null.
     */
    private String openyear;
    private String shopowner;
    private String mktadress;
    private String mftruename;
}
