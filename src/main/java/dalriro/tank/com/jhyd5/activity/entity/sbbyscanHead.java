/*
 * Plain data holder for the header of a scanned report: twelve String fields with getters and
 * setters and no other logic.
 */
package dalriro.tank.com.jhyd5.activity.entity;

/**
 * 扫码查看汇报单：单据头。
 */
public class sbbyscanHead {

    /**
     * Every value is a String, stored exactly as set, and null until its setter is called.
     */
    private String SBMARKET;
    private String CATCNAME;
    private String SBTYPENAME;
    private String SBNO;
    private String SDBUDGET;
    private String SBCHARGE;
    /**
     * The JTHJ and ZTHJ groups repeat the suffixes SSR, SSL and SML, which match the JT and ZT
     * groups of sbbyscanDetail with HJ inserted.
     */
    private String JTHJXSSR;
    private String JTHJXSSL;
    private String JTHJXSML;
    private String ZTHJXSSR;
    private String ZTHJXSSL;
    private String ZTHJXSML;

    public String getSBMARKET() {
        return SBMARKET;
    }

    public void setSBMARKET(String SBMARKET) {
        this.SBMARKET = SBMARKET;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String CATCNAME) {
        this.CATCNAME = CATCNAME;
    }

    public String getSBTYPENAME() {
        return SBTYPENAME;
    }

    public void setSBTYPENAME(String SBTYPENAME) {
        this.SBTYPENAME = SBTYPENAME;
    }

    public String getSBNO() {
        return SBNO;
    }

    public void setSBNO(String SBNO) {
        this.SBNO = SBNO;
    }

    public String getSDBUDGET() {
        return SDBUDGET;
    }

    public void setSDBUDGET(String SDBUDGET) {
        this.SDBUDGET = SDBUDGET;
    }

    public String getSBCHARGE() {
        return SBCHARGE;
    }

    public void setSBCHARGE(String SBCHARGE) {
        this.SBCHARGE = SBCHARGE;
    }

    public String getJTHJXSSR() {
        return JTHJXSSR;
    }

    public void setJTHJXSSR(String JTHJXSSR) {
        this.JTHJXSSR = JTHJXSSR;
    }

    public String getJTHJXSSL() {
        return JTHJXSSL;
    }

    public void setJTHJXSSL(String JTHJXSSL) {
        this.JTHJXSSL = JTHJXSSL;
    }

    public String getJTHJXSML() {
        return JTHJXSML;
    }

    public void setJTHJXSML(String JTHJXSML) {
        this.JTHJXSML = JTHJXSML;
    }

    public String getZTHJXSSR() {
        return ZTHJXSSR;
    }

    public void setZTHJXSSR(String ZTHJXSSR) {
        this.ZTHJXSSR = ZTHJXSSR;
    }

    public String getZTHJXSSL() {
        return ZTHJXSSL;
    }

    public void setZTHJXSSL(String ZTHJXSSL) {
        this.ZTHJXSSL = ZTHJXSSL;
    }

    public String getZTHJXSML() {
        return ZTHJXSML;
    }

    public void setZTHJXSML(String ZTHJXSML) {
        this.ZTHJXSML = ZTHJXSML;
    }
}
