package dalriro.tank.com.jhyd5.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

/**
 * A markdown label typed in by hand (production date set) prints its copies, each with the QR code
 * of the goods, price and weight.
 */
@RunWith(RobolectricTestRunner.class)
public class sanzPrintActivityTest {

    @After
    public void disconnect() {
        PrintUtil.close();
    }

    @Test
    public void handEnteredLabelPrintsTwoCopiesWithItsQrCode() throws Exception {
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", "DC:0D:30:00:12:34");
        assertEquals(0, PrintUtil.connectBluetoothPrinter("DC:0D:30:00:12:34"));
        openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("2");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

        waitFor(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, printer.pages.size());
        // 2, goods 504083, price 15.00 (01500), weight 10000
        assertEquals("25040830150010000", decode(printer.pages.get(0), BarcodeFormat.QR_CODE));
        assertEquals("25040830150010000", decode(printer.pages.get(1), BarcodeFormat.QR_CODE));
    }

    @Test
    public void printingWithoutAConnectedPrinterSendsTheUserToConnectOne() {
        sanzPrintActivity screen = openWithHandEnteredLabel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_sanz_count)).setText("1");
        dialog.findViewById(R.id.tv_dia_print_sanz_print).performClick();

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
        assertEquals(0, printer.pages.size());
    }

    private static sanzPrintActivity openWithHandEnteredLabel() {
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("usermkt", "001门店").putString("userid", "u01").commit();
        sanzPrintActivity screen = Robolectric.buildActivity(sanzPrintActivity.class).setup().get();
        screen.findViewById(R.id.tv_print_sanz_byhand).performClick();
        return screen;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String decode(boolean[][] page, BarcodeFormat format) throws Exception {
        int width = page[0].length;
        int[] pixels = new int[width * page.length];
        for (int y = 0; y < page.length; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = page[y][x] ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, page.length, pixels))), hints).getText();
    }
}
