/*
 * Holds one scale connection record as seven plain strings, each with a getter and a setter;
 * nothing is validated or converted, and every field stays null until its setter runs.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

/**
 * Carries the same data as headscale, with lower-case names and without the DSADDTIME field.
 */
public  class dzcinfo {
     private String dsseqid;
     private String dsmktid;
     private String dsscaleid;
     private String dsgzid;
     private String dsipaddr;
     private String dstype;
     /**
      * The port is kept as text, so any code that opens a connection has to parse it and handle a
      * null or non-numeric value.
      */
     private  String dsport;

    public String getDsseqid() {
        return dsseqid;
    }

    public void setDsseqid(String dsseqid) {
        this.dsseqid = dsseqid;
    }

    public String getDsmktid() {
        return dsmktid;
    }

    public void setDsmktid(String dsmktid) {
        this.dsmktid = dsmktid;
    }

    public String getDsscaleid() {
        return dsscaleid;
    }

    public void setDsscaleid(String dsscaleid) {
        this.dsscaleid = dsscaleid;
    }

    public String getDsgzid() {
        return dsgzid;
    }

    public void setDsgzid(String dsgzid) {
        this.dsgzid = dsgzid;
    }

    public String getDsipaddr() {
        return dsipaddr;
    }

    public void setDsipaddr(String dsipaddr) {
        this.dsipaddr = dsipaddr;
    }

    public String getDstype() {
        return dstype;
    }

    public void setDstype(String dstype) {
        this.dstype = dstype;
    }

    public String getDsport() {
        return dsport;
    }

    public void setDsport(String dsport) {
        this.dsport = dsport;
    }

}
