/*
 * Holds one product line of a POP order: barcode, product id, name, unit, packing rate and
 * purchase price, all stored as strings and set or read without checks. The packing rate and price
 * need parsing before use in any calculation.
 */
package dalriro.tank.com.jhyd5.print.bean;

/// <summary>
/// PP单货号
/// </summary>
public class ppgoods {

    //POP商品条码ID
    private String PGBARCODE;
    //商品ID
    private String PGGDID;
    //商品名称
    private String PGCNAME;
    //商品单位
    private String PGUNIT;
    //包装率
    private String PGBZHL;
    //商品进货价格
    private String PGSJ;


    public String getPGBARCODE() {
        return PGBARCODE;
    }

    public void setPGBARCODE(String value) {
        this.PGBARCODE = value;
    }

    public String getPGGDID() {
        return PGGDID;
    }

    public void setPGGDID(String value) {
        this.PGGDID = value;
    }

    public String getPGCNAME() {
        return PGCNAME;
    }

    public void setPGCNAME(String value) {
        this.PGCNAME = value;
    }

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String value) {
        this.PGUNIT = value;
    }

    public String getPGBZHL() {
        return PGBZHL;
    }

    public void setPGBZHL(String value) {
        this.PGBZHL = value;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String value) {
        this.PGSJ = value;
    }

}
