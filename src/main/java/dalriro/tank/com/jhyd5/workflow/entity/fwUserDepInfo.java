/*
 * Bean holding a user's last name, store id and name, and a department id; the entry screen treats
 * a null or blank mktid as no store configured.
 */
package dalriro.tank.com.jhyd5.workflow.entity;

/**
 * 流程录入人及其所在门店。
 */
public class fwUserDepInfo {

    private String lastname;
    private String mktid;
    private String mktname;
    private String fwdepid;

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getMktname() {
        return mktname;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    public String getFwdepid() {
        return fwdepid;
    }

    public void setFwdepid(String fwdepid) {
        this.fwdepid = fwdepid;
    }
}
