/*
 * Mutable data holder of eight String fields plus a list of sxgoodsshqualitypic objects, all read
 * and written through plain getters and setters with no checks.
 */
package dalriro.tank.com.jhyd5.hsx.entity;

import java.util.List;

public class sxgoodsshquality {
    private String xsqbillno;
    private String xsqgoodsname;
    private String uname;
    private String xsqgdid;
    private String xsqmarket;
    private String xsqflag;
    private String xsqperson;
    private String xsqtime;
    /**
     * piclist is package-private rather than private, so other classes in this package can read or
     * replace it directly without the accessors. It is null until set, so callers must check
     * before iterating.
     */
    List<sxgoodsshqualitypic> piclist;

    public List<sxgoodsshqualitypic> getPiclist() {
        return piclist;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both, and getPiclist hands out that same list.
     */
    public void setPiclist(List<sxgoodsshqualitypic> piclist) {
        this.piclist = piclist;
    }

    public String getXsqgoodsname() {
        return xsqgoodsname;
    }

    public void setXsqgoodsname(String xsqgoodsname) {
        this.xsqgoodsname = xsqgoodsname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getXsqgdid() {
        return xsqgdid;
    }

    public void setXsqgdid(String xsqgdid) {
        this.xsqgdid = xsqgdid;
    }

    public String getXsqmarket() {
        return xsqmarket;
    }

    public void setXsqmarket(String xsqmarket) {
        this.xsqmarket = xsqmarket;
    }

    public String getXsqflag() {
        return xsqflag;
    }

    public void setXsqflag(String xsqflag) {
        this.xsqflag = xsqflag;
    }

    public String getXsqperson() {
        return xsqperson;
    }

    public void setXsqperson(String xsqperson) {
        this.xsqperson = xsqperson;
    }

    public String getXsqtime() {
        return xsqtime;
    }

    public void setXsqtime(String xsqtime) {
        this.xsqtime = xsqtime;
    }

    public String getXsqbillno() {
        return xsqbillno;
    }

    public void setXsqbillno(String xsqbillno) {
        this.xsqbillno = xsqbillno;
    }
}
