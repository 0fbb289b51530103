/*
 * Mutable holder of six String values, each with a plain getter and setter. Nothing is validated
 * or derived, and every field stays null until it is set.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

public class cd_gd {
    /**
     * No constructor is declared, so the implicit no-argument one leaves all fields null. A caller
     * filling the object from another source must call each setter it needs.
     */
    private String cdgdid,cdbarcode,cdgdname,cdbzhl,cdcatid,cdunit;

    public String getCdgdid() {
        return cdgdid;
    }

    public void setCdgdid(String cdgdid) {
        this.cdgdid = cdgdid;
    }

    public String getCdbarcode() {
        return cdbarcode;
    }

    public void setCdbarcode(String cdbarcode) {
        this.cdbarcode = cdbarcode;
    }

    public String getCdgdname() {
        return cdgdname;
    }

    public void setCdgdname(String cdgdname) {
        this.cdgdname = cdgdname;
    }

    public String getCdbzhl() {
        return cdbzhl;
    }

    public void setCdbzhl(String cdbzhl) {
        this.cdbzhl = cdbzhl;
    }

    public String getCdcatid() {
        return cdcatid;
    }

    public void setCdcatid(String cdcatid) {
        this.cdcatid = cdcatid;
    }

    public String getCdunit() {
        return cdunit;
    }

    public void setCdunit(String cdunit) {
        this.cdunit = cdunit;
    }
}
