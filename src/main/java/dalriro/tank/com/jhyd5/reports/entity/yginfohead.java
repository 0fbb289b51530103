/*
 * Carries one report's totals and its rows as plain text: three zj fields, then five hj groups
 * named one, two, three, four and now, each with an xs, ml and xl value, plus the dlist of
 * yginfoentity rows. Every getter returns exactly what the matching setter stored, with no
 * parsing, rounding or checks. Callers that compute with or display these numbers must convert the
 * strings themselves. Each field stays null until its setter runs.
 */
package dalriro.tank.com.jhyd5.reports.entity;

import java.util.List;

/**
 *员工汇总抬头
 */
public class yginfohead {
    /**
     * The three zj fields sit apart from the numbered hj groups, and nothing here ties them to the
     * sum of those groups. Any such relation must be kept by whoever fills the object.
     */
    private String xszj;
    private String mlzj;
    private String xlzj;
    private String onexshj;
    private String onemlhj;
    private String onexlhj;
    private String twoxshj;
    private String twomlhj;
    private String twoxlhj;
    private String threexshj;
    private String threemlhj;
    private String threexlhj;
    private String fourxshj;
    private String fourmlhj;
    private String fourxlhj;
    private String nowxshj;
    private String nowmlhj;
    private String nowxlhj;

    /**
     * Returns the stored list reference itself, so edits made through it change this object's
     * rows. It is null until setDlist is called.
     */
    public List<yginfoentity> getDlist() {
        return dlist;
    }

    public void setDlist(List<yginfoentity> dlist) {
        this.dlist = dlist;
    }

    /**
     * Holds the rows for this header. It is the only field that is not a String, and it is kept by
     * reference rather than copied.
     */
    private List<yginfoentity> dlist;

    public String getXszj() {
        return xszj;
    }

    public void setXszj(String xszj) {
        this.xszj = xszj;
    }

    public String getMlzj() {
        return mlzj;
    }

    public void setMlzj(String mlzj) {
        this.mlzj = mlzj;
    }

    public String getXlzj() {
        return xlzj;
    }

    public void setXlzj(String xlzj) {
        this.xlzj = xlzj;
    }

    public String getOnexshj() {
        return onexshj;
    }

    public void setOnexshj(String onexshj) {
        this.onexshj = onexshj;
    }

    public String getOnemlhj() {
        return onemlhj;
    }

    public void setOnemlhj(String onemlhj) {
        this.onemlhj = onemlhj;
    }

    public String getOnexlhj() {
        return onexlhj;
    }

    public void setOnexlhj(String onexlhj) {
        this.onexlhj = onexlhj;
    }

    public String getTwoxshj() {
        return twoxshj;
    }

    public void setTwoxshj(String twoxshj) {
        this.twoxshj = twoxshj;
    }

    public String getTwomlhj() {
        return twomlhj;
    }

    public void setTwomlhj(String twomlhj) {
        this.twomlhj = twomlhj;
    }

    public String getTwoxlhj() {
        return twoxlhj;
    }

    public void setTwoxlhj(String twoxlhj) {
        this.twoxlhj = twoxlhj;
    }

    public String getThreexshj() {
        return threexshj;
    }

    public void setThreexshj(String threexshj) {
        this.threexshj = threexshj;
    }

    public String getThreemlhj() {
        return threemlhj;
    }

    public void setThreemlhj(String threemlhj) {
        this.threemlhj = threemlhj;
    }

    public String getThreexlhj() {
        return threexlhj;
    }

    public void setThreexlhj(String threexlhj) {
        this.threexlhj = threexlhj;
    }

    public String getFourxshj() {
        return fourxshj;
    }

    public void setFourxshj(String fourxshj) {
        this.fourxshj = fourxshj;
    }

    public String getFourmlhj() {
        return fourmlhj;
    }

    public void setFourmlhj(String fourmlhj) {
        this.fourmlhj = fourmlhj;
    }

    public String getFourxlhj() {
        return fourxlhj;
    }

    public void setFourxlhj(String fourxlhj) {
        this.fourxlhj = fourxlhj;
    }

    /**
     * The now group follows the same xs, ml, xl pattern as the four numbered groups. Adding
     * another group means adding three fields and six accessors in step.
     */
    public String getNowxshj() {
        return nowxshj;
    }

    public void setNowxshj(String nowxshj) {
        this.nowxshj = nowxshj;
    }

    public String getNowmlhj() {
        return nowmlhj;
    }

    public void setNowmlhj(String nowmlhj) {
        this.nowmlhj = nowmlhj;
    }

    public String getNowxlhj() {
        return nowxlhj;
    }

    public void setNowxlhj(String nowxlhj) {
        this.nowxlhj = nowxlhj;
    }
}
