/*
 * Plain data holder for one row, mapped to the InventoryUpdate table by the Table annotation with
 * xh as its Id column.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

/**
 * 修改盘点单时从服务器取回的明细行，xh 为单据行号。
 */
@Table(name = "InventoryUpdate")
public class InventoryUpdate {

    @Id(column = "xh")
    private String xh;
    private String barcode;
    private String goodsname;
    /**
     * Every field, num included, is a String, so a quantity must be parsed before arithmetic and
     * may be null when unset.
     */
    private String num;

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
