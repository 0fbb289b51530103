/*
 * Holds the shelf module's permission values as eight String fields, each with a setter. Every
 * field except mktlist also has a getter. Lists and flags alike stay as raw text, so any splitting
 * or comparing is left to the caller.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 货架模块的操作权限（可编辑、可维护费用及可用柜组）。
 */
public class shelvesoper {

    /**
     * Has a setter but no getter, so it can only be written through this class.
     */
    private String mktlist;
    private String mflist;
    private String allmflist;
    private String allmfname;
    private String costmfidlist;
    private String costmfnamelist;
    /**
     * Both flags are plain strings; nothing here turns them into booleans.
     */
    private String iscanedit;
    private String iscancost;

    public void setMktlist(String mktlist) {
        this.mktlist = mktlist;
    }

    public String getMflist() {
        return mflist;
    }

    public void setMflist(String mflist) {
        this.mflist = mflist;
    }

    public String getAllmflist() {
        return allmflist;
    }

    public void setAllmflist(String allmflist) {
        this.allmflist = allmflist;
    }

    public String getAllmfname() {
        return allmfname;
    }

    public void setAllmfname(String allmfname) {
        this.allmfname = allmfname;
    }

    public String getCostmfidlist() {
        return costmfidlist;
    }

    public void setCostmfidlist(String costmfidlist) {
        this.costmfidlist = costmfidlist;
    }

    public String getCostmfnamelist() {
        return costmfnamelist;
    }

    public void setCostmfnamelist(String costmfnamelist) {
        this.costmfnamelist = costmfnamelist;
    }

    public String getIscanedit() {
        return iscanedit;
    }

    public void setIscanedit(String iscanedit) {
        this.iscanedit = iscanedit;
    }

    public String getIscancost() {
        return iscancost;
    }

    public void setIscancost(String iscancost) {
        this.iscancost = iscancost;
    }
}
