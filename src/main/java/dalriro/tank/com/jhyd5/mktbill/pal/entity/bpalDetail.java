/*
 * Holds one detail row as plain bean state: six String values plus one boolean flag, each read and
 * written through its own getter and setter. Nothing here parses, checks or derives a value, and
 * nothing links one row to another.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

/**
 * 损溢单明细，matched 标记查找定位到的行。
 */
public class bpalDetail {

    private String bpdrowno;
    private String bpdgdid;
    private String bpdname;
    private String bpdunit;
    private String bpdsl;
    private String bpdhsjjje;
    /**
     * Starts false for every new instance and changes only through setMatched; this class never
     * sets it itself.
     */
    private boolean matched;

    public String getBpdrowno() {
        return bpdrowno;
    }

    public void setBpdrowno(String bpdrowno) {
        this.bpdrowno = bpdrowno;
    }

    public String getBpdgdid() {
        return bpdgdid;
    }

    public void setBpdgdid(String bpdgdid) {
        this.bpdgdid = bpdgdid;
    }

    public String getBpdname() {
        return bpdname;
    }

    public void setBpdname(String bpdname) {
        this.bpdname = bpdname;
    }

    public String getBpdunit() {
        return bpdunit;
    }

    public void setBpdunit(String bpdunit) {
        this.bpdunit = bpdunit;
    }

    public String getBpdsl() {
        return bpdsl;
    }

    public void setBpdsl(String bpdsl) {
        this.bpdsl = bpdsl;
    }

    public String getBpdhsjjje() {
        return bpdhsjjje;
    }

    public void setBpdhsjjje(String bpdhsjjje) {
        this.bpdhsjjje = bpdhsjjje;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }
}
