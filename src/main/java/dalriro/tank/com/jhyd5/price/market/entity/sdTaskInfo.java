/*
 * Plain mutable bean of fourteen String fields, each with one getter and setter and no checks. Its
 * taskid, mktid and gdid share their names with key columns of the draft table in SdLocalDbHelper,
 * but nothing here converts between the two. All fields start as null.
 */
package dalriro.tank.com.jhyd5.price.market.entity;

public class sdTaskInfo {
    private String taskid;
    private String mktid;
    private String gdid;
    private String barcode;
    private String gdname;
    private String ztjcs;
    private String jrtjcs;
    private String mfid;
    private String remarkes;
    private String sdate;
    private String edate;
    private String desc;
    private String spec;
    private String unit;

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * sdate and edate are raw strings. Any range check must parse them first, and a plain string
     * comparison orders them correctly only when both use one fixed-width format.
     */
    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    /**
     * Kept as a string, so any numeric use needs parsing and a null check.
     */
    public String getZtjcs() {
        return ztjcs;
    }

    public void setZtjcs(String ztjcs) {
        this.ztjcs = ztjcs;
    }

    public String getJrtjcs() {
        return jrtjcs;
    }

    public void setJrtjcs(String jrtjcs) {
        this.jrtjcs = jrtjcs;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    /**
     * The field name remarkes appears in the accessor names too; renaming only the field leaves
     * getRemarkes and setRemarkes as they are.
     */
    public String getRemarkes() {
        return remarkes;
    }

    public void setRemarkes(String remarkes) {
        this.remarkes = remarkes;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
