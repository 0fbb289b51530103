/*
 * Holds the same four values as sdEntity plus sdsource and sdmkt, all as Strings with plain get
 * and set pairs and no link between fields. It does not extend sdEntity, so an sdEntity value has
 * to be copied across field by field.
 */
package dalriro.tank.com.jhyd5.entity;

public class sdNewEntity {
    private String sdgdid;
    private String sdname;
    private String sdunit;
    private String sdprice;
    private String sdsource;

    private String sdmkt;

    /**
     * The sdmkt accessors come first only by placement; they behave like the rest and can be
     * called in any order.
     */
    public String getSdmkt() {
        return sdmkt;
    }

    public void setSdmkt(String sdmkt) {
        this.sdmkt = sdmkt;
    }

    public String getSdgdid() {
        return sdgdid;
    }

    public void setSdgdid(String sdgdid) {
        this.sdgdid = sdgdid;
    }

    public String getSdname() {
        return sdname;
    }

    public void setSdname(String sdname) {
        this.sdname = sdname;
    }

    public String getSdunit() {
        return sdunit;
    }

    public void setSdunit(String sdunit) {
        this.sdunit = sdunit;
    }

    public String getSdprice() {
        return sdprice;
    }

    public void setSdprice(String sdprice) {
        this.sdprice = sdprice;
    }

    public String getSdsource() {
        return sdsource;
    }

    public void setSdsource(String sdsource) {
        this.sdsource = sdsource;
    }
}
