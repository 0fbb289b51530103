/*
 * Holds a title string and a list of scan_shelves_goodsinfo items, read and written through plain
 * accessors.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

import java.util.List;

/**
 * 扫货架码的结果：标题及商品列表。
 */
public class scan_shelves_goodshead {

    private String titlestr;
    /**
     * setgList stores the list it is given, not a copy, so later changes to that list show here.
     */
    private List<scan_shelves_goodsinfo> gList;

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public List<scan_shelves_goodsinfo> getgList() {
        return gList;
    }

    public void setgList(List<scan_shelves_goodsinfo> gList) {
        this.gList = gList;
    }
}
