/*
 * Plain data holder for one price entry of a detail row, with five String fields and a getter and
 * setter for each; it has no logic.
 */
package dalriro.tank.com.jhyd5.activity.entity;

/**
 * 扫码查看汇报单：商品的零售价与促销价。
 */
public class sbbyscanGdprice {

    private String PGGDID;
    private String PGSJ;
    private String PGUNIT;
    /**
     * PGISPOP is kept as a String like the rest, so any test on it compares text.
     */
    private String PGISPOP;
    private String PPINEWSJ;

    public String getPGGDID() {
        return PGGDID;
    }

    public void setPGGDID(String PGGDID) {
        this.PGGDID = PGGDID;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String PGSJ) {
        this.PGSJ = PGSJ;
    }

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String PGUNIT) {
        this.PGUNIT = PGUNIT;
    }

    public String getPGISPOP() {
        return PGISPOP;
    }

    public void setPGISPOP(String PGISPOP) {
        this.PGISPOP = PGISPOP;
    }

    public String getPPINEWSJ() {
        return PPINEWSJ;
    }

    public void setPPINEWSJ(String PPINEWSJ) {
        this.PPINEWSJ = PPINEWSJ;
    }
}
