/*
 * Carries one version record: a boxed sequence number, version text, download and file strings, a
 * date, info text and a flag, all exposed through getters and setters.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

import java.util.Date;

public class JhydVersion {
    /**
     * Boxed Long, so it is null until set; unboxing a null into a long throws.
     */
    private Long jvrxh;
    private String jvrnum;
    private String jvrdownurl;

    public Long getJvrxh() {
        return jvrxh;
    }

    public void setJvrxh(Long jvrxh) {
        this.jvrxh = jvrxh;
    }

    public String getJvrnum() {
        return jvrnum;
    }

    public void setJvrnum(String jvrnum) {
        this.jvrnum = jvrnum;
    }

    public String getJvrdownurl() {
        return jvrdownurl;
    }

    public void setJvrdownurl(String jvrdownurl) {
        this.jvrdownurl = jvrdownurl;
    }

    public String getJvrfilename() {
        return jvrfilename;
    }

    public void setJvrfilename(String jvrfilename) {
        this.jvrfilename = jvrfilename;
    }

    /**
     * Returns the stored Date object itself, so a caller mutating it changes this record too.
     */
    public Date getJvrdate() {
        return jvrdate;
    }

    public void setJvrdate(Date jvrdate) {
        this.jvrdate = jvrdate;
    }

    public String getJvrinfo() {
        return jvrinfo;
    }

    public void setJvrinfo(String jvrinfo) {
        this.jvrinfo = jvrinfo;
    }

    public String getJvrflag() {
        return jvrflag;
    }

    public void setJvrflag(String jvrflag) {
        this.jvrflag = jvrflag;
    }

    /**
     * These fields are declared after the accessors that use them, which Java permits; order does
     * not affect behavior.
     */
    private String jvrfilename;
    private Date jvrdate;
    private String jvrinfo;
    private String jvrflag;
}
