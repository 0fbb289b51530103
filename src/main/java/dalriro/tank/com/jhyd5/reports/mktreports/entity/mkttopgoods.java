/*
 * Carries one row of a gross-margin top-goods list and is the element type of mktsalesinfo's
 * topsalelist. Every field is a String holding a value already computed and formatted elsewhere,
 * and the class only stores and returns these values.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

/**
 * 营业额毛利率重点品抽查
 */
public class mkttopgoods {
    /**
     * jglmfid and jglcatid are carried only as codes, while mfcname and gbcname hold display
     * names, so codes and readable text travel in the same row.
     */
    private String jglmfid;//后台参数
    private String mfcname;//毛利分类名称
    private String spbm;//商品编码
    private String gbcname;//商品名称
    private String jglcatid;//后台参数
    private String unit;//商品单位
    private String sglsl;//影响销售数量
    private String sglxssr;//影响销售收入
    private String hsml;//合适毛利
    /**
     * smdxse and smdml reuse the names of the salemktday fields, and sglsl, sglxssr, hsml and
     * jglmfid match the upper-case fields of unusualgoods, which keeps column names aligned across
     * these row types.
     */
    private String smdxse;//销售日期销售额
    private String smdml;//销售日期毛利
    /**
     * Both ratio fields are stored as text, so any percent sign or rounding is whatever the
     * producer supplied.
     */
    private String xsslbl;//销售数量比例
    private String mlbl;//毛利比例
    /**
     * No meaning is defined for rn in this class; it is stored and returned unchanged like the
     * other fields.
     */
    private String rn;


    public String getJglmfid() {
        return jglmfid;
    }

    public void setJglmfid(String jglmfid) {
        this.jglmfid = jglmfid;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getJglcatid() {
        return jglcatid;
    }

    public void setJglcatid(String jglcatid) {
        this.jglcatid = jglcatid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSglsl() {
        return sglsl;
    }

    public void setSglsl(String sglsl) {
        this.sglsl = sglsl;
    }

    public String getSglxssr() {
        return sglxssr;
    }

    public void setSglxssr(String sglxssr) {
        this.sglxssr = sglxssr;
    }

    public String getHsml() {
        return hsml;
    }

    public void setHsml(String hsml) {
        this.hsml = hsml;
    }

    public String getSmdxse() {
        return smdxse;
    }

    public void setSmdxse(String smdxse) {
        this.smdxse = smdxse;
    }

    public String getSmdml() {
        return smdml;
    }

    public void setSmdml(String smdml) {
        this.smdml = smdml;
    }

    public String getXsslbl() {
        return xsslbl;
    }

    public void setXsslbl(String xsslbl) {
        this.xsslbl = xsslbl;
    }

    public String getMlbl() {
        return mlbl;
    }

    public void setMlbl(String mlbl) {
        this.mlbl = mlbl;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }
}
