/*
 * Plain data holder for one detail row of a scanned report. It has fifteen String fields and a
 * list of sbbyscanGdprice entries, each with a getter and a setter and no other logic.
 */
package dalriro.tank.com.jhyd5.activity.entity;

import java.util.List;

/**
 * 扫码查看汇报单：单据明细行，plist 为按商品匹配出的零售价。
 */
public class sbbyscanDetail {

    /**
     * Every scalar value is kept as a String, and nothing here parses or checks it. Callers that
     * compute with these values must parse them and handle null.
     */
    private String SBGGDID;
    private String GBBARCODE;
    private String GBCNAME;
    private String KCSL;
    private String KCJE;
    private String KXTS;
    /**
     * The JT, ZT and QT groups repeat the same three suffixes, SSR, SSL and SML, each with a
     * matching getter and setter.
     */
    private String JTXSSR;
    private String JTXSSL;
    private String JTXSML;
    private String ZTXSSR;
    private String ZTXSSL;
    private String ZTXSML;
    private String QTXSSR;
    private String QTXSSL;
    private String QTXSML;
    /**
     * Stays null until setPlist is called. The setter keeps the given list itself, so later
     * changes to that list show through this object.
     */
    private List<sbbyscanGdprice> plist;

    public String getSBGGDID() {
        return SBGGDID;
    }

    public void setSBGGDID(String SBGGDID) {
        this.SBGGDID = SBGGDID;
    }

    public String getGBBARCODE() {
        return GBBARCODE;
    }

    public void setGBBARCODE(String GBBARCODE) {
        this.GBBARCODE = GBBARCODE;
    }

    public String getGBCNAME() {
        return GBCNAME;
    }

    public void setGBCNAME(String GBCNAME) {
        this.GBCNAME = GBCNAME;
    }

    public String getKCSL() {
        return KCSL;
    }

    public void setKCSL(String KCSL) {
        this.KCSL = KCSL;
    }

    public String getKCJE() {
        return KCJE;
    }

    public void setKCJE(String KCJE) {
        this.KCJE = KCJE;
    }

    public String getKXTS() {
        return KXTS;
    }

    public void setKXTS(String KXTS) {
        this.KXTS = KXTS;
    }

    public String getJTXSSR() {
        return JTXSSR;
    }

    public void setJTXSSR(String JTXSSR) {
        this.JTXSSR = JTXSSR;
    }

    public String getJTXSSL() {
        return JTXSSL;
    }

    public void setJTXSSL(String JTXSSL) {
        this.JTXSSL = JTXSSL;
    }

    public String getJTXSML() {
        return JTXSML;
    }

    public void setJTXSML(String JTXSML) {
        this.JTXSML = JTXSML;
    }

    public String getZTXSSR() {
        return ZTXSSR;
    }

    public void setZTXSSR(String ZTXSSR) {
        this.ZTXSSR = ZTXSSR;
    }

    public String getZTXSSL() {
        return ZTXSSL;
    }

    public void setZTXSSL(String ZTXSSL) {
        this.ZTXSSL = ZTXSSL;
    }

    public String getZTXSML() {
        return ZTXSML;
    }

    public void setZTXSML(String ZTXSML) {
        this.ZTXSML = ZTXSML;
    }

    public String getQTXSSR() {
        return QTXSSR;
    }

    public void setQTXSSR(String QTXSSR) {
        this.QTXSSR = QTXSSR;
    }

    public String getQTXSSL() {
        return QTXSSL;
    }

    public void setQTXSSL(String QTXSSL) {
        this.QTXSSL = QTXSSL;
    }

    public String getQTXSML() {
        return QTXSML;
    }

    public void setQTXSML(String QTXSML) {
        this.QTXSML = QTXSML;
    }

    public List<sbbyscanGdprice> getPlist() {
        return plist;
    }

    public void setPlist(List<sbbyscanGdprice> plist) {
        this.plist = plist;
    }
}
