/*
 * Plain holder for one record of twelve string fields prefixed cd. It is marked with table name
 * circledetailentity and uses cdbillno as the @Id column. Every field is a String with a public
 * getter and setter and no checks, so dates, times and ids are kept exactly as given, with no
 * parsing or validation. toString lists all twelve fields in declaration order.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name = "circledetailentity")
public class CircleDetailEntity {
    @Id(column = "cdbillno")
    private String cdbillno;
    private String cduserid;
    private String cdusername;
    private String cdheadurl;
    private String cddate;
    private String cdtime;
    private String cdmktid;
    private String cdmktname;
    private String cdtagid;
    private String cdtagcont;
    private String cdcontent;
    private String cdphoto;

    /**
     * Accessors only read or write the field, so a setter accepts null or empty strings and the
     * matching getter returns them unchanged.
     */
    public String getCdtagid() {
        return cdtagid;
    }

    public void setCdtagid(String cdtagid) {
        this.cdtagid = cdtagid;
    }

    public String getCdbillno() {
        return cdbillno;
    }

    public String getCduserid() {
        return cduserid;
    }

    public String getCdusername() {
        return cdusername;
    }

    public String getCdheadurl() {
        return cdheadurl;
    }

    public String getCddate() {
        return cddate;
    }

    public String getCdtime() {
        return cdtime;
    }

    public String getCdmktid() {
        return cdmktid;
    }

    public String getCdmktname() {
        return cdmktname;
    }

    public String getCdtagcont() {
        return cdtagcont;
    }

    public String getCdcontent() {
        return cdcontent;
    }

    public String getCdphoto() {
        return cdphoto;
    }

    public void setCdbillno(String cdbillno) {
        this.cdbillno = cdbillno;
    }

    public void setCduserid(String cduserid) {
        this.cduserid = cduserid;
    }

    public void setCdusername(String cdusername) {
        this.cdusername = cdusername;
    }

    public void setCdheadurl(String cdheadurl) {
        this.cdheadurl = cdheadurl;
    }

    public void setCddate(String cddate) {
        this.cddate = cddate;
    }

    public void setCdtime(String cdtime) {
        this.cdtime = cdtime;
    }

    public void setCdmktid(String cdmktid) {
        this.cdmktid = cdmktid;
    }

    public void setCdmktname(String cdmktname) {
        this.cdmktname = cdmktname;
    }

    public void setCdtagcont(String cdtagcont) {
        this.cdtagcont = cdtagcont;
    }

    public void setCdcontent(String cdcontent) {
        this.cdcontent = cdcontent;
    }

    public void setCdphoto(String cdphoto) {
        this.cdphoto = cdphoto;
    }

    /**
     * Builds the text with one StringBuilder, field by field. Each value is wrapped in single
     * quotes with no escaping, so a value containing a quote prints it as is, and a null value
     * prints as null.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("CircleDetailEntity{");
        sb.append("cdbillno='").append(cdbillno).append('\'');
        sb.append(", cduserid='").append(cduserid).append('\'');
        sb.append(", cdusername='").append(cdusername).append('\'');
        sb.append(", cdheadurl='").append(cdheadurl).append('\'');
        sb.append(", cddate='").append(cddate).append('\'');
        sb.append(", cdtime='").append(cdtime).append('\'');
        sb.append(", cdmktid='").append(cdmktid).append('\'');
        sb.append(", cdmktname='").append(cdmktname).append('\'');
        sb.append(", cdtagid='").append(cdtagid).append('\'');
        sb.append(", cdtagcont='").append(cdtagcont).append('\'');
        sb.append(", cdcontent='").append(cdcontent).append('\'');
        sb.append(", cdphoto='").append(cdphoto).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
