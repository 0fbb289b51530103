/*
 * Plain holder for three String fields with upper-case names (JVRNUM, JVRINFO and JVRDATE), each
 * with a getter and a setter. Because the names begin with two capitals, the JavaBean property
 * name derived from getJVRNUM stays JVRNUM rather than being lower-cased.
 */
package dalriro.tank.com.jhyd5.entity;

public class VersionAboutEntity {
    private String JVRNUM;
    private String JVRINFO;
    private String JVRDATE;

    public String getJVRNUM() {
        return JVRNUM;
    }

    public void setJVRNUM(String JVRNUM) {
        this.JVRNUM = JVRNUM;
    }

    public String getJVRINFO() {
        return JVRINFO;
    }

    public void setJVRINFO(String JVRINFO) {
        this.JVRINFO = JVRINFO;
    }

    public String getJVRDATE() {
        return JVRDATE;
    }

    public void setJVRDATE(String JVRDATE) {
        this.JVRDATE = JVRDATE;
    }
}
