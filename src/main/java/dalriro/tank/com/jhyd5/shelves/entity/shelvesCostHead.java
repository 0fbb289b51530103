/*
 * Groups one shelf's cost data: its identifiers and position text, a totalcost string and the
 * cdList of shelvesCostDetail lines. totalcost is stored as given and nothing here sums cdList, so
 * the two can disagree.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

import java.util.List;

/**
 * 货架费用：货架及其费用明细。
 */
public class shelvesCostHead {

    /**
     * Shares its name with the scsysid field of shelvesCostDetail.
     */
    private String scsysid;
    private String sheselfid;
    private String shemktid;
    private String shemfname;
    private String sheposinfo;
    private String totalcost;
    /**
     * The fields from shemfid through shecreatename have setters only, so they cannot be read back
     * through this class.
     */
    private String shemfid;
    private String shemetra;
    private String sheremarks;
    private String shecreateid;
    private String shecreatename;
    /**
     * setCdList stores the list it is given, so outside changes to that list show here, and a null
     * stays null.
     */
    private List<shelvesCostDetail> cdList;

    public String getScsysid() {
        return scsysid;
    }

    public void setScsysid(String scsysid) {
        this.scsysid = scsysid;
    }

    public String getSheselfid() {
        return sheselfid;
    }

    public void setSheselfid(String sheselfid) {
        this.sheselfid = sheselfid;
    }

    public String getShemktid() {
        return shemktid;
    }

    public void setShemktid(String shemktid) {
        this.shemktid = shemktid;
    }

    public String getShemfname() {
        return shemfname;
    }

    public void setShemfname(String shemfname) {
        this.shemfname = shemfname;
    }

    public String getSheposinfo() {
        return sheposinfo;
    }

    public void setSheposinfo(String sheposinfo) {
        this.sheposinfo = sheposinfo;
    }

    public String getTotalcost() {
        return totalcost;
    }

    public void setTotalcost(String totalcost) {
        this.totalcost = totalcost;
    }

    public void setShemfid(String shemfid) {
        this.shemfid = shemfid;
    }

    public void setShemetra(String shemetra) {
        this.shemetra = shemetra;
    }

    public void setSheremarks(String sheremarks) {
        this.sheremarks = sheremarks;
    }

    public void setShecreateid(String shecreateid) {
        this.shecreateid = shecreateid;
    }

    public void setShecreatename(String shecreatename) {
        this.shecreatename = shecreatename;
    }

    public List<shelvesCostDetail> getCdList() {
        return cdList;
    }

    public void setCdList(List<shelvesCostDetail> cdList) {
        this.cdList = cdList;
    }
}
