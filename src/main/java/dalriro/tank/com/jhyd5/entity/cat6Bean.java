/*
 * Only setters are declared, so nothing in this class reads name or area back once they are set.
 */
package dalriro.tank.com.jhyd5.entity;

import java.util.List;

/**
 * 类别选择器的第三级：名称及其下级类别名称。
 */
public class cat6Bean {

    private String name;
    private List<String> area;

    public void setName(String name) {
        this.name = name;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }
}
