/*
 * Pairs two catBetItem records, agoods and bgoods, under one gdid string; nothing here ties gdid
 * to either item's JGLGDID, and either side may stay null independently.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class catBetGoods {

    private String gdid;
    private catBetItem agoods;
    private catBetItem bgoods;


    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public catBetItem getAgoods() {
        return agoods;
    }

    public void setAgoods(catBetItem agoods) {
        this.agoods = agoods;
    }

    public catBetItem getBgoods() {
        return bgoods;
    }

    public void setBgoods(catBetItem bgoods) {
        this.bgoods = bgoods;
    }
}
