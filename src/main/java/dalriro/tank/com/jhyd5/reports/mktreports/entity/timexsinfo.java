/*
 * Holds one time-slot row of sales figures and is the element type of both timemktlist and
 * timegzlist in mktsalesinfo. Besides the slot's date, code and time label, it carries two
 * parallel groups of four measures, one prefixed pts and one prefixed zr. All values are Strings
 * kept exactly as set.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class timexsinfo {
    private String ptsdate;//日期(区间销售时间分段数据表)
    /**
     * lbid is the only code on a row saying which store or counter it belongs to, because the
     * class has no separate store field.
     */
    private String lbid;//控台编码(区间销售时间分段数据表,市场代码)
    private String ptstime;//时间分段
    private String ptshournum;//时段客流
    private String ptshourmoney;//时段销售金额
    private String ptshouravr;//时段客单价
    private String ptssdsl;//时段数量

    /**
     * The zr group repeats the pts measures field for field, so a single row holds both sets of
     * figures for the same slot.
     */
    private String zrhournum;//时段客流
    private String zrhourmoney;//时段销售金额
    private String zrhouravr;//时段客单价
    private String zrsdsl;//时段数量

    public String getZrhournum() {
        return zrhournum;
    }

    public void setZrhournum(String zrhournum) {
        this.zrhournum = zrhournum;
    }

    public String getZrhourmoney() {
        return zrhourmoney;
    }

    public void setZrhourmoney(String zrhourmoney) {
        this.zrhourmoney = zrhourmoney;
    }

    public String getZrhouravr() {
        return zrhouravr;
    }

    public void setZrhouravr(String zrhouravr) {
        this.zrhouravr = zrhouravr;
    }

    public String getZrsdsl() {
        return zrsdsl;
    }

    public void setZrsdsl(String zrsdsl) {
        this.zrsdsl = zrsdsl;
    }

    public String getPtsdate() {
        return ptsdate;
    }

    public void setPtsdate(String ptsdate) {
        this.ptsdate = ptsdate;
    }

    public String getLbid() {
        return lbid;
    }

    public void setLbid(String lbid) {
        this.lbid = lbid;
    }

    public String getPtstime() {
        return ptstime;
    }

    public void setPtstime(String ptstime) {
        this.ptstime = ptstime;
    }

    public String getPtshournum() {
        return ptshournum;
    }

    public void setPtshournum(String ptshournum) {
        this.ptshournum = ptshournum;
    }

    public String getPtshourmoney() {
        return ptshourmoney;
    }

    public void setPtshourmoney(String ptshourmoney) {
        this.ptshourmoney = ptshourmoney;
    }

    public String getPtshouravr() {
        return ptshouravr;
    }

    public void setPtshouravr(String ptshouravr) {
        this.ptshouravr = ptshouravr;
    }

    public String getPtssdsl() {
        return ptssdsl;
    }

    public void setPtssdsl(String ptssdsl) {
        this.ptssdsl = ptssdsl;
    }
}
