/*
 * A mutable bean that pairs a module id with its name; both stay null until set and are stored as
 * given.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

/** 用户可用模块：moduleId 为权限代码，moduleName 为名称。 */
public class userMods {
    private String moduleId;
    private String moduleName;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
