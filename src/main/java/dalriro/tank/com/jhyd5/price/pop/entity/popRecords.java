/*
 * Holds one record as twelve lower-case String fields, each with a plain getter and setter and no
 * logic, so values pass through unchanged. Unlike the two upper-case classes, this one keeps both
 * the old and the new value side by side, and it records who created the entry and when.
 */
package dalriro.tank.com.jhyd5.price.pop.entity;

/**
 * 促销录入记录。
 */
public class popRecords {

    private String pgdid;
    private String pbarcode;
    private String pgdname;
    private String punit;
    private String poldsj;
    /**
     * poldsj and pnewsj are plain text; psjzkl and pzkfd are stored beside them, and nothing here
     * derives either one from the two values.
     */
    private String pnewsj;
    private String psjzkl;
    private String pzkfd;
    /**
     * pstart and pend are single strings, whereas the other two classes keep date and time apart,
     * so a conversion has to join or split them.
     */
    private String pstart;
    private String pend;
    private String pcreateby;
    private String pcreatetime;

    public String getPgdid() {
        return pgdid;
    }

    public void setPgdid(String pgdid) {
        this.pgdid = pgdid;
    }

    public String getPbarcode() {
        return pbarcode;
    }

    public void setPbarcode(String pbarcode) {
        this.pbarcode = pbarcode;
    }

    public String getPgdname() {
        return pgdname;
    }

    public void setPgdname(String pgdname) {
        this.pgdname = pgdname;
    }

    public String getPunit() {
        return punit;
    }

    public void setPunit(String punit) {
        this.punit = punit;
    }

    public String getPoldsj() {
        return poldsj;
    }

    public void setPoldsj(String poldsj) {
        this.poldsj = poldsj;
    }

    public String getPnewsj() {
        return pnewsj;
    }

    public void setPnewsj(String pnewsj) {
        this.pnewsj = pnewsj;
    }

    public String getPsjzkl() {
        return psjzkl;
    }

    public void setPsjzkl(String psjzkl) {
        this.psjzkl = psjzkl;
    }

    public String getPzkfd() {
        return pzkfd;
    }

    public void setPzkfd(String pzkfd) {
        this.pzkfd = pzkfd;
    }

    public String getPstart() {
        return pstart;
    }

    public void setPstart(String pstart) {
        this.pstart = pstart;
    }

    public String getPend() {
        return pend;
    }

    public void setPend(String pend) {
        this.pend = pend;
    }

    public String getPcreateby() {
        return pcreateby;
    }

    public void setPcreateby(String pcreateby) {
        this.pcreateby = pcreateby;
    }

    public String getPcreatetime() {
        return pcreatetime;
    }

    public void setPcreatetime(String pcreatetime) {
        this.pcreatetime = pcreatetime;
    }
}
