/*
 * Holds one row of the goodsmkt table: a code and a name for the record, plus code-and-name pairs
 * for two levels, A and B, all Strings. The @Id tag makes mfcode the key column. goodsmkt_db has
 * these same six fields plus four more, but it carries no table annotation.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="goodsmkt")
public class goodsmkt {
    @Id(column = "mfcode")
    private String mfcode;//企业编码
    private String mfcname;//企业名称
    private String qyacode;//区域A编码
    private String qyaname;//区域A名称
    /**
     * qybcode and qybname share their names with the two fields of areaitementity, where qybcode
     * is the id column.
     */
    private String qybcode;//区域B编码
    private String qybname;//区域B名称

    /**
     * Returns the key as stored; it is null until setMfcode is called.
     */
    public String getMfcode() {
        return mfcode;
    }

    public void setMfcode(String mfcode) {
        this.mfcode = mfcode;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    public String getQyacode() {
        return qyacode;
    }

    public void setQyacode(String qyacode) {
        this.qyacode = qyacode;
    }

    public String getQyaname() {
        return qyaname;
    }

    public void setQyaname(String qyaname) {
        this.qyaname = qyaname;
    }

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
}
