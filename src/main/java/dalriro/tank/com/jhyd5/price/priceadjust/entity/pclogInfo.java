/*
 * Holds one log entry as twenty-four string fields, each with a getter and a setter. The
 * gdc-prefixed fields come first, then the pgc-prefixed ones, which include pgcoldprice and
 * pgcnewprice, an id and name pair for pgcfj, another for pgcjhyd, separate date and time fields,
 * and five numbered slots, pgcstr1 to pgcstr5. No value is checked, trimmed or converted, so
 * numbers, dates and flags arrive exactly as set, and unset fields stay null.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

public class pclogInfo {
	/**
	 * gdckeyid is just another string, and this class enforces no uniqueness or format on it.
	 */
	private String gdckeyid;
	private String gdcmktid;
	private String gdcgdid;
	private String gdcbarcode;
	private String gdcmfid;
	private  String gdcname;	
	private String gdcuid;
	private String gdcunit;
	private String pgcisdzcm;
	/**
	 * Both prices are text, so any arithmetic or comparison between pgcoldprice and pgcnewprice
	 * needs parsing first, and the caller must handle null and non-numeric values.
	 */
	private String pgcoldprice;
	private String pgcnewprice;
	private String pgczxjj;
	/**
	 * pgcfjid and pgcfjname are set independently, like pgcjhydid and pgcjhydname below, so
	 * nothing keeps an id and its name in step.
	 */
	private String pgcfjid;
	private String pgcfjname;
	private String pgcjhydid;
	private String pgcjhydname;	
	/**
	 * Date and time are held as two separate strings, so combining or ordering entries means
	 * joining and parsing them outside this class.
	 */
	private String pgcdate;
	private String pgctime;
	private String pgcway;
	/**
	 * This class gives pgcstr1 to pgcstr5 no meaning; each one simply stores whatever string it is
	 * given.
	 */
	private String pgcstr1;
	private String pgcstr2;
	private String pgcstr3;
	private String pgcstr4;
	private String pgcstr5;
	
	public String getGdckeyid() {
		return gdckeyid;
	}
	public void setGdckeyid(String gdckeyid) {
		this.gdckeyid = gdckeyid;
	}
	public String getGdcmktid() {
		return gdcmktid;
	}
	public void setGdcmktid(String gdcmktid) {
		this.gdcmktid = gdcmktid;
	}
	public String getGdcgdid() {
		return gdcgdid;
	}
	public void setGdcgdid(String gdcgdid) {
		this.gdcgdid = gdcgdid;
	}
	public String getGdcbarcode() {
		return gdcbarcode;
	}
	public void setGdcbarcode(String gdcbarcode) {
		this.gdcbarcode = gdcbarcode;
	}
	public String getGdcmfid() {
		return gdcmfid;
	}
	public void setGdcmfid(String gdcmfid) {
		this.gdcmfid = gdcmfid;
	}
	public String getGdcname() {
		return gdcname;
	}
	public void setGdcname(String gdcname) {
		this.gdcname = gdcname;
	}
	public String getGdcuid() {
		return gdcuid;
	}
	public void setGdcuid(String gdcuid) {
		this.gdcuid = gdcuid;
	}
	public String getGdcunit() {
		return gdcunit;
	}
	public void setGdcunit(String gdcunit) {
		this.gdcunit = gdcunit;
	}
	public String getPgcisdzcm() {
		return pgcisdzcm;
	}
	public void setPgcisdzcm(String pgcisdzcm) {
		this.pgcisdzcm = pgcisdzcm;
	}
	public String getPgcoldprice() {
		return pgcoldprice;
	}
	public void setPgcoldprice(String pgcoldprice) {
		this.pgcoldprice = pgcoldprice;
	}
	public String getPgcnewprice() {
		return pgcnewprice;
	}
	public void setPgcnewprice(String pgcnewprice) {
		this.pgcnewprice = pgcnewprice;
	}
	public String getPgczxjj() {
		return pgczxjj;
	}
	public void setPgczxjj(String pgczxjj) {
		this.pgczxjj = pgczxjj;
	}
	public String getPgcfjid() {
		return pgcfjid;
	}
	public void setPgcfjid(String pgcfjid) {
		this.pgcfjid = pgcfjid;
	}
	public String getPgcfjname() {
		return pgcfjname;
	}
	public void setPgcfjname(String pgcfjname) {
		this.pgcfjname = pgcfjname;
	}
	public String getPgcjhydid() {
		return pgcjhydid;
	}
	public void setPgcjhydid(String pgcjhydid) {
		this.pgcjhydid = pgcjhydid;
	}
	public String getPgcjhydname() {
		return pgcjhydname;
	}
	public void setPgcjhydname(String pgcjhydname) {
		this.pgcjhydname = pgcjhydname;
	}
	public String getPgcdate() {
		return pgcdate;
	}
	public void setPgcdate(String pgcdate) {
		this.pgcdate = pgcdate;
	}
	public String getPgctime() {
		return pgctime;
	}
	public void setPgctime(String pgctime) {
		this.pgctime = pgctime;
	}
	public String getPgcway() {
		return pgcway;
	}
	public void setPgcway(String pgcway) {
		this.pgcway = pgcway;
	}
	public String getPgcstr1() {
		return pgcstr1;
	}
	public void setPgcstr1(String pgcstr1) {
		this.pgcstr1 = pgcstr1;
	}
	public String getPgcstr2() {
		return pgcstr2;
	}
	public void setPgcstr2(String pgcstr2) {
		this.pgcstr2 = pgcstr2;
	}
	public String getPgcstr3() {
		return pgcstr3;
	}
	public void setPgcstr3(String pgcstr3) {
		this.pgcstr3 = pgcstr3;
	}
	public String getPgcstr4() {
		return pgcstr4;
	}
	public void setPgcstr4(String pgcstr4) {
		this.pgcstr4 = pgcstr4;
	}
	public String getPgcstr5() {
		return pgcstr5;
	}
	public void setPgcstr5(String pgcstr5) {
		this.pgcstr5 = pgcstr5;
	}


	
}
