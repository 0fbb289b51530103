/*
 * Wraps a single memo string, BPAL_MEMO, with one getter and one setter, and the value stays null
 * until it is set.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

public class palMemo {
    private String BPAL_MEMO;

    public String getBPAL_MEMO() {
        return BPAL_MEMO;
    }

    public void setBPAL_MEMO(String bpalMemo) {
        BPAL_MEMO = bpalMemo;
    }
}
