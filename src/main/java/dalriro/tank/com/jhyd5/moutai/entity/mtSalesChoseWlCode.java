/*
 * Plain holder for eleven String values with a getter and setter each and no logic. Values are set
 * and read one by one, and nothing ties them together.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

/**
 * No constructor is declared, so every field starts null until its setter is called.
 */
public class mtSalesChoseWlCode {
    /**
     * Fields with the mfd prefix and fields with the mtm prefix are separate values. None is
     * derived from another, and each setter changes only its own field.
     */
    private String mfdname;
    private String mfdbarcode;
    private String mfdscrq;
    private String mfdscpc;
    private String mtmmktid;
    private String mtmsrbillno;
    private String mtmsrgoodsnum;
    private String mtmsrwlcode;
    private String mfdgdid;
    private String mfdsupid;
    private String sbcname;

    /**
     * Accessors appear in an order unlike the fields, starting with sbcname, so match them by name
     * when adding or changing one.
     */
    public String getSbcname() {
        return sbcname;
    }

    public void setSbcname(String sbcname) {
        this.sbcname = sbcname;
    }

    public String getMfdsupid() {
        return mfdsupid;
    }

    public void setMfdsupid(String mfdsupid) {
        this.mfdsupid = mfdsupid;
    }

    public String getMfdgdid() {
        return mfdgdid;
    }

    public void setMfdgdid(String mfdgdid) {
        this.mfdgdid = mfdgdid;
    }

    public String getMtmsrwlcode() {
        return mtmsrwlcode;
    }

    public void setMtmsrwlcode(String mtmsrwlcode) {
        this.mtmsrwlcode = mtmsrwlcode;
    }

    public String getMtmsrgoodsnum() {
        return mtmsrgoodsnum;
    }

    public void setMtmsrgoodsnum(String mtmsrgoodsnum) {
        this.mtmsrgoodsnum = mtmsrgoodsnum;
    }

    public String getMtmsrbillno() {
        return mtmsrbillno;
    }

    public void setMtmsrbillno(String mtmsrbillno) {
        this.mtmsrbillno = mtmsrbillno;
    }

    public String getMtmmktid() {
        return mtmmktid;
    }

    public void setMtmmktid(String mtmmktid) {
        this.mtmmktid = mtmmktid;
    }

    public String getMfdname() {
        return mfdname;
    }

    public void setMfdname(String mfdname) {
        this.mfdname = mfdname;
    }

    public String getMfdbarcode() {
        return mfdbarcode;
    }

    public void setMfdbarcode(String mfdbarcode) {
        this.mfdbarcode = mfdbarcode;
    }

    public String getMfdscrq() {
        return mfdscrq;
    }

    public void setMfdscrq(String mfdscrq) {
        this.mfdscrq = mfdscrq;
    }

    public String getMfdscpc() {
        return mfdscpc;
    }

    public void setMfdscpc(String mfdscpc) {
        this.mfdscpc = mfdscpc;
    }
}
