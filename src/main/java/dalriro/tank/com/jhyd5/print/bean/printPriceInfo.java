/*
 * Holds one POP price line for printing, with the same thirteen values as popGdDetail under
 * upper-case names: group number, two barcodes, name, spec, start and end date and time, new and
 * old prices, unit and discount. Values are stored as given, all strings, with no parsing or
 * checks. Dates and times are split, so a full start or end moment needs two fields joined, and
 * prices must be converted before any comparison.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class printPriceInfo {
    //POP组号
    private String PPISEQ;
    //POP条码
    private String PPIBARCODE;
    //POP商品条码ID
    private String PGBARCODE;
    //POP商品名称
    private String PGCNAME;
    //POP规格
    private String PPISPEC;
    //POP开始
    private String PPISTARTDATE;
    //POP开始时间
    private String PPISTARTTIME;
    //POP结束
    private String PPIENDDATE;
    //POP结束时间
    private String PPIENDTIME;
    //POP新价格
    private String PPINEWSJ;
    //POP原价
    private String PGSJ;
    //POP单位
    private String PGUNIT;
    //折扣
    private String ZK;

    /**
     * Paired with PGSJ; the class keeps both as text and checks neither against ZK.
     */
    public String getPPINEWSJ() {
        return PPINEWSJ;
    }

    public void setPPINEWSJ(String value) {
        this.PPINEWSJ = value;
    }

    /**
     * A second barcode kept apart from PGBARCODE; no link between the two is enforced here.
     */
    public String getPPIBARCODE() {
        return PPIBARCODE;
    }

    public void setPPIBARCODE(String value) {
        this.PPIBARCODE = value;
    }

    public String getPPISPEC() {
        return PPISPEC;
    }

    public void setPPISPEC(String value) {
        this.PPISPEC = value;
    }

    public String getPPISTARTDATE() {
        return PPISTARTDATE;
    }

    public void setPPISTARTDATE(String value) {
        this.PPISTARTDATE = value;
    }

    public String getPPIENDTIME() {
        return PPIENDTIME;
    }

    public void setPPIENDTIME(String value) {
        this.PPIENDTIME = value;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String value) {
        this.PGSJ = value;
    }

    public String getPPISTARTTIME() {
        return PPISTARTTIME;
    }

    public void setPPISTARTTIME(String value) {
        this.PPISTARTTIME = value;
    }

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String value) {
        this.PGUNIT = value;
    }

    public String getPPIENDDATE() {
        return PPIENDDATE;
    }

    public void setPPIENDDATE(String value) {
        this.PPIENDDATE = value;
    }

    /**
     * Stored as given; nothing here derives it from PPINEWSJ and PGSJ.
     */
    public String getZK() {
        return ZK;
    }

    public void setZK(String value) {
        this.ZK = value;
    }

    public String getPGBARCODE() {
        return PGBARCODE;
    }

    public void setPGBARCODE(String value) {
        this.PGBARCODE = value;
    }

    public String getPGCNAME() {
        return PGCNAME;
    }

    public void setPGCNAME(String value) {
        this.PGCNAME = value;
    }

    public String getPPISEQ() {
        return PPISEQ;
    }

    public void setPPISEQ(String value) {
        this.PPISEQ = value;
    }

}
