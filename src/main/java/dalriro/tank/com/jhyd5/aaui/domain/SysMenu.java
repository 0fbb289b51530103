/*
 * A mutable bean holding a menu's child modules; the list is null until it is set.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

import java.util.List;

/** getUserMenus 返回的一级菜单，children 为其下的模块。 */
public class SysMenu {
    private List<Children> children;

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }
}
