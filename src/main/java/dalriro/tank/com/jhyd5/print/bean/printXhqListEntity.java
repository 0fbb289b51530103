/*
 * Holds the values for one printable line: date and time range, sequence, name, spec, unit, two
 * prices, two barcodes and a discount, all as Strings, plus int copy and page counts. Every
 * accessor only stores or returns its own field, with no validation, formatting or derived values.
 * An unset String reads as null and an unset int as 0.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class printXhqListEntity {
    private String PPISTARTDATE;//开始日期
    private String PPISTARTTIME;//开始时间
    private String PPIENDDATE;//结束日期
    private String PPIENDTIME;//结束时间
    private String PPISEQ;//序号
    /**
     * PGBARCODE is held apart from PPIBARCODE below; each has its own getter and setter, and
     * neither is filled from the other.
     */
    private String PGBARCODE;
    private String PGCNAME;//品名
    private String PPISPEC;//规格
    private String PGUNIT;//包装单位
    /**
     * Prices and the discount are raw text, so nothing here parses, rounds or range-checks them; a
     * value such as "12.50" comes back exactly as it was set.
     */
    private String PPINEWSJ;//售价
    private String PGSJ;//促销价
    private String PPIBARCODE;//条码
    private String ZK;//折扣
    /**
     * copies and pages start at 0 when never set, and their setters accept any int, including zero
     * or negatives.
     */
    private int copies;//打印份数
    private int pages;//打印页数


    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }


    public int getCopies() {
        return copies;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public String getPPINEWSJ() {
        return PPINEWSJ;
    }

    public void setPPINEWSJ(String PPINEWSJ) {
        this.PPINEWSJ = PPINEWSJ;
    }

    public String getPPIBARCODE() {
        return PPIBARCODE;
    }

    public void setPPIBARCODE(String PPIBARCODE) {
        this.PPIBARCODE = PPIBARCODE;
    }

    public String getPPISPEC() {
        return PPISPEC;
    }

    public void setPPISPEC(String PPISPEC) {
        this.PPISPEC = PPISPEC;
    }

    public String getPPISTARTDATE() {
        return PPISTARTDATE;
    }

    public void setPPISTARTDATE(String PPISTARTDATE) {
        this.PPISTARTDATE = PPISTARTDATE;
    }

    public String getPPIENDTIME() {
        return PPIENDTIME;
    }

    public void setPPIENDTIME(String PPIENDTIME) {
        this.PPIENDTIME = PPIENDTIME;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String PGSJ) {
        this.PGSJ = PGSJ;
    }

    public String getPPISTARTTIME() {
        return PPISTARTTIME;
    }

    public void setPPISTARTTIME(String PPISTARTTIME) {
        this.PPISTARTTIME = PPISTARTTIME;
    }
    public String getPGUNIT() {
        return PGUNIT;
    }
    public void setPGUNIT(String PGUNIT) {
        this.PGUNIT = PGUNIT;
    }

    public String getPPIENDDATE() {
        return PPIENDDATE;
    }

    public void setPPIENDDATE(String PPIENDDATE) {
        this.PPIENDDATE = PPIENDDATE;
    }
    public String getZK() {
        return ZK;
    }

    public void setZK(String ZK) {
        this.ZK = ZK;
    }
    public String getPGBARCODE() {
        return PGBARCODE;
    }

    public void setPGBARCODE(String PGBARCODE) {
        this.PGBARCODE = PGBARCODE;
    }
    public String getPGCNAME() {
        return PGCNAME;
    }

    public void setPGCNAME(String PGCNAME) {
        this.PGCNAME = PGCNAME;
    }

    public String getPPISEQ() {
        return PPISEQ;
    }

    public void setPPISEQ(String PPISEQ) {
        this.PPISEQ = PPISEQ;
    }
}
