/*
 * Plain holder for one row of eight String fields, each with a getter and a setter that stores the
 * value as given.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class XsStatusEntity {

    /**
     * rank is text, so ordering rows by it needs parsing, and like every field here it stays null
     * until set. rank, mkt and kdj also appear in Entity_onnet.
     */
    private String rank;
    private String mkt;
    private String xs;
    private String ml;
    private String zb;
    private String other;
    private String kdj;
    private String zkl;

    /**
     * The accessors cover the last four fields in reverse (zkl, kdj, other, zb), then rank, mkt,
     * xs and ml in declaration order.
     */
    public String getZkl() {
        return zkl;
    }

    public void setZkl(String zkl) {
        this.zkl = zkl;
    }

    public String getKdj() {
        return kdj;
    }

    public void setKdj(String kdj) {
        this.kdj = kdj;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getZb() {
        return zb;
    }

    public void setZb(String zb) {
        this.zb = zb;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public String getXs() {
        return xs;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }
}
