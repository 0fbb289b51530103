/*
 * Plain data holder for one goods item seen from an out side and an in side: a market id; the out
 * side's id, goods id, barcode and name with sl, unit, hsjj and outStock text; a pgsj value; and
 * the in side's id, goods id, barcode and name. Every field is a String left null until its setter
 * is called, and nothing here converts or checks values.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

public class sxdb_gditem {
    private String mktid;

    private String outmfid;
    private String outgdid;
    private String outbarcode;
    private String outname;
    private String sl;
    private String unit;

    /**
     * hsjj and outStock sit apart from the other out fields but are plain Strings like them, with
     * no amount or stock check when they are set.
     */
    private String hsjj;
    private String outStock;

    private String pgsj;

    /**
     * The in side has only four fields, with no counterpart to sl, unit, hsjj or outStock.
     */
    private String inmfid;
    private String ingdid;
    private String inbarcode;
    private String inname;

    public String getHsjj() {
        return hsjj;
    }

    public void setHsjj(String hsjj) {
        this.hsjj = hsjj;
    }

    public String getOutStock() {
        return outStock;
    }

    public void setOutStock(String outStock) {
        this.outStock = outStock;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getInname() {
        return inname;
    }

    public void setInname(String inname) {
        this.inname = inname;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getOutmfid() {
        return outmfid;
    }

    public void setOutmfid(String outmfid) {
        this.outmfid = outmfid;
    }

    public String getOutgdid() {
        return outgdid;
    }

    public void setOutgdid(String outgdid) {
        this.outgdid = outgdid;
    }

    public String getOutbarcode() {
        return outbarcode;
    }

    public void setOutbarcode(String outbarcode) {
        this.outbarcode = outbarcode;
    }

    public String getOutname() {
        return outname;
    }

    public void setOutname(String outname) {
        this.outname = outname;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInmfid() {
        return inmfid;
    }

    public void setInmfid(String inmfid) {
        this.inmfid = inmfid;
    }

    public String getIngdid() {
        return ingdid;
    }

    public void setIngdid(String ingdid) {
        this.ingdid = ingdid;
    }

    public String getInbarcode() {
        return inbarcode;
    }

    public void setInbarcode(String inbarcode) {
        this.inbarcode = inbarcode;
    }
}
