/*
 * Holds four String values, sdgdid, sdname, sdunit and sdprice; setters store each one as given,
 * and getters return it, or null when it was never set.
 */
package dalriro.tank.com.jhyd5.entity;

public class sdEntity {
    private String sdgdid;
    private String sdname;
    private String sdunit;
    private String sdprice;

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

    /**
     * sdprice is text, so comparing two prices as Strings would put "10" before "9"; parse them
     * before comparing.
     */
    public String getSdprice() {
        return sdprice;
    }

    public void setSdprice(String sdprice) {
        this.sdprice = sdprice;
    }
}
