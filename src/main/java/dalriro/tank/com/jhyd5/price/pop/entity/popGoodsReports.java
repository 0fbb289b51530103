/*
 * Holds one report row as sixteen String fields, each with a plain getter and setter that store
 * and return the value unchanged. The first ten fields match popGoodsInfo except that PGMFID and
 * CATCNAME are absent, so data must be copied field by field to move between the two classes. The
 * last six hold further figures for the row. All of them, numbers included, are kept as text, so
 * totals or sorting need parsing first.
 */
package dalriro.tank.com.jhyd5.price.pop.entity;

/**
 * 促销查询：促销商品及其促销期销售与库存。
 */
public class popGoodsReports {

    private String PGGDID;
    private String PGBARCODE;
    private String PGCNAME;
    private String PGUNIT;
    private String PGSJ;
    private String PPINEWSJ;
    /**
     * As in popGoodsInfo, each date and time is its own string and nothing here checks that the
     * end comes after the start.
     */
    private String PPISTARTDATE;
    private String PPISTARTTIME;
    private String PPIENDDATE;
    private String PPIENDTIME;
    /**
     * PPIZKFD, ZKBL, XSSR, XSSL, KCSL and KCJE are the fields popGoodsInfo does not have; they are
     * stored as strings like the rest, so an empty or non-numeric value passes through unchecked.
     */
    private String PPIZKFD;
    private String ZKBL;
    private String XSSR;
    private String XSSL;
    private String KCSL;
    private String KCJE;

    public String getPGGDID() {
        return PGGDID;
    }

    public void setPGGDID(String PGGDID) {
        this.PGGDID = PGGDID;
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

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String PGUNIT) {
        this.PGUNIT = PGUNIT;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String PGSJ) {
        this.PGSJ = PGSJ;
    }

    public String getPPINEWSJ() {
        return PPINEWSJ;
    }

    public void setPPINEWSJ(String PPINEWSJ) {
        this.PPINEWSJ = PPINEWSJ;
    }

    public String getPPISTARTDATE() {
        return PPISTARTDATE;
    }

    public void setPPISTARTDATE(String PPISTARTDATE) {
        this.PPISTARTDATE = PPISTARTDATE;
    }

    public String getPPISTARTTIME() {
        return PPISTARTTIME;
    }

    public void setPPISTARTTIME(String PPISTARTTIME) {
        this.PPISTARTTIME = PPISTARTTIME;
    }

    public String getPPIENDDATE() {
        return PPIENDDATE;
    }

    public void setPPIENDDATE(String PPIENDDATE) {
        this.PPIENDDATE = PPIENDDATE;
    }

    public String getPPIENDTIME() {
        return PPIENDTIME;
    }

    public void setPPIENDTIME(String PPIENDTIME) {
        this.PPIENDTIME = PPIENDTIME;
    }

    public String getPPIZKFD() {
        return PPIZKFD;
    }

    public void setPPIZKFD(String PPIZKFD) {
        this.PPIZKFD = PPIZKFD;
    }

    public String getZKBL() {
        return ZKBL;
    }

    public void setZKBL(String ZKBL) {
        this.ZKBL = ZKBL;
    }

    public String getXSSR() {
        return XSSR;
    }

    public void setXSSR(String XSSR) {
        this.XSSR = XSSR;
    }

    public String getXSSL() {
        return XSSL;
    }

    public void setXSSL(String XSSL) {
        this.XSSL = XSSL;
    }

    public String getKCSL() {
        return KCSL;
    }

    public void setKCSL(String KCSL) {
        this.KCSL = KCSL;
    }

    public String getKCJE() {
        return KCJE;
    }

    public void setKCJE(String KCJE) {
        this.KCJE = KCJE;
    }
}
