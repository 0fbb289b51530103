/*
 * Plain holder for seven String fields whose names start with rank, with one getter and one setter
 * per field and no logic. Values such as rankpm and rankscore are Strings, so sorting or comparing
 * by them means parsing them first. Compared as text, 10 would come before 9.
 */
package dalriro.tank.com.jhyd5.entity;

public class UserPmEntity {
    public String getRankpm() {
        return rankpm;
    }

    public String getRankuserid() {
        return rankuserid;
    }

    public String getRankname() {
        return rankname;
    }

    public String getRankposition() {
        return rankposition;
    }

    public String getRankscore() {
        return rankscore;
    }

    public String getRankachieve() {
        return rankachieve;
    }

    public String getRankhead() {
        return rankhead;
    }

    public void setRankpm(String rankpm) {
        this.rankpm = rankpm;
    }

    public void setRankuserid(String rankuserid) {
        this.rankuserid = rankuserid;
    }

    public void setRankname(String rankname) {
        this.rankname = rankname;
    }

    public void setRankposition(String rankposition) {
        this.rankposition = rankposition;
    }

    public void setRankscore(String rankscore) {
        this.rankscore = rankscore;
    }

    public void setRankachieve(String rankachieve) {
        this.rankachieve = rankachieve;
    }

    public void setRankhead(String rankhead) {
        this.rankhead = rankhead;
    }

    /**
     * These fields are declared after their accessors and start null. Nothing in this class checks
     * for missing values.
     */
    private String rankpm;
    private String rankuserid;
    private String rankname;
    private String rankposition;
    private String rankscore;
    private String rankachieve;
    private String rankhead;

}
