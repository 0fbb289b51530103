/*
 * Holds one head record's text values plus a list of supdetail entries. The list is stored and
 * returned by reference with no copy, so changes made through the setter's argument or the
 * getter's result are shared; it starts null until set.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

import java.util.List;

public class suphead {
    private String sphsupid;
    private String sphsupname;
    /**
     * sphsuptel is stored as given, with no format check.
     */
    private String sphsuptel;
    private String sphnote;
    private String sphoprid;
    private String sphoprname;
    /**
     * sphctime is free text; no time format is enforced.
     */
    private String sphctime;
    private String sphmfid;
    /**
     * supdlist has no access modifier, so code in the same package can read or replace it directly
     * without the setter.
     */
    List<supdetail> supdlist;


    public List<supdetail> getSupdlist() {
        return supdlist;
    }

    public void setSupdlist(List<supdetail> supdlist) {
        this.supdlist = supdlist;
    }

    public String getSphsupid() {
        return sphsupid;
    }

    public void setSphsupid(String sphsupid) {
        this.sphsupid = sphsupid;
    }

    public String getSphsupname() {
        return sphsupname;
    }

    public void setSphsupname(String sphsupname) {
        this.sphsupname = sphsupname;
    }

    public String getSphsuptel() {
        return sphsuptel;
    }

    public void setSphsuptel(String sphsuptel) {
        this.sphsuptel = sphsuptel;
    }

    public String getSphnote() {
        return sphnote;
    }

    public void setSphnote(String sphnote) {
        this.sphnote = sphnote;
    }

    public String getSphoprid() {
        return sphoprid;
    }

    public void setSphoprid(String sphoprid) {
        this.sphoprid = sphoprid;
    }

    public String getSphoprname() {
        return sphoprname;
    }

    public void setSphoprname(String sphoprname) {
        this.sphoprname = sphoprname;
    }

    public String getSphctime() {
        return sphctime;
    }

    public void setSphctime(String sphctime) {
        this.sphctime = sphctime;
    }

    public String getSphmfid() {
        return sphmfid;
    }

    public void setSphmfid(String sphmfid) {
        this.sphmfid = sphmfid;
    }
}
