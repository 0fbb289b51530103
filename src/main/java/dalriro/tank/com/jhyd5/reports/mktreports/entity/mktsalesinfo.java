/*
 * Holds one store's month-to-date sales report as a plain bean. It has single figures for today,
 * yesterday, the comparison period, the month total and the period-over-period change, plus four
 * lists of row objects: top goods, time-slot breakdowns, recent days and counter rows. Every
 * figure is a String, so values arrive already formatted and the class does no arithmetic, parsing
 * or validation. Each getter returns exactly what its setter stored, and every field is null until
 * its setter runs. A caller fills an instance through setters in any order and then passes it on
 * whole.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

import java.util.List;

/**
 *
 * 销售效率报表市场本月数据
 */
public class mktsalesinfo {
    /**
     * Kept as text in whatever format the producer chose; no date type or parsing is applied here.
     */
    private String sourcetime;//数据更新时间
    /**
     * Held as a String rather than an int, so any caller doing arithmetic with it has to parse it
     * and handle null first.
     */
    private String daynum;//今日是本月第多少天
    private String attention;//本月销售关注
    /**
     * The five hb_ fields use the same xs, ml, mll, kl and kdj suffixes as the today_, yesterday_
     * and tq_ groups, giving one change value per measure.
     */
    private String hb_xs;//销售额环比增长
    private String hb_ml;//毛利环比增长
    private String hb_mll;//毛利率环比
    private String hb_kl;//客流环比增长
    private String hb_kdj;//客单价环比增长

    /**************毛利排行品种列表************/
    private List<mkttopgoods> topsalelist;

    /*********************销售效率*******************/
    private List<timexsinfo> timemktlist;//区间销售时间分段列表

    /**
     * Shares the timexsinfo element type with timemktlist, so both lists carry the same per-slot
     * fields; only the list a row sits in tells the two groupings apart.
     */
    private List<timexsinfo> timegzlist;//区间柜组销售信息列表

    /**
     * Names the store that the single figures below belong to; list rows carry their own codes,
     * such as smdmktid in salemktday, and nothing here checks that they match mktid.
     */
    private String mktid;//门店编码
    private String mktname;//门店名称
    /**
     * The today_ group holds five measures for the current day; like every figure here they are
     * strings, so a blank or null value passes through untouched.
     */
    private String today_xs;//今日销售额
    private String today_ml;//今日毛利
    private String today_mll;//今日毛利率
    private String today_kl;//今日客流
    private String today_kdj;//今日客单价
    /**
     * The yesterday_ group mirrors today_ field for field, so the two can be shown side by side
     * using the same suffixes.
     */
    private String yesterday_xs;//昨日销售额
    private String yesterday_ml;//昨日毛利
    private String yesterday_mll;//昨日毛利率
    private String yesterday_kl;//昨日客流
    private String yesterday_kdj;//昨日客单价


    /**
     * The tq_ group repeats the same five suffixes for the comparison period.
     */
    private String tq_xs;//同期销售额
    private String tq_ml;//同期毛利
    private String tq_mll;//同期毛利率
    private String tq_kl;//同期客流
    private String tq_kdj;//同期客单价

    /**
     * The month totals cover four measures; month_total_mll is declared last in this block, but
     * its accessors sit at the end of the class.
     */
    private String month_total_xs;//本月累计销售额
    private String month_total_ml;//本月累计毛利
    private String month_total_kl;//本月累计客流
    private String month_total_mll;//本月累计毛利率

    /**
     * Each salemktday row carries its own date; nothing here sorts the list, so rows stay in the
     * order the producer added them.
     */
    private List<salemktday> weekinfolist;//近7日销售效率列表

    /**
     * Holds gzxsinfo rows as given; the class stores the list reference and reads nothing from its
     * elements.
     */
    private List<gzxsinfo> gzxslist;//门店销售效率列表


    public String getSourcetime() {
        return sourcetime;
    }

    public void setSourcetime(String sourcetime) {
        this.sourcetime = sourcetime;
    }

    public String getDaynum() {
        return daynum;
    }

