/*
 * Holds one product record for label printing: key, product and category ids, a barcode set and a
 * single barcode, Chinese and English names, unit, packing rate, new and old prices, a validity
 * window, flags, print timestamps, shop id and status. All values, including prices, dates, counts
 * and flags, are strings stored without parsing or checks, so callers convert and validate them.
 * The last four fields are filled when data is joined rather than read from a column, so they may
 * stay null on objects loaded in other ways.
 */
package dalriro.tank.com.jhyd5.print.bean;

/// <summary>
/// 商品信息
/// </summary>
public class printGdInfo
{
    //主键
    private String GDPUID;
    //商品ID
    private String GDPGDID;
    //商品分类
    private String GDPCATID;
    //商品条码集合
    private String GDPBARCODE;
    //商品条码
    private String GDPBARCODEY;
    //商品名称
    private String GDPCNAME;
    //商品英文名称
    private String GDPENAME;
    //商品单位
    private String GDPUNIT;
    //商品包装率
    private String GDPBZHL;
    //新价格
    private String GDPNEWPRICE;
    //老价格
    private String GDPOLDPRICE;
    //开始时间
    private String GDPBEGINDATE;
    //结束时间
    private String GDPENDDATE;
    //是否顶针
    private String GDPISDZCM;
    /**
     * Stored as text with no comment here; this class gives it no meaning beyond storage.
     */
    private String GDPMFID;
    /**
     * Stored next to GDPISDZCM but set independently; nothing here keeps the two consistent.
     */
    private String GDPDZCMLX;
    //打印时间
    private String GDPTIME;
    //注意事项
    private String GDPTYPE;
    //还是POP
    private String GDPFLAG;
    /**
     * Held apart from GDPTIME and GDPLASTPRINT; the class does not link the three time values.
     */
    private String GDPDATE;
    //最后打印时间
    private String GDPLASTPRINT;
    //是否散称
    private String GDPISMSU;
    //店铺ID
    private String GDPMARKET;
    //是否现行
    private String GDPXXTAX;
    //状态
    private String GDPOPER;
    //是否扫码
    private String ISCAN;
    // =================以下数据不是DB字段，连接时取值
    //打印张数
    private String GDPPRINTZS;
    //商编
    private String GDPPPCODE;
    //扣率费点
    private String GDPZKFD;
    //折扣比例
    private String GDPZKBL;

    /**
     * Returned as text, so a caller testing it must compare strings and handle null.
     */
    public String getISCAN() {
        return ISCAN;
    }

    public void setISCAN(String value) {
        this.ISCAN = value;
    }

    /**
     * Returns the whole barcode set as one string; how entries are separated depends on whoever
     * set it.
     */
    public String getGDPBARCODE() {
        return this.GDPBARCODE;
    }

    public void setGDPBARCODE(String value) {
        this.GDPBARCODE = value;
    }

    public String getGDPBARCODEY() {
        return this.GDPBARCODEY;
    }

    public void setGDPBARCODEY(String value) {
        this.GDPBARCODEY = value;
    }

    /**
     * Start and end dates are separate strings; checking whether a moment falls between them means
     * parsing both in the same format.
     */
    public String getGDPBEGINDATE() {
        return this.GDPBEGINDATE;
    }

    public void setGDPBEGINDATE(String value) {
        this.GDPBEGINDATE = value;
    }

    public String getGDPBZHL() {
        return this.GDPBZHL;
    }

    public void setGDPBZHL(String value) {
        this.GDPBZHL = value;
    }

    public String getGDPCATID() {
        return this.GDPCATID;
    }

    public void setGDPCATID(String value) {
        this.GDPCATID = value;
    }

    public String getGDPCNAME() {
        return this.GDPCNAME;
    }

    public void setGDPCNAME(String value) {
        this.GDPCNAME = value;
    }

    public String getGDPDATE() {
        return this.GDPDATE;
    }

    public void setGDPDATE(String value) {
        this.GDPDATE = value;
    }

