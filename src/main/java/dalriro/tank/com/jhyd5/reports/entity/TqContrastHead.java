/*
 * Header holder of five String fields and a list of TqContrastDetail rows, all with plain getters
 * and setters.
 */
package dalriro.tank.com.jhyd5.reports.entity;

import java.util.List;

public class TqContrastHead {
   /**
    * totalbq, totaltq, totalce and totalzzl match the detail row's bq, tq, ce and zzl by suffix,
    * but the class does not compute them from list.
    */
   private String totalbq;
    private String totaltq;
    private String  totalce;
    private String  totalzzl;
    /**
     * isshow is a String, not a boolean, so callers must compare its text.
     */
    private String isshow;
    private List<TqContrastDetail> list;

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getTotalbq() {
        return totalbq;
    }

    public void setTotalbq(String totalbq) {
        this.totalbq = totalbq;
    }

    public String getTotaltq() {
        return totaltq;
    }

    public void setTotaltq(String totaltq) {
        this.totaltq = totaltq;
    }

    public String getTotalce() {
        return totalce;
    }

    public void setTotalce(String totalce) {
        this.totalce = totalce;
    }

    public String getTotalzzl() {
        return totalzzl;
    }

    public void setTotalzzl(String totalzzl) {
        this.totalzzl = totalzzl;
    }

    /**
     * The list is returned and stored by reference, not copied.
     */
    public List<TqContrastDetail> getList() {
        return list;
    }

    public void setList(List<TqContrastDetail> list) {
        this.list = list;
    }


}
