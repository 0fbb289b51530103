/*
 * Holds a tag as two strings under table name circletagentity, with tagid marked as the @Id column
 * and tagcont beside it; accessors read and write both fields with no checks.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "circletagentity")
public class CircleTagEntity {
    @Id(column = "tagid")
    private String tagid;
    private String tagcont;

    public String getTagid() {
        return tagid;
    }

    public String getTagcont() {
        return tagcont;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTagcont(String tagcont) {
        this.tagcont = tagcont;
    }
}
