/*
 * Writes .xls files with the JExcelAPI library in two steps. initExcel replaces any file at the
 * path with a one-sheet workbook whose first row is the header. writeObjListToExcel2 reads that
 * file back, copies it into a writable workbook and writes data rows below the header. Errors are
 * printed rather than thrown.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Excel(.xls) 导出：先 initExcel 建表头，再 writeObjListToExcel2 追加数据行。
 */
public class ExcelUtil {

    /**
     * 新建 Excel 文件，第一行为表头
     */
    public static void initExcel(String filePath, String sheetName, String[] colNames) {
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // The old file is removed first, so the new workbook starts empty.
                file.delete();
            }
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            for (int col = 0; col < colNames.length; col++) {
                sheet.addCell(new Label(col, 0, colNames[col]));
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    /**
     * 把每行数据接在表头之后写入文件，成功返回 true
     */
    public static boolean writeObjListToExcel2(List<List<String>> objList, String filePath, Context context) {
        // Null or empty data returns false without touching the file.
        if (objList == null || objList.isEmpty()) {
            return false;
        }
        WritableWorkbook writebook = null;
        Workbook workbook = null;
        try {
            File file = new File(filePath);
            workbook = Workbook.getWorkbook(file);
            // A read-only jxl workbook cannot be edited, so it serves as the template for a
            // writable copy over the same file.
            writebook = Workbook.createWorkbook(file, workbook);
            WritableSheet sheet = writebook.getSheet(0);
            for (int row = 0; row < objList.size(); row++) {
                List<String> line = objList.get(row);
                for (int col = 0; col < line.size(); col++) {
                    // Data row i lands on sheet row i + 1 because row 0 holds the header. Three
                    // rows fill sheet rows 1 to 3. Each call starts again at row 1, so a second
                    // call writes over the first call's rows.
                    sheet.addCell(new Label(col, row + 1, line.get(col)));
                }
            }
            writebook.write();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure, such as a missing file when initExcel was not run first, returns false.
            // The finally block still closes both workbooks.
            return false;
        } finally {
            close(writebook);
            if (workbook != null) {
                workbook.close();
            }
        }
        // 让文件管理器能立即看到导出的文件
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        return true;
    }

    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
