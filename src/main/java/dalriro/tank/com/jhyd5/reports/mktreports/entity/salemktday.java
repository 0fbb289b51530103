/*
 * Holds one day of one store's sales figures and is the element type of mktsalesinfo's
 * weekinfolist. Every value, including the date, is a String stored and returned unchanged, so the
 * class does no formatting, ordering or validation.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class salemktday {
    /**
     * As text, smddate sorts correctly only if the producer uses a fixed-width format.
     */
    private String smddate;//日期(月销售数据列表,销售日期)
    private String smdmktid;//门店编码(月销售数据列表)
    private String smdxse;//销售额
    private String smdml;//毛利
    /**
     * smdmll sits beside smdml and smdxse but is not derived from them here; all three are set
     * independently.
     */
    private String smdmll;//毛利率
    private String smdkll;//客流
    private String smdkdj;//客单价
    private String smdxssl;//销售数量
    private String smdjdj;//件单价

    public String getSmddate() {
        return smddate;
    }

    public void setSmddate(String smddate) {
        this.smddate = smddate;
    }

    public String getSmdmktid() {
        return smdmktid;
    }

    public void setSmdmktid(String smdmktid) {
        this.smdmktid = smdmktid;
    }

    public String getSmdxse() {
        return smdxse;
    }

    public void setSmdxse(String smdxse) {
        this.smdxse = smdxse;
    }

    public String getSmdml() {
        return smdml;
    }

    public void setSmdml(String smdml) {
        this.smdml = smdml;
    }

    public String getSmdmll() {
        return smdmll;
    }

    public void setSmdmll(String smdmll) {
        this.smdmll = smdmll;
    }

    public String getSmdkll() {
        return smdkll;
    }

    public void setSmdkll(String smdkll) {
        this.smdkll = smdkll;
    }

    public String getSmdkdj() {
        return smdkdj;
    }

    public void setSmdkdj(String smdkdj) {
        this.smdkdj = smdkdj;
    }

    public String getSmdxssl() {
        return smdxssl;
    }

    public void setSmdxssl(String smdxssl) {
        this.smdxssl = smdxssl;
    }

    public String getSmdjdj() {
        return smdjdj;
    }

    public void setSmdjdj(String smdjdj) {
        this.smdjdj = smdjdj;
    }
}
