/*
 * Holds one goods record for the sdgoodsbean table as three String fields with plain accessors.
 * The @Id tag on sdgdid makes that String, not an int, the key column.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

//商品基础数据表
@Table(name="sdgoodsbean")
public class SdGoodsBean {
    //商品id
    @Id(column = "sdgdid")
    private String sdgdid;
    /**
     * Returns the key exactly as it was set. It is null on a new instance, because no constructor
     * fills it.
     */
    public String getSdgdid() {
        return sdgdid;
    }
    public void setSdgdid(String sdgdid) {
        this.sdgdid = sdgdid;
    }

    //原始名称
    private String goodsname;
    public String getGoodsname() {
        return goodsname;
    }
    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    //基础单位
    private String gbunit;
    public String getGbunit() {
        return gbunit;
    }
    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }
}
