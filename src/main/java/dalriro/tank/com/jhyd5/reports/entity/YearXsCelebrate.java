/*
 * Maps one row of the table named "yearxscelebrate" through the sqlite annotations of the tankdb
 * package, with rowno as the annotated id column alongside four text fields. Values pass through
 * plain getters and setters with no conversion or checks.
 */
package dalriro.tank.com.jhyd5.reports.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "yearxscelebrate")
public class YearXsCelebrate {
    /**
     * rowno is a primitive int, so an instance whose id has not been set carries 0 rather than
     * null.
     */
    @Id(column = "rowno")
    private int rowno;
    private String today;
    private String smdmktid;
    private String smdxs;
    private String mftruename;

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getSmdmktid() {
        return smdmktid;
    }

    public void setSmdmktid(String smdmktid) {
        this.smdmktid = smdmktid;
    }

    public String getMftruename() {
        return mftruename;
    }

    public void setMftruename(String mftruename) {
        this.mftruename = mftruename;
    }

    public String getSmdxs() {
        return smdxs;
    }

    public void setSmdxs(String smdxs) {
        this.smdxs = smdxs;
    }
}
