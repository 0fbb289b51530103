/*
 * Mutable data holder of 12 String fields with plain getters and setters. It repeats ten field
 * names of mddddetail and adds bhtotjs and bhjspec, but has no fields such as bhmktid, bhprice or
 * bhwlfs.
 */
package dalriro.tank.com.jhyd5.hsx.entity;

/**
 * No inheritance or conversion method links this class to mddddetail, so filling one from the
 * other means calling each matching getter and setter in turn.
 */
public class mdddtotal {
    private String bhcatid;
    private String bhgdid;
    private String bhgdbar;
    private String bhcatname;
    private String bhgdname;
    private String bhsl;
    private String bhgdunit;
    /**
     * bhtotjs and bhjspec are held as text like the rest, so any arithmetic on them or on bhsl
     * needs parsing and handling of null, which every field holds until set.
     */
    private String bhtotjs;
    private String bhjspec;
    private String bhdate;
    private String bhgdspec;

    public String getBhjspec() {
        return bhjspec;
    }

    public void setBhjspec(String bhjspec) {
        this.bhjspec = bhjspec;
    }

    public String getBhtotjs() {
        return bhtotjs;
    }

    public void setBhtotjs(String bhtotjs) {
        this.bhtotjs = bhtotjs;
    }

    public String getBhgdbar() {
        return bhgdbar;
    }

    public void setBhgdbar(String bhgdbar) {
        this.bhgdbar = bhgdbar;
    }

    public String getBhsl() {
        return bhsl;
    }

    public void setBhsl(String bhsl) {
        this.bhsl = bhsl;
    }

    public String getBhdate() {
        return bhdate;
    }

    public void setBhdate(String bhdate) {
        this.bhdate = bhdate;
    }

    /**
     * operid is declared apart from the other fields but is an ordinary private field with its own
     * accessors further down.
     */
    private String operid;

    public String getBhcatname() {
        return bhcatname;
    }

    public void setBhcatname(String bhcatname) {
        this.bhcatname = bhcatname;
    }

    public String getBhgdspec() {
        return bhgdspec;
    }

    public void setBhgdspec(String bhgdspec) {
        this.bhgdspec = bhgdspec;
    }

    public String getBhgdname() {
        return bhgdname;
    }

    public void setBhgdname(String bhgdname) {
        this.bhgdname = bhgdname;
    }


    public String getBhgdid() {
        return bhgdid;
    }

    public void setBhgdid(String bhgdid) {
        this.bhgdid = bhgdid;
    }

    public String getBhgdunit() {
        return bhgdunit;
    }

    public void setBhgdunit(String bhgdunit) {
        this.bhgdunit = bhgdunit;
    }

    public String getBhcatid() {
        return bhcatid;
    }

    public void setBhcatid(String bhcatid) {
        this.bhcatid = bhcatid;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }
}
