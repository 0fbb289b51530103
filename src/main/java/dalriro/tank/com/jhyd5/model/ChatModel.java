/*
 * Holds one message as three Strings with plain accessors. icon and time are stored as given, with
 * no loading or date parsing done here.
 */
package dalriro.tank.com.jhyd5.model;

/**
 * 一条聊天消息：头像地址、内容、时间。
 */
public class ChatModel {
    private String icon;
    private String content;
    private String time;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
