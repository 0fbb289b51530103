/*
 * Carries eleven String values for one row in a flat bean, each with a matching getter and setter.
 * No method reads another field, checks its input or converts types, so the object holds only what
 * a caller has set through the setters. Unset fields read back as null.
 */
package dalriro.tank.com.jhyd5.cdll.entity;

public class cd_gdpsdetail {
    /**
     * Every field, bdrowno and psdate included, is a String, so ordering rows by one of them is
     * textual unless the caller parses it first. For example, String.compareTo puts "10" before
     * "9".
     */
    private String bdrowno,bdgdid,bdbarcode,bdgdname,bdmktid,
            bdstr1,psdate,pszx,psbillno,pssl,psjs;

    public String getBdrowno() {
        return bdrowno;
    }

    public void setBdrowno(String bdrowno) {
        this.bdrowno = bdrowno;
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

    public String getBdmktid() {
        return bdmktid;
    }

    public void setBdmktid(String bdmktid) {
        this.bdmktid = bdmktid;
    }

    public String getBdstr1() {
        return bdstr1;
    }

    public void setBdstr1(String bdstr1) {
        this.bdstr1 = bdstr1;
    }

    public String getPsdate() {
        return psdate;
    }

    public void setPsdate(String psdate) {
        this.psdate = psdate;
    }

    public String getPszx() {
        return pszx;
    }

    public void setPszx(String pszx) {
        this.pszx = pszx;
    }

    public String getPsbillno() {
        return psbillno;
    }

    public void setPsbillno(String psbillno) {
        this.psbillno = psbillno;
    }

    public String getPssl() {
        return pssl;
    }

    public void setPssl(String pssl) {
        this.pssl = pssl;
    }

    public String getPsjs() {
        return psjs;
    }

    public void setPsjs(String psjs) {
        this.psjs = psjs;
    }
}
