/*
 * Plain holder for one detail row of fourteen upper-case String fields. Every getter and setter
 * repeats its field name letter for letter, e.g. JGLGDID with getJGLGDID and setJGLGDID. Each
 * setter takes a parameter named value and stores it without checks, so any field stays null until
 * set.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class TqCatDetail  {

    /**
     * JGLGDID and JGLCNAME also appear in TqCatHead under the same names.
     */
    private String JGLGDID;
    /**
     * Two pairs differ only by a TQ or BQ prefix: TQXSSR with BQXSSR, and TQHSML with BQHSML.
     */
    private String TQXSSR;
    private String MLCE;
    private String JGLCNAME;
    private String TQHSML;
    private String MLZZL;
    private String BQHSML;
    /**
     * XSCE, MLCE, XSZZL and MLZZL reappear in TqCatHead with a T prefix, as TXSCE, TMLCE, TXSZZL
     * and TMLZZL.
     */
    private String XSZZL;
    private String XSCE;
    /**
     * CATCNAME, JGLMKTNAME, JGLMARKET and CATID have no counterpart in TqCatHead.
     */
    private String CATCNAME;
    private String BQXSSR;
    private String JGLMKTNAME;
    private String JGLMARKET;
    private String CATID;

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getTQXSSR() {
        return TQXSSR;
    }

    public void setTQXSSR(String value) {
        this.TQXSSR = value;
    }

    public String getMLCE() {
        return MLCE;
    }

    public void setMLCE(String value) {
        this.MLCE = value;
    }

    public String getJGLCNAME() {
        return JGLCNAME;
    }

    public void setJGLCNAME(String value) {
        this.JGLCNAME = value;
    }

    public String getTQHSML() {
        return TQHSML;
    }

    public void setTQHSML(String value) {
        this.TQHSML = value;
    }

    public String getMLZZL() {
        return MLZZL;
    }

    public void setMLZZL(String value) {
        this.MLZZL = value;
    }

    public String getBQHSML() {
        return BQHSML;
    }

    public void setBQHSML(String value) {
        this.BQHSML = value;
    }

    public String getXSZZL() {
        return XSZZL;
    }

    public void setXSZZL(String value) {
        this.XSZZL = value;
    }

    public String getXSCE() {
        return XSCE;
    }

    public void setXSCE(String value) {
        this.XSCE = value;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String value) {
        this.CATCNAME = value;
    }

    public String getBQXSSR() {
        return BQXSSR;
    }

    public void setBQXSSR(String value) {
        this.BQXSSR = value;
    }

    public String getJGLMKTNAME() {
        return JGLMKTNAME;
    }

    public void setJGLMKTNAME(String value) {
        this.JGLMKTNAME = value;
    }

    public String getJGLMARKET() {
        return JGLMARKET;
    }

    public void setJGLMARKET(String value) {
        this.JGLMARKET = value;
    }

    public String getCATID() {
        return CATID;
    }

    public void setCATID(String value) {
        this.CATID = value;
    }


}
