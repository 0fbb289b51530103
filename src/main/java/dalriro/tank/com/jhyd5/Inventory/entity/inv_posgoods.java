/*
 * Holds one goods row as six String fields (PGGDID, PGBARCODE, CATCNAME, PGCNAME, PGMFID, PGUNIT),
 * each with a get/set pair and no logic. Every value starts null and is stored exactly as given.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_posgoods {
    private String PGMFID;
    private String PGCNAME;
    private String PGUNIT;
    /**
     * PGBARCODE is a String, so leading zeros in a code are kept; storing it in a numeric type
     * would drop them.
     */
    private String PGBARCODE;
    private String CATCNAME;
    private String PGGDID;

    public String getPGGDID() {
        return PGGDID;
    }

    public void setPGGDID(String value) {
        this.PGGDID = value;
    }

    public String getPGBARCODE() {
        return PGBARCODE;
    }

    public void setPGBARCODE(String value) {
        this.PGBARCODE = value;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String value) {
        this.CATCNAME = value;
    }


    public String getPGCNAME() {
        return PGCNAME;
    }

    public void setPGCNAME(String value) {
        this.PGCNAME = value;
    }

    public String getPGMFID() {
        return PGMFID;
    }

    public void setPGMFID(String value) {
        this.PGMFID = value;
    }

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String value) {
        this.PGUNIT = value;
    }
}
