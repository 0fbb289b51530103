/*
 * Mutable data holder of nine String fields, each exposed through a plain getter and setter pair
 * with no validation, conversion or side effects.
 */
package dalriro.tank.com.jhyd5.hsx.entity;

/**
 * No constructor is declared, so every field stays null until its setter runs, and a getter called
 * before that returns null.
 */
public class cgbjGoodsEntity {
    private String gbid;
    private String gbbarcode;
    private String catcname;
    private String gbcatcode;
    private String gbcname;
    private String gbunit;
    /**
     * cgbjprice is held as text like every other field, so any arithmetic on it must parse it
     * first and cope with null or non-numeric values.
     */
    private String cgbjprice;
    private String isshow;
    private String xh;

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getCgbjprice() {
        return cgbjprice;
    }

    public void setCgbjprice(String cgbjprice) {
        this.cgbjprice = cgbjprice;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getGbbarcode() {
        return gbbarcode;
    }

    public void setGbbarcode(String gbbarcode) {
        this.gbbarcode = gbbarcode;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getGbcatcode() {
        return gbcatcode;
    }

    public void setGbcatcode(String gbcatcode) {
        this.gbcatcode = gbcatcode;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }
}
