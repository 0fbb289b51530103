/*
 * Holds one shelf record as plain string fields plus a list of goods entries, with a getter and
 * setter per field and no checks, so each value stays null until it is set.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

import java.util.List;

public class shelvesGoodsShelves {

    private String shesysid;

    private String sheselfid;

    private String shemktid;

    private String shemfid;

    private String shemfname;

    private String shecreatetime;

    private String sheposinfo;

    private String shecreateid;

    private String shemetra;

    private String shecreatename;

    private String sheremarks;

    /**
     * The only non-string field: it holds this shelf's goods entries and is null until setGdlist
     * runs.
     */
    private List<shelvesGoodsgoods> gdlist;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show up in
     * this record.
     */
    public List<shelvesGoodsgoods> getGdlist() {
        return gdlist;
    }

    /**
     * Keeps the given reference as is; null is accepted.
     */
    public void setGdlist(List<shelvesGoodsgoods> gdlist) {
        this.gdlist = gdlist;
    }

    public String getShesysid() {
        return shesysid;
    }

    public void setShesysid(String shesysid) {
        this.shesysid = shesysid;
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

    public String getShemfid() {
        return shemfid;
    }

    public void setShemfid(String shemfid) {
        this.shemfid = shemfid;
    }

    public String getShemfname() {
        return shemfname;
    }

    public void setShemfname(String shemfname) {
        this.shemfname = shemfname;
    }

    public String getShecreatetime() {
        return shecreatetime;
    }

    public void setShecreatetime(String shecreatetime) {
        this.shecreatetime = shecreatetime;
    }

    public String getSheposinfo() {
        return sheposinfo;
    }

    public void setSheposinfo(String sheposinfo) {
        this.sheposinfo = sheposinfo;
    }

    public String getShecreateid() {
        return shecreateid;
    }

    public void setShecreateid(String shecreateid) {
        this.shecreateid = shecreateid;
    }

    public String getShemetra() {
        return shemetra;
    }

    public void setShemetra(String shemetra) {
        this.shemetra = shemetra;
    }

    public String getShecreatename() {
        return shecreatename;
    }

    public void setShecreatename(String shecreatename) {
        this.shecreatename = shecreatename;
    }

    public String getSheremarks() {
        return sheremarks;
    }

    public void setSheremarks(String sheremarks) {
        this.sheremarks = sheremarks;
    }
}
