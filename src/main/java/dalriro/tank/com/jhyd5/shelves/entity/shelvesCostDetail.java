/*
 * Holds one cost line as nine strings. Only cost, start date and end date have getters as well as
 * setters; the other six have setters only, so code reading this type sees just those three.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 货架费用明细。
 */
public class shelvesCostDetail {

    /**
     * The amount is text, so any summing must convert it first.
     */
    private String sccost;
    private String scstartdate;
    private String scenddate;
    /**
     * Shares its name with scsysid in shelvesCostHead, which holds a list of these lines in
     * cdList.
     */
    private String scsysid;
    private String scostid;
    private String sccreatdate;
    private String scoperid;
    private String scopername;
    private String scremark;

    public String getSccost() {
        return sccost;
    }

    public void setSccost(String sccost) {
        this.sccost = sccost;
    }

    public String getScstartdate() {
        return scstartdate;
    }

    public void setScstartdate(String scstartdate) {
        this.scstartdate = scstartdate;
    }

    public String getScenddate() {
        return scenddate;
    }

    public void setScenddate(String scenddate) {
        this.scenddate = scenddate;
    }

    public void setScsysid(String scsysid) {
        this.scsysid = scsysid;
    }

    public void setScostid(String scostid) {
        this.scostid = scostid;
    }

    public void setSccreatdate(String sccreatdate) {
        this.sccreatdate = sccreatdate;
    }

    public void setScoperid(String scoperid) {
        this.scoperid = scoperid;
    }

    public void setScopername(String scopername) {
        this.scopername = scopername;
    }

    public void setScremark(String scremark) {
        this.scremark = scremark;
    }
}
