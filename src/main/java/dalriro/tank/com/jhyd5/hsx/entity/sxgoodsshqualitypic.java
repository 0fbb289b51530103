/*
 * Mutable holder of two String fields, sxqpbillno and sxqbpicurl, with plain getters and setters;
 * both stay null until set.
 */
package dalriro.tank.com.jhyd5.hsx.entity;

public class sxgoodsshqualitypic {
    private String sxqpbillno;
    private String sxqbpicurl;

    public String getSxqpbillno() {
        return sxqpbillno;
    }

    public void setSxqpbillno(String sxqpbillno) {
        this.sxqpbillno = sxqpbillno;
    }

    public String getSxqbpicurl() {
        return sxqbpicurl;
    }

    public void setSxqbpicurl(String sxqbpicurl) {
        this.sxqbpicurl = sxqbpicurl;
    }
}
