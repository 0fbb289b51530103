/*
 * Plain holder pairing a market id with its list of goods info.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.draft;

import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;

public class DraftState {
    public String mktid;
    public List<sxppGoodsInfo> goodsList;
}
