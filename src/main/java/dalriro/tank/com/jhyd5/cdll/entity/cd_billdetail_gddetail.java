/*
 * Holds six String values in a mutable bean with one getter and one setter per field. No method
 * checks, trims or converts anything, so each field stays null until its setter is called and
 * reads back exactly what was stored.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

public class cd_billdetail_gddetail {
    /**
     * All six fields share the String type, so any arithmetic on them needs parsing by the caller
     * first.
     */
    private String psgdid,pscs,
            bdmktid,bdmktname,mdfhsl,mdfhjs;

    public String getPsgdid() {
        return psgdid;
    }

    public void setPsgdid(String psgdid) {
        this.psgdid = psgdid;
    }

    public String getPscs() {
        return pscs;
    }

    public void setPscs(String pscs) {
        this.pscs = pscs;
    }

    public String getBdmktid() {
        return bdmktid;
    }

    public void setBdmktid(String bdmktid) {
        this.bdmktid = bdmktid;
    }

    public String getBdmktname() {
        return bdmktname;
    }

    public void setBdmktname(String bdmktname) {
        this.bdmktname = bdmktname;
    }

    public String getMdfhsl() {
        return mdfhsl;
    }

    public void setMdfhsl(String mdfhsl) {
        this.mdfhsl = mdfhsl;
    }

    public String getMdfhjs() {
        return mdfhjs;
    }

    public void setMdfhjs(String mdfhjs) {
        this.mdfhjs = mdfhjs;
    }
}
