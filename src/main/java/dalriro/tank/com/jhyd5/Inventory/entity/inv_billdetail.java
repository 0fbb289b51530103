/*
 * Carries one bill detail line as plain text. Every field, including BCDROWNO and BCDSL, is a
 * String, so numbers stay unparsed and any arithmetic or ordering needs an explicit parse.
 * Accessor names are get or set followed by the uppercase field name.
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_billdetail {

    private String BCDADD;
    private String BCDSTATUS;
    private String BCDUNIT;
    /**
     * Because BCDROWNO is a String, it sorts as text: "10" comes before "9" unless both are parsed
     * to numbers first.
     */
    private String BCDROWNO;
    private String BCDBARCODE;
    private String BCDNAME;
    private String BCDSL;
    public String getBCDADD() {
        return BCDADD;
    }

    public void setBCDADD(String value) {
        this.BCDADD = value;
    }

    public String getBCDSTATUS() {
        return BCDSTATUS;
    }

    public void setBCDSTATUS(String value) {
        this.BCDSTATUS = value;
    }

    public String getBCDUNIT() {
        return BCDUNIT;
    }

    public void setBCDUNIT(String value) {
        this.BCDUNIT = value;
    }

    public String getBCDROWNO() {
        return BCDROWNO;
    }

    public void setBCDROWNO(String value) {
        this.BCDROWNO = value;
    }

    public String getBCDBARCODE() {
        return BCDBARCODE;
    }

    public void setBCDBARCODE(String value) {
        this.BCDBARCODE = value;
    }

    public String getBCDNAME() {
        return BCDNAME;
    }

    public void setBCDNAME(String value) {
        this.BCDNAME = value;
    }

    public String getBCDSL() {
        return BCDSL;
    }

    public void setBCDSL(String value) {
        this.BCDSL = value;
    }

}
