/*
 * Holds one detail row of a check bill as a mutable bean. Each private field is read and written
 * only through its get/set pair, and nothing here checks, converts or defaults a value. The
 * numeric fields use boxed types, so an unset column stays null rather than becoming zero.
 * JHM_BCHECKHEAD keeps a list of these objects in its dList field, so a header and its rows can be
 * passed around as one object graph.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

import java.util.Date;

/**
 * 类描述：店务盘点明细实体
 */
public class JHM_BCHECKDETAIL {
    /**
     * There is no explicit constructor, so the default no-arg constructor leaves every field null
     * until a setter is called.
     */
    private String bcdhuid;
    private String bcdbillno;
    /**
     * bcdrowno is an Integer and is null when unset. Unboxing it to int, for example to sort rows
     * by number, throws NullPointerException on a row that was never given one.
     */
    private Integer bcdrowno;
    /**
     * The Date is kept by reference: setBcdpddate stores the caller's object and getBcdpddate
     * returns that same object, so calling setTime on it elsewhere also changes this row. The
     * header's bchpddate is a String, so moving the value between the two needs an explicit format
     * or parse step.
     */
    private Date bcdpddate;
    private String bcddjlb;
    private String bcdstatus;
    private String bcdgdid;
    private String bcdbarcode;
    private String bcdname;
    private String bcdspec;
    private String bcduid;
    private String bcdmarket;
    private String bcdmfid;
    private String bcdmfname;
    private String bcdunit;
    /**
     * bcdhl, bcdjs and bcdsl are Doubles that start null. Arithmetic unboxes them, so getBcdjs() *
     * 2 on a fresh object throws NullPointerException; check for null first.
     */
    private Double bcdhl;
    private Double bcdjs;
    private Double bcdsl;
    /**
     * bcdseqid is a Long and stays null until setBcdseqid is called.
     */
    private Long bcdseqid;

    public String getBcdhuid() {
        return bcdhuid;
    }

    public void setBcdhuid(String bcdhuid) {
        this.bcdhuid = bcdhuid;
    }

    public String getBcdbillno() {
        return bcdbillno;
    }

    public void setBcdbillno(String bcdbillno) {
        this.bcdbillno = bcdbillno;
    }

    public Integer getBcdrowno() {
        return bcdrowno;
    }

    public void setBcdrowno(Integer bcdrowno) {
        this.bcdrowno = bcdrowno;
    }

    public Date getBcdpddate() {
        return bcdpddate;
    }

    public void setBcdpddate(Date bcdpddate) {
        this.bcdpddate = bcdpddate;
    }

    public String getBcddjlb() {
        return bcddjlb;
    }

    public void setBcddjlb(String bcddjlb) {
        this.bcddjlb = bcddjlb;
    }

    public String getBcdstatus() {
        return bcdstatus;
    }

    public void setBcdstatus(String bcdstatus) {
        this.bcdstatus = bcdstatus;
    }

    public String getBcdgdid() {
        return bcdgdid;
    }

    public void setBcdgdid(String bcdgdid) {
        this.bcdgdid = bcdgdid;
    }

    public String getBcdbarcode() {
        return bcdbarcode;
    }

    public void setBcdbarcode(String bcdbarcode) {
        this.bcdbarcode = bcdbarcode;
    }

    public String getBcdname() {
        return bcdname;
    }

    public void setBcdname(String bcdname) {
        this.bcdname = bcdname;
    }

    public String getBcdspec() {
        return bcdspec;
    }

    public void setBcdspec(String bcdspec) {
        this.bcdspec = bcdspec;
    }

    public String getBcduid() {
        return bcduid;
    }

    public void setBcduid(String bcduid) {
        this.bcduid = bcduid;
    }

    public String getBcdmarket() {
        return bcdmarket;
    }

    public void setBcdmarket(String bcdmarket) {
        this.bcdmarket = bcdmarket;
    }

    public String getBcdmfid() {
        return bcdmfid;
    }

    public void setBcdmfid(String bcdmfid) {
        this.bcdmfid = bcdmfid;
    }

    public String getBcdmfname() {
        return bcdmfname;
    }

    public void setBcdmfname(String bcdmfname) {
        this.bcdmfname = bcdmfname;
    }

    public String getBcdunit() {
        return bcdunit;
    }

    public void setBcdunit(String bcdunit) {
        this.bcdunit = bcdunit;
    }

    public Double getBcdhl() {
        return bcdhl;
    }

    public void setBcdhl(Double bcdhl) {
        this.bcdhl = bcdhl;
    }

    public Double getBcdjs() {
        return bcdjs;
    }

    public void setBcdjs(Double bcdjs) {
        this.bcdjs = bcdjs;
    }

    public Double getBcdsl() {
        return bcdsl;
    }

    public void setBcdsl(Double bcdsl) {
        this.bcdsl = bcdsl;
    }

    public Long getBcdseqid() {
        return bcdseqid;
    }

    public void setBcdseqid(Long bcdseqid) {
        this.bcdseqid = bcdseqid;
    }

    /**
     * Builds one line from the simple class name, the hash code and name=value pairs. Because
     * hashCode is not overridden, the hash is Object's identity hash, so two rows with identical
     * fields print different Hash values. Null fields print as the text null through string
     * concatenation, and the Date prints with its own toString.
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [Hash = " + hashCode() + ", "+ "bcdhuid" + "=" + bcdhuid +
        ", " + "bcdbillno" + "=" + bcdbillno +
        ", " + "bcdrowno" + "=" + bcdrowno +
        ", " + "bcdpddate" + "=" + bcdpddate +
        ", " + "bcddjlb" + "=" + bcddjlb +
        ", " + "bcdstatus" + "=" + bcdstatus +
        ", " + "bcdgdid" + "=" + bcdgdid +
        ", " + "bcdbarcode" + "=" + bcdbarcode +
        ", " + "bcdname" + "=" + bcdname +
        ", " + "bcdspec" + "=" + bcdspec +
        ", " + "bcduid" + "=" + bcduid +
        ", " + "bcdmarket" + "=" + bcdmarket +
        ", " + "bcdmfid" + "=" + bcdmfid +
        ", " + "bcdunit" + "=" + bcdunit +
        ", " + "bcdhl" + "=" + bcdhl +
        ", " + "bcdjs" + "=" + bcdjs +
        ", " + "bcdsl" + "=" + bcdsl +
        ", " + "bcdseqid" + "=" + bcdseqid +
        "]";
    }

}
