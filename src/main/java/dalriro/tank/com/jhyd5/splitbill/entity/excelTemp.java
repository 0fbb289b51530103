/*
 * Holds one record of twenty-two text values and renders them either as a list or as one
 * comma-joined line. Every field is a String set through its own setter, so quantities, prices,
 * dates and status are kept exactly as given, with no parsing, defaults or checks beyond starting
 * as null. toList and toString walk the fields in the same order, so the value at list index n is
 * the n-th comma-separated item of toString; for instance index 5 and the sixth item are both
 * sdprice.
 */
package dalriro.tank.com.jhyd5.splitbill.entity;

import java.util.ArrayList;

/**
 * 拆分单Excel临时类
 */

public class excelTemp {
    /**
     * Adding a field here alone changes neither output; it must also be placed at the same
     * position in the toList array and the toString chain, or the list index and comma position of
     * every later field will no longer line up.
     */
    private String sdmktid;
    private String sdmktname;
    private String sdgdid;
    private String sdbarcode;
    private String sdgdname;
    /**
     * sdprice, sdorderqua and sdordertotal are separate strings, so nothing recomputes the total
     * when price or quantity changes, and a value such as "12.50" is stored and printed unchanged.
     */
    private String sdprice;
    private String sdorderqua;
    private String sdordertotal;
    private String sdtpq;
    private String sdarrqua;
    /**
     * Date and time fields accept any text, so they reach both outputs in whatever format the
     * caller set.
     */
    private String sdarrtime;
    private String sdexpdate;
    private String sdsubmittime;
    private String sdconfirmtime;
    private String sdstatus;
    private String sdpid;
    private String sdpname;
    private String sdshoprid;
    private String sdshoprname;
    /**
     * The three spd-named fields come last and fill list indexes 19, 20 and 21, after sdshoprname
     * at 18.
     */
    private String spdsupid;
    private String spdsupname;
    private String spdsuptel;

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

    public String getSpdsupid() {
        return spdsupid;
    }

    public void setSpdsupid(String spdsupid) {
        this.spdsupid = spdsupid;
    }

    public String getSpdsupname() {
        return spdsupname;
    }

    public void setSpdsupname(String spdsupname) {
        this.spdsupname = spdsupname;
    }

    public String getSpdsuptel() {
        return spdsuptel;
    }

    public void setSpdsuptel(String spdsuptel) {
        this.spdsuptel = spdsuptel;
    }

    /**
     * Lists the twenty-two fields in declaration order, so index 0 is
     * sdmktid and index 21 is spdsuptel.
     */
    public ArrayList<String> toList(){
        // Each field is taken directly, so a comma inside a field or an empty field keeps its own
        // column; a null field is listed as the text "null", as in toString().
        String s[] = {String.valueOf(sdmktid), String.valueOf(sdmktname), String.valueOf(sdgdid),
                String.valueOf(sdbarcode), String.valueOf(sdgdname), String.valueOf(sdprice),
                String.valueOf(sdorderqua), String.valueOf(sdordertotal), String.valueOf(sdtpq),
                String.valueOf(sdarrqua), String.valueOf(sdarrtime), String.valueOf(sdexpdate),
                String.valueOf(sdsubmittime), String.valueOf(sdconfirmtime), String.valueOf(sdstatus),
                String.valueOf(sdpid), String.valueOf(sdpname), String.valueOf(sdshoprid),
                String.valueOf(sdshoprname), String.valueOf(spdsupid), String.valueOf(spdsupname),
                String.valueOf(spdsuptel)};
        // A new list is built on every call, so changes a caller makes to the returned list never
        // reach this object's fields.
        ArrayList<String> list = new ArrayList<String>();
        // Adds in array order, which gives a list with exactly as many entries as the array
        // literal holds.
        for (int i = 0; i <s.length ; i++) {
            list.add(s[i]);
        }
        return list;
    }

    /**
     * Joins all fields with commas in the same fixed order that toList uses; reorder both together.
     * A null field is written as the text "null", not as an empty value.
     */
    @Override
    public String toString() {
        // Splitting the result on commas gives back the twenty-two values only when none contains
        // a comma itself; a sdgdname of "A,B" yields twenty-three parts.
        return  sdmktid+","+
                sdmktname+","+
                sdgdid+","+
                sdbarcode+","+
                sdgdname+","+
                sdprice+","+
                sdorderqua+","+
                sdordertotal+","+
                sdtpq+","+
                sdarrqua+","+
                sdarrtime+","+
                sdexpdate+","+
                sdsubmittime+","+
                sdconfirmtime+","+
                sdstatus+","+
                sdpid+","+
                sdpname+","+
                sdshoprid+","+
                sdshoprname+","+
                spdsupid+","+
                spdsupname+","+
                spdsuptel;
    }
}
