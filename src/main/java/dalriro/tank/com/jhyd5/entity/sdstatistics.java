/*
 * Row type for the sdstatistics table, marked with the tankdb @Table and @Id annotations; all five
 * columns are Strings with simple accessors.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "sdstatistics")
public class sdstatistics {

    @Id(column = "sdtimesamp")
    private String sdtimesamp;

    private String sdgdid;

    private String sddate;

    private String sdmkt;

    /**
     * sdcount is stored as text, so incrementing it means parsing, adding and setting the new
     * String back; for example, "4" becomes "5".
     */
    private String sdcount;

    public String getSdtimesamp() {
        return sdtimesamp;
    }

    public void setSdtimesamp(String sdtimesamp) {
        this.sdtimesamp = sdtimesamp;
    }

    public String getSdgdid() {
        return sdgdid;
    }

    public void setSdgdid(String sdgdid) {
        this.sdgdid = sdgdid;
    }

    public String getSddate() {
        return sddate;
    }

    public void setSddate(String sddate) {
        this.sddate = sddate;
    }

    public String getSdmkt() {
        return sdmkt;
    }

    public void setSdmkt(String sdmkt) {
        this.sdmkt = sdmkt;
    }

    public String getSdcount() {
        return sdcount;
    }

    public void setSdcount(String sdcount) {
        this.sdcount = sdcount;
    }
}
