/*
 * Mutable data holder of 19 String fields, each with a plain getter and setter and no validation,
 * so instances are filled and read one field at a time. It shares ten field names with mdddtotal
 * in the same package, such as bhgdid, bhsl and bhdate. The two classes are unrelated types, so
 * moving data between them means copying each field by hand.
 */
package dalriro.tank.com.jhyd5.hsx.entity;

/**
 * The default constructor leaves every field null, so code reading fields such as bhsl or bhprice
 * must handle null as well as text that does not parse.
 */
public class mddddetail {
    private String bhcatid;
    private String bhgdid;
    private String bhgdbar;
    private String bhcatname;
    private String bhgdname;
    /**
     * bhsl is stored as a String, so numeric use needs parsing, and Integer.parseInt or
     * Double.parseDouble would throw on null, empty or non-numeric text.
     */
    private String bhsl;
    private String bhmfid;

    public String getBhmfid() {
        return bhmfid;
    }

    public void setBhmfid(String bhmfid) {
        this.bhmfid = bhmfid;
    }

    public String getBhsl() {
        return bhsl;
    }

    public void setBhsl(String bhsl) {
        this.bhsl = bhsl;
    }

    /**
     * Declaration order has no effect: these fields sit after the first accessors but behave like
     * the ones above, each defaulting to null.
     */
    private String bhgdunit;
    private String bhdate;
    private String bhgfc;
    private String bhmktid;
    private String bhmktname;
    private String bhgdspec;
    private String operid;
    /**
     * bhsjje and bhprice are kept as text too, and nothing here relates their values to bhsl, so
     * any consistency between them rests with the code that fills the object.
     */
    private String bhsjje;
    private String bhprice;
    private String bhmktoper;
    private String bhdhdate;
    private String bhwlfs;

    public String getBhcatid() {
        return bhcatid;
    }

    public void setBhcatid(String bhcatid) {
        this.bhcatid = bhcatid;
    }

    public String getBhmktname() {
        return bhmktname;
    }

    public void setBhmktname(String bhmktname) {
        this.bhmktname = bhmktname;
    }

    public String getBhdate() {
        return bhdate;
    }

    public void setBhdate(String bhdate) {
        this.bhdate = bhdate;
    }

    public String getBhmktoper() {
        return bhmktoper;
    }

    public void setBhmktoper(String bhmktoper) {
        this.bhmktoper = bhmktoper;
    }

    public String getBhprice() {
        return bhprice;
    }

    public void setBhprice(String bhprice) {
        this.bhprice = bhprice;
    }

    public String getBhsjje() {
        return bhsjje;
    }

    public void setBhsjje(String bhsjje) {
        this.bhsjje = bhsjje;
    }

    public String getBhgdspec() {
        return bhgdspec;
    }

    public void setBhgdspec(String bhgdspec) {
        this.bhgdspec = bhgdspec;
    }

    public String getBhgdid() {
        return bhgdid;
    }

    public void setBhgdid(String bhgdid) {
        this.bhgdid = bhgdid;
    }

    public String getBhgdbar() {
        return bhgdbar;
    }

    public void setBhgdbar(String bhgdbar) {
        this.bhgdbar = bhgdbar;
    }

    public String getBhcatname() {
        return bhcatname;
    }

    public void setBhcatname(String bhcatname) {
        this.bhcatname = bhcatname;
    }

    public String getBhmktid() {
        return bhmktid;
    }

    public void setBhmktid(String bhmktid) {
        this.bhmktid = bhmktid;
    }

    public String getBhdhdate() {
        return bhdhdate;
    }

    public void setBhdhdate(String bhdhdate) {
        this.bhdhdate = bhdhdate;
    }

    public String getBhwlfs() {
        return bhwlfs;
    }

    public void setBhwlfs(String bhwlfs) {
        this.bhwlfs = bhwlfs;
    }

    public String getBhgdname() {
        return bhgdname;
    }

    public void setBhgdname(String bhgdname) {
        this.bhgdname = bhgdname;
    }

    public String getBhgdunit() {
        return bhgdunit;
    }

    public void setBhgdunit(String bhgdunit) {
        this.bhgdunit = bhgdunit;
    }

    public String getBhgfc() {
        return bhgfc;
    }

    public void setBhgfc(String bhgfc) {
        this.bhgfc = bhgfc;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }
}
