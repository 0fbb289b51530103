/*
 * Row class for the local InventoryGoods table. The tankdb annotations name the table and make
 * rowno the id column. The other five fields are plain Strings with getters and setters.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

/**
 * 滚动盘点本地录入的商品，rowno 为自动编号的行号。
 */
@Table(name = "InventoryGoods")
public class InventoryGoods {

    /**
     * rowno is an int, so an object that has not been stored holds 0 rather than null.
     */
    @Id(column = "rowno")
    private int rowno;
    private String barcode;
    private String bmcode;
    private String goodsname;
    private String goodsunit;
    /**
     * num is a String, so nothing here checks that it holds a number.
     */
    private String num;

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBmcode() {
        return bmcode;
    }

    public void setBmcode(String bmcode) {
        this.bmcode = bmcode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
