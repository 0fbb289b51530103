/*
 * Holds one goods entry as strings plus a list of price_mtscale items, each with a getter and
 * setter and no checks. Alongside oldpgsj and newpgsj it keeps sjadjust, isdzcm, zxjj, plucode,
 * bzq and a showInfo text, and all of them are null until set.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.entity;

import java.util.List;

public class price_gdinfo2 {

	private String gdid;
	private String barcode;
	private String gdname;
	private String pguid;
	private String pgunit;
	private String pgmfid;
	/**
	 * sjadjust is text that is independent of oldpgsj and newpgsj; nothing here recomputes it when
	 * they change.
	 */
	private String sjadjust;
	private String isdzcm;
	private  String showInfo;        //显示信息
	/**
	 * oldpgsj and newpgsj are separate strings, so any difference between them has to be worked
	 * out by parsing outside this class.
	 */
	private  String oldpgsj;
	private  String newpgsj;
	/**
	 * This list is null until setMslist runs; the setter stores the caller's list itself, so later
	 * edits to that list are visible through getMslist.
	 */
	private List<price_mtscale> mslist;
	private String zxjj;
	private String plucode;
	private String bzq;

	public String getBzq() {
		return bzq;
	}

	public void setBzq(String bzq) {
		this.bzq = bzq;
	}

	public String getPlucode() {
		return plucode;
	}

	public void setPlucode(String plucode) {
		this.plucode = plucode;
	}

	public String getZxjj() {
		return zxjj;
	}

	public void setZxjj(String zxjj) {
		this.zxjj = zxjj;
	}

	public String getOldpgsj() {
		return oldpgsj;
	}

	public void setOldpgsj(String oldpgsj) {
		this.oldpgsj = oldpgsj;
	}

	public String getNewpgsj() {
		return newpgsj;
	}

	public void setNewpgsj(String newpgsj) {
		this.newpgsj = newpgsj;
	}

	public List<price_mtscale> getMslist() {
		return mslist;
	}

	public void setMslist(List<price_mtscale> mslist) {
		this.mslist = mslist;
	}

	public String getShowInfo() {
		return showInfo;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}


	public String getGdid() {
		return gdid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getGdname() {
		return gdname;
	}

	public void setGdname(String gdname) {
		this.gdname = gdname;
	}

	public String getPguid() {
		return pguid;
	}

	public void setPguid(String pguid) {
		this.pguid = pguid;
	}

	public String getPgunit() {
		return pgunit;
	}

	public void setPgunit(String pgunit) {
		this.pgunit = pgunit;
	}

	public String getPgmfid() {
		return pgmfid;
	}

	public void setPgmfid(String pgmfid) {
		this.pgmfid = pgmfid;
	}

	public String getSjadjust() {
		return sjadjust;
	}

	public void setSjadjust(String sjadjust) {
		this.sjadjust = sjadjust;
	}

	public String getIsdzcm() {
		return isdzcm;
	}

	public void setIsdzcm(String isdzcm) {
		this.isdzcm = isdzcm;
	}
}
