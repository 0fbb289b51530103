/*
 * Exercises the sanz label screen under Robolectric. The byhand button opens a label dialog with
 * its fields filled in. The scan button starts a scanner whose result the test feeds back through
 * receiveResult. The dialog's print button sends the copies to a paired printer. Each printed
 * page, a grid of booleans, is turned into ARGB pixels and read with ZXing, so the asserts compare
 * the exact code text. waitFor and decode are static and shared with the gift tests.
 */
package dalriro.tank.com.jhyd5.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

/**
 * A markdown label typed in by hand (production date set) prints its copies, each with the QR code
 * of the goods, price and weight; a scanned scale label takes its goods from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class sanzPrintActivityTest {

    @After
    public void disconnect() {
        PrintUtil.close();
    }

    @Test
    public void handEnteredLabelPrintsTwoCopiesWithItsQrCode() throws Exception {
        // The printer is paired and connected before the screen opens, so the dialog's print
        // button finds it connected.
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", "DC:0D:30:00:12:34");
        assertEquals(0, PrintUtil.connectBluetoothPrinter("DC:0D:30:00:12:34"));
        openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("2");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

        waitFor(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        // One page per copy: a count of 2 gives two pages.
        assertEquals(2, printer.pages.size());
        // 2, goods 504083, price 15.00 (01500), weight 10000
        assertEquals("25040830150010000", decode(printer.pages.get(0), BarcodeFormat.QR_CODE));
        // Every copy carries the same code.
        assertEquals("25040830150010000", decode(printer.pages.get(1), BarcodeFormat.QR_CODE));
    }

    @Test
    public void discountIsTakenOffTheOriginalPriceAndKeptForTheNextLabel() {
        sanzPrintActivity screen = openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_zk)).setText("8");
        // Discount 8 applied to the prefilled 15.00 gives 15.00 × 8 / 10 = 12.00, written with two
        // decimals.
        dialog.findViewById(R.id.tv_dia_print_sanz_jszk).performClick();
        assertEquals("12.00", ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_gdsj)).getText().toString());

        // The hand-entry dialog is opened again. It must show the discounted price rather than the
        // original 15.00.
        screen.findViewById(R.id.tv_print_sanz_byhand).performClick();
        assertEquals("12.00", ((EditText) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.et_dia_print_sanz_gdsj)).getText().toString());
    }

    @Test
    public void printingWithoutAConnectedPrinterSendsTheUserToConnectOne() {
        sanzPrintActivity screen = openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("1");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

        // No printer was connected here, so the toast is read without a wait and the next started
        // activity must be ConnectPrintActivity.
        assertEquals("未连接打印机", ShadowToast.getTextOfLatestToast());
        assertEquals(ConnectPrintActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void printerReportingNoPaperEndsTheJobWithTheError() throws Exception {
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", "DC:0D:30:00:12:34");
        printer.errorOnPageEnd = 2; // 缺纸
        assertEquals(0, PrintUtil.connectBluetoothPrinter("DC:0D:30:00:12:34"));
        openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("1");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

        waitFor(() -> "发生错误！".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is recorded as printed when the printer reports the error at the end of the
        // page.
        assertEquals(0, printer.pages.size());
    }

    @Test
    public void scannedScaleLabelTakesTheGoodsFromTheServerAndPrints() throws Exception {
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", "DC:0D:30:00:12:34");
        assertEquals(0, PrintUtil.connectBluetoothPrinter("DC:0D:30:00:12:34"));
        // 2, goods 100031, price 13.40, weight 0.500 kg, made today, 00001
        String code = scan("2100031" + "01340" + "00500" + day(0) + "00001");
        // The label dialog opens only after the goods have come back for the scanned code, so the
        // test waits for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("猪前腿肉", ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_gdname)).getText().toString());
        // The price field shows 13.4 with no trailing zero, unlike the 12.00 of the discount path.
        assertEquals("13.4", ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_gdsj)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("1");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

        waitFor(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, printer.pages.size());
        // The printed QR code carries the scanned code unchanged.
        assertEquals(code, decode(printer.pages.get(0), BarcodeFormat.QR_CODE));
    }

    @Test
    public void scaleLabelMadeBeforeTheShelfLifeIsRefused() throws Exception {
        scan("2100031" + "01340" + "00500" + day(-10) + "00001"); // shelf life 3 days
        // A refused label shows a message dialog instead of the label dialog. It is found through
        // ShadowDialog, and the assert below checks that no AlertDialog was shown.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message) != null);
        assertEquals("商品已过期，无法销售！", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_message_message)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static sanzPrintActivity open() {
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("usermkt", "101一号店,102二号店").putString("userid", "10000001").commit();
        return Robolectric.buildActivity(sanzPrintActivity.class).setup().get();
    }

    private static sanzPrintActivity openWithHandEnteredLabel() {
        sanzPrintActivity screen = open();
        screen.findViewById(R.id.tv_print_sanz_byhand).performClick();
        return screen;
    }

    /** Scans the code with the scanner screen the scan button starts. */
    @SuppressWarnings("deprecation")
    private static String scan(String code) {
        // Granted before the screen is built, so the scan button can start the scanner without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sanzPrintActivity screen = open();
        screen.findViewById(R.id.fab_print_sanz_byscan).performClick();
        // The scanner never runs. Its start request is taken and answered with RESULT_OK and an
        // HmsScan holding the code as a Code 128 value under the extra scanResult.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("scanResult", new HmsScan(code, HmsScan.CODE128_SCAN_TYPE)));
        return code;
    }

    private static String day(int offset) {
        // Six digits, yyMMdd, like the rest of the scale code; day(0) is today and day(-10) is ten
        // days earlier.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("yyMMdd"));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls the condition. Between checks it idles the main looper so posted work runs, then
        // sleeps 20 ms so background threads can answer. It fails with "timed out" after 20
        // seconds.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static String decode(boolean[][] page, BarcodeFormat format) throws Exception {
        // The width comes from the first row, so the page must not be empty and every row must
        // have that length.
        int width = page[0].length;
        // One ARGB int per cell, with rows laid end to end: cell (x, y) is at y * width + x.
        int[] pixels = new int[width * page.length];
        for (int y = 0; y < page.length; y++) {
            for (int x = 0; x < width; x++) {
                // true cells become opaque black and false ones opaque white, so ZXing sees the
                // set cells as dark modules.
                pixels[y * width + x] = page[y][x] ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        // Only the requested format is tried, and TRY_HARDER asks the reader to search the image
        // more thoroughly.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, page.length, pixels))), hints).getText();
    }
}
