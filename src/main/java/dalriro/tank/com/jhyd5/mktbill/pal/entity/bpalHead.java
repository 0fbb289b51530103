/*
 * Carries one bill's header as mutable String fields together with a list of bpalDetail rows and a
 * list of attachment objects, each reached through a plain getter and setter. Nothing is validated
 * or derived. Setters store the passed reference as it is, and getters hand back that same
 * reference, so a caller that edits a returned list edits the bill. Any field left unset stays
 * null, and that includes both lists.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class bpalHead {

    private String bphdjlb;	   //单据类别
    private String bphflag;	//单据状态
    private String bphmarket;	//门店id
    private String bphmfid;	//制单人id
    private String bphbillno;	//单据编号
    /**
     * Both dates are kept as raw strings with no format checked here, so parsing and comparing
     * them is left to callers.
     */
    private String inputdate;	//制单日期
    private String auditdate;	//审核日期
    private String bphmemo;	    //备注信息
    private String inputname;	//录入人姓名
    private String auditname;	//审核人
    private String mfname;	//制单人姓名
    /**
     * Starts as null, not as an empty list, so callers that iterate it must check for null first.
     */
    private List<bpalDetail> dlist;	//单据明细
    /**
     * Each attachment is a fastjson JSONObject, so this class fixes neither its keys nor its value
     * types.
     */
    private List<JSONObject> attachments;

    public List<JSONObject> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<JSONObject> attachments) {
        this.attachments = attachments;
    }

    public String getMfname() {
        return mfname;
    }

    public void setMfname(String mfname) {
        this.mfname = mfname;
    }


    public List<bpalDetail> getDlist() {
        return dlist;
    }

    public void setDlist(List<bpalDetail> dlist) {
        this.dlist = dlist;
    }

    public String getBphbillno() {
        return bphbillno;
    }

    public void setBphbillno(String bphbillno) {
        this.bphbillno = bphbillno;
    }


    public String getBphdjlb() {
        return bphdjlb;
    }

    public void setBphdjlb(String bphdjlb) {
        this.bphdjlb = bphdjlb;
    }

    public String getBphflag() {
        return bphflag;
    }

    public void setBphflag(String bphflag) {
        this.bphflag = bphflag;
    }

    public String getBphmarket() {
        return bphmarket;
    }

    public void setBphmarket(String bphmarket) {
        this.bphmarket = bphmarket;
    }

    public String getBphmfid() {
        return bphmfid;
    }

    public void setBphmfid(String bphmfid) {
        this.bphmfid = bphmfid;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getBphmemo() {
        return bphmemo;
    }

    public void setBphmemo(String bphmemo) {
        this.bphmemo = bphmemo;
    }

    public String getInputname() {
        return inputname;
    }

    public void setInputname(String inputname) {
        this.inputname = inputname;
    }

    public String getAuditname() {
        return auditname;
    }

    public void setAuditname(String auditname) {
        this.auditname = auditname;
    }
}
