/*
 * Holds one detail line of a shipment as nine String values, each with a getter and setter.
 * mtshhead keeps a list of these, and MtStockAdapter prints four of them in each numbered entry of
 * a row.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

public class mtshdetail {
    private String mtdbillno;
    /**
     * Printed after the logistics code label in the adapter's row text.
     */
    private String mtdwlcode;
    private String mtdgdid;
    private String mtdbarcode;
    /**
     * Printed after the goods label at the start of each numbered entry.
     */
    private String mtdfdname;
    private String mtdspec;
    private String mtdunit;
    /**
     * Printed as the production batch, and mtdscrq below as the production date. A null in any of
     * the four printed fields shows as the text "null".
     */
    private String mtdscpc;
    private String mtdscrq;

    public String getMtdscpc() {
        return mtdscpc;
    }

    public void setMtdscpc(String mtdscpc) {
        this.mtdscpc = mtdscpc;
    }

    public String getMtdscrq() {
        return mtdscrq;
    }

    public void setMtdscrq(String mtdscrq) {
        this.mtdscrq = mtdscrq;
    }

    public String getMtdbillno() {
        return mtdbillno;
    }

    public void setMtdbillno(String mtdbillno) {
        this.mtdbillno = mtdbillno;
    }

    public String getMtdwlcode() {
        return mtdwlcode;
    }

    public void setMtdwlcode(String mtdwlcode) {
        this.mtdwlcode = mtdwlcode;
    }

    public String getMtdgdid() {
        return mtdgdid;
    }

    public void setMtdgdid(String mtdgdid) {
        this.mtdgdid = mtdgdid;
    }

    public String getMtdbarcode() {
        return mtdbarcode;
    }

    public void setMtdbarcode(String mtdbarcode) {
        this.mtdbarcode = mtdbarcode;
    }

    public String getMtdfdname() {
        return mtdfdname;
    }

    public void setMtdfdname(String mtdfdname) {
        this.mtdfdname = mtdfdname;
    }

    public String getMtdspec() {
        return mtdspec;
    }

    public void setMtdspec(String mtdspec) {
        this.mtdspec = mtdspec;
    }

    public String getMtdunit() {
        return mtdunit;
    }

    public void setMtdunit(String mtdunit) {
        this.mtdunit = mtdunit;
    }
}
