/*
 * Groups a list of topMkt under a qybid and a qybname, all held as given.
 */
package dalriro.tank.com.jhyd5.reports.entity;

import java.util.List;

public class topQyb {
    private String qybid;
    private String qybname;
    private List<topMkt> mktlist;

    public String getQybid() {
        return qybid;
    }

    public void setQybid(String qybid) {
        this.qybid = qybid;
    }

    public String getQybname() {
        return qybname;
    }

    public void setQybname(String qybname) {
        this.qybname = qybname;
    }

    public List<topMkt> getMktlist() {
        return mktlist;
    }

    /**
     * The setter keeps the list it is given and the getter returns that same object, so changes
     * made through either reference show in both; the list stays null until set.
     */
    public void setMktlist(List<topMkt> mktlist) {
        this.mktlist = mktlist;
    }
}
