/*
 * Holds one row of the pschildbean3 table. It has the same key xh, eight String fields and boolean
 * isright as PsChildBean2, plus an extra int rowno. Every accessor is a plain get or set with no
 * checks, so values are kept as passed, null included. The @Table and @Id annotations name the
 * table and mark xh as the id column.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="pschildbean3")
public class PsChildBean3 {
    /**
     * rowno is a separate int from the key xh and defaults to 0. Nothing in this class links the
     * two or keeps rowno unique.
     */
    private int rowno;

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    private String lhjj;
    public String getLhjj() {
        return lhjj;
    }

    public void setLhjj(String lhjj) {
        this.lhjj = lhjj;
    }

    @Id(column = "xh")
    private int xh;
    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    private String lhje;
    public String getLhje() {
        return lhje;
    }

    public void setLhje(String lhje) {
        this.lhje = lhje;
    }

    private String mfid;

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    private String billno;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    private String goodsname;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    private String bm;

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    private String lhsl;

    public String getLhsl() {
        return lhsl;
    }

    public void setLhsl(String lhsl) {
        this.lhsl = lhsl;
    }

    private String dhsl;

    public String getDhsl() {
        return dhsl;
    }

    public void setDhsl(String dhsl) {
        this.dhsl = dhsl;
    }

    /**
     * isright defaults to false. The methods isIsright and setIsright make it a JavaBean boolean
     * property named isright.
     */
    private boolean isright;

    public boolean isIsright() {
        return isright;
    }

    public void setIsright(boolean isright) {
        this.isright = isright;
    }

    @Override
    public String toString() {
        return "PsChildBean2{" +
                "xh=" + xh +
                ", billno='" + billno + '\'' +
                ", goodsname='" + goodsname + '\'' +
                ", bm='" + bm + '\'' +
                ", lhsl='" + lhsl + '\'' +
                ", mfid='" + mfid + '\'' +
                ", dhsl='" + dhsl + '\'' +
                ", lhje='" + lhje + '\'' +
                ", lhjj='" + lhjj + '\'' +
                ", isright=" + isright +
                '}';
    }
}
