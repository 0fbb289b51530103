/*
 * Plain holder for seven String values. Their names pair a question part (sugqueid, sugquestion,
 * sugquedate) with an answer part (sugansid, suganswer, sugansdate) under one sugid. The class has
 * no table annotations, and each getter and setter only reads or writes its own field. All values
 * therefore start null and are kept exactly as given.
 */
package dalriro.tank.com.jhyd5.entity;

public class SugMessage {
    private String sugid;

    public String getSugid() {
        return sugid;
    }

    public String getSugqueid() {
        return sugqueid;
    }

    public String getSugquestion() {
        return sugquestion;
    }

    public String getSugquedate() {
        return sugquedate;
    }

    public String getSugansid() {
        return sugansid;
    }

    public String getSuganswer() {
        return suganswer;
    }

    public String getSugansdate() {
        return sugansdate;
    }

    public void setSugid(String sugid) {
        this.sugid = sugid;
    }

    public void setSugqueid(String sugqueid) {
        this.sugqueid = sugqueid;
    }

    public void setSugquestion(String sugquestion) {
        this.sugquestion = sugquestion;
    }

    public void setSugquedate(String sugquedate) {
        this.sugquedate = sugquedate;
    }

    public void setSugansid(String sugansid) {
        this.sugansid = sugansid;
    }

    public void setSuganswer(String suganswer) {
        this.suganswer = suganswer;
    }

    public void setSugansdate(String sugansdate) {
        this.sugansdate = sugansdate;
    }

    /**
     * These fields are declared after the accessors that use them. Java allows this, and the order
     * has no effect at run time.
     */
    private String sugqueid;
    private String sugquestion;
    private String sugquedate;
    private String sugansid;
    private String suganswer;
    private String sugansdate;
}
