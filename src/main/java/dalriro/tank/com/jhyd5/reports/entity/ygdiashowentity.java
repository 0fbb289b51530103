/*
 * Carries one display row as eight text fields set and read through accessors, with no parsing or
 * checks, so numbers stay as the text supplied.
 */
package dalriro.tank.com.jhyd5.reports.entity;

/**
 * 员工商品按门店展示的一行（门店、库存、本期与前四期）。
 */
public class ygdiashowentity {

    private String mkt;
    private String stock;
    private String now;
    private String all;
    /**
     * The fields one through four are kept in field order, and nothing here fixes what each one
     * means.
     */
    private String one;
    private String two;
    private String three;
    private String four;

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }
}
