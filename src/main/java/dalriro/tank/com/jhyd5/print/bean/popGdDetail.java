/*
 * Holds one price line of a POP promotion: group number, two barcodes, product name and spec,
 * start and end of the period, new and old prices, discount and unit. Dates and times of day are
 * stored as separate strings, so a caller checking whether a moment falls in the period has to
 * join ppistartdate with ppistarttime and ppienddate with ppiendtime first. Every value is plain
 * text with no parsing, so prices and the discount have to be converted before any arithmetic.
 * popGdHead keeps a list of these lines, and printPriceInfo holds the same thirteen values under
 * upper-case names.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class popGdDetail {
    private String ppiseq;//POP组号
    private String pgbarcode;	//pop商品码
    private String pgcname;	//pop商品名称
    private String ppispec;	//规格
    private String ppistartdate;	//POP开始日期
    private String ppistarttime;	//POP开始时间
    private String ppienddate;	//POP截止日期
    private String ppiendtime;	//POP截止时间
    private String ppinewsj;	//POP新价格
    private String pgsj;  //POP价格
    /**
     * A barcode kept apart from pgbarcode; the class does not relate the two.
     */
    private String ppibarcode;
    /**
     * Stored as given; nothing here computes it from ppinewsj and pgsj or checks that the three
     * agree.
     */
    private String zk;  //折扣
    private String pgunit;  //pop单位

    public String getPpiseq() {
        return ppiseq;
    }

    public void setPpiseq(String ppiseq) {
        this.ppiseq = ppiseq;
    }

    public String getPpibarcode() {
        return ppibarcode;
    }

    public void setPpibarcode(String ppibarcode) {
        this.ppibarcode = ppibarcode;
    }

    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getPgcname() {
        return pgcname;
    }

    public void setPgcname(String pgcname) {
        this.pgcname = pgcname;
    }

    public String getPpispec() {
        return ppispec;
    }

    public void setPpispec(String ppispec) {
        this.ppispec = ppispec;
    }

    public String getPpistartdate() {
        return ppistartdate;
    }

    public void setPpistartdate(String ppistartdate) {
        this.ppistartdate = ppistartdate;
    }

    public String getPpistarttime() {
        return ppistarttime;
    }

    public void setPpistarttime(String ppistarttime) {
        this.ppistarttime = ppistarttime;
    }

    public String getPpienddate() {
        return ppienddate;
    }

    public void setPpienddate(String ppienddate) {
        this.ppienddate = ppienddate;
    }

    public String getPpiendtime() {
        return ppiendtime;
    }

    public void setPpiendtime(String ppiendtime) {
        this.ppiendtime = ppiendtime;
    }

    /**
     * Returned as text; compare it with pgsj only after converting both, since string order
     * differs from numeric order ("9.5" sorts after "10").
     */
    public String getPpinewsj() {
        return ppinewsj;
    }

    public void setPpinewsj(String ppinewsj) {
        this.ppinewsj = ppinewsj;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getZk() {
        return zk;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }

    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }
}
