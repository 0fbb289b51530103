/*
 * Holds six strings for one message header row under table name msgheadentity, with otherid as the
 * @Id column. Beside it sit myid, the other side's name and head url, the content and the date.
 * Accessors are plain reads and writes with no checks.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "msgheadentity")
public class MsgHeadEntity {
    @Id(column = "otherid")
    private String otherid;
    private String myid;
    private String othername;
    private String msghcontent;
    private String msgdate;
    private String otherheadurl;

    public void setOtherheadurl(String otherheadurl) {
        this.otherheadurl = otherheadurl;
    }

    public String getOtherheadurl() {
        return otherheadurl;
    }

    public String getOtherid() {
        return otherid;
    }

    public String getMyid() {
        return myid;
    }

    public String getMsgdate() {
        return msgdate;
    }

    public void setMsgdate(String msgdate) {
        this.msgdate = msgdate;
    }

    public String getOthername() {
        return othername;
    }

    public String getMsghcontent() {
        return msghcontent;
    }

    public void setOtherid(String otherid) {
        this.otherid = otherid;
    }

    public void setMyid(String myid) {
        this.myid = myid;
    }

    public void setOthername(String othername) {
        this.othername = othername;

    }

    public void setMsghcontent(String msghcontent) {
        this.msghcontent = msghcontent;
    }
}
