/*
 * Declares three private String fields (mktlist, mktnamelist and urole) with no methods, so
 * nothing outside the class can read or set them directly.
 */
package dalriro.tank.com.jhyd5.entity;

public class check_user {
    private String mktlist;
    private String mktnamelist;
    private String urole;
}
