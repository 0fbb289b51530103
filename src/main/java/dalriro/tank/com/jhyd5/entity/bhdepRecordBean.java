/*
 * Plain holder for nine String fields with getters and setters and no table annotations. mktid and
 * gbid are declared next to their accessors and the other seven after all of them, which changes
 * nothing at run time. No accessor validates or converts its value, so a field such as createtime
 * holds whatever text the caller supplied.
 */
package dalriro.tank.com.jhyd5.entity;

public class bhdepRecordBean {

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    /**
     * mktid starts null, and only setMktid changes it.
     */
    private String mktid;

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    private String gbid;

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getGdunit() {
        return gdunit;
    }

    public void setGdunit(String gdunit) {
        this.gdunit = gdunit;
    }

    public String getGdspec() {
        return gdspec;
    }

    public void setGdspec(String gdspec) {
        this.gdspec = gdspec;
    }

    public String getGddeepth() {
        return gddeepth;
    }

    public void setGddeepth(String gddeepth) {
        this.gddeepth = gddeepth;
    }

    public String getCreatebyid() {
        return createbyid;
    }

    public void setCreatebyid(String createbyid) {
        this.createbyid = createbyid;
    }

    public String getCreatebyname() {
        return createbyname;
    }

    public void setCreatebyname(String createbyname) {
        this.createbyname = createbyname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * These seven fields start null. Nothing fills them except their own setters, so a bean filled
     * only partly returns null for the rest.
     */
    private String gdname;
    private String gdunit;
    private String gdspec;
    private String gddeepth;
    private String createbyid;
    private String createbyname;
    private String createtime;
}
