/*
 * Mutable bean of six String values, each reached through a getter and setter pair, with no checks
 * or conversion applied.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

public class cd_opr {
    /**
     * opredit and oprok are Strings like the other fields, so tests on them compare text. A null
     * from an unset field must be handled before calling equals on it.
     */
    private String oprid,oprname,oprpwd,opredit,oprok,opruid;

    public String getOprid() {
        return oprid;
    }

    public void setOprid(String oprid) {
        this.oprid = oprid;
    }

    public String getOprname() {
        return oprname;
    }

    public void setOprname(String oprname) {
        this.oprname = oprname;
    }

    public String getOprpwd() {
        return oprpwd;
    }

    public void setOprpwd(String oprpwd) {
        this.oprpwd = oprpwd;
    }

    public String getOpredit() {
        return opredit;
    }

    public void setOpredit(String opredit) {
        this.opredit = opredit;
    }

    public String getOprok() {
        return oprok;
    }

    public void setOprok(String oprok) {
        this.oprok = oprok;
    }

    public String getOpruid() {
        return opruid;
    }

    public void setOpruid(String opruid) {
        this.opruid = opruid;
    }


}