    public void setDaynum(String daynum) {
        this.daynum = daynum;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getHb_xs() {
        return hb_xs;
    }

    public void setHb_xs(String hb_xs) {
        this.hb_xs = hb_xs;
    }

    public String getHb_ml() {
        return hb_ml;
    }

    public void setHb_ml(String hb_ml) {
        this.hb_ml = hb_ml;
    }

    public String getHb_mll() {
        return hb_mll;
    }

    public void setHb_mll(String hb_mll) {
        this.hb_mll = hb_mll;
    }

    public String getHb_kl() {
        return hb_kl;
    }

    public void setHb_kl(String hb_kl) {
        this.hb_kl = hb_kl;
    }

    public String getHb_kdj() {
        return hb_kdj;
    }

    public void setHb_kdj(String hb_kdj) {
        this.hb_kdj = hb_kdj;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are also seen
     * through this object.
     */
    public List<mkttopgoods> getTopsalelist() {
        return topsalelist;
    }

    /**
     * Stores the caller's list reference without copying it; passing null clears the field.
     */
    public void setTopsalelist(List<mkttopgoods> topsalelist) {
        this.topsalelist = topsalelist;
    }

    public List<timexsinfo> getTimemktlist() {
        return timemktlist;
    }

    public void setTimemktlist(List<timexsinfo> timemktlist) {
        this.timemktlist = timemktlist;
    }

    public List<timexsinfo> getTimegzlist() {
        return timegzlist;
    }

    public void setTimegzlist(List<timexsinfo> timegzlist) {
        this.timegzlist = timegzlist;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getMktname() {
        return mktname;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    public String getToday_xs() {
        return today_xs;
    }

    public void setToday_xs(String today_xs) {
        this.today_xs = today_xs;
    }

    public String getToday_ml() {
        return today_ml;
    }

    public void setToday_ml(String today_ml) {
        this.today_ml = today_ml;
    }

    public String getToday_mll() {
        return today_mll;
    }

    public void setToday_mll(String today_mll) {
        this.today_mll = today_mll;
    }

    public String getToday_kl() {
        return today_kl;
    }

    public void setToday_kl(String today_kl) {
        this.today_kl = today_kl;
    }

    public String getToday_kdj() {
        return today_kdj;
    }

    public void setToday_kdj(String today_kdj) {
        this.today_kdj = today_kdj;
    }

    public String getYesterday_xs() {
        return yesterday_xs;
    }

    public void setYesterday_xs(String yesterday_xs) {
        this.yesterday_xs = yesterday_xs;
    }

    public String getYesterday_ml() {
        return yesterday_ml;
    }

    public void setYesterday_ml(String yesterday_ml) {
        this.yesterday_ml = yesterday_ml;
    }

    public String getYesterday_mll() {
        return yesterday_mll;
    }

    public void setYesterday_mll(String yesterday_mll) {
        this.yesterday_mll = yesterday_mll;
    }

    public String getYesterday_kl() {
        return yesterday_kl;
    }

    public void setYesterday_kl(String yesterday_kl) {
        this.yesterday_kl = yesterday_kl;
    }

    public String getYesterday_kdj() {
        return yesterday_kdj;
    }

    public void setYesterday_kdj(String yesterday_kdj) {
        this.yesterday_kdj = yesterday_kdj;
    }

    public String getTq_xs() {
        return tq_xs;
    }

    public void setTq_xs(String tq_xs) {
        this.tq_xs = tq_xs;
    }

    public String getTq_ml() {
        return tq_ml;
    }

    public void setTq_ml(String tq_ml) {
        this.tq_ml = tq_ml;
    }

    public String getTq_mll() {
        return tq_mll;
    }

    public void setTq_mll(String tq_mll) {
        this.tq_mll = tq_mll;
    }

    public String getTq_kl() {
        return tq_kl;
    }

    public void setTq_kl(String tq_kl) {
        this.tq_kl = tq_kl;
    }

    public String getTq_kdj() {
        return tq_kdj;
    }

    public void setTq_kdj(String tq_kdj) {
        this.tq_kdj = tq_kdj;
    }

    public String getMonth_total_xs() {
        return month_total_xs;
    }

    public void setMonth_total_xs(String month_total_xs) {
        this.month_total_xs = month_total_xs;
    }

    public String getMonth_total_ml() {
        return month_total_ml;
    }

    public void setMonth_total_ml(String month_total_ml) {
        this.month_total_ml = month_total_ml;
    }

    public String getMonth_total_kl() {
        return month_total_kl;
    }

    public void setMonth_total_kl(String month_total_kl) {
        this.month_total_kl = month_total_kl;
    }

    public List<salemktday> getWeekinfolist() {
        return weekinfolist;
    }

    public void setWeekinfolist(List<salemktday> weekinfolist) {
        this.weekinfolist = weekinfolist;
    }

    public List<gzxsinfo> getGzxslist() {
        return gzxslist;
    }

    public void setGzxslist(List<gzxsinfo> gzxslist) {
        this.gzxslist = gzxslist;
    }

    public String getMonth_total_mll() {
        return month_total_mll;
    }

    public void setMonth_total_mll(String month_total_mll) {
        this.month_total_mll = month_total_mll;
    }
}
