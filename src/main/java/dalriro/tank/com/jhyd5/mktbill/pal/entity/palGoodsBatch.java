/*
 * Describes one batch entry as eleven String fields. Each field is annotated with a lower-case
 * JSON key for fastjson, while the Java field and accessor names stay upper case. palGoodsInfo
 * uses this class as the element type of its dlist and as the type of its choseBatch, so keys
 * arriving in those entries are mapped here.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class palGoodsBatch {
    /**
     * The name attribute fixes the JSON key, so incoming data must use "btffsrq" for this field.
     * Changing either this key or the sender's key breaks the mapping, and a key that does not
     * match leaves the field null.
     */
    @JSONField(name = "btffsrq")
    private String BTFFSRQ;
    @JSONField(name = "jyfs")
    private String JYFS;
    @JSONField(name = "btwmid")
    private String BTWMID;
    @JSONField(name = "sbcname")
    private String SBCNAME;
    @JSONField(name = "btsupid")
    private String BTSUPID;
    @JSONField(name = "btiszp")
    private String BTISZP;
    @JSONField(name = "bthshsje")
    private String BTHSHSJE;
    /**
     * Quantity and amount values such as bthssl and bthshsje arrive as strings and stay strings,
     * with no numeric conversion done here.
     */
    @JSONField(name = "bthssl")
    private String BTHSSL;
    @JSONField(name = "bthshsj")
    private String BTHSHSJ;
    @JSONField(name = "ph")
    private String PH;
    @JSONField(name = "btseq")
    private String BTSEQ;

    public String getBTSEQ() {
        return BTSEQ;
    }

    public void setBTSEQ(String btseq) {
        BTSEQ = btseq;
    }

    public String getPH() {
        return PH;
    }

    public void setPH(String ph) {
        PH = ph;
    }

    public String getBTHSHSJ() {
        return BTHSHSJ;
    }

    public void setBTHSHSJ(String bthshsj) {
        BTHSHSJ = bthshsj;
    }

    public String getBTHSSL() {
        return BTHSSL;
    }

    public void setBTHSSL(String bthssl) {
        BTHSSL = bthssl;
    }

    public String getBTHSHSJE() {
        return BTHSHSJE;
    }

    public void setBTHSHSJE(String bthshsje) {
        BTHSHSJE = bthshsje;
    }

    public String getBTISZP() {
        return BTISZP;
    }

    public void setBTISZP(String btiszp) {
        BTISZP = btiszp;
    }

    public String getBTSUPID() {
        return BTSUPID;
    }

    public void setBTSUPID(String btsupid) {
        BTSUPID = btsupid;
    }

    public String getSBCNAME() {
        return SBCNAME;
    }

    public void setSBCNAME(String sbcname) {
        SBCNAME = sbcname;
    }

    public String getBTWMID() {
        return BTWMID;
    }

    public void setBTWMID(String btwmid) {
        BTWMID = btwmid;
    }

    public String getJYFS() {
        return JYFS;
    }

    public void setJYFS(String jyfs) {
        JYFS = jyfs;
    }

    public String getBTFFSRQ() {
        return BTFFSRQ;
    }

    public void setBTFFSRQ(String btffsrq) {
        BTFFSRQ = btffsrq;
    }
}
