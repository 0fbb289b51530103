/*
 * Holds one price_daily row as strings, together with the list of price_daily_log entries attached
 * to it. Besides the jpd-prefixed fields, it carries the isopen and iscan flags and the transtimes
 * and successtimes fields, all stored as text. The jpd fields repeat those of headgd in lower case
 * and add jpdcretime, jpdtransflag, jpdtranstime, jpdanalcode and jpdunit. Every setter assigns
 * its argument directly, with no checks.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

import java.util.List;

public class price_daily {


    private String jpdmkt ;
	
	private String jpdmfid ;
	
	private String jpdeffdate ;
	
	private String jpdgdid ;
	
	private String jpdbarcode ;
	
	private String jpdgdname ;
	
	private String jpdnewsj ;
	
	private String jpdoldsj ;
	
	private String jpdbillno ;
	
	private String jpdbilltype ;
	
	private String jpdisdzcm;
	
	private String jpdcretime ;
	
	/**
	 * jpdtransflag and jpdtranstime are plain text, so no flag values or time format are enforced
	 * here.
	 */
	private String jpdtransflag ;
	
	private String jpdtranstime ;
	
	private String jpduid ;

	private  String jpdanalcode;

	private  String jpdunit;

	/**
	 * isopen and iscan are strings rather than booleans, so callers compare them as text and must
	 * allow for null when they are unset.
	 */
	private  String isopen;
	private  String iscan;
	/**
	 * This list is null until setList is called; the setter keeps the caller's list itself, so
	 * later changes to that list show through getList.
	 */
	private List<price_daily_log> list;

	public String getIscan() {
		return iscan;
	}

	public void setIscan(String iscan) {
		this.iscan = iscan;
	}

	public String getIsopen() {
		return isopen;
	}

	public void setIsopen(String isopen) {
		this.isopen = isopen;
	}

	public String getJpdeffdate() {
		return jpdeffdate;
	}

	public void setJpdeffdate(String jpdeffdate) {
		this.jpdeffdate = jpdeffdate;
	}

	public String getJpdmkt() {
		return jpdmkt;
	}

	public void setJpdmkt(String jpdmkt) {
		this.jpdmkt = jpdmkt;
	}

	public String getJpdmfid() {
		return jpdmfid;
	}

	public void setJpdmfid(String jpdmfid) {
		this.jpdmfid = jpdmfid;
	}

	public String getJpdgdid() {
		return jpdgdid;
	}

	public void setJpdgdid(String jpdgdid) {
		this.jpdgdid = jpdgdid;
	}

	public String getJpdbarcode() {
		return jpdbarcode;
	}

	public void setJpdbarcode(String jpdbarcode) {
		this.jpdbarcode = jpdbarcode;
	}

	public String getJpdgdname() {
		return jpdgdname;
	}

	public void setJpdgdname(String jpdgdname) {
		this.jpdgdname = jpdgdname;
	}

	public String getJpdnewsj() {
		return jpdnewsj;
	}

	public void setJpdnewsj(String jpdnewsj) {
		this.jpdnewsj = jpdnewsj;
	}

	public String getJpdoldsj() {
		return jpdoldsj;
	}

	public void setJpdoldsj(String jpdoldsj) {
		this.jpdoldsj = jpdoldsj;
	}

	public String getJpdbillno() {
		return jpdbillno;
	}

	public void setJpdbillno(String jpdbillno) {
		this.jpdbillno = jpdbillno;
	}

	public String getJpdbilltype() {
		return jpdbilltype;
	}

	public void setJpdbilltype(String jpdbilltype) {
		this.jpdbilltype = jpdbilltype;
	}

	public String getJpdisdzcm() {
		return jpdisdzcm;
	}

	public void setJpdisdzcm(String jpdisdzcm) {
		this.jpdisdzcm = jpdisdzcm;
	}

	public String getJpdcretime() {
		return jpdcretime;
	}

	public void setJpdcretime(String jpdcretime) {
		this.jpdcretime = jpdcretime;
	}

	public String getJpdtransflag() {
		return jpdtransflag;
	}

	public void setJpdtransflag(String jpdtransflag) {
		this.jpdtransflag = jpdtransflag;
	}

	public String getJpdtranstime() {
		return jpdtranstime;
	}

	public void setJpdtranstime(String jpdtranstime) {
		this.jpdtranstime = jpdtranstime;
	}

	public String getJpduid() {
		return jpduid;
	}

	public void setJpduid(String jpduid) {
		this.jpduid = jpduid;
	}

	public String getJpdanalcode() {
		return jpdanalcode;
	}

	public void setJpdanalcode(String jpdanalcode) {
		this.jpdanalcode = jpdanalcode;
	}

	public String getJpdunit() {
		return jpdunit;
	}

	public void setJpdunit(String jpdunit) {
		this.jpdunit = jpdunit;
	}

	/**
	 * These two fields are declared below the accessors but belong to the same object; both hold
	 * text, so any count kept in them has to be parsed before arithmetic.
	 */
	private String transtimes;
	private String successtimes;

	public String getTranstimes() {
		return transtimes;
	}

	public void setTranstimes(String transtimes) {
		this.transtimes = transtimes;
	}

	public String getSuccesstimes() {
		return successtimes;
	}

	public void setSuccesstimes(String successtimes) {
		this.successtimes = successtimes;
	}

	public List<price_daily_log> getList() {
		return list;
	}

	/**
	 * Stores the reference unchanged; passing null makes getList return null.
	 */
	public void setList(List<price_daily_log> list) {
		this.list = list;
	}
}
