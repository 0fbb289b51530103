/*
 * Generic page holder; total is set separately from data, so it can differ from data.size() and
 * nothing here keeps the two in step.
 */
package dalriro.tank.com.jhyd5.entity;

import java.util.List;

/**
 * 分页查询结果：总条数与本页数据。
 */
public class PageData<T> {

    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
