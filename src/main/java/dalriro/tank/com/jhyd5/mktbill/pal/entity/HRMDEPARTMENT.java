/*
 * Holds one id typed as Object, so callers must cast it themselves.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

/**
 * OA 部门。
 */
public class HRMDEPARTMENT {

    private Object id;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}
