/*
 * Holds one shelf item as a plain bean of sixteen String fields filled through setters. Only
 * sggdname has a getter, so it is the only value that can be read back through this class. Every
 * value is kept as text with no parsing or checks, including ones whose names suggest dates or
 * counts.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 货架上的商品。
 */
public class shelvesGoodsgoods {

    /**
     * The setters below store their argument unchanged, null included, and nothing here checks
     * format or length.
     */
    private String sggdname;
    private String sgsysid;
    private String sggdid;
    private String sgbarcode;
    private String sgunit;
    private String sgguid;
    private String sgbzhl;
    private String sgismsu;
    private String sgquartnum;
    private String sgprodate;
    private String sgputtime;
    private String sgundertime;
    private String sgregtime;
    private String sgisexist;
    private String sgoperid;
    private String sgopername;

    public String getSggdname() {
        return sggdname;
    }

    public void setSggdname(String sggdname) {
        this.sggdname = sggdname;
    }

    /**
     * Like every setter except setSggdname, this one has no matching getter in this class.
     */
    public void setSgsysid(String sgsysid) {
        this.sgsysid = sgsysid;
    }

    public void setSggdid(String sggdid) {
        this.sggdid = sggdid;
    }

    public void setSgbarcode(String sgbarcode) {
        this.sgbarcode = sgbarcode;
    }

    public void setSgunit(String sgunit) {
        this.sgunit = sgunit;
    }

    public void setSgguid(String sgguid) {
        this.sgguid = sgguid;
    }

    public void setSgbzhl(String sgbzhl) {
        this.sgbzhl = sgbzhl;
    }

    public void setSgismsu(String sgismsu) {
        this.sgismsu = sgismsu;
    }

    public void setSgquartnum(String sgquartnum) {
        this.sgquartnum = sgquartnum;
    }

    public void setSgprodate(String sgprodate) {
        this.sgprodate = sgprodate;
    }

    public void setSgputtime(String sgputtime) {
        this.sgputtime = sgputtime;
    }

    public void setSgundertime(String sgundertime) {
        this.sgundertime = sgundertime;
    }

    public void setSgregtime(String sgregtime) {
        this.sgregtime = sgregtime;
    }

    public void setSgisexist(String sgisexist) {
        this.sgisexist = sgisexist;
    }

    public void setSgoperid(String sgoperid) {
        this.sgoperid = sgoperid;
    }

    public void setSgopername(String sgopername) {
        this.sgopername = sgopername;
    }
}
