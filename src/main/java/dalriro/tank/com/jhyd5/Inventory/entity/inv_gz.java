/*
 * Pairs two String values, MFCNAME and BCDMFID, in a bean with a get/set pair for each and no
 * other logic; both start null.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_gz {
    private String MFCNAME;
    private String BCDMFID;

    public String getMFCNAME() {
        return MFCNAME;
    }

    public void setMFCNAME(String value) {
        this.MFCNAME = value;
    }

    public String getBCDMFID() {
        return BCDMFID;
    }

    public void setBCDMFID(String value) {
        this.BCDMFID = value;
    }
}
