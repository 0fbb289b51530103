/*
 * Holds one goods record under table name posgoods, with pgbarcode as the @Id column and name,
 * gdid and unit as further strings. Accessors only read and write, so a null or empty barcode is
 * accepted as is.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "posgoods")
public class PosGoods {
    @Id(column = "pgbarcode")
    private String pgbarcode;//商品条码
    private String pgcname;//商品名称
    private String pggdid;//商品id
    private String pgunit;//商品单位

    public String getPgunit() {
        return pgunit;
    }

    public void setPgunit(String pgunit) {
        this.pgunit = pgunit;
    }

    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getPggdid() {
        return pggdid;
    }

    public void setPggdid(String pggdid) {
        this.pggdid = pggdid;
    }

    public String getPgcname() {
        return pgcname;
    }

    public void setPgcname(String pgcname) {
        this.pgcname = pgcname;
    }
}
