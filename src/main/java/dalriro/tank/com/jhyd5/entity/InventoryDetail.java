/*
 * Holds one row of an inventory count under table name InventoryDetail, with the int drownum as
 * the @Id column and ten string fields. Accessors only copy values in and out. Quantities such as
 * dlocalnum, dnetnum and dgpdsl therefore stay strings, and any parsing or validation falls to
 * callers.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "InventoryDetail")
public class InventoryDetail {
    @Id(column = "drownum")
    private int drownum;//货品行号
    private String dmkt;//盘点市场
    private String dpdrq;//盘点日期
    /**
     * Both stock figures and the counted quantity are strings; comparing them numerically needs
     * parsing, and a null or empty value must be handled before that.
     */
    private String dlocalnum;//本地库存
    private String dnetnum;//网络库存
    private String dbarcode;//条码
    private String dbm;//编码
    private String dgname;//商品名称
    private String dgpdsl;//盘点数量
    private String adduser;//盘点人
    private String dgunit;//商品单位

    public String getDmkt() {
        return dmkt;
    }

    public void setDmkt(String dmkt) {
        this.dmkt = dmkt;
    }

    public String getDpdrq() {
        return dpdrq;
    }

    public void setDpdrq(String dpdrq) {
        this.dpdrq = dpdrq;
    }

    public String getAdduser() {
        return adduser;
    }

    public void setAdduser(String adduser) {
        this.adduser = adduser;
    }

    public String getDgunit() {
        return dgunit;
    }

    public String getDgpdsl() {
        return dgpdsl;
    }

    public void setDgpdsl(String dgpdsl) {
        this.dgpdsl = dgpdsl;
    }

    public void setDgunit(String dgunit) {
        this.dgunit = dgunit;
    }

    public int getDrownum() {
        return drownum;
    }

    public void setDrownum(int drownum) {
        this.drownum = drownum;
    }

    public String getDlocalnum() {
        return dlocalnum;
    }

    public void setDlocalnum(String dlocalnum) {
        this.dlocalnum = dlocalnum;
    }

    public String getDnetnum() {
        return dnetnum;
    }

    public void setDnetnum(String dnetnum) {
        this.dnetnum = dnetnum;
    }

    public String getDbarcode() {
        return dbarcode;
    }

    public void setDbarcode(String dbarcode) {
        this.dbarcode = dbarcode;
    }

    public String getDbm() {
        return dbm;
    }

    public void setDbm(String dbm) {
        this.dbm = dbm;
    }

    public String getDgname() {
        return dgname;
    }

    public void setDgname(String dgname) {
        this.dgname = dgname;
    }
}
