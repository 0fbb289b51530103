/*
 * Header holder with ten String fields and two lists of TqCatDetail rows, and every member has a
 * plain getter and setter. Eight of the strings repeat TqCatDetail field names with a T prefix,
 * such as TXSCE for XSCE and TTQXSSR for TQXSSR. JGLGDID and JGLCNAME carry the same names in both
 * classes. Nothing in the class derives one value from another.
 */
package dalriro.tank.com.jhyd5.reports.entity;

import java.util.List;

public class TqCatHead {

    private String JGLGDID;
    private String TTQHSML;
    private String TBQXSSR;
    private String JGLCNAME;
    private String TTQXSSR;
    private String TBQHSML;
    /**
     * list and tclist hold the same row type, and nothing here relates their contents or keeps
     * them in step.
     */
    private List<TqCatDetail> list;
    private List<TqCatDetail> tclist;
    private String TXSCE;//销售差额
    private String TMLCE;//毛利差额
    private String TXSZZL;//销售增长率
    private String TMLZZL;//毛利增长率

    public String getTXSCE() {
        return TXSCE;
    }

    public void setTXSCE(String value) {
        this.TXSCE = value;
    }

    public String getTMLCE() {
        return TMLCE;
    }

    public void setTMLCE(String value) {
        this.TMLCE = value;
    }

    public String getTXSZZL() {
        return TXSZZL;
    }

    public void setTXSZZL(String value) {
        this.TXSZZL = value;
    }

    public String getTMLZZL() {
        return TMLZZL;
    }

    public void setTMLZZL(String value) {

        this.TMLZZL = value;
    }

    /**
     * Getters return the stored list itself, not a copy, so a caller adding or removing rows
     * changes this object. Either list is null until its setter runs.
     */
    public List<TqCatDetail> getTclist() {
        return tclist;
    }

    public void setTclist(List<TqCatDetail> tclist) {
        this.tclist = tclist;
    }

    public String getJGLGDID() {
        return JGLGDID;
    }

    public void setJGLGDID(String value) {
        this.JGLGDID = value;
    }

    public String getTTQHSML() {
        return TTQHSML;
    }

    public void setTTQHSML(String value) {
        this.TTQHSML = value;
    }

    public String getTBQXSSR() {
        return TBQXSSR;
    }

    public void setTBQXSSR(String value) {
        this.TBQXSSR = value;
    }

    public String getJGLCNAME() {
        return JGLCNAME;
    }

    public void setJGLCNAME(String value) {
        this.JGLCNAME = value;
    }

    public String getTTQXSSR() {
        return TTQXSSR;
    }

    public void setTTQXSSR(String value) {
        this.TTQXSSR = value;
    }

    public String getTBQHSML() {
        return TBQHSML;
    }

    public void setTBQHSML(String value) {
        this.TBQHSML = value;
    }

    public List<TqCatDetail> getList() {
        return list;
    }

    /**
     * setList keeps the caller's list by reference, as setTclist does.
     */
    public void setList(List<TqCatDetail> list) {
        this.list = list;
    }
}
