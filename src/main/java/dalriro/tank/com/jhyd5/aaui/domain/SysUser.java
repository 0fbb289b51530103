/*
 * Holds one user profile: login and display names, phone, job, department, level, due date,
 * achievement, two URL strings and a signature. Every property is a String passed through its
 * getter and setter unchanged, with null until set.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

public class SysUser {

    private String username;
    private String nickName;
    private String phonenumber;
    private String userJob;
    private String userFulldept; // 部门全称
    /**
     * Level is a string, so comparing levels as text orders them character by character, not
     * numerically; for example "10" sorts before "9".
     */
    private String userLevel; // 权限等级
    /**
     * The due date is text, not a Date, so any expiry check must parse it first.
     */
    private String userDuedate; // 到期日期
    private String userAchieve;

    /**
     * Both URL fields are plain strings with no format check; they are returned exactly as stored.
     */
    private String userHeadurl;
    private String userFsurl;
    private String userSign; //用户个性签名

    /**
     * The accessors list the signature and URLs first, though declaration order has no effect on
     * behavior.
     */
    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUserHeadurl() {
        return userHeadurl;
    }

    public void setUserHeadurl(String userHeadurl) {
        this.userHeadurl = userHeadurl;
    }

    public String getUserFsurl() {
        return userFsurl;
    }

    public void setUserFsurl(String userFsurl) {
        this.userFsurl = userFsurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getUserJob() {
        return userJob;
    }

    public void setUserJob(String userJob) {
        this.userJob = userJob;
    }

    public String getUserFulldept() {
        return userFulldept;
    }

    public void setUserFulldept(String userFulldept) {
        this.userFulldept = userFulldept;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserDuedate() {
        return userDuedate;
    }

    public void setUserDuedate(String userDuedate) {
        this.userDuedate = userDuedate;
    }

    public String getUserAchieve() {
        return userAchieve;
    }

    public void setUserAchieve(String userAchieve) {
        this.userAchieve = userAchieve;
    }


}
