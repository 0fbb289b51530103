/*
 * Wraps SalemktdayLb rows as section-list entries, either a header with a title or an item holding
 * one row.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class lbxsSection extends SectionEntity<SalemktdayLb> {
    /**
     * Starts false; only setMore assigns it.
     */
    private boolean isMore;

    public lbxsSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
    }


    public lbxsSection(SalemktdayLb salemktdayLb) {
        super(salemktdayLb);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean isMore) {
        this.isMore = isMore;
    }
}
