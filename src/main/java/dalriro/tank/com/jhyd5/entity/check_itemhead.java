/*
 * Holds one row of the check_itemhead table: seven String fields keyed by mainid, a String getflag
 * and a boolean intime. Setters only store and getters only return. So mainstarttime, mainendtime,
 * mainxh and mainpersent are kept as text, and nothing here parses or compares them.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="check_itemhead")
public class check_itemhead{
    @Id(column = "mainid")
    private String mainid;
    private String maincontent;
    /**
     * mainstarttime and mainendtime are Strings. Nothing here checks that either parses as a time
     * or that the start comes before the end.
     */
    private String mainstarttime;
    private String mainendtime;
    private String mainxh;
    private String mainpersent;
    private String mainisrun;

    /**
     * Because this field's name begins with get, its accessors are getGetflag and setGetflag, and
     * JavaBean tools see a property named getflag.
     */
    private String getflag;

    public String getGetflag() {
        return getflag;
    }

    public void setGetflag(String getflag) {
        this.getflag = getflag;
    }

    /**
     * intime has no initializer, so it reads false until setIntime(true) is called. The is prefix
     * on the getter gives a bean property named intime.
     */
    public boolean isIntime() {
        return intime;
    }

    public void setIntime(boolean intime) {
        this.intime = intime;
    }

    /**
     * intime is declared after its accessors, and that order has no effect at run time.
     */
    private boolean intime;
    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
    }

    public void setMainstarttime(String mainstarttime) {
        this.mainstarttime = mainstarttime;
    }

    public void setMainendtime(String mainendtime) {
        this.mainendtime = mainendtime;
    }

    public void setMainxh(String mainxh) {
        this.mainxh = mainxh;
    }

    public void setMainpersent(String mainpersent) {
        this.mainpersent = mainpersent;
    }

    public void setMainisrun(String mainisrun) {
        this.mainisrun = mainisrun;
    }

    public String getMainid() {

        return mainid;
    }

    public String getMaincontent() {
        return maincontent;
    }

    public String getMainstarttime() {
        return mainstarttime;
    }

    public String getMainendtime() {
        return mainendtime;
    }

    public String getMainxh() {
        return mainxh;
    }

    public String getMainpersent() {
        return mainpersent;
    }

    public String getMainisrun() {
        return mainisrun;
    }
}
