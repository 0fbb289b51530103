/*
 * Holds one store's line of the all-store sales report, filled by fastjson from the server's JSON.
 * All ten values are kept as strings exactly as received, with no parsing or validation.
 */
package dalriro.tank.com.jhyd5.reports.adapter;

/**
 * fastjson binds JSON keys to these properties through the setters, so renaming a field or
 * accessor changes which key it reads. The report activity also sends mktname, smdxse, smdml,
 * smdkll and smdkdj as sort column names, and its adapter displays six of these values.
 */
public class allmktEntity {
    private String smddate;
    private String smdkdj;
    private String smdtime;
    private String smdjdj;
    private String smdml;
    private String smdmll;
    private String mktname;
    private String smdkll;
    private String smdxse;
    private String smdxssl;

    public String getSmddate() {
        return smddate;
    }

    public void setSmddate(String smddate) {
        this.smddate = smddate;
    }

    public String getSmdkdj() {
        return smdkdj;
    }

    public void setSmdkdj(String smdkdj) {
        this.smdkdj = smdkdj;
    }

    public String getSmdtime() {
        return smdtime;
    }

    public void setSmdtime(String smdtime) {
        this.smdtime = smdtime;
    }

    public String getSmdjdj() {
        return smdjdj;
    }

    public void setSmdjdj(String smdjdj) {
        this.smdjdj = smdjdj;
    }

    public String getSmdml() {
        return smdml;
    }

    public void setSmdml(String smdml) {
        this.smdml = smdml;
    }

    public String getSmdmll() {
        return smdmll;
    }

    public void setSmdmll(String smdmll) {
        this.smdmll = smdmll;
    }

    public String getMktname() {
        return mktname;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    public String getSmdkll() {
        return smdkll;
    }

    public void setSmdkll(String smdkll) {
        this.smdkll = smdkll;
    }

    public String getSmdxse() {
        return smdxse;
    }

    public void setSmdxse(String smdxse) {
        this.smdxse = smdxse;
    }

    public String getSmdxssl() {
        return smdxssl;
    }

    public void setSmdxssl(String smdxssl) {
        this.smdxssl = smdxssl;
    }

}
