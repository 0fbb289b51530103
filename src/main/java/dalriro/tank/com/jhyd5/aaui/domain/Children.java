/*
 * A mutable bean for one module under a menu, with its title nested in a Meta object; meta may be
 * null, so reading the title needs a check.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

/** 菜单下的模块：name 为权限代码（Mod_*），meta.title 为模块名称。 */
public class Children {
    private String name;
    private Meta meta;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static class Meta {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
