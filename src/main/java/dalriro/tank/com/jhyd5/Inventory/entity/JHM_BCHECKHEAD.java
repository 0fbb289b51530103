/*
 * Holds a check bill header as a mutable bean together with its detail rows, with dList holding
 * JHM_BCHECKDETAIL objects. The other fields are scalar values read and written through get/set
 * pairs with no validation. A caller fills the header fields and the list separately, and nothing
 * here keeps them in step. Any agreement between header values and row values must therefore come
 * from the code that builds the object.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

import java.util.Date;
import java.util.List;

/**
 * 类描述：店务盘点主表实体
 */
public class JHM_BCHECKHEAD {
    private String bchuid;
    private String bchbillno;
    private String bchdjlb;
    private String bchstatus;
    private String bchmarket;
    private String bchmktname;
    private String bchmfid;
    private String bchshelfcode;
    /**
     * bchzddate is a Date while bchpddate is a String. The first keeps a Date reference; the
     * second keeps whatever text the caller stores, with no format enforced here.
     */
    private Date bchzddate;
    private String bchpddate;
    private String inputid;
    private String inputname;
    /**
     * inputdate is a Date stored by reference, like bchzddate, so outside changes to the passed
     * object show up here.
     */
    private Date inputdate;
    private String bchmemo;
    /**
     * dList is null until setdList is called, so getdList on a fresh object returns null and
     * callers must check it before iterating.
     */
    private List<JHM_BCHECKDETAIL> dList;

    public String getBchmktname() {
        return bchmktname;
    }

    public void setBchmktname(String bchmktname) {
        this.bchmktname = bchmktname;
    }

    public String getBchuid() {
        return bchuid;
    }

    public void setBchuid(String bchuid) {
        this.bchuid = bchuid;
    }

    public String getBchbillno() {
        return bchbillno;
    }

    public void setBchbillno(String bchbillno) {
        this.bchbillno = bchbillno;
    }

    public String getBchdjlb() {
        return bchdjlb;
    }

    public void setBchdjlb(String bchdjlb) {
        this.bchdjlb = bchdjlb;
    }

    public String getBchstatus() {
        return bchstatus;
    }

    public void setBchstatus(String bchstatus) {
        this.bchstatus = bchstatus;
    }

    public String getBchmarket() {
        return bchmarket;
    }

    public void setBchmarket(String bchmarket) {
        this.bchmarket = bchmarket;
    }

    public String getBchmfid() {
        return bchmfid;
    }

    public void setBchmfid(String bchmfid) {
        this.bchmfid = bchmfid;
    }

    public String getBchshelfcode() {
        return bchshelfcode;
    }

    public void setBchshelfcode(String bchshelfcode) {
        this.bchshelfcode = bchshelfcode;
    }

    public Date getBchzddate() {
        return bchzddate;
    }

    public void setBchzddate(Date bchzddate) {
        this.bchzddate = bchzddate;
    }

    public String getBchpddate() {
        return bchpddate;
    }

    public void setBchpddate(String bchpddate) {
        this.bchpddate = bchpddate;
    }

    public String getInputid() {
        return inputid;
    }

    public void setInputid(String inputid) {
        this.inputid = inputid;
    }

    public String getInputname() {
        return inputname;
    }

    public void setInputname(String inputname) {
        this.inputname = inputname;
    }

    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getBchmemo() {
        return bchmemo;
    }

    public void setBchmemo(String bchmemo) {
        this.bchmemo = bchmemo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * list changes this header.
     */
    public List<JHM_BCHECKDETAIL> getdList() {
        return dList;
    }

    /**
     * Stores the given list by reference, so later changes to the caller's list are visible here;
     * passing null clears it.
     */
    public void setdList(List<JHM_BCHECKDETAIL> dList) {
        this.dList = dList;
    }
}
