/*
 * Groups a list of InventoryGoods under one market id, market name and date, with no table
 * annotation. setGoodslist stores the reference it is given, so changes made through either the
 * caller's list or getGoodslist show in both.
 */
package dalriro.tank.com.jhyd5.entity;

import java.util.List;

public class InventoryHead {
    /**
     * Null until setGoodslist is called, so callers must check it before iterating.
     */
    private List<InventoryGoods> goodslist;//商品列表
    private String imktid;//市场id
    private String imktname;//市场名称
    private String idate;//日期

    public List<InventoryGoods> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<InventoryGoods> goodslist) {
        this.goodslist = goodslist;
    }

    public String getImktid() {
        return imktid;
    }

    public void setImktid(String imktid) {
        this.imktid = imktid;
    }

    public String getImktname() {
        return imktname;
    }

    public void setImktname(String imktname) {
        this.imktname = imktname;
    }

    public String getIdate() {
        return idate;
    }

    public void setIdate(String idate) {
        this.idate = idate;
    }
}
