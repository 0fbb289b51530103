/*
 * Holds one product row as twelve String fields: a code and name, parallel jn and qn groups each
 * with sr, xl, ml and mll, and kcsl with kcje. The sample in the class comment shows the numbers
 * arriving as decimal text, and nothing here parses or derives them.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class gyearEntity {

    /**
     * gdcode : A410010072053
     * gdname : 培养皿
     * jnsr : 0.0
     * jnxl : 0.0
     * jnml : 0.0
     * jnmll : 0.0
     * qnsr : 1070.7
     * qnxl : 270
     * qnml : 377.6226
     * qnmll : 35.3
     * kcsl : 0.0
     * kcje : 0.0
     */

    private String gdcode;
    private String gdname;
    /**
     * In the sample every jn value is 0.0 while the qn values are filled, so a zero in one group
     * says nothing about the other.
     */
    private String jnsr;
    private String jnxl;
    private String jnml;
    private String jnmll;
    /**
     * In the class-comment sample, qnmll 35.3 matches qnml 377.6226 divided by qnsr 1070.7, about
     * 0.3527, given as a percentage to one place; the class does not enforce this, so whoever
     * fills qnmll must supply it already computed.
     */
    private String qnsr;
    private String qnxl;
    private String qnml;
    private String qnmll;
    private String kcsl;
    private String kcje;

    public String getGdcode() {
        return gdcode;
    }

    public void setGdcode(String gdcode) {
        this.gdcode = gdcode;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getJnsr() {
        return jnsr;
    }

    public void setJnsr(String jnsr) {
        this.jnsr = jnsr;
    }

    public String getJnxl() {
        return jnxl;
    }

    public void setJnxl(String jnxl) {
        this.jnxl = jnxl;
    }

    public String getJnml() {
        return jnml;
    }

    public void setJnml(String jnml) {
        this.jnml = jnml;
    }

    public String getJnmll() {
        return jnmll;
    }

    public void setJnmll(String jnmll) {
        this.jnmll = jnmll;
    }

    public String getQnsr() {
        return qnsr;
    }

    public void setQnsr(String qnsr) {
        this.qnsr = qnsr;
    }

    public String getQnxl() {
        return qnxl;
    }

    public void setQnxl(String qnxl) {
        this.qnxl = qnxl;
    }

    public String getQnml() {
        return qnml;
    }

    public void setQnml(String qnml) {
        this.qnml = qnml;
    }

    public String getQnmll() {
        return qnmll;
    }

    public void setQnmll(String qnmll) {
        this.qnmll = qnmll;
    }

    public String getKcsl() {
        return kcsl;
    }

    public void setKcsl(String kcsl) {
        this.kcsl = kcsl;
    }

    public String getKcje() {
        return kcje;
    }

    public void setKcje(String kcje) {
        this.kcje = kcje;
    }
}
