/*
 * Holds one item's code, name and three day values as plain Strings, each returned unchanged by
 * its getter. A caller that needs numbers must parse them and handle null or non-numeric text
 * itself.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class ygoodstrack {
    private String ygcode;//商品编码
    private String ygname;//商品名称
    /**
     * Kept as text rather than a number, so any string passes through without checks.
     */
    private String jninfo;//进货天数
    private String tqinfo;    //提前补货天数
    private String kcinfo;  //库存天数

    public String getYgcode() {
        return ygcode;
    }

    public void setYgcode(String ygcode) {
        this.ygcode = ygcode;
    }

    public String getYgname() {
        return ygname;
    }

    public void setYgname(String ygname) {
        this.ygname = ygname;
    }

    public String getJninfo() {
        return jninfo;
    }

    public void setJninfo(String jninfo) {
        this.jninfo = jninfo;
    }

    public String getTqinfo() {
        return tqinfo;
    }

    public void setTqinfo(String tqinfo) {
        this.tqinfo = tqinfo;
    }

    public String getKcinfo() {
        return kcinfo;
    }

    public void setKcinfo(String kcinfo) {
        this.kcinfo = kcinfo;
    }
}
