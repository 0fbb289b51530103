/*
 * Plain data holder for one detail row of a bill: a bill number and row number, two parallel
 * groups of eight goods fields, four further string values and a match flag, each reached only
 * through its getter and setter. Every value except the flag is a String, so nothing here parses,
 * checks or computes numbers, and callers that need arithmetic must convert the text themselves. A
 * row is built with the implicit no-argument constructor and filled by setters, and any field left
 * unset stays null.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

public class bsxdbdetail {
    /**
     * Holds the bill number of its row; the head class keeps its own bill number in bshbillno
     * along with a list of these rows, and nothing in either class keeps the two numbers equal.
     */
    private String bsdbillno;
    private String bsdrowno;

    /**
     * First group of goods fields, all with the bsdf prefix; the group at bsds repeats the same
     * eight kinds of field, so a change to the shape of one group usually needs a matching change
     * to the other.
     */
    private String bsdfgdid;
    private String bsdfbarcode;
    private String bsdfname;
    private String bsdfspec;
    private String bsdfcatid;
    private String bsdfppcode;
    private String bsdfjxtax;
    private String bsdfunit;

    private String bsdsgdid;
    private String bsdsbarcode;
    private String bsdsname;
    private String bsdsspec;
    private String bsdscatid;
    private String bsdsppcode;
    private String bsdsjxtax;
    private String bsdsunit;

    /**
     * These four values are stored exactly as given; none is derived from another here, so setting
     * one leaves the others unchanged.
     */
    private String bsdhsjj;
    private String bsdsl;
    private String bsdhsjjje;
    private String bsdbhsjjje;
    /**
     * The only primitive field, so it starts false and can never be null, unlike every String
     * field above.
     */
    private boolean isMatched;

    /**
     * Under the JavaBeans naming convention the pair isMatched and setMatched exposes a property
     * named matched, not isMatched.
     */
    public boolean isMatched() { return isMatched; }
    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public String getBsdbillno() {
        return bsdbillno;
    }

    public void setBsdbillno(String bsdbillno) {
        this.bsdbillno = bsdbillno;
    }

    public String getBsdrowno() {
        return bsdrowno;
    }

    public void setBsdrowno(String bsdrowno) {
        this.bsdrowno = bsdrowno;
    }

    public String getBsdfgdid() {
        return bsdfgdid;
    }

    public void setBsdfgdid(String bsdfgdid) {
        this.bsdfgdid = bsdfgdid;
    }

    public String getBsdfbarcode() {
        return bsdfbarcode;
    }

    public void setBsdfbarcode(String bsdfbarcode) {
        this.bsdfbarcode = bsdfbarcode;
    }

    public String getBsdfname() {
        return bsdfname;
    }

    public void setBsdfname(String bsdfname) {
        this.bsdfname = bsdfname;
    }

    public String getBsdfspec() {
        return bsdfspec;
    }

    public void setBsdfspec(String bsdfspec) {
        this.bsdfspec = bsdfspec;
    }

    public String getBsdfcatid() {
        return bsdfcatid;
    }

    public void setBsdfcatid(String bsdfcatid) {
        this.bsdfcatid = bsdfcatid;
    }

    public String getBsdfppcode() {
        return bsdfppcode;
    }

    public void setBsdfppcode(String bsdfppcode) {
        this.bsdfppcode = bsdfppcode;
    }

    public String getBsdfjxtax() {
        return bsdfjxtax;
    }

    public void setBsdfjxtax(String bsdfjxtax) {
        this.bsdfjxtax = bsdfjxtax;
    }

    public String getBsdfunit() {
        return bsdfunit;
    }

    public void setBsdfunit(String bsdfunit) {
        this.bsdfunit = bsdfunit;
    }

    public String getBsdsgdid() {
        return bsdsgdid;
    }

    public void setBsdsgdid(String bsdsgdid) {
        this.bsdsgdid = bsdsgdid;
    }

    public String getBsdsbarcode() {
        return bsdsbarcode;
    }

    public void setBsdsbarcode(String bsdsbarcode) {
        this.bsdsbarcode = bsdsbarcode;
    }

    public String getBsdsname() {
        return bsdsname;
    }

    public void setBsdsname(String bsdsname) {
        this.bsdsname = bsdsname;
    }

    public String getBsdsspec() {
        return bsdsspec;
    }

    public void setBsdsspec(String bsdsspec) {
        this.bsdsspec = bsdsspec;
    }

    public String getBsdscatid() {
        return bsdscatid;
    }

    public void setBsdscatid(String bsdscatid) {
        this.bsdscatid = bsdscatid;
    }

    public String getBsdsppcode() {
        return bsdsppcode;
    }

    public void setBsdsppcode(String bsdsppcode) {
        this.bsdsppcode = bsdsppcode;
    }

    public String getBsdsjxtax() {
        return bsdsjxtax;
    }

    public void setBsdsjxtax(String bsdsjxtax) {
        this.bsdsjxtax = bsdsjxtax;
    }

    public String getBsdsunit() {
        return bsdsunit;
    }

    public void setBsdsunit(String bsdsunit) {
        this.bsdsunit = bsdsunit;
    }

    public String getBsdhsjj() {
        return bsdhsjj;
    }

    public void setBsdhsjj(String bsdhsjj) {
        this.bsdhsjj = bsdhsjj;
    }

    public String getBsdsl() {
        return bsdsl;
    }

    public void setBsdsl(String bsdsl) {
        this.bsdsl = bsdsl;
    }

    public String getBsdhsjjje() {
        return bsdhsjjje;
    }

    public void setBsdhsjjje(String bsdhsjjje) {
        this.bsdhsjjje = bsdhsjjje;
    }

    public String getBsdbhsjjje() {
        return bsdbhsjjje;
    }

    public void setBsdbhsjjje(String bsdbhsjjje) {
        this.bsdbhsjjje = bsdbhsjjje;
    }
}
