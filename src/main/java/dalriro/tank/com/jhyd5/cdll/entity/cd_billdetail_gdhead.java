/*
 * Pairs six String values with a list of cd_billdetail_gddetail rows, so one instance heads a
 * group of those row objects. Setters store what they receive, and getters hand back the same
 * references without copying or checking them.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

import java.util.List;

public class cd_billdetail_gdhead {
    private String bdgdid,bdbarcode,bdgdname,bdpsfhsl,bdpsfhjs,bdbzhl;
    /**
     * This field has no access modifier, unlike the String fields, so classes in this package can
     * read or replace it without the accessors. It starts null, not empty, until setDlist is
     * called.
     */
    List<cd_billdetail_gddetail> dlist;

    public String getBdbzhl() {
        return bdbzhl;
    }

    public void setBdbzhl(String bdbzhl) {
        this.bdbzhl = bdbzhl;
    }

    public List<cd_billdetail_gddetail> getDlist() {
        return dlist;
    }

    /**
     * Keeps the caller's list object itself, so later changes made to that list also show up
     * through getDlist.
     */
    public void setDlist(List<cd_billdetail_gddetail> dlist) {
        this.dlist = dlist;
    }

    public String getBdgdid() {
        return bdgdid;
    }

    public void setBdgdid(String bdgdid) {
        this.bdgdid = bdgdid;
    }

    public String getBdbarcode() {
        return bdbarcode;
    }

    public void setBdbarcode(String bdbarcode) {
        this.bdbarcode = bdbarcode;
    }

    public String getBdgdname() {
        return bdgdname;
    }

    public void setBdgdname(String bdgdname) {
        this.bdgdname = bdgdname;
    }

    public String getBdpsfhsl() {
        return bdpsfhsl;
    }

    public void setBdpsfhsl(String bdpsfhsl) {
        this.bdpsfhsl = bdpsfhsl;
    }

    public String getBdpsfhjs() {
        return bdpsfhjs;
    }

    public void setBdpsfhjs(String bdpsfhjs) {
        this.bdpsfhjs = bdpsfhjs;
    }
}
