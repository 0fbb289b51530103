/*
 * Holds one goods entry as twelve String fields, each with a getter and a setter. Nothing is
 * parsed, validated or derived, and every field stays null until its setter runs.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.entity;

/**
 * 生鲜拼盘的商品，SXPPNUM 为录入数量。
 */
public class sxppGoodsInfo {

    /**
     * The accessor names keep the upper-case field names exactly, as in getPGGDID. Under the
     * JavaBeans rule, a name whose first two letters are capitals is not decapitalized, so bean
     * introspection reports the property as PGGDID.
     */
    private String PGGDID;
    private String PGBARCODE;
    private String PGCNAME;
    private String PGUNIT;
    private String PGSJ;
    private String PGMFID;
    private String PGCATID;
    private String PGPPCODE;
    private String CATCNAME;
    private String KCHSJJ;
    private String SXPPNUM;
    /**
     * This is the only camel-case field, so its bean property name is todayAuditSl, unlike the
     * upper-case properties above it.
     */
    private String todayAuditSl;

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

    public String getPGCATID() {
        return PGCATID;
    }

    public void setPGCATID(String PGCATID) {
        this.PGCATID = PGCATID;
    }

    public String getPGPPCODE() {
        return PGPPCODE;
    }

    public void setPGPPCODE(String PGPPCODE) {
        this.PGPPCODE = PGPPCODE;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String CATCNAME) {
        this.CATCNAME = CATCNAME;
    }

    public String getKCHSJJ() {
        return KCHSJJ;
    }

    public void setKCHSJJ(String KCHSJJ) {
        this.KCHSJJ = KCHSJJ;
    }

    public String getSXPPNUM() {
        return SXPPNUM;
    }

    public void setSXPPNUM(String SXPPNUM) {
        this.SXPPNUM = SXPPNUM;
    }

    public String getTodayAuditSl() {
        return todayAuditSl;
    }

    public void setTodayAuditSl(String todayAuditSl) {
        this.todayAuditSl = todayAuditSl;
    }
}
