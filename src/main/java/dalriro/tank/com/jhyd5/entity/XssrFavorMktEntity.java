/*
 * Holds one row of the xssrfavormktentity table with three String fields (mktid, mktname and
 * favor) and plain accessors that neither check nor convert values.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="xssrfavormktentity")
public class XssrFavorMktEntity {
    /**
     * mktid is the id column, so the key is a String, and it stays null until setMktid is called.
     */
    @Id(column = "mktid")
    private String mktid;
    private String mktname;
    private String favor;

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    public void setFavor(String favor) {
        this.favor = favor;
    }

    public String getMktid() {

        return mktid;
    }

    public String getMktname() {
        return mktname;
    }

    public String getFavor() {
        return favor;
    }
}
