/*
 * Plain holder pairing a summary String with a list of cd_mktrep_detail entries; both start as
 * null and the setters store them as given.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

import java.util.List;

/**
 * 门店报表：汇总说明及明细。
 */
public class cd_mktrep_head {

    private String summary;
    private List<cd_mktrep_detail> dlist;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<cd_mktrep_detail> getDlist() {
        return dlist;
    }

    public void setDlist(List<cd_mktrep_detail> dlist) {
        this.dlist = dlist;
    }
}
