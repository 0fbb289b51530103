/*
 * Holds one row of a top-sales ranking. Measures are primitive doubles and XSSR_RANK is an int,
 * while identifiers, names, XSSR_DIFF, MARKET_TOTAL_SALES and MARKET_RANK_IN_COMPANY are Strings.
 * Each setter stores its argument and each getter returns it, with no checks or derived values.
 * toString builds a one-line dump for logging.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class MktTopSaleItem {
    private String JGLMFIDNAME;
    private double TOP_XSSR;
    private double TOP_HSML;
    private double XSSR;
    private double CABINET_RATIO;
    /**
     * XSSR_RANK is an int while MARKET_RANK_IN_COMPANY is a String, so a rank read from the latter
     * must be parsed before it can be compared numerically.
     */
    private int XSSR_RANK;
    private String JGLMFID;
    private double HSML;
    /**
     * TOP_STORE_RATIO and CABINET_RATIO are stored exactly as set; nothing here limits them to any
     * range.
     */
    private double TOP_STORE_RATIO;
    private String CLEAN_JGLMFID;
    private String TOP_STORE;
    private String JGLMARKET;// 公式市场
    /**
     * Here XSSR_DIFF is a String, while the field of the same name in MktCatCompareItem is a
     * double. Copying between the two classes therefore needs a conversion and a null check.
     */
    private String XSSR_DIFF;
    private String MARKET_TOTAL_SALES;
    private String MARKET_RANK_IN_COMPANY;

    public String getMARKET_RANK_IN_COMPANY() {
        return MARKET_RANK_IN_COMPANY;
    }

    public void setMARKET_RANK_IN_COMPANY(String MARKET_RANK_IN_COMPANY) {
        this.MARKET_RANK_IN_COMPANY = MARKET_RANK_IN_COMPANY;
    }

    public String getMARKET_TOTAL_SALES() {
        return MARKET_TOTAL_SALES;
    }

    public void setMARKET_TOTAL_SALES(String MARKET_TOTAL_SALES) {
        this.MARKET_TOTAL_SALES = MARKET_TOTAL_SALES;
    }

    public String getXSSR_DIFF() {
        return XSSR_DIFF;
    }

    public void setXSSR_DIFF(String XSSR_DIFF) {
        this.XSSR_DIFF = XSSR_DIFF;
    }

    public String getJGLMFIDNAME () {
        return JGLMFIDNAME;
    }
    public void setJGLMFIDNAME (String value) {
        this.JGLMFIDNAME = value;
    }

    public double getTOP_XSSR () {
        return TOP_XSSR;
    }

    public void setTOP_XSSR (double value) {
        this.TOP_XSSR = value;
    }

    public double getXSSR () {
        return XSSR;
    }

    public void setXSSR (double value) {
        this.XSSR = value;
    }

    public double getCABINET_RATIO () {
        return CABINET_RATIO;
    }

    public void setCABINET_RATIO (double value) {
        this.CABINET_RATIO = value;
    }

    public int getXSSR_RANK () {
        return XSSR_RANK;
    }

    public void setXSSR_RANK (int value) {
        this.XSSR_RANK = value;
    }

    public String getJGLMFID () {
        return JGLMFID;
    }

    public void setJGLMFID (String value) {
        this.JGLMFID = value;
    }


    public double getHSML () {
        return HSML;
    }

    public void setHSML (double value) {
        this.HSML = value;
    }

    public double getTOP_STORE_RATIO () {
        return TOP_STORE_RATIO;
    }

    public void setTOP_STORE_RATIO (double value) {
        this.TOP_STORE_RATIO = value;
    }

    public double getTOP_HSML() {
        return TOP_HSML;
    }

    public void setTOP_HSML(double TOP_HSML) {
        this.TOP_HSML = TOP_HSML;
    }

    public String getCLEAN_JGLMFID () {
        return CLEAN_JGLMFID;
    }

    public void setCLEAN_JGLMFID (String value) {
        this.CLEAN_JGLMFID = value;
    }

    public String getTOP_STORE () {
        return TOP_STORE;
    }

    public void setTOP_STORE (String value) {
        this.TOP_STORE = value;
    }

    public String getJGLMARKET() {
        return JGLMARKET;
    }

    public void setJGLMARKET(String JGLMARKET) {
        this.JGLMARKET = JGLMARKET;
    }

    @Override
    public String toString() {
        // The string covers the twelve fields from JGLMFIDNAME to JGLMARKET in declaration order.
        // XSSR_DIFF, MARKET_TOTAL_SALES and MARKET_RANK_IN_COMPANY are not part of it, so their
        // values do not show in logged output. Unset doubles print as 0.0 and unset Strings as
        // 'null'.
        return "MktTopSaleItem{" +
                "JGLMFIDNAME='" + JGLMFIDNAME + '\'' +
                ", TOP_XSSR=" + TOP_XSSR +
                ", TOP_HSML=" + TOP_HSML +
                ", XSSR=" + XSSR +
                ", CABINET_RATIO=" + CABINET_RATIO +
                ", XSSR_RANK=" + XSSR_RANK +
                ", JGLMFID='" + JGLMFID + '\'' +
                ", HSML=" + HSML +
                ", TOP_STORE_RATIO=" + TOP_STORE_RATIO +
                ", CLEAN_JGLMFID='" + CLEAN_JGLMFID + '\'' +
                ", TOP_STORE='" + TOP_STORE + '\'' +
                ", JGLMARKET='" + JGLMARKET + '\'' +
                '}';
    }
}
