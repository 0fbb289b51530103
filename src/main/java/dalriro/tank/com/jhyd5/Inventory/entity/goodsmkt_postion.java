/*
 * A mutable bean for one store found near a location, holding its id, name, address and distance
 * as plain strings with no parsing or checks, so any unit or format comes from whoever fills it.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

/**
 * 按定位查到的门店及距离。
 */
public class goodsmkt_postion {

    private String mktid;
    private String mktname;
    private String mktadress;
    private String distince;

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getMktname() {
        return mktname;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    public String getMktadress() {
        return mktadress;
    }

    public void setMktadress(String mktadress) {
        this.mktadress = mktadress;
    }

    public String getDistince() {
        return distince;
    }

    public void setDistince(String distince) {
        this.distince = distince;
    }
}
