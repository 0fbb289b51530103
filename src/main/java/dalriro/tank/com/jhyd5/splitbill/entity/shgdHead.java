/*
 * Holds the text values of one head record through matching getters and setters, with no derived
 * values or checks. Every field is a String that starts null, so amounts, prices and times are
 * kept as text exactly as set. The accessors for shstr1 and shstr2 come before the others, out of
 * field order, which has no effect on behaviour.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

/**
 * 收货单主表
 */

public class shgdHead {
    /**
     * shid is plain text with no uniqueness or format check in this class.
     */
    private String shid;
    private String shgdid;
    private String shbarcode;
    private String shgdname;
    private String shmfid;
    private String shunit;
    private String shamount;    //  未配送数量
    // 配送凭证
    private String shstr1;   //厂家
    private String shstr2;  //配送经理

    /**
     * shprice and shamount are independent strings; nothing here multiplies, sums or compares
     * them, so each must be set on its own.
     */
    private String shprice;
    private String shdes;
    private String shshspace;
    private String shstatus;
    /**
     * shoprid and shoprname are stored separately with no check that they agree; updating one
     * leaves the other as it was.
     */
    private String shoprid;
    private String shoprname;
    /**
     * shsubtime and shlosetime are free text; nothing checks their format or that one comes before
     * the other.
     */
    private String shsubtime;
    private String shlosetime;

    public String getShstr1() {
        return shstr1;
    }

    public void setShstr1(String shstr1) {
        this.shstr1 = shstr1;
    }

    public String getShstr2() {
        return shstr2;
    }

    public void setShstr2(String shstr2) {
        this.shstr2 = shstr2;
    }

    public String getShid() {
        return shid;
    }

    public void setShid(String shid) {
        this.shid = shid;
    }

    public String getShgdid() {
        return shgdid;
    }

    public void setShgdid(String shgdid) {
        this.shgdid = shgdid;
    }

    public String getShbarcode() {
        return shbarcode;
    }

    public void setShbarcode(String shbarcode) {
        this.shbarcode = shbarcode;
    }

    public String getShgdname() {
        return shgdname;
    }

    public void setShgdname(String shgdname) {
        this.shgdname = shgdname;
    }

    public String getShmfid() {
        return shmfid;
    }

    public void setShmfid(String shmfid) {
        this.shmfid = shmfid;
    }

    public String getShunit() {
        return shunit;
    }

    public void setShunit(String shunit) {
        this.shunit = shunit;
    }

    public String getShamount() {
        return shamount;
    }

    public void setShamount(String shamount) {
        this.shamount = shamount;
    }

    public String getShprice() {
        return shprice;
    }

    public void setShprice(String shprice) {
        this.shprice = shprice;
    }

    public String getShdes() {
        return shdes;
    }

    public void setShdes(String shdes) {
        this.shdes = shdes;
    }

    public String getShshspace() {
        return shshspace;
    }

    public void setShshspace(String shshspace) {
        this.shshspace = shshspace;
    }

    public String getShstatus() {
        return shstatus;
    }

    public void setShstatus(String shstatus) {
        this.shstatus = shstatus;
    }

    public String getShoprid() {
        return shoprid;
    }

    public void setShoprid(String shoprid) {
        this.shoprid = shoprid;
    }

    public String getShoprname() {
        return shoprname;
    }

    public void setShoprname(String shoprname) {
        this.shoprname = shoprname;
    }

    public String getShsubtime() {
        return shsubtime;
    }

    public void setShsubtime(String shsubtime) {
        this.shsubtime = shsubtime;
    }

    public String getShlosetime() {
        return shlosetime;
    }

    public void setShlosetime(String shlosetime) {
        this.shlosetime = shlosetime;
    }
}
