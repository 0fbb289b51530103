/*
 * Plain holder for one goods row with fifteen String fields, each with a getter and a setter that
 * stores the argument unchanged. Four fields stand on their own: gdid, goodsname, unit and
 * barcode. Ten fields form two parallel sets of five, prefixed amkt and bmkt. sjbet is the last
 * field.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class WjxxConEntity {
    private String gdid;
    private String goodsname;
    private String unit;
    private String barcode;
    /**
     * The amkt fields have the suffixes id, sj, hyj, popsj and poptimeinfo, and the bmkt fields
     * repeat them in the same order. No code here ties the two sets together or checks them
     * against each other.
     */
    private String amktid;
    private String amktsj;
    private String amkthyj;
    private String amktpopsj;
    private String amktpoptimeinfo;
    private String bmktid;
    private String bmktsj;
    private String bmkthyj;
    private String bmktpopsj;
    private String bmktpoptimeinfo;
    /**
     * sjbet is stored as text like the rest, and nothing here derives it from amktsj or bmktsj.
     */
    private String sjbet;

    /**
     * The accessors start with barcode, out of field order; the remaining pairs follow the
     * declaration order.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmktid() {
        return amktid;
    }

    public void setAmktid(String amktid) {
        this.amktid = amktid;
    }

    public String getAmktsj() {
        return amktsj;
    }

    public void setAmktsj(String amktsj) {
        this.amktsj = amktsj;
    }

    public String getAmkthyj() {
        return amkthyj;
    }

    public void setAmkthyj(String amkthyj) {
        this.amkthyj = amkthyj;
    }

    public String getAmktpopsj() {
        return amktpopsj;
    }

    public void setAmktpopsj(String amktpopsj) {
        this.amktpopsj = amktpopsj;
    }

    public String getAmktpoptimeinfo() {
        return amktpoptimeinfo;
    }

    public void setAmktpoptimeinfo(String amktpoptimeinfo) {
        this.amktpoptimeinfo = amktpoptimeinfo;
    }

    /**
     * The B accessors mirror the A ones above, name for name.
     */
    public String getBmktid() {
        return bmktid;
    }

    public void setBmktid(String bmktid) {
        this.bmktid = bmktid;
    }

    public String getBmktsj() {
        return bmktsj;
    }

    public void setBmktsj(String bmktsj) {
        this.bmktsj = bmktsj;
    }

    public String getBmkthyj() {
        return bmkthyj;
    }

    public void setBmkthyj(String bmkthyj) {
        this.bmkthyj = bmkthyj;
    }

    public String getBmktpopsj() {
        return bmktpopsj;
    }

    public void setBmktpopsj(String bmktpopsj) {
        this.bmktpopsj = bmktpopsj;
    }

    public String getBmktpoptimeinfo() {
        return bmktpoptimeinfo;
    }

    public void setBmktpoptimeinfo(String bmktpoptimeinfo) {
        this.bmktpoptimeinfo = bmktpoptimeinfo;
    }

    public String getSjbet() {
        return sjbet;
    }

    public void setSjbet(String sjbet) {
        this.sjbet = sjbet;
    }
}
