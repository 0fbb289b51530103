/*
 * Holds the text values of one detail record, each through a plain getter and setter with no logic
 * beyond storing and returning the String. Every field starts null, accepts null and is never
 * parsed, so numbers such as sdprice and sdorderqua and dates such as sdarrtime stay exactly as
 * the caller wrote them. The fields are declared in two groups around the first accessors; no
 * method here depends on that order, and the class has no toString of its own, so printing an
 * instance shows no field values.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

/**
 * 收货单明细
 */

public class shgdDetail {

    /**
     * 物流编码	qybcode
     物流名称	qybname
     商品ID	gdid
     商品条码	barcode
     商品名称	gdname
     商品规格	gdunit
     生产厂家	mfid
     单价	price
     下单数量	orderqua
     金额	ordertotal
     销售件数	qyjianshu
     已被拆分	endsub
     到货数量	arrqua
     到货日期	arrtime
     有效期至	expdate
     提交日期	submitdate
     提交时间	submittime
     确认时间	confirmtime
     */
    private String sdshoprid;
    /**
     * sdshoprid and sdshoprname are set separately, so nothing keeps the name in step with the id;
     * a caller changing one must set the other too.
     */
    private String sdshoprname;
    private String sdstatusid;  // 供应商收货单状态ID
    /**
     * sdhid shares its name with the spBillhead field whose sdList holds objects of this class;
     * nothing here checks that the two values match.
     */
    private String sdhid;
    private String sdsubid;

    public String getSdshoprid() {
        return sdshoprid;
    }

    public void setSdshoprid(String sdshoprid) {
        this.sdshoprid = sdshoprid;
    }

    public String getSdshoprname() {
        return sdshoprname;
    }

    public void setSdshoprname(String sdshoprname) {
        this.sdshoprname = sdshoprname;
    }

    public String getSdstatusid() {
        return sdstatusid;
    }

    public void setSdstatusid(String sdstatusid) {
        this.sdstatusid = sdstatusid;
    }

    public String getSdhid() {
        return sdhid;
    }

    public void setSdhid(String sdhid) {
        this.sdhid = sdhid;
    }

    public String getSdsubid() {
        return sdsubid;
    }

    public void setSdsubid(String sdsubid) {
        this.sdsubid = sdsubid;
    }

    /**
     * These and the sd-named fields below reuse many of excelTemp's field names, but no method
     * here converts between the two classes.
     */
    private String sdmktid;
    private String sdmktname;

    private String sdqybcode;
    private String sdqybname;

    private String sdgdid;
    private String sdbarcode;
    private String sdgdname;
    private String sdunit;
    private String sdmfid;
    /**
     * Price, quantity and total are independent strings, so changing sdprice or sdorderqua leaves
     * sdordertotal as it was until it is set again.
     */
    private String sdprice;
    private String sdorderqua;
    private String sdordertotal;
    private String sdtpq;
    /**
     * sdendsub holds text, not a boolean, so whoever reads it compares it as a String.
     */
    private String sdendsub;
    private String sdarrqua;
    private String sdarrtime;
    private String sdexpdate;
    /**
     * sdsubmitdate and sdsubmittime are stored apart and never combined or checked against each
     * other.
     */
    private String sdsubmitdate;
    private String sdsubmittime;
    private String sdconfirmtime;
    /**
     * sdstatus is independent of sdstatusid; setting one leaves the other unchanged, so both must
     * be set when both are read.
     */
    private String sdstatus;
    private String sdpid;
    private String sdpname;


    public String getSdmktid() {
        return sdmktid;
    }

    public void setSdmktid(String sdmktid) {
        this.sdmktid = sdmktid;
    }

    public String getSdmktname() {
        return sdmktname;
    }

    public void setSdmktname(String sdmktname) {
        this.sdmktname = sdmktname;
    }

    public String getSdqybcode() {
        return sdqybcode;
    }

    public void setSdqybcode(String sdqybcode) {
        this.sdqybcode = sdqybcode;
    }

    public String getSdqybname() {
        return sdqybname;
    }

    public void setSdqybname(String sdqybname) {
        this.sdqybname = sdqybname;
    }

    public String getSdgdid() {
        return sdgdid;
    }

    public void setSdgdid(String sdgdid) {
        this.sdgdid = sdgdid;
    }

    public String getSdbarcode() {
        return sdbarcode;
    }

    public void setSdbarcode(String sdbarcode) {
        this.sdbarcode = sdbarcode;
    }

    public String getSdgdname() {
        return sdgdname;
    }

    public void setSdgdname(String sdgdname) {
        this.sdgdname = sdgdname;
    }

    public String getSdunit() {
        return sdunit;
    }

    public void setSdunit(String sdunit) {
        this.sdunit = sdunit;
    }

    public String getSdmfid() {
        return sdmfid;
    }

    public void setSdmfid(String sdmfid) {
        this.sdmfid = sdmfid;
    }

    public String getSdprice() {
        return sdprice;
    }

    public void setSdprice(String sdprice) {
        this.sdprice = sdprice;
    }

    public String getSdorderqua() {
        return sdorderqua;
    }

    public void setSdorderqua(String sdorderqua) {
        this.sdorderqua = sdorderqua;
    }

    public String getSdordertotal() {
        return sdordertotal;
    }

    public void setSdordertotal(String sdordertotal) {
        this.sdordertotal = sdordertotal;
    }

    public String getSdtpq() {
        return sdtpq;
    }

    public void setSdtpq(String sdtpq) {
        this.sdtpq = sdtpq;
    }

    public String getSdendsub() {
        return sdendsub;
    }

    public void setSdendsub(String sdendsub) {
        this.sdendsub = sdendsub;
    }

    public String getSdarrqua() {
        return sdarrqua;
    }

    public void setSdarrqua(String sdarrqua) {
        this.sdarrqua = sdarrqua;
    }

    public String getSdarrtime() {
        return sdarrtime;
    }

    public void setSdarrtime(String sdarrtime) {
        this.sdarrtime = sdarrtime;
    }

    public String getSdexpdate() {
        return sdexpdate;
    }

    public void setSdexpdate(String sdexpdate) {
        this.sdexpdate = sdexpdate;
    }

    public String getSdsubmitdate() {
        return sdsubmitdate;
    }

    public void setSdsubmitdate(String sdsubmitdate) {
        this.sdsubmitdate = sdsubmitdate;
    }

    public String getSdsubmittime() {
        return sdsubmittime;
    }

    public void setSdsubmittime(String sdsubmittime) {
        this.sdsubmittime = sdsubmittime;
    }

    public String getSdconfirmtime() {
        return sdconfirmtime;
    }

    public void setSdconfirmtime(String sdconfirmtime) {
        this.sdconfirmtime = sdconfirmtime;
    }

    public String getSdstatus() {
        return sdstatus;
    }

    public void setSdstatus(String sdstatus) {
        this.sdstatus = sdstatus;
    }

    public String getSdpid() {
        return sdpid;
    }

    public void setSdpid(String sdpid) {
        this.sdpid = sdpid;
    }

    public String getSdpname() {
        return sdpname;
    }

    public void setSdpname(String sdpname) {
        this.sdpname = sdpname;
    }
}
