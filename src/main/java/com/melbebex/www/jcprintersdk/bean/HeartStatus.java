package com.melbebex.www.jcprintersdk.bean;

/**
 * Last status values read from the heartbeat. They start at -1 (unknown), so the first reply
 * reports every value once; afterwards only changes are reported.
 */
public class HeartStatus {
    public static int lastPowerLevel = -1;
    public static int lastPaperState = -1;
    public static int lastClosingState = -1;
    public static int lastRfidReadState = -1;
    public static int lastRibbonState = -1;
    public static int lastRibbonRfidReadState = -1;
    public static int lastFreeOrBusy = -1;
    public static int lastTemp = -1;

    /**
     * A new status object starts a new heartbeat, so the cached values are reset to unknown.
     */
    public HeartStatus() {
        lastPowerLevel = -1;
        lastPaperState = -1;
        lastClosingState = -1;
        lastRfidReadState = -1;
        lastRibbonState = -1;
        lastRibbonRfidReadState = -1;
        lastFreeOrBusy = -1;
        lastTemp = -1;
    }
}
