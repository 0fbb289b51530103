/*
 * Pairs an int type with an untyped payload, which callers must cast themselves.
 */
package dalriro.tank.com.jhyd5.model;

/**
 * 列表条目：type 为条目类型（决定布局），object 为条目数据。
 */
public class ItemModel {
    public int type;
    public Object object;

    public ItemModel(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
