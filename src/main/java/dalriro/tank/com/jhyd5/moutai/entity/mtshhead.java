/*
 * Groups one shipment header of four String values with its list of mtshdetail lines.
 * MtStockAdapter renders one row per instance from mthdate, mthfhgfc and that list.
 */
package dalriro.tank.com.jhyd5.moutai.entity;

import java.util.List;

public class mtshhead {
    private String mthbillno;
    private String mthfhgfc;
    private String mthshmkt;
    private String mthdate;
    /**
     * Stays null until setMtdlist runs, and the adapter calls size() on it, so set it before
     * display, even if only to an empty list.
     */
    private List<mtshdetail> mtdlist;

    public List<mtshdetail> getMtdlist() {
        return mtdlist;
    }

    public void setMtdlist(List<mtshdetail> mtdlist) {
        this.mtdlist = mtdlist;
    }

    public String getMthbillno() {
        return mthbillno;
    }

    public void setMthbillno(String mthbillno) {
        this.mthbillno = mthbillno;
    }

    public String getMthfhgfc() {
        return mthfhgfc;
    }

    public void setMthfhgfc(String mthfhgfc) {
        this.mthfhgfc = mthfhgfc;
    }

    public String getMthshmkt() {
        return mthshmkt;
    }

    public void setMthshmkt(String mthshmkt) {
        this.mthshmkt = mthshmkt;
    }

    public String getMthdate() {
        return mthdate;
    }

    public void setMthdate(String mthdate) {
        this.mthdate = mthdate;
    }
}
