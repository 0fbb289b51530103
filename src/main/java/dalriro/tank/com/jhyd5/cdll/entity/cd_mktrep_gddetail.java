/*
 * Flat holder of nine String values with one getter and one setter each, and no value is validated
 * or derived from another. Its bdmktid is independent of the bdmktid of any cd_mktrep_detail whose
 * gdlist contains it, and nothing here keeps the two in step.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

public class cd_mktrep_gddetail {
    /**
     * fhsl and fhjs are held as text, so totals across rows need parsing: "2" + "3" concatenates
     * to "23" rather than giving 5.
     */
    private String bdmktid,bdgdid,bdbarcode,bdgdname,fhsl,bdunit,fhjs,pscs,catid;

    public String getBdmktid() {
        return bdmktid;
    }

    public void setBdmktid(String bdmktid) {
        this.bdmktid = bdmktid;
    }

    public String getBdgdid() {
        return bdgdid;
    }

    public void setBdgdid(String bdgdid) {
        this.bdgdid = bdgdid;
    }

    public String getBdbarcode() {
        return bdbarcode;
    }

    public void setBdbarcode(String bdbarcode) {
        this.bdbarcode = bdbarcode;
    }

    public String getBdgdname() {
        return bdgdname;
    }

    public void setBdgdname(String bdgdname) {
        this.bdgdname = bdgdname;
    }

    public String getBdunit() {
        return bdunit;
    }

    public void setBdunit(String bdunit) {
        this.bdunit = bdunit;
    }

    public String getFhsl() {
        return fhsl;
    }

    public void setFhsl(String fhsl) {
        this.fhsl = fhsl;
    }

    public String getFhjs() {
        return fhjs;
    }

    public void setFhjs(String fhjs) {
        this.fhjs = fhjs;
    }

    public String getPscs() {
        return pscs;
    }

    public void setPscs(String pscs) {
        this.pscs = pscs;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }


}
