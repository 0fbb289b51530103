/*
 * Plain mutable holder of six String values, each read and written only through its own getter and
 * setter pair with no checks or conversion. No constructor is declared, so an instance starts with
 * every value null and is filled one setter at a time.
 */
package dalriro.tank.com.jhyd5.activity.entity;

public class zbtjEntity {
    private String PSDMFID;
    private String PSDBARCODE;
    private String CNAME;
    private String JJ;
    private String SJ;
    private String OLDSJ;
    public String getPSDMFID() {
        return PSDMFID;
    }
    public void setPSDMFID(String PSDMFID) {
        this.PSDMFID = PSDMFID;
    }
    public String getPSDBARCODE() {
        return PSDBARCODE;
    }
    public void setPSDBARCODE(String PSDBARCODE) {
        this.PSDBARCODE = PSDBARCODE;
    }
    public String getCNAME() {
        return CNAME;
    }
    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }
    public String getJJ() {
        return JJ;
    }
    public void setJJ(String JJ) {
        this.JJ = JJ;
    }
    public String getSJ() {
        return SJ;
    }
    public void setSJ(String SJ) {
        this.SJ = SJ;
    }
    public String getOLDSJ() {
        return OLDSJ;
    }
    public void setOLDSJ(String OLDSJ) {
        this.OLDSJ = OLDSJ;
    }
}
