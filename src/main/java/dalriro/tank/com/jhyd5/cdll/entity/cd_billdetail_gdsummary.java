/*
 * Plain holder pairing a summary String with a list of cd_billdetail_gdhead entries; the setters
 * keep the given references, and the class has no other logic.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

import java.util.List;

/**
 * 按商品汇总的配送单：汇总说明及单据列表。
 */
public class cd_billdetail_gdsummary {

    private String summary;
    private List<cd_billdetail_gdhead> hlist;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<cd_billdetail_gdhead> getHlist() {
        return hlist;
    }

    public void setHlist(List<cd_billdetail_gdhead> hlist) {
        this.hlist = hlist;
    }
}
