/*
 * Plain bean with an id, a login id and a last name, each with a getter and setter.
 */
package dalriro.tank.com.jhyd5.workflow.entity;

/**
 * 可选的审核人员。
 */
public class GWReviewer {

    private String id;
    private String loginid;
    private String lastname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginid() {
        return loginid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
