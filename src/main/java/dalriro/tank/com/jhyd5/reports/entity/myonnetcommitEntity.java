/*
 * Holds one record as eleven String fields, each prefixed nd and each read and replaced directly
 * through its own getter and setter, with no parsing or checks; every field stays null until set.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class myonnetcommitEntity {
    private String ndsalenum;
    private String ndgoodname;
    /**
     * ndseqid and ndidentify are independent strings, and nothing here makes either unique across
     * records.
     */
    private String ndseqid;
    private String ndoperid;
    private String ndgoodcode;
    private String ndmktid;
    /**
     * nddate and ndtime are separate strings, so ordering records by moment needs both, and text
     * order matches time order only if the source gives them a fixed, zero-padded format.
     */
    private String nddate;
    private String ndtime;
    private String ndopername;
    /**
     * ndamount is text like the rest; totals across records need parsing, and the caller must
     * handle an empty or null value.
     */
    private String ndamount;
    private String ndidentify;

    public String getNdsalenum() {
        return ndsalenum;
    }

    public void setNdsalenum(String ndsalenum) {
        this.ndsalenum = ndsalenum;
    }

    public String getNdgoodname() {
        return ndgoodname;
    }

    public void setNdgoodname(String ndgoodname) {
        this.ndgoodname = ndgoodname;
    }

    public String getNdseqid() {
        return ndseqid;
    }

    public void setNdseqid(String ndseqid) {
        this.ndseqid = ndseqid;
    }

    public String getNdoperid() {
        return ndoperid;
    }

    public void setNdoperid(String ndoperid) {
        this.ndoperid = ndoperid;
    }

    public String getNdgoodcode() {
        return ndgoodcode;
    }

    public void setNdgoodcode(String ndgoodcode) {
        this.ndgoodcode = ndgoodcode;
    }

    public String getNdmktid() {
        return ndmktid;
    }

    public void setNdmktid(String ndmktid) {
        this.ndmktid = ndmktid;
    }

    public String getNddate() {
        return nddate;
    }

    public void setNddate(String nddate) {
        this.nddate = nddate;
    }

    public String getNdtime() {
        return ndtime;
    }

    public void setNdtime(String ndtime) {
        this.ndtime = ndtime;
    }

    public String getNdopername() {
        return ndopername;
    }

    public void setNdopername(String ndopername) {
        this.ndopername = ndopername;
    }

    public String getNdamount() {
        return ndamount;
    }

    public void setNdamount(String ndamount) {
        this.ndamount = ndamount;
    }

    public String getNdidentify() {
        return ndidentify;
    }

    public void setNdidentify(String ndidentify) {
        this.ndidentify = ndidentify;
    }
}
