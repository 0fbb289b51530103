/*
 * Holds one bill line under table name pschildbean: an int xh as the @Id column, string fields for
 * billno, goods name, bm, lhsl, dhsl, lhje and mfid, and a boolean isright. Apart from toString,
 * every method only reads or writes a field.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "pschildbean")
public class PsChildBean {
    /**
     * A primitive int, so an unset xh reads as 0.
     */
    @Id(column = "xh")
    private int xh;

    private String lhje;//零货金额
    private String mfid;//免费id
    private String billno;
    private String goodsname;
    private String bm;
    /**
     * lhsl and dhsl are strings, so sums or comparisons on them need parsing first.
     */
    private String lhsl;
    private String dhsl;

    /**
     * Prints every field without quotes, including isright, which is declared further down; null
     * strings appear as null.
     */
    @Override
    public String toString() {
        return "PsChildBean [xh=" + xh + ", billno=" + billno + ", goodsname=" + goodsname + ", bm=" + bm + ", lhsl="
                + lhsl + ", mfid=" + mfid + ", dhsl=" + dhsl + ", lhje=" + lhje + ", isright=" + isright + "]";
    }

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    /**
     * Declared after the methods, which Java allows, and defaults to false. Its getter is
     * isIsright, the usual is prefix added to a name that already starts with is.
     */
    private boolean isright;

    public String getLhje() {
        return lhje;
    }

    public void setLhje(String lhje) {
        this.lhje = lhje;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getLhsl() {
        return lhsl;
    }

    public void setLhsl(String lhsl) {
        this.lhsl = lhsl;
    }

    public String getDhsl() {
        return dhsl;
    }

    public void setDhsl(String dhsl) {
        this.dhsl = dhsl;
    }

    public boolean isIsright() {
        return isright;
    }

    public void setIsright(boolean isright) {
        this.isright = isright;
    }
}
