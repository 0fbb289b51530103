/*
 * Groups five String values with a list of cd_mktrep_gddetail rows. The accessors store and return
 * references as given, without copying or checking.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

import java.util.List;

public class cd_mktrep_detail {


    private String fhsl,fhjs,mfcname,bdmktid,fhje;
    /**
     * This field has no access modifier and stays null until setGdlist runs, so code that iterates
     * getGdlist on a fresh instance must handle null.
     */
    List<cd_mktrep_gddetail> gdlist;

    public String getFhje() {
        return fhje;
    }

    public void setFhje(String fhje) {
        this.fhje = fhje;
    }

    public List<cd_mktrep_gddetail> getGdlist() {
        return gdlist;
    }

    public void setGdlist(List<cd_mktrep_gddetail> gdlist) {
        this.gdlist = gdlist;
    }


    public String getBdmktid() {
        return bdmktid;
    }

    public void setBdmktid(String bdmktid) {
        this.bdmktid = bdmktid;
    }



    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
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

}
