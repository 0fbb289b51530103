/*
 * Read-only holder for one position: latitude, longitude and an address line. LocationUtil leaves
 * the address empty when its lookup finds nothing.
 */
package dalriro.tank.com.jhyd5.utils;

/**
 * 定位结果：经纬度和地址。
 */
public class LocationBean {
    private double latitude;
    private double longitude;
    private String address;

    public LocationBean(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