    public String getGDPDZCMLX() {
        return this.GDPDZCMLX;
    }

    public void setGDPDZCMLX(String value) {
        this.GDPDZCMLX = value;
    }

    public String getGDPENAME() {
        return this.GDPENAME;
    }

    public void setGDPENAME(String value) {
        this.GDPENAME = value;
    }

    public String getGDPENDDATE() {
        return this.GDPENDDATE;
    }

    public void setGDPENDDATE(String value) {
        this.GDPENDDATE = value;
    }

    public String getGDPFLAG() {
        return this.GDPFLAG;
    }

    public void setGDPFLAG(String value) {
        this.GDPFLAG = value;
    }

    public String getGDPGDID() {
        return this.GDPGDID;
    }

    public void setGDPGDID(String value) {
        this.GDPGDID = value;
    }

    public String getGDPISDZCM() {
        return this.GDPISDZCM;
    }

    public void setGDPISDZCM(String value) {
        this.GDPISDZCM = value;
    }

    public String getGDPISMSU() {
        return this.GDPISMSU;
    }

    public void setGDPISMSU(String value) {
        this.GDPISMSU = value;
    }

    public String getGDPLASTPRINT() {
        return this.GDPLASTPRINT;
    }

    public void setGDPLASTPRINT(String value) {
        this.GDPLASTPRINT = value;
    }

    public String getGDPMARKET() {
        return this.GDPMARKET;
    }

    public void setGDPMARKET(String value) {
        this.GDPMARKET = value;
    }

    public String getGDPMFID() {
        return this.GDPMFID;
    }

    public void setGDPMFID(String value) {
        this.GDPMFID = value;
    }

    /**
     * New and old price are independent strings; nothing here compares them or works out a
     * difference.
     */
    public String getGDPNEWPRICE() {
        return this.GDPNEWPRICE;
    }

    public void setGDPNEWPRICE(String value) {
        this.GDPNEWPRICE = value;
    }

    public String getGDPOLDPRICE() {
        return this.GDPOLDPRICE;
    }

    public void setGDPOLDPRICE(String value) {
        this.GDPOLDPRICE = value;
    }

    public String getGDPOPER() {
        return this.GDPOPER;
    }

    public void setGDPOPER(String value) {
        this.GDPOPER = value;
    }

    public String getGDPPPCODE() {
        return this.GDPPPCODE;
    }

    public void setGDPPPCODE(String value) {
        this.GDPPPCODE = value;
    }

    /**
     * The print count is text; code that loops that many times has to parse it and deal with null
     * or non-numeric values.
     */
    public String getGDPPRINTZS() {
        return this.GDPPRINTZS;
    }

    public void setGDPPRINTZS(String value) {
        this.GDPPRINTZS = value;
    }

    public String getGDPTIME() {
        return this.GDPTIME;
    }

    public void setGDPTIME(String value) {
        this.GDPTIME = value;
    }

    public String getGDPTYPE() {
        return this.GDPTYPE;
    }

    public void setGDPTYPE(String value) {
        this.GDPTYPE = value;
    }

    public String getGDPUID() {
        return this.GDPUID;
    }

    public void setGDPUID(String value) {
        this.GDPUID = value;
    }

    public String getGDPUNIT() {
        return this.GDPUNIT;
    }

    public void setGDPUNIT(String value) {
        this.GDPUNIT = value;
    }

    public String getGDPXXTAX() {
        return this.GDPXXTAX;
    }

    public void setGDPXXTAX(String value) {
        this.GDPXXTAX = value;
    }

    /**
     * Discount ratio and fee point are separate strings with no link enforced between them.
     */
    public String getGDPZKBL() {
        return this.GDPZKBL;
    }

    public void setGDPZKBL(String value) {
        this.GDPZKBL = value;
    }

    public String getGDPZKFD() {
        return this.GDPZKFD;
    }

    public void setGDPZKFD(String value) {
        this.GDPZKFD = value;
    }
}
