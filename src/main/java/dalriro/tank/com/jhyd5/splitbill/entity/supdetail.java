/*
 * Stores one record's text values, each reached through a plain getter and setter with no checks,
 * parsing or defaults beyond null. Nothing here links an instance to the suphead whose supdlist
 * may hold it, so keeping sphsupid equal to that head's sphsupid is left to the caller.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

public class supdetail {
    private String spdsupid;
    private String spdsupname;
    /**
     * sphsupid sits among the spd fields and is set apart from spdsupid; the two may differ and
     * nothing compares them.
     */
    private String sphsupid;
    private String spdsuptel;
    private String spdgdid;
    private String spdbarcode;
    private String spdgdname;
    /**
     * spdmktid and spdmktname are independent; setting one never updates the other.
     */
    private String spdmktid;
    private String spdmktname;
    private String spdstatus;
    /**
     * spdoprid and spdoprname follow the same rule: each is stored as given, with no check that
     * they agree.
     */
    private String spdoprid;
    private String spdoprname;
    /**
     * spdctime is free text with no format check, returned exactly as stored.
     */
    private String spdctime;

    public String getSpdsupid() {
        return spdsupid;
    }

    public void setSpdsupid(String spdsupid) {
        this.spdsupid = spdsupid;
    }

    public String getSpdsupname() {
        return spdsupname;
    }

    public void setSpdsupname(String spdsupname) {
        this.spdsupname = spdsupname;
    }

    public String getSphsupid() {
        return sphsupid;
    }

    public void setSphsupid(String sphsupid) {
        this.sphsupid = sphsupid;
    }

    public String getSpdsuptel() {
        return spdsuptel;
    }

    public void setSpdsuptel(String spdsuptel) {
        this.spdsuptel = spdsuptel;
    }

    public String getSpdgdid() {
        return spdgdid;
    }

    public void setSpdgdid(String spdgdid) {
        this.spdgdid = spdgdid;
    }

    public String getSpdbarcode() {
        return spdbarcode;
    }

    public void setSpdbarcode(String spdbarcode) {
        this.spdbarcode = spdbarcode;
    }

    public String getSpdgdname() {
        return spdgdname;
    }

    public void setSpdgdname(String spdgdname) {
        this.spdgdname = spdgdname;
    }

    public String getSpdmktid() {
        return spdmktid;
    }

    public void setSpdmktid(String spdmktid) {
        this.spdmktid = spdmktid;
    }

    public String getSpdmktname() {
        return spdmktname;
    }

    public void setSpdmktname(String spdmktname) {
        this.spdmktname = spdmktname;
    }

    public String getSpdstatus() {
        return spdstatus;
    }

    public void setSpdstatus(String spdstatus) {
        this.spdstatus = spdstatus;
    }

    public String getSpdoprid() {
        return spdoprid;
    }

    public void setSpdoprid(String spdoprid) {
        this.spdoprid = spdoprid;
    }

    public String getSpdoprname() {
        return spdoprname;
    }

    public void setSpdoprname(String spdoprname) {
        this.spdoprname = spdoprname;
    }

    public String getSpdctime() {
        return spdctime;
    }

    public void setSpdctime(String spdctime) {
        this.spdctime = spdctime;
    }
}
