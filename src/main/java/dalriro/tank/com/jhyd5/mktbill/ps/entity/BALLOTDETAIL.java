/*
 * Holds one line of a bill as plain strings, filled and read only through its getters and setters.
 * Nothing here parses, checks or converts a value, so quantities, prices and flags stay text and
 * any arithmetic or comparison is up to the reader. A bill head keeps a list of these lines.
 */
package dalriro.tank.com.jhyd5.mktbill.ps.entity;

/**
 * 单据明细;
 */

public class BALLOTDETAIL {

    private String opr; // 操作员用户名
    private String oprtime; // 入库时间
    /**
     * Kept apart from the delivered quantity and the plain quantity below. The class ties none of
     * the three together, so each must be set on its own.
     */
    private String shslcy; // 已出库数量

    public String getOpr() {
        return opr;
    }

    public void setOpr(String opr) {
        this.opr = opr;
    }

    public String getOprtime() {
        return oprtime;
    }

    public void setOprtime(String oprtime) {
        this.oprtime = oprtime;
    }

    public String getShslcy() {
        return shslcy;
    }

    public void setShslcy(String shslcy) {
        this.shslcy = shslcy;
    }

    private String badbillno; // 单据编号
    private String badrowno; // 行号
    /**
     * Stored as the text 1 or 0 rather than a boolean, so callers compare strings.
     */
    private String badiszp; // 是否赠品;是1;否0
    private String badgdid; // 品类（商品编号）;如0100100100010001
    private String badbarcode; // 最小单位条码
    private String badname; // 品名
    private String badspec; // 规格
    private String badunit; // 单位;
    private String badfhsl; // 发货数量
    private String badhsjj; // 含税进价
    /**
     * The amount is taken as given. The setter does not derive it from the unit price and a
     * quantity, so it can disagree with them.
     */
    private String badhsjjje; // 含税进价金额
    private String shsl; // 数量

    /**
     * Each accessor returns or stores the field as it is, null included.
     */
    public String getBadbillno() {
        return badbillno;
    }
    public void setBadbillno(String badbillno) {
        this.badbillno = badbillno;
    }
    public String getBadrowno() {
        return badrowno;
    }
    public void setBadrowno(String badrowno) {
        this.badrowno = badrowno;
    }
    public String getBadiszp() {
        return badiszp;
    }
    public void setBadiszp(String badiszp) {
        this.badiszp = badiszp;
    }
    public String getBadgdid() {
        return badgdid;
    }
    public void setBadgdid(String badgdid) {
        this.badgdid = badgdid;
    }
    public String getBadbarcode() {
        return badbarcode;
    }
    public void setBadbarcode(String badbarcode) {
        this.badbarcode = badbarcode;
    }
    public String getBadname() {
        return badname;
    }
    public void setBadname(String badname) {
        this.badname = badname;
    }
    public String getBadspec() {
        return badspec;
    }
    public void setBadspec(String badspec) {
        this.badspec = badspec;
    }
    public String getBadunit() {
        return badunit;
    }
    public void setBadunit(String badunit) {
        this.badunit = badunit;
    }
    public String getBadfhsl() {
        return badfhsl;
    }
    public void setBadfhsl(String badfhsl) {
        this.badfhsl = badfhsl;
    }
    public String getBadhsjj() {
        return badhsjj;
    }
    public void setBadhsjj(String badhsjj) {
        this.badhsjj = badhsjj;
    }
    public String getBadhsjjje() {
        return badhsjjje;
    }
    public void setBadhsjjje(String badhsjjje) {
        this.badhsjjje = badhsjjje;
    }
    public String getShsl() {
        return shsl;
    }
    public void setShsl(String shsl) {
        this.shsl = shsl;
    }


}
