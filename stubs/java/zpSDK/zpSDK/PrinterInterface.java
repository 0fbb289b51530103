// Stand-in for the Zicox zpSDK printer interface (vendor jar, not served): the member the bundled
// printer code calls.
package zpSDK.zpSDK;

public interface PrinterInterface {
    /** Print darkness, 1..5. */
    void settingblackness(int blackness);
}
