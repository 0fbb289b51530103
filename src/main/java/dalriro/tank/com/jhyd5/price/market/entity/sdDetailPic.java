/*
 * Plain mutable bean of five String fields, each with a getter and setter and no checks;
 * sdDetailInfo holds a list of these. Fields start as null and keep whatever text is set,
 * including values that look like numbers or times.
 */
package dalriro.tank.com.jhyd5.price.market.entity;

public class sdDetailPic {
    private String sdpabb;
    private String sdpuid;
    private String sdpxh;
    private String sdpurl;
    private String sdptime;

    public String getSdpabb() {
        return sdpabb;
    }

    public void setSdpabb(String sdpabb) {
        this.sdpabb = sdpabb;
    }

    public String getSdpuid() {
        return sdpuid;
    }

    public void setSdpuid(String sdpuid) {
        this.sdpuid = sdpuid;
    }

    public String getSdpxh() {
        return sdpxh;
    }

    public void setSdpxh(String sdpxh) {
        this.sdpxh = sdpxh;
    }

    public String getSdpurl() {
        return sdpurl;
    }

    public void setSdpurl(String sdpurl) {
        this.sdpurl = sdpurl;
    }

    public String getSdptime() {
        return sdptime;
    }

    public void setSdptime(String sdptime) {
        this.sdptime = sdptime;
    }
}
