/*
 * Plain data holder for one electronic scale record: the store and scale identifiers, the
 * workstation, the transfer address, the scale type, the upload port and the sequence number, plus
 * a display name, a chosen mark and a success mark. Every field is a String behind a getter and
 * setter pair. There is no validation and no default, so an unset field reads back as null.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

public class price_mtscale {
    private String dsmktid;

    private String dsscaleid;

    private String dsgzid;//工作站编号

    private String dsipaddr;//磅单传输地址

    private String dstype;//秤类型

    private String dsport;//上传端口

    private String dsseqid;//流水

    /**
     * ischose and issuccess hold text rather than booleans. This class fixes no allowed values for
     * them, so the code that writes them and the code that reads them must use the same strings.
     */
    private String ischose;

    private String gzname;

    private String issuccess;

    public String getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(String issuccess) {
        this.issuccess = issuccess;
    }

    public String getGzname() {
        return gzname;
    }

    public void setGzname(String gzname) {
        this.gzname = gzname;
    }

    public String getIschose() {
        return ischose;
    }

    public void setIschose(String ischose) {
        this.ischose = ischose;
    }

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
