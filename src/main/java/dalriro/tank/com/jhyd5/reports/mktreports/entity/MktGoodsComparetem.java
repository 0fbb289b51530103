/*
 * Carries one row of a goods-level comparison with every value, numeric-looking ones included,
 * held as a String. A caller doing arithmetic must parse each value and handle null. The class
 * only stores and returns what its setters are given, and it defines no toString, equals or
 * hashCode. Printing an instance therefore shows Object's class-name-and-hash form, and two
 * instances with equal fields are not equal.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class MktGoodsComparetem {
    private String XSSR;
    private String TOPXSSR;
    private String TOPZDB;
    private String CATCNAME;
    private String ZDB;
    /**
     * DIFF_XSSR is kept as set; it is not recomputed when XSSR or TOPXSSR change.
     */
    private String DIFF_XSSR;
    private String MYCATID;
    private String HSML;
    private String TOPHSML;
    private String TOPCATID;
    /**
     * Any field that was never set returns null from its getter, not an empty string.
     */
    private String CATID;
    
    public String getXSSR () {
        return XSSR;
    }

    public void setXSSR (String value) {
        this.XSSR = value;
    }
    
    public String getTOPXSSR () {
        return TOPXSSR;
    }

    public void setTOPXSSR (String value) {
        this.TOPXSSR = value;
    }
    
    public String getTOPZDB () {
        return TOPZDB;
    }

    public void setTOPZDB (String value) {
        this.TOPZDB = value;
    }
    
    public String getCATCNAME () {
        return CATCNAME;
    }

    public void setCATCNAME (String value) {
        this.CATCNAME = value;
    }
    
    public String getZDB () {
        return ZDB;
    }

    public void setZDB (String value) {
        this.ZDB = value;
    }
    
    public String getDIFF_XSSR () {
        return DIFF_XSSR;
    }

    public void setDIFF_XSSR (String value) {
        this.DIFF_XSSR = value;
    }
    
    public String getMYCATID () {
        return MYCATID;
    }

    public void setMYCATID (String value) {
        this.MYCATID = value;
    }
    
    public String getHSML () {
        return HSML;
    }

    public void setHSML (String value) {
        this.HSML = value;
    }
    
    public String getTOPHSML () {
        return TOPHSML;
    }

    public void setTOPHSML (String value) {
        this.TOPHSML = value;
    }
    
    public String getTOPCATID () {
        return TOPCATID;
    }

    public void setTOPCATID (String value) {
        this.TOPCATID = value;
    }
    
    public String getCATID () {
        return CATID;
    }

    public void setCATID (String value) {
        this.CATID = value;
    }
    
}
