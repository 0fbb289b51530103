/*
 * A mutable bean with a single post code, null until it is set.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

/** 用户岗位，postCode 决定主界面是否带报表页。 */
public class SysPost {
    private String postCode;

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
