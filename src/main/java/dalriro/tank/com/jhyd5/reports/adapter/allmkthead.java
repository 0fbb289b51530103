/*
 * Top-level shape of the all-store sales response: the per-store rows plus report-wide totals,
 * parsed from JSON by fastjson in a single call.
 */
package dalriro.tank.com.jhyd5.reports.adapter;

import java.util.List;

public class allmkthead {
    /**
     * Passed straight to the row adapter. fastjson leaves it null when the JSON has no mktlist
     * key.
     */
    private List<allmktEntity> mktlist;
    private String mktnum;
    /**
     * The total fields are copied into the header TextViews unchanged, so any formatting comes
     * from the server.
     */
    private String totalxse;
    private String totalml;
    private String totalkll;
    private String pjkdj;

    public List<allmktEntity> getMktlist() {
        return mktlist;
    }

    public void setMktlist(List<allmktEntity> mktlist) {
        this.mktlist = mktlist;
    }

    public String getMktnum() {
        return mktnum;
    }

    public void setMktnum(String mktnum) {
        this.mktnum = mktnum;
    }

    public String getTotalxse() {
        return totalxse;
    }

    public void setTotalxse(String totalxse) {
        this.totalxse = totalxse;
    }

    public String getTotalml() {
        return totalml;
    }

    public void setTotalml(String totalml) {
        this.totalml = totalml;
    }

    public String getTotalkll() {
        return totalkll;
    }

    public void setTotalkll(String totalkll) {
        this.totalkll = totalkll;
    }

    public String getPjkdj() {
        return pjkdj;
    }

    public void setPjkdj(String pjkdj) {
        this.pjkdj = pjkdj;
    }

}
