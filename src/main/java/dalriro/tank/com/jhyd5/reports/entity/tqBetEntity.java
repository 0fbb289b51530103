/*
 * Holds one row for a mktid as two parallel sets of eight String fields, prefixed jt and tq, each
 * with a date, week, lunar value, xs, ml, mll, kll and kdj. Every field has a plain getter and
 * setter and nothing links the two sets, so a caller must fill both sides for a complete row.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class tqBetEntity {

    private String mktid;
    private String jtdate;
    /**
     * The week and lunar fields are stored apart from the date; nothing here derives them from
     * jtdate or tqdate, so they disagree whenever a caller sets them inconsistently.
     */
    private String jtweek;
    private String jtlunar;
    private String jtxs;
    /**
     * ml and mll are independent strings on each side; nothing here computes mll from ml and xs,
     * so each must be supplied.
     */
    private String jtml;
    private String jtmll;
    private String jtkll;
    private String jtkdj;
    private String tqdate;
    private String tqweek;
    private String tqlunar;
    private String tqxs;
    private String tqml;
    private String tqmll;
    private String tqkll;
    private String tqkdj;

    /**
     * The accessors begin with the week and lunar pairs and then follow field order; the order has
     * no effect on behavior.
     */
    public String getJtweek() {
        return jtweek;
    }

    public void setJtweek(String jtweek) {
        this.jtweek = jtweek;
    }

    public String getJtlunar() {
        return jtlunar;
    }

    public void setJtlunar(String jtlunar) {
        this.jtlunar = jtlunar;
    }

    public String getTqweek() {
        return tqweek;
    }

    public void setTqweek(String tqweek) {
        this.tqweek = tqweek;
    }

    public String getTqlunar() {
        return tqlunar;
    }

    public void setTqlunar(String tqlunar) {
        this.tqlunar = tqlunar;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getJtdate() {
        return jtdate;
    }

    public void setJtdate(String jtdate) {
        this.jtdate = jtdate;
    }

    public String getJtxs() {
        return jtxs;
    }

    public void setJtxs(String jtxs) {
        this.jtxs = jtxs;
    }

    public String getJtml() {
        return jtml;
    }

    public void setJtml(String jtml) {
        this.jtml = jtml;
    }

    public String getJtmll() {
        return jtmll;
    }

    public void setJtmll(String jtmll) {
        this.jtmll = jtmll;
    }

    public String getJtkll() {
        return jtkll;
    }

    public void setJtkll(String jtkll) {
        this.jtkll = jtkll;
    }

    public String getJtkdj() {
        return jtkdj;
    }

    public void setJtkdj(String jtkdj) {
        this.jtkdj = jtkdj;
    }

    public String getTqdate() {
        return tqdate;
    }

    public void setTqdate(String tqdate) {
        this.tqdate = tqdate;
    }

    public String getTqxs() {
        return tqxs;
    }

    public void setTqxs(String tqxs) {
        this.tqxs = tqxs;
    }

    public String getTqml() {
        return tqml;
    }

    public void setTqml(String tqml) {
        this.tqml = tqml;
    }

    public String getTqmll() {
        return tqmll;
    }

    public void setTqmll(String tqmll) {
        this.tqmll = tqmll;
    }

    public String getTqkll() {
        return tqkll;
    }

    public void setTqkll(String tqkll) {
        this.tqkll = tqkll;
    }

    public String getTqkdj() {
        return tqkdj;
    }

    public void setTqkdj(String tqkdj) {
        this.tqkdj = tqkdj;
    }
}
