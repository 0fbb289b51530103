/*
 * Plain holder for one stage record of seven String fields, all prefixed ygd, each with a getter
 * and a setter that stores the value unchanged.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class YearStage {
    /**
     * ygdyear is text as well, so year comparisons need parsing by the caller.
     */
    private String ygdyear;
    /**
     * ygdstageid and ygdstageinfo are separate fields, and the class does not link them or look
     * one up from the other.
     */
    private String ygdstageid;
    private String ygdstageinfo;
    /**
     * The start and end fields come in two pairs, ygdstartdate with ygdenddate and ygdstartlunar
     * with ygdendlunar. Nothing here parses them or checks that a start comes before its end.
     */
    private String ygdstartdate;
    private String ygdenddate;
    private String ygdstartlunar;
    private String ygdendlunar;

    public String getYgdyear() {
        return ygdyear;
    }

    public void setYgdyear(String ygdyear) {
        this.ygdyear = ygdyear;
    }

    public String getYgdstageid() {
        return ygdstageid;
    }

    public void setYgdstageid(String ygdstageid) {
        this.ygdstageid = ygdstageid;
    }

    public String getYgdstageinfo() {
        return ygdstageinfo;
    }

    public void setYgdstageinfo(String ygdstageinfo) {
        this.ygdstageinfo = ygdstageinfo;
    }

    public String getYgdstartdate() {
        return ygdstartdate;
    }

    public void setYgdstartdate(String ygdstartdate) {
        this.ygdstartdate = ygdstartdate;
    }

    public String getYgdenddate() {
        return ygdenddate;
    }

    public void setYgdenddate(String ygdenddate) {
        this.ygdenddate = ygdenddate;
    }

    public String getYgdstartlunar() {
        return ygdstartlunar;
    }

    public void setYgdstartlunar(String ygdstartlunar) {
        this.ygdstartlunar = ygdstartlunar;
    }

    public String getYgdendlunar() {
        return ygdendlunar;
    }

    public void setYgdendlunar(String ygdendlunar) {
        this.ygdendlunar = ygdendlunar;
    }
}
