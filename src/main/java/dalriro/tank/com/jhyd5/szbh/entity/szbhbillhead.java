/*
 * A data holder for one bill head plus its detail lines. The bill-list fragment builds a list of
 * these from a JSON array with JSON.parseArray. Its adapter reads the bill number, the two mfid
 * fields, the date, the flag, inputor and dlist. Nothing reads bfhbhmkt or bfhmmkt.
 */
package dalriro.tank.com.jhyd5.szbh.entity;

import java.util.List;

public class szbhbillhead {
    private String bfhbillno;
    private String bfhflag;
    private String bfhbhmkt;
    private String bfhbhmfid;
    private String bfhmmkt;
    private String bfhmmfid;
    private String bfhzddate;
    /**
     * Sent back with the bill number when the user submits this bill.
     */
    private String  inputor;
    /**
     * Nothing here creates the list; it stays null until setDlist is called.
     */
    private List<szbhbilldetail> dlist;

    public String getInputor() {
        return inputor;
    }

    public void setInputor(String inputor) {
        this.inputor = inputor;
    }

    public List<szbhbilldetail> getDlist() {
        return dlist;
    }

    public void setDlist(List<szbhbilldetail> dlist) {
        this.dlist = dlist;
    }

    public String getBfhbillno() {
        return bfhbillno;
    }

    public void setBfhbillno(String bfhbillno) {
        this.bfhbillno = bfhbillno;
    }

    public String getBfhflag() {
        return bfhflag;
    }

    public void setBfhflag(String bfhflag) {
        this.bfhflag = bfhflag;
    }

    public String getBfhbhmkt() {
        return bfhbhmkt;
    }

    public void setBfhbhmkt(String bfhbhmkt) {
        this.bfhbhmkt = bfhbhmkt;
    }

    public String getBfhbhmfid() {
        return bfhbhmfid;
    }

    public void setBfhbhmfid(String bfhbhmfid) {
        this.bfhbhmfid = bfhbhmfid;
    }

    public String getBfhmmkt() {
        return bfhmmkt;
    }

    public void setBfhmmkt(String bfhmmkt) {
        this.bfhmmkt = bfhmmkt;
    }

    public String getBfhmmfid() {
        return bfhmmfid;
    }

    public void setBfhmmfid(String bfhmmfid) {
        this.bfhmmfid = bfhmmfid;
    }

    public String getBfhzddate() {
        return bfhzddate;
    }

    public void setBfhzddate(String bfhzddate) {
        this.bfhzddate = bfhzddate;
    }
}
