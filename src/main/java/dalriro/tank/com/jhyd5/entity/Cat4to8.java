/*
 * Plain holder for a record of three strings, catid, catname and catclass. It is marked with table
 * name cat4to8, with catid as its @Id column, and its accessors store and return values without
 * checks.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "cat4to8")
public class Cat4to8
{
    @Id(column = "catid")
    private String catid;
    private String catname;
    private String catclass;

    public void setCatclass(String catclass) {
        this.catclass = catclass;
    }

    public String getCatclass() {
        return catclass;
    }

    public String getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    /**
     * Renders every field in single quotes in declaration order; a null field prints as null
     * inside the quotes, e.g. catname='null'.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("Cat4to8{");
        sb.append("catid='").append(catid).append('\'');
        sb.append(", catname='").append(catname).append('\'');
        sb.append(", catclass='").append(catclass).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
