/*
 * Holds one goods stock row: codes, description and location, plus a quantity and an amount, all
 * as plain strings set and read through accessors.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

public class FkcGoods {

    private String gstgdid; //商品编码
    private String gbbarcode; //商品条码
    private String gbcname; //商品描述
    private String gstmfid; //仓库地点

		/**
		 * Quantity and amount are strings, so any arithmetic needs parsing by the reader, and an
		 * unset value stays null.
		 */
		private String kcsl; //库存数量

	private String kcje; //库存金额


    public String getGstgdid() {
        return gstgdid;
    }

    public void setGstgdid(String gstgdid) {
        this.gstgdid = gstgdid;
    }

    public String getGbbarcode() {
        return gbbarcode;
    }

    public void setGbbarcode(String gbbarcode) {
        this.gbbarcode = gbbarcode;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getGstmfid() {
        return gstmfid;
    }

    public void setGstmfid(String gstmfid) {
        this.gstmfid = gstmfid;
    }

		public String getKcsl(){return kcsl;}

		public void setKcsl(String kcsl){this.kcsl = kcsl;}

		public String getKcje(){return kcje;}

		public void setKcje(String kcje){this.kcje = kcje;}
}
