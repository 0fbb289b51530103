/*
 * Holds two totals for a set of bill rows, a quantity and an amount, both as strings with no
 * arithmetic done here. Either one stays null until it is set.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

public class palBillSum {
    private String TOTALSL;	//总数量
    private String TOTALJE;	//总金额

    public String getTOTALSL() {
        return TOTALSL;
    }

    public void setTOTALSL(String totalsl) {
        TOTALSL = totalsl;
    }

    public String getTOTALJE() {
        return TOTALJE;
    }

    public void setTOTALJE(String totalje) {
        TOTALJE = totalje;
    }
}
