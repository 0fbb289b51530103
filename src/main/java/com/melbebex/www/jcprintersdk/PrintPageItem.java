/*
 * Tracks the copies of one page. remain starts at quantity and is lowered by consumeOne or
 * overwritten by setProgress, and getPrintedQuantity and isFinished are both derived from it.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 打印页对象
 * 每调用一次 consumeOne，remain 值减1。
 */
public class PrintPageItem {

    public final int pageIndex;
    public int quantity;
    public Object tag;
    public byte[] data = null;

    /**
     * 打印页对象
     *
     * @param pageIndex 页码（用于区分同一个文档的多页）
     * @param tag       页面附带的数据
     * @param quantity  打印份数
     */
    public PrintPageItem(int pageIndex, Object tag, int quantity) {
        this.pageIndex = pageIndex;
        this.tag = tag;
        this.quantity = quantity;
        this.remain = quantity;
    }

    /**
     * 当前还需要打印的份数
     */
    public int remain;

    /**
     * 减少1份待打印数量
     */
    public void consumeOne() {
        // Clamped at zero: quantity 3 consumed four times leaves remain 0 and a printed count of
        // 3.
        remain--;
        remain = Math.max(0, remain);
    }

    /**
     * 页码（用于区分同一个文档的多页）
     *
     * @return pageIndex
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 已经打印的份数
     *
     * @return quantity - remain
     */
    public int getPrintedQuantity() {
        return quantity - remain;
    }

    /**
     * 打印是否已经完成
     *
     * @return 是否已经完成
     */
    public boolean isFinished() {
        return remain <= 0;
    }

    public float progress;

    @Override
    public boolean equals(Object o) {
        // Only pageIndex and quantity take part in equality; remain, tag and progress do not.
        // hashCode uses pageIndex, which equal items always share.
        if (!(o instanceof PrintPageItem)) {
            return false;
        } else {
            PrintPageItem other = (PrintPageItem) o;
            boolean pageIndexEqual = this.pageIndex == other.pageIndex;
            boolean quantityEqual = this.quantity == other.quantity;
            return pageIndexEqual && quantityEqual;
        }
    }

    @Override
    public int hashCode() {
        return pageIndex;
    }

    @Override
    public String toString() {
        return "pageIndex: " + pageIndex + ",quantity: " + quantity + ",remain: " + remain;
    }

    public void setProgress(int progress) {
        // Not clamped: quantity 3 with progress 5 gives remain -2, which isFinished reports as
        // done and getPrintedQuantity reports as 5. The float progress field is left unchanged.
        remain = quantity - progress;
        DebugLogger.logDebug("p0", "setQuantityProgress", "remain:" + remain);
    }
}
