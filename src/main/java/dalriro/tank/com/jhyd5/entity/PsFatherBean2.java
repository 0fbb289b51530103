/*
 * Holds one row of the psfatherbean2 table: an int key xh and seven String fields, each with a
 * plain getter and setter and no checks. Its fields match PsFatherBean exactly, but its @Table
 * annotation names a different table, psfatherbean2. @Id again marks xh as the key column. Without
 * a toString override, an instance prints as Object's class name and hash code.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="psfatherbean2")
public class PsFatherBean2 {
    /**
     * xh is the id column and stays 0 until setXh is called.
     */
    @Id(column = "xh")
    private int xh;
    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    private String lhgz;

    public String getLhgz() {
        return lhgz;
    }

    public void setLhgz(String lhgz) {
        this.lhgz = lhgz;
    }



    private String billno;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    private String mktid;

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    private String mfid;

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    /**
     * date is kept as plain text with no format check.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
