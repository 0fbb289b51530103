/*
 * Holds one editable cost record whose nine upper-case fields repeat, in capitals, the field names
 * of shelvesCostDetail, plus status and isshowadd; every field is a string with a getter and a
 * setter.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

/**
 * 货架费用编辑的一条费用记录。
 */
public class shelvesCostEdit {

    /**
     * The capitalised field names give accessors such as getSCSYSID, unlike the lower-case ones on
     * shelvesCostDetail.
     */
    private String SCSYSID;
    private String SCOSTID;
    /**
     * The cost is text, so any arithmetic on it must parse it first.
     */
    private String SCCOST;
    private String SCSTARTDATE;
    private String SCENDDATE;
    private String SCCREATDATE;
    private String SCOPERID;
    private String SCOPERNAME;
    private String SCREMARK;
    /**
     * status and isshowadd are plain strings, and no set of allowed values is enforced here.
     */
    private String status;
    private String isshowadd;

    public String getSCSYSID() {
        return SCSYSID;
    }

    public void setSCSYSID(String SCSYSID) {
        this.SCSYSID = SCSYSID;
    }

    public String getSCOSTID() {
        return SCOSTID;
    }

    public void setSCOSTID(String SCOSTID) {
        this.SCOSTID = SCOSTID;
    }

    public String getSCCOST() {
        return SCCOST;
    }

    public void setSCCOST(String SCCOST) {
        this.SCCOST = SCCOST;
    }

    public String getSCSTARTDATE() {
        return SCSTARTDATE;
    }

    public void setSCSTARTDATE(String SCSTARTDATE) {
        this.SCSTARTDATE = SCSTARTDATE;
    }

    public String getSCENDDATE() {
        return SCENDDATE;
    }

    public void setSCENDDATE(String SCENDDATE) {
        this.SCENDDATE = SCENDDATE;
    }

    public String getSCCREATDATE() {
        return SCCREATDATE;
    }

    public void setSCCREATDATE(String SCCREATDATE) {
        this.SCCREATDATE = SCCREATDATE;
    }

    public String getSCOPERID() {
        return SCOPERID;
    }

    public void setSCOPERID(String SCOPERID) {
        this.SCOPERID = SCOPERID;
    }

    public String getSCOPERNAME() {
        return SCOPERNAME;
    }

    public void setSCOPERNAME(String SCOPERNAME) {
        this.SCOPERNAME = SCOPERNAME;
    }

    public String getSCREMARK() {
        return SCREMARK;
    }

    public void setSCREMARK(String SCREMARK) {
        this.SCREMARK = SCREMARK;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsshowadd() {
        return isshowadd;
    }

    public void setIsshowadd(String isshowadd) {
        this.isshowadd = isshowadd;
    }
}
