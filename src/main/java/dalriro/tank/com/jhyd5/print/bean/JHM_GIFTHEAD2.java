/*
 * Holds the header of a gift record (gift id, customer id, name, a status code, creator, creation
 * date, a display field) together with its detail lines as JHM_GIFTDETAIL objects. Only
 * ghcreatetime is a Date; every other value is a string stored exactly as set, with no checks.
 */
package dalriro.tank.com.jhyd5.print.bean;

import java.util.Date;
import java.util.List;

public class JHM_GIFTHEAD2 {
    private String ghid;    //赠品ＩＤ
    private String ghmktid; //客户ＩＤ
    private String ghname;	//赠品名称
    /**
     * A string, not a number, so callers compare it as text, for example "0" rather than 0.
     */
    private String ghstatus;   //０仓库 1店铺
    private String ghcreateby;  //建单人
    private Date ghcreatetime;	 //单据日期
    private String isshow;	 //赠品十多项

    /**
     * Stored and returned by reference: edits made through the list from getDlist change this
     * header, and the list is null until setDlist is called.
     */
    private List<JHM_GIFTDETAIL> dlist;

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getGhid() {
        return ghid;
    }

    public void setGhid(String ghid) {
        this.ghid = ghid;
    }

    public String getGhmktid() {
        return ghmktid;
    }

    public void setGhmktid(String ghmktid) {
        this.ghmktid = ghmktid;
    }

    public String getGhname() {
        return ghname;
    }

    public void setGhname(String ghname) {
        this.ghname = ghname;
    }

    public String getGhstatus() {
        return ghstatus;
    }

    public void setGhstatus(String ghstatus) {
        this.ghstatus = ghstatus;
    }

    public String getGhcreateby() {
        return ghcreateby;
    }

    public void setGhcreateby(String ghcreateby) {
        this.ghcreateby = ghcreateby;
    }

    public Date getGhcreatetime() {
        return ghcreatetime;
    }

    public void setGhcreatetime(Date ghcreatetime) {
        this.ghcreatetime = ghcreatetime;
    }

    public List<JHM_GIFTDETAIL> getDlist() {
        return dlist;
    }

    public void setDlist(List<JHM_GIFTDETAIL> dlist) {
        this.dlist = dlist;
    }
}
