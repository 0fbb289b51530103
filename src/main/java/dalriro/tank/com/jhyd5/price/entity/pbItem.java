/*
 * Mutable holder that pairs two strings with an int and a Class<?> reference. All four values are
 * set by the only constructor and can be replaced later through setters, and nothing in this class
 * reads them itself.
 */
package dalriro.tank.com.jhyd5.price.entity;

public class pbItem {
    private String deschead;
    private String descdetail;
    private int icourl;
    private Class<?> classurl;

    /**
     * No argument is checked, so a null string or null class is stored as given and comes back
     * unchanged from its getter.
     */
    public pbItem(String deschead, String descdetail, int icourl, Class<?> classurl) {
        this.deschead = deschead;
        this.descdetail = descdetail;
        this.icourl = icourl;
        this.classurl = classurl;
    }

    public String getDeschead() {
        return deschead;
    }

    public void setDeschead(String deschead) {
        this.deschead = deschead;
    }

    public String getDescdetail() {
        return descdetail;
    }

    public void setDescdetail(String descdetail) {
        this.descdetail = descdetail;
    }

    public int getIcourl() {
        return icourl;
    }

    public void setIcourl(int icourl) {
        this.icourl = icourl;
    }

    public Class<?> getClassurl() {
        return classurl;
    }

    public void setClassurl(Class<?> classurl) {
        this.classurl = classurl;
    }
}
