/*
 * A picker-list node: a name plus a list of cat6Bean children.
 */
package dalriro.tank.com.jhyd5.entity;

import java.util.List;

import dalriro.tank.com.jhyd5.inter.IPickerViewData;

public class cat4Bean implements IPickerViewData {
    private String name;
    private List<cat6Bean> cat6;

    public String getName() {
        return name;
    }

    public List<cat6Bean> getCat6() {
        // Returns the stored list itself, not a copy, so changes made through it also change this
        // bean.
        return cat6;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCat6(List<cat6Bean> cat6) {
        this.cat6 = cat6;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
