/*
 * A data holder for one detail line of a bill, with six String fields and their accessors. The
 * bill-list adapter reads the name, goods id, quantity and unit of each line to build a row's
 * text.
 */
package dalriro.tank.com.jhyd5.szbh.entity;

public class szbhbilldetail {
    private String bfdbillno;
    /**
     * The adapter numbers lines from their list position, not from this field.
     */
    private String bfdrowno;
    private String bfdgdid;
    private String bfdname;
    private String bfdbhsl;
    private String bfddhunit;

    public String getBfdbillno() {
        return bfdbillno;
    }

    public void setBfdbillno(String bfdbillno) {
        this.bfdbillno = bfdbillno;
    }

    public String getBfdrowno() {
        return bfdrowno;
    }

    public void setBfdrowno(String bfdrowno) {
        this.bfdrowno = bfdrowno;
    }

    public String getBfdgdid() {
        return bfdgdid;
    }

    public void setBfdgdid(String bfdgdid) {
        this.bfdgdid = bfdgdid;
    }

    public String getBfdname() {
        return bfdname;
    }

    public void setBfdname(String bfdname) {
        this.bfdname = bfdname;
    }

    public String getBfdbhsl() {
        return bfdbhsl;
    }

    public void setBfdbhsl(String bfdbhsl) {
        this.bfdbhsl = bfdbhsl;
    }

    public String getBfddhunit() {
        return bfddhunit;
    }

    public void setBfddhunit(String bfddhunit) {
        this.bfddhunit = bfddhunit;
    }
}
