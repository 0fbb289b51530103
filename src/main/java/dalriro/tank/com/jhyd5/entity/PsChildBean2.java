/*
 * Holds one row of the pschildbean2 table as a mutable bean. It has an int key xh, eight String
 * fields and a boolean isright, and each field has a plain getter and setter with no checks. The
 * @Table and @Id annotations give the table name and mark xh as the id column. Every field except
 * xh and isright is a String, so values are stored exactly as passed, null included, with no
 * parsing or validation.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="pschildbean2")
public class PsChildBean2 {
    private String lhjj;
    public String getLhjj() {
        return lhjj;
    }

    public void setLhjj(String lhjj) {
        this.lhjj = lhjj;
    }

    /**
     * xh carries the id tag. As an int it reads 0 until setXh is called, so every fresh instance
     * has key 0.
     */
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
     * isright starts false. Because the getter is isIsright and the setter is setIsright, JavaBean
     * naming treats this as a boolean property called isright.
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
