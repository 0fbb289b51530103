/*
 * Holds one row keyed by mkt, all as text values: an ygall trio, an ygstock value, then five
 * groups named one, two, three, four and now, each with xs, xl and ml fields. The accessors pass
 * every value through unchanged, so formatting and arithmetic happen in the caller. Within each
 * group the fields run xs, xl, ml, which differs from the xs, ml, xl order in yginfohead; watch
 * for this when copying values between the two.
 */
package dalriro.tank.com.jhyd5.reports.entity;

/**
 *员工的数据明细
 */
public class ygmktdetail {
    /**
     * The only field without the yg prefix; it identifies the row. Nothing here checks it for null
     * or for duplicates across rows.
     */
    private String mkt;
    private String ygallsales;
    private String ygallml;
    private String ygallxl;
    /**
     * Stands alone outside the five groups and has no per-group counterpart, so it is not repeated
     * for one through now.
     */
    private String ygstock;
    private String ygxsone;
    private String ygxlone;
    private String ygmlone;
    private String ygxstwo;
    private String ygxltwo;
    private String ygmltwo;
    private String ygxsthree;
    private String ygxlthree;
    private String ygmlthree;
    private String ygxsfour;
    private String ygxlfour;
    private String ygmlfour;
    /**
     * The now group mirrors the numbered groups field for field. A new group needs three fields
     * and six accessors added the same way, and any code that reads these by name must be updated
     * too.
     */
    private String ygxsnow;
    private String ygxlnow;
    private String ygmlnow;

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    /**
     * Returns whatever was passed to setYgallsales, with no default of zero when unset, so callers
     * see null until it is filled.
     */
    public String getYgallsales() {
        return ygallsales;
    }

    public void setYgallsales(String ygallsales) {
        this.ygallsales = ygallsales;
    }

    public String getYgallml() {
        return ygallml;
    }

    public void setYgallml(String ygallml) {
        this.ygallml = ygallml;
    }

    public String getYgallxl() {
        return ygallxl;
    }

    public void setYgallxl(String ygallxl) {
        this.ygallxl = ygallxl;
    }

    public String getYgstock() {
        return ygstock;
    }

    public void setYgstock(String ygstock) {
        this.ygstock = ygstock;
    }

    public String getYgxsone() {
        return ygxsone;
    }

    public void setYgxsone(String ygxsone) {
        this.ygxsone = ygxsone;
    }

    public String getYgxlone() {
        return ygxlone;
    }

    public void setYgxlone(String ygxlone) {
        this.ygxlone = ygxlone;
    }

    public String getYgmlone() {
        return ygmlone;
    }

    public void setYgmlone(String ygmlone) {
        this.ygmlone = ygmlone;
    }

    public String getYgxstwo() {
        return ygxstwo;
    }

    public void setYgxstwo(String ygxstwo) {
        this.ygxstwo = ygxstwo;
    }

    public String getYgxltwo() {
        return ygxltwo;
    }

    public void setYgxltwo(String ygxltwo) {
        this.ygxltwo = ygxltwo;
    }

    public String getYgmltwo() {
        return ygmltwo;
    }

    public void setYgmltwo(String ygmltwo) {
        this.ygmltwo = ygmltwo;
    }

    public String getYgxsthree() {
        return ygxsthree;
    }

    public void setYgxsthree(String ygxsthree) {
        this.ygxsthree = ygxsthree;
    }

    public String getYgxlthree() {
        return ygxlthree;
    }

    public void setYgxlthree(String ygxlthree) {
        this.ygxlthree = ygxlthree;
    }

    public String getYgmlthree() {
        return ygmlthree;
    }

    public void setYgmlthree(String ygmlthree) {
        this.ygmlthree = ygmlthree;
    }

    public String getYgxsfour() {
        return ygxsfour;
    }

    public void setYgxsfour(String ygxsfour) {
        this.ygxsfour = ygxsfour;
    }

    public String getYgxlfour() {
        return ygxlfour;
    }

    public void setYgxlfour(String ygxlfour) {
        this.ygxlfour = ygxlfour;
    }

    public String getYgmlfour() {
        return ygmlfour;
    }

    public void setYgmlfour(String ygmlfour) {
        this.ygmlfour = ygmlfour;
    }

    public String getYgxsnow() {
        return ygxsnow;
    }

    public void setYgxsnow(String ygxsnow) {
        this.ygxsnow = ygxsnow;
    }

    public String getYgxlnow() {
        return ygxlnow;
    }

    public void setYgxlnow(String ygxlnow) {
        this.ygxlnow = ygxlnow;
    }

    public String getYgmlnow() {
        return ygmlnow;
    }

    public void setYgmlnow(String ygmlnow) {
        this.ygmlnow = ygmlnow;
    }
}
