/*
 * Holds four String values, OANAME, INPUTOR, DJS and OAGH, in a mutable bean with get/set pairs
 * and no logic; all start null. DJS is text, so counting or sorting by it needs a parse: as
 * strings, "12" sorts before "9".
 */
package dalriro.tank.com.jhyd5.Inventory.entity;

public class inv_person {
    private String OANAME;
    private String INPUTOR;
    private String DJS;
    private String OAGH;
    public String getOAGH() {
        return OAGH;
    }

    public void setOAGH(String value) {
        this.OAGH = value;
    }
    public String getOANAME() {
        return OANAME;
    }

    public void setOANAME(String value) {
        this.OANAME = value;
    }

    public String getDJS() {
        return DJS;
    }

    public void setDJS(String value) {
        this.DJS = value;
    }

    public String getINPUTOR() {
        return INPUTOR;
    }

    public void setINPUTOR(String value) {
        this.INPUTOR = value;
    }
}
