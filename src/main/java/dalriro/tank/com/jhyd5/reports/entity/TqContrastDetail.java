/*
 * Plain holder for one comparison row of six String fields, each with a getter and a setter that
 * stores the argument unchanged.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class TqContrastDetail {
     /**
      * conid and conname have no total-prefixed counterpart in TqContrastHead.
      */
     private String conid;
     private String conname;
     /**
      * bq, tq, ce and zzl share their names with the total-prefixed fields of TqContrastHead, e.g.
      * totalbq.
      */
     private String bq;
     private String tq;
     private String ce;
     private String zzl;

    public String getConid() {
        return conid;
    }

    public void setConid(String conid) {
        this.conid = conid;
    }

    public String getConname() {
        return conname;
    }

    public void setConname(String conname) {
        this.conname = conname;
    }

    public String getBq() {
        return bq;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public String getTq() {
        return tq;
    }

    public void setTq(String tq) {
        this.tq = tq;
    }

    public String getCe() {
        return ce;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public String getZzl() {
        return zzl;
    }

    public void setZzl(String zzl) {
        this.zzl = zzl;
    }








}
