/*
 * Holds one row of the areaitementity table: a String code qybcode, used as the id column, and a
 * name qybname.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="areaitementity")
public class areaitementity {
    /**
     * The no-argument constructor does nothing, so both fields stay null until their setters run.
     */
    public areaitementity() {
    }

    @Id(column = "qybcode")
    private String qybcode;
    private String qybname;

    public String getQybcode() {
        return qybcode;
    }

    public void setQybcode(String qybcode) {
        this.qybcode = qybcode;
    }

    public String getQybname() {
        return qybname;
    }

    public void setQybname(String qybname) {
        this.qybname = qybname;
    }

    @Override
    public String toString() {
        return "areaitementity{" +
                "qybcode='" + qybcode + '\'' +
                ", qybname='" + qybname + '\'' +
                '}';
    }
}
