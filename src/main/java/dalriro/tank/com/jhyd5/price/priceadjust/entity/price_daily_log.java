/*
 * Holds one price_daily_log entry as twenty-seven strings, each with a getter and a setter;
 * price_daily keeps a list of these entries. Its jtl-prefixed fields repeat many of price_daily's,
 * such as jtlnewsj and jtloldsj. They add jtlscaleno, jtlscaleip, jtlscaleport and jtlscaletype,
 * the jtltrans fields and an ischose field. Values are stored exactly as given and read back as
 * null until set.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

public class price_daily_log {

	/**
	 * jtltransuser and jtltransname are set separately from jtluid and jtlsubuid, so nothing here
	 * keeps them consistent with each other.
	 */
	private String jtltransuser;

	private String jtltransname;

	private  String jtluid;    //登录帐号
	
	private String jtldate ;
	
	private String jtlmkt ;
	
	private String jtlmfid ;
	
	private String jtlgdid ;
	
	private String jtlbarcode ;

	private  String jtlanalcode ;
	
	private String jtlgdname ;
	
	/**
	 * jtlnewsj and jtloldsj parallel jpdnewsj and jpdoldsj on price_daily but are independent
	 * fields, so setting one object does not update the other.
	 */
	private String jtlnewsj ;
	
	private String jtloldsj ;
	
	private String jtldzcm ;
	
	/**
	 * jtlbzqts and jtlselfbzq are both text, and no link between them is enforced.
	 */
	private String jtlbzqts ;
	
	private String jtlselfbzq ;
	
	private String jtlunit ;
	
	/**
	 * The four jtlscale fields parallel the scale id, ip, port and type held by dzcinfo and
	 * headscale, but nothing copies values across. jtlscaleport is text and must be parsed before
	 * any connection uses it.
	 */
	private String jtlscaleno ;
	
	private String jtlscaleip;
	private String jtlscaleport ;
	private  String jtlscaletype;
	
	private String jtlcretime ;
	
	private  String jtltransflag;  //发送标记
	
	/**
	 * jtltransdetail has no length or format limit here, so it can hold any text the caller sets.
	 */
	private String jtltransdetail ;
	
	private String jtltranstime ;

	private  String jtltransway;   //发送方式
	
	private String jtlsubuid ;
	/**
	 * ischose is a string rather than a boolean, so any check on it compares text and must allow
	 * for null.
	 */
	private   String ischose;

	public String getJtltransuser() {
		return jtltransuser;
	}

	public void setJtltransuser(String jtltransuser) {
		this.jtltransuser = jtltransuser;
	}

	public String getJtltransname() {
		return jtltransname;
	}

	public void setJtltransname(String jtltransname) {
		this.jtltransname = jtltransname;
	}

	public String getJtluid() {
		return jtluid;
	}

	public void setJtluid(String jtluid) {
		this.jtluid = jtluid;
	}

	public String getJtldate() {
		return jtldate;
	}

	public void setJtldate(String jtldate) {
		this.jtldate = jtldate;
	}

	public String getJtlmkt() {
		return jtlmkt;
	}

	public void setJtlmkt(String jtlmkt) {
		this.jtlmkt = jtlmkt;
	}

	public String getJtlmfid() {
		return jtlmfid;
	}

	public void setJtlmfid(String jtlmfid) {
		this.jtlmfid = jtlmfid;
	}

	public String getJtlgdid() {
		return jtlgdid;
	}

	public void setJtlgdid(String jtlgdid) {
		this.jtlgdid = jtlgdid;
	}

	public String getJtlbarcode() {
		return jtlbarcode;
	}

	public void setJtlbarcode(String jtlbarcode) {
		this.jtlbarcode = jtlbarcode;
	}

	public String getJtlanalcode() {
		return jtlanalcode;
	}

	public void setJtlanalcode(String jtlanalcode) {
		this.jtlanalcode = jtlanalcode;
	}

	public String getJtlgdname() {
		return jtlgdname;
	}

	public void setJtlgdname(String jtlgdname) {
		this.jtlgdname = jtlgdname;
	}

	public String getJtlnewsj() {
		return jtlnewsj;
	}

	public void setJtlnewsj(String jtlnewsj) {
		this.jtlnewsj = jtlnewsj;
	}

	public String getJtloldsj() {
		return jtloldsj;
	}

	public void setJtloldsj(String jtloldsj) {
		this.jtloldsj = jtloldsj;
	}

	public String getJtldzcm() {
		return jtldzcm;
	}

	public void setJtldzcm(String jtldzcm) {
		this.jtldzcm = jtldzcm;
	}

	public String getJtlbzqts() {
		return jtlbzqts;
	}

	public void setJtlbzqts(String jtlbzqts) {
		this.jtlbzqts = jtlbzqts;
	}

	public String getJtlselfbzq() {
		return jtlselfbzq;
	}

	public void setJtlselfbzq(String jtlselfbzq) {
		this.jtlselfbzq = jtlselfbzq;
	}

	public String getJtlunit() {
		return jtlunit;
	}

	public void setJtlunit(String jtlunit) {
		this.jtlunit = jtlunit;
	}

	public String getJtlscaleno() {
		return jtlscaleno;
	}

	public void setJtlscaleno(String jtlscaleno) {
		this.jtlscaleno = jtlscaleno;
	}

	public String getJtlscaleip() {
		return jtlscaleip;
	}

	public void setJtlscaleip(String jtlscaleip) {
		this.jtlscaleip = jtlscaleip;
	}

	public String getJtlscaleport() {
		return jtlscaleport;
	}

	public void setJtlscaleport(String jtlscaleport) {
		this.jtlscaleport = jtlscaleport;
	}

	public String getJtlscaletype() {
		return jtlscaletype;
	}

	public void setJtlscaletype(String jtlscaletype) {
		this.jtlscaletype = jtlscaletype;
	}

	public String getJtlcretime() {
		return jtlcretime;
	}

	public void setJtlcretime(String jtlcretime) {
		this.jtlcretime = jtlcretime;
	}

	public String getJtltransflag() {
		return jtltransflag;
	}

	public void setJtltransflag(String jtltransflag) {
		this.jtltransflag = jtltransflag;
	}

	public String getJtltransdetail() {
		return jtltransdetail;
	}

	public void setJtltransdetail(String jtltransdetail) {
		this.jtltransdetail = jtltransdetail;
	}

	public String getJtltranstime() {
		return jtltranstime;
	}

	public void setJtltranstime(String jtltranstime) {
		this.jtltranstime = jtltranstime;
	}

	public String getJtltransway() {
		return jtltransway;
	}

	public void setJtltransway(String jtltransway) {
		this.jtltransway = jtltransway;
	}

	public String getJtlsubuid() {
		return jtlsubuid;
	}

	public void setJtlsubuid(String jtlsubuid) {
		this.jtlsubuid = jtlsubuid;
	}

	public String getIschose() {
		return ischose;
	}

	public void setIschose(String ischose) {
		this.ischose = ischose;
	}
}
