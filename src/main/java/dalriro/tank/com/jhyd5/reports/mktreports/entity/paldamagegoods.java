/*
 * Describes one component line of a combination item: a parent code plus the component's barcode,
 * name, spec, category, units, tax-inclusive cost and share count. All values are Strings, set and
 * read through plain accessors with no checks. The gzname and gzid fields repeat parent-level data
 * on each component row.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class paldamagegoods {
    private String bpdgdid;//母件商品编码
    private String bpdbarcode;//子件商品条码
    private String bpdname;//子件商品名称
    private String bpdspec;//规格
    private String bpdcatid;//大类编码
    private String bpduid;//最小单位
    private String bpdunit;//基本单位
    private String hsjj;//含税进价
    private String bpdsl;//子件份数
    /**
     * gzid and bpdgdid are both described as the parent code but are set separately, and nothing
     * keeps them equal.
     */
    private String gzname;//组合商品名称(封装类)
    private String gzid;//母件商品编码(封装类)

    public String getBpdgdid() {
        return bpdgdid;
    }

    public void setBpdgdid(String bpdgdid) {
        this.bpdgdid = bpdgdid;
    }

    public String getBpdbarcode() {
        return bpdbarcode;
    }

    public void setBpdbarcode(String bpdbarcode) {
        this.bpdbarcode = bpdbarcode;
    }

    public String getBpdname() {
        return bpdname;
    }

    public void setBpdname(String bpdname) {
        this.bpdname = bpdname;
    }

    public String getBpdspec() {
        return bpdspec;
    }

    public void setBpdspec(String bpdspec) {
        this.bpdspec = bpdspec;
    }

    public String getBpdcatid() {
        return bpdcatid;
    }

    public void setBpdcatid(String bpdcatid) {
        this.bpdcatid = bpdcatid;
    }

    public String getBpduid() {
        return bpduid;
    }

    public void setBpduid(String bpduid) {
        this.bpduid = bpduid;
    }

    public String getBpdunit() {
        return bpdunit;
    }

    public void setBpdunit(String bpdunit) {
        this.bpdunit = bpdunit;
    }

    public String getHsjj() {
        return hsjj;
    }

    public void setHsjj(String hsjj) {
        this.hsjj = hsjj;
    }

    /**
     * bpdsl is a String, so any arithmetic with it needs a parse that handles null.
     */
    public String getBpdsl() {
        return bpdsl;
    }

    public void setBpdsl(String bpdsl) {
        this.bpdsl = bpdsl;
    }

    public String getGzname() {
        return gzname;
    }

    public void setGzname(String gzname) {
        this.gzname = gzname;
    }

    public String getGzid() {
        return gzid;
    }

    public void setGzid(String gzid) {
        this.gzid = gzid;
    }
}
