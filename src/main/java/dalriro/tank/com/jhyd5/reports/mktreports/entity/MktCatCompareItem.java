/*
 * Holds one row of a per-category comparison in mutable fields with paired accessors and no logic
 * of its own: each setter stores its argument unchanged and each getter returns it. No field is
 * computed from another, and toString renders all twelve fields on one line for logging.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

/**
 * 市场类别比较
 */
public class MktCatCompareItem {
    /**
     * The numeric fields are primitives, so a field that was never set reads 0.0 (or 0 for
     * COMPANY_RANK) and cannot be told apart from a real zero.
     */
    private double FIRST_XSSR;
    private String MKTID;
    private double XSSR;
    private int COMPANY_RANK;
    private double FIRST_STORE_ZDB;
    private String CATCNAME;
    private double FIRST_HSML;
    private double ZDB;
    private double HSML;
    private String FIRST_MKTID;
    private String CATID;
    private double XSSR_DIFF;

    
    
    /**
     * Accessor names keep the field spelling, and bean introspection leaves a name unchanged when
     * its first two letters are upper case. So getFIRST_XSSR exposes the property FIRST_XSSR, and
     * renaming an accessor renames that property.
     */
    public double getFIRST_XSSR () {
        return FIRST_XSSR;
    }

    public void setFIRST_XSSR (double value) {
        this.FIRST_XSSR = value;
    }
    
    public String getMKTID () {
        return MKTID;
    }

    public void setMKTID (String value) {
        this.MKTID = value;
    }
    
    public double getXSSR () {
        return XSSR;
    }

    public void setXSSR (double value) {
        this.XSSR = value;
    }
    
    public int getCOMPANY_RANK () {
        return COMPANY_RANK;
    }

    public void setCOMPANY_RANK (int value) {
        this.COMPANY_RANK = value;
    }
    
    public double getFIRST_STORE_ZDB () {
        return FIRST_STORE_ZDB;
    }

    public void setFIRST_STORE_ZDB (double value) {
        this.FIRST_STORE_ZDB = value;
    }
    
    public String getCATCNAME () {
        return CATCNAME;
    }

    public void setCATCNAME (String value) {
        this.CATCNAME = value;
    }
    
    public double getFIRST_HSML () {
        return FIRST_HSML;
    }

    public void setFIRST_HSML (double value) {
        this.FIRST_HSML = value;
    }
    
    public double getZDB () {
        return ZDB;
    }

    public void setZDB (double value) {
        this.ZDB = value;
    }
    
    public double getHSML () {
        return HSML;
    }

    public void setHSML (double value) {
        this.HSML = value;
    }
    
    public String getFIRST_MKTID () {
        return FIRST_MKTID;
    }

    public void setFIRST_MKTID (String value) {
        this.FIRST_MKTID = value;
    }
    
    public String getCATID () {
        return CATID;
    }

    public void setCATID (String value) {
        this.CATID = value;
    }
        /**
         * XSSR_DIFF is stored exactly as given; setting XSSR or FIRST_XSSR afterwards leaves it as
         * it was.
         */
        public double getXSSR_DIFF() {
        return XSSR_DIFF;
    }

    public void setXSSR_DIFF(double XSSR_DIFF) {
        this.XSSR_DIFF = XSSR_DIFF;
    }

    @Override
    public String toString() {
        // Doubles go through Double.toString, so 12345678.9 prints as 1.23456789E7. A String field
        // that was never set prints as a quoted null, for example MKTID='null'.
        return "MktCatCompareItem{" +
                "FIRST_XSSR=" + FIRST_XSSR +
                ", MKTID='" + MKTID + '\'' +
                ", XSSR=" + XSSR +
                ", COMPANY_RANK=" + COMPANY_RANK +
                ", FIRST_STORE_ZDB=" + FIRST_STORE_ZDB +
                ", CATCNAME='" + CATCNAME + '\'' +
                ", FIRST_HSML=" + FIRST_HSML +
                ", ZDB=" + ZDB +
                ", HSML=" + HSML +
                ", FIRST_MKTID='" + FIRST_MKTID + '\'' +
                ", CATID='" + CATID + '\'' +
                ", XSSR_DIFF=" + XSSR_DIFF +
                '}';
    }
}
