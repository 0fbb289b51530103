/*
 * Holds one item's price record as plain Strings: name, codes, base and period prices with period
 * dates, member prices, flags, spec, unit, barcode, source tag and profit rate. Each getter
 * returns exactly what its setter last stored, and no field is computed from another. Nothing is
 * parsed or checked, so an unset field reads as null and number or date formats are left entirely
 * to callers.
 */
package dalriro.tank.com.jhyd5.print.bean;

public class zcspPriceInfo {
    private String jbdh;
    private String pgcname;//品名
    private String pggdid;//中台商品编码
    /**
     * pgsj and popsj are independent fields; setting one never changes the other, so a caller that
     * needs both must set both.
     */
    private String pgsj;
    private String popsj;//售价
    /**
     * popsdate and popedate are plain strings, so nothing here checks their format or that the
     * start date comes before the end date.
     */
    private String popsdate;//售价开始日期
    private String popedate;//售价结束日期
    /**
     * adtag and pgispop are kept as text, not booleans, so whatever flag value a caller stores is
     * returned unchanged.
     */
    private String adtag;//是否大宗
    /**
     * pghyj and pophyj are separate member price fields, and neither falls back to the other when
     * unset.
     */
    private String pghyj;//会员价
    private String pophyj;//周期特价会员价
    private String gbcdcode;//及时通小编码
    private String cdcname;//及时通名称
    private String spcs;//配送产商
    /**
     * gsperkg is stored as given; it is not worked out from pgsj, popsj or any other field here.
     */
    private String gsperkg;//元/公斤
    private String wjycode;
    private String refbywho;//来源于JGZ还是SD
    private String pgispop;
    /**
     * lpvalue is likewise stored text and is not calculated from the prices held in this class.
     */
    private String lpvalue;//利润率

    public String getPophyj() {
        return pophyj;
    }

    public void setPophyj(String pophyj) {
        this.pophyj = pophyj;
    }

    public String getGsperkg() {
        return gsperkg;
    }

    public void setGsperkg(String gsperkg) {
        this.gsperkg = gsperkg;
    }

    public String getPgispop() {
        return pgispop;
    }

    public void setPgispop(String pgispop) {
        this.pgispop = pgispop;
    }

    public String getPopsj() {
        return popsj;
    }

    public void setPopsj(String popsj) {
        this.popsj = popsj;
    }

    public String getPopsdate() {
        return popsdate;
    }

    public void setPopsdate(String popsdate) {
        this.popsdate = popsdate;
    }

    public String getPopedate() {
        return popedate;
    }

    public void setPopedate(String popedate) {
        this.popedate = popedate;
    }

    public String getAdtag() {
        return adtag;
    }

    public void setAdtag(String adtag) {
        this.adtag = adtag;
    }

  public String getRefbywho() {
    return refbywho;
  }

  public void setRefbywho(String refbywho) {
    this.refbywho = refbywho;
  }

    public String getPghyj() {
        return pghyj;
    }

    public void setPghyj(String pghyj) {
        this.pghyj = pghyj;
    }

    /**
     * These four fields are declared after some accessors, but member order has no effect in Java,
     * so they behave like the fields above.
     */
    private String pgbarcode;//条码
    private String gdlevel;


    private String gbspec;//规格
    private String pgunit;//单位
    public String getGdlevel() {
        return gdlevel;
    }

    public void setGdlevel(String gdlevel) {
        this.gdlevel = gdlevel;
    }


    public String getJbdh() {
        return jbdh;
    }

    public void setJbdh(String jbdh) {
        this.jbdh = jbdh;
    }



    public String getPggdid() {
        return pggdid;
    }

    public void setPggdid(String pggdid) {
        this.pggdid = pggdid;
    }





    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getPgcname() {
        return pgcname;
    }

    public void setPgcname(String pgcname) {
        this.pgcname = pgcname;
    }
    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }



    public String getGbspec() {
        return gbspec;
    }

    public void setGbspec(String gbspec) {
        this.gbspec = gbspec;
    }




    public String getWjycode() {
        return wjycode;
    }

    public void setWjycode(String wjycode) {
        this.wjycode = wjycode;
    }


    public String getLpvalue() {
        return lpvalue;
    }

    public void setLpvalue(String lpvalue) {
        this.lpvalue = lpvalue;
    }

    public String getPgsj() {
        return pgsj;
    }
    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }


    public String getGbcdcode() {
       return gbcdcode;
   }

   public void setGbcdcode(String gbcdcode) {
       this.gbcdcode = gbcdcode;
   }

   public String getCdcname() {
    return cdcname;
}

public void setCdcname(String cdcname) {
    this.cdcname = cdcname;
}
    public String getSpcs() {
        return spcs;
    }

    public void setSpcs(String spcs) {
        this.spcs = spcs;
    }
}
