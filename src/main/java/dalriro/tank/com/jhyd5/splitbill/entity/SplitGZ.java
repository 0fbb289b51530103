/*
 * Holds two String values, sggzid and sggzname, through plain getters and setters; both start null
 * and either may be set to any text, including null.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

public class SplitGZ {
    private String sggzid;
    private String sggzname;


    public String getSggzid() {
        return sggzid;
    }

    public void setSggzid(String sggzid) {
        this.sggzid = sggzid;
    }

    public String getSggzname() {
        return sggzname;
    }

    public void setSggzname(String sggzname) {
        this.sggzname = sggzname;
    }
}
