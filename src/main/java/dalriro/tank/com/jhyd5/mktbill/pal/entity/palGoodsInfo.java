/*
 * Describes one goods record that fastjson reads or writes, with a nested list of palGoodsBatch
 * entries under the "dlist" key. Most fields are Strings that carry a lower-case key through
 * JSONField. Three extra members, totalKCSL, palsl and choseBatch, have no annotation and so take
 * fastjson's default names from their accessors. They are not tied to any of the annotated keys,
 * and they stay null until a caller or matching input sets them. No field is computed from another
 * inside the class.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class palGoodsInfo {
    @JSONField(name = "pguid")
    private String PGUID;
    @JSONField(name = "pgcatid")
    private String PGCATID;
    @JSONField(name = "kcje")
    private String KCJE;
    @JSONField(name = "pjjj")
    private String PJJJ;
    @JSONField(name = "pgppcode")
    private String PGPPCODE;
    @JSONField(name = "pggdid")
    private String PGGDID;
    @JSONField(name = "gbspec")
    private String GBSPEC;
    @JSONField(name = "gbjxtax")
    private String GBJXTAX;
    @JSONField(name = "pgmfid")
    private String PGMFID;
    @JSONField(name = "pgbarcode")
    private String PGBARCODE;
    @JSONField(name = "pgunit")
    private String PGUNIT;
    @JSONField(name = "pgsj")
    private String PGSJ;
    @JSONField(name = "ppcname")
    private String PPCNAME;
    @JSONField(name = "catcname")
    private String CATCNAME;
    @JSONField(name = "pgcname")
    private String PGCNAME;
    /**
     * KCSL, JRSL, KCJE and PJJJ are strings too, so any arithmetic on them needs the caller to
     * parse them first.
     */
    @JSONField(name = "kcsl")
    private String KCSL;
    @JSONField(name = "jrsl")
    private String JRSL;
    /**
     * Parsed into palGoodsBatch objects, and it stays null when the key is absent. The setter
     * stores the passed list without copying it.
     */
    @JSONField(name = "dlist")
    private List<palGoodsBatch> dlist;
    /**
     * Kept apart from KCSL, and nothing in the class derives one from the other, so a caller that
     * changes one must keep the two in step.
     */
    private String totalKCSL;

    public String getTotalKCSL() {
        return totalKCSL;
    }

    public void setTotalKCSL(String totalKCSL) {
        this.totalKCSL = totalKCSL;
    }

    public String getKCSL() {
        return KCSL;
    }

    public void setKCSL(String kcsl) {
        KCSL = kcsl;
    }

    /**
     * A boxed Double rather than a double, so it can be null. Unboxing it into a primitive while
     * it is null throws NullPointerException.
     */
    private Double palsl;
    /**
     * Holds one palGoodsBatch object separately from dlist, and the class does not check that this
     * object is an element of that list.
     */
    private palGoodsBatch choseBatch;

    public Double getPalsl() {
        return palsl;
    }

    public void setPalsl(Double palsl) {
        this.palsl = palsl;
    }

    public palGoodsBatch getChoseBatch() {
        return choseBatch;
    }

    public void setChoseBatch(palGoodsBatch choseBatch) {
        this.choseBatch = choseBatch;
    }

    public String getJRSL() {
        return JRSL;
    }

    public void setJRSL(String jrsl) {
        JRSL = jrsl;
    }

    public String getPGUNIT() {
        return PGUNIT;
    }

    public void setPGUNIT(String pgunit) {
        PGUNIT = pgunit;
    }

    public String getPGGDID() {
        return PGGDID;
    }

    public void setPGGDID(String pggdid) {
        PGGDID = pggdid;
    }

    public String getPGBARCODE() {
        return PGBARCODE;
    }

    public void setPGBARCODE(String pgbarcode) {
        PGBARCODE = pgbarcode;
    }

    public String getPGCNAME() {
        return PGCNAME;
    }

    public void setPGCNAME(String pgcname) {
        PGCNAME = pgcname;
    }

    public String getGBSPEC() {
        return GBSPEC;
    }

    public void setGBSPEC(String gbspec) {
        GBSPEC = gbspec;
    }

    public String getPGMFID() {
        return PGMFID;
    }

    public void setPGMFID(String pgmfid) {
        PGMFID = pgmfid;
    }

    public String getPGUID() {
        return PGUID;
    }

    public void setPGUID(String pguid) {
        PGUID = pguid;
    }

    public String getPGCATID() {
        return PGCATID;
    }

    public void setPGCATID(String pgcatid) {
        PGCATID = pgcatid;
    }

    public String getPGPPCODE() {
        return PGPPCODE;
    }

    public void setPGPPCODE(String pgppcode) {
        PGPPCODE = pgppcode;
    }

    public String getCATCNAME() {
        return CATCNAME;
    }

    public void setCATCNAME(String catcname) {
        CATCNAME = catcname;
    }

    public String getPPCNAME() {
        return PPCNAME;
    }

    public void setPPCNAME(String ppcname) {
        PPCNAME = ppcname;
    }

    public String getGBJXTAX() {
        return GBJXTAX;
    }

    public void setGBJXTAX(String gbjxtax) {
        GBJXTAX = gbjxtax;
    }

    public String getPGSJ() {
        return PGSJ;
    }

    public void setPGSJ(String pgsj) {
        PGSJ = pgsj;
    }

    public List<palGoodsBatch> getDlist() {
        return dlist;
    }

    public void setDlist(List<palGoodsBatch> dlist) {
        this.dlist = dlist;
    }

    public String getKCJE() {
        return KCJE;
    }

    public void setKCJE(String kcje) {
        KCJE = kcje;
    }

    public String getPJJJ() {
        return PJJJ;
    }

    public void setPJJJ(String pjjj) {
        PJJJ = pjjj;
    }
}
