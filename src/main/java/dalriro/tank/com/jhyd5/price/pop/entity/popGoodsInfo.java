/*
 * Holds one goods record as twelve String fields, each with a plain getter and setter and no
 * checks, so every value, null included, is stored and returned exactly as given. Values that look
 * numeric or like dates are kept as text, so any sum, comparison or date test must parse them
 * first. The PG-prefixed fields describe the goods, and the PPI-prefixed fields hold a value with
 * its start and end.
 */
package dalriro.tank.com.jhyd5.price.pop.entity;

/**
 * 促销录入：按条码查到的商品及其当前促销价。
 */
public class popGoodsInfo {

    private String PGGDID;
    private String PGBARCODE;
    private String PGCNAME;
    private String PGUNIT;
    /**
     * PGSJ and PPINEWSJ are both plain text; nothing here compares them or checks that either one
     * is a number.
     */
    private String PGSJ;
    private String PGMFID;
    private String CATCNAME;
    private String PPINEWSJ;
    /**
     * Each start and end is split into separate date and time strings, and this class never joins
     * them or checks their order.
     */
    private String PPISTARTDATE;
    private String PPISTARTTIME;
    private String PPIENDDATE;
    private String PPIENDTIME;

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

    public String getPGMFID() {
        return PGMFID;
    }

    public void setPGMFID(String PGMFID) {
        this.PGMFID = PGMFID;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String CATCNAME) {
        this.CATCNAME = CATCNAME;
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
}
