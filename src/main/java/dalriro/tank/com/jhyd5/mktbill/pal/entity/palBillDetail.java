/*
 * Models one flat detail row of a bill. Besides the item fields, each row repeats header values
 * such as the bill number, store, maker, dates, memo, flag and BPHDJLB, so a row can be used
 * without a joined header object. Every field is a String with a plain getter and setter, and each
 * defaults to null. Quantities and prices are strings as well, so any sum or comparison needs the
 * caller to parse them first.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

public class palBillDetail {
    private String BPHBILLNO;	//单据编号
    private String BPDBILLNO;	//单据行号
    private String BPDGDID;	//商品ID
    private String BPDNAME;	//商品名称
    private String BPDSPEC;	//商品规格
    private String BPDBARCODE;	//商品条码
    private String BPDCATID;	//商品分类
    private String BPDSUPID;	//供应商
    /**
     * Held as text rather than a number, so a value such as "3.5" has to be parsed before any
     * arithmetic. Parsing a null or empty value fails.
     */
    private String BPDSL;	//数量
    private String BPDSJJE;	//进货价格
    private String BPDBATCHSEQ;//批次流水;
    private String BPDUNIT;	//单位
    private String BPDJS;	//箱包装数
    private String BPDPPCODE;	//商品品牌
    private String BPDROWNO;	//行号
    private String BPHMFID;	//制单人员
    /**
     * Set independently of BPDSJJE, and nothing here keeps the two prices consistent with each
     * other or with BPDSL.
     */
    private String BPDHSJJJE;	//含税进价
    private String BPHMARKET;	//门店
    private String INPUTDATE;	//制单时间
    private String AUDITDATE;	//审核时间
    private String BPHMEMO;	//备注
    private String BPHFLAG;	//单据标志
    private String BPHDJLB;

    public String getBPDNAME() {
        return BPDNAME;
    }

    /**
     * The parameter is lower case and the field is upper case, and Java names are case-sensitive,
     * so the bare assignment reaches the field. If the parameter were renamed to BPDNAME it would
     * shadow the field, and this line would become a self-assignment unless "this." is added. The
     * same holds for every setter in the class.
     */
    public void setBPDNAME(String bpdname) {
        BPDNAME = bpdname;
    }

    public String getBPDBARCODE() {
        return BPDBARCODE;
    }

    public void setBPDBARCODE(String bpdbarcode) {
        BPDBARCODE = bpdbarcode;
    }

    public String getBPHDJLB() {
        return BPHDJLB;
    }

    public void setBPHDJLB(String bphdjlb) {
        BPHDJLB = bphdjlb;
    }

    public String getBPDCATID() {
        return BPDCATID;
    }

    public void setBPDCATID(String bpdcatid) {
        BPDCATID = bpdcatid;
    }

    public String getINPUTDATE() {
        return INPUTDATE;
    }

    public void setINPUTDATE(String inputdate) {
        INPUTDATE = inputdate;
    }

    public String getBPDHSJJJE() {
        return BPDHSJJJE;
    }

    public void setBPDHSJJJE(String bpdhsjjje) {
        BPDHSJJJE = bpdhsjjje;
    }

    public String getBPDSL() {
        return BPDSL;
    }

    public void setBPDSL(String bpdsl) {
        BPDSL = bpdsl;
    }

    public String getBPHBILLNO() {
        return BPHBILLNO;
    }

    public void setBPHBILLNO(String bphbillno) {
        BPHBILLNO = bphbillno;
    }

    public String getBPDBILLNO() {
        return BPDBILLNO;
    }

    public void setBPDBILLNO(String bpdbillno) {
        BPDBILLNO = bpdbillno;
    }

    public String getBPDSJJE() {
        return BPDSJJE;
    }

    public void setBPDSJJE(String bpdsjje) {
        BPDSJJE = bpdsjje;
    }

    public String getBPHMEMO() {
        return BPHMEMO;
    }

    public void setBPHMEMO(String bphmemo) {
        BPHMEMO = bphmemo;
    }

    public String getBPHFLAG() {
        return BPHFLAG;
    }

    public void setBPHFLAG(String bphflag) {
        BPHFLAG = bphflag;
    }

    public String getBPDGDID() {
        return BPDGDID;
    }

    public void setBPDGDID(String bpdgdid) {
        BPDGDID = bpdgdid;
    }

    public String getBPDSUPID() {
        return BPDSUPID;
    }

    public void setBPDSUPID(String bpdsupid) {
        BPDSUPID = bpdsupid;
    }

    public String getBPHMARKET() {
        return BPHMARKET;
    }

    public void setBPHMARKET(String bphmarket) {
        BPHMARKET = bphmarket;
    }

    public String getAUDITDATE() {
        return AUDITDATE;
    }

    public void setAUDITDATE(String auditdate) {
        AUDITDATE = auditdate;
    }

    public String getBPDSPEC() {
        return BPDSPEC;
    }

    public void setBPDSPEC(String bpdspec) {
        BPDSPEC = bpdspec;
    }

    public String getBPDPPCODE() {
        return BPDPPCODE;
    }

    public void setBPDPPCODE(String bpdppcode) {
        BPDPPCODE = bpdppcode;
    }

    public String getBPHMFID() {
        return BPHMFID;
    }

    public void setBPHMFID(String bphmfid) {
        BPHMFID = bphmfid;
    }

    public String getBPDROWNO() {
        return BPDROWNO;
    }

    public void setBPDROWNO(String bpdrowno) {
        BPDROWNO = bpdrowno;
    }

    public String getBPDJS() {
        return BPDJS;
    }

    public void setBPDJS(String bpdjs) {
        BPDJS = bpdjs;
    }

    public String getBPDBATCHSEQ() {
        return BPDBATCHSEQ;
    }

    public void setBPDBATCHSEQ(String bpdbatchseq) {
        BPDBATCHSEQ = bpdbatchseq;
    }

    public String getBPDUNIT() {
        return BPDUNIT;
    }

    public void setBPDUNIT(String bpdunit) {
        BPDUNIT = bpdunit;
    }
}
