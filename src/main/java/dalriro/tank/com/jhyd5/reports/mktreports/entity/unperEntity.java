/*
 * Holds an id, a value and a name as three Strings with plain accessors; none is derived from
 * another and none is checked.
 */
package dalriro.tank.com.jhyd5.reports.mktreports.entity;

public class unperEntity {
    private String unperId;//表单内容
    private String unper;//表单内容
    private String unperName;//表单内容


    public String getUnperId() {
        return unperId;
    }

    public void setUnperId(String unperId) {
        this.unperId = unperId;
    }

    public String getUnper() {
        return unper;
    }

    public void setUnper(String unper) {
        this.unper = unper;
    }

    public String getUnperName() {
        return unperName;
    }

    public void setUnperName(String unperName) {
        this.unperName = unperName;
    }
}
