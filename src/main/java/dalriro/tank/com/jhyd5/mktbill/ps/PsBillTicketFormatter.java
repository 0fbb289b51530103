/*
 * Turns a distribution or return bill (a BALLOTHEAD with its BALLOTDETAIL list) into printable
 * content for 75mm or 50mm paper: positioned text and dashed-line draw ops in millimetres, plus a
 * height estimate. The constructor fixes the layout once from the paper width. On 75mm the details
 * are drawn as a wrapped multi-column table, and on 50mm as one block of plain text. buildTicket
 * takes the height from calcHeight first, then draws the title, header rows and body, and places
 * the footer relative to that height. The line-count methods (headerRowCount, detailLineCount,
 * tableItemLines) therefore have to stay in step with what the drawing code emits, and the batch
 * helpers sum these heights for a paper-length preview.
 */
package dalriro.tank.com.jhyd5.mktbill.ps;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTDETAIL;
import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTHEAD;

/**
 * 配送单 / 配退单 打印内容生成器。
 *
 *  * buildTicket(...) 得到画布尺寸 + 绘制指令表；
 *  * detailText(...)   得到纯文本明细行；
 *  * calcHeight(...)   给出单据高度（毫米）。
 *
 * 75mm 明细按表格绘制，50mm 明细按纯文本绘制。
 */
public class PsBillTicketFormatter {

    /** 单据类型：配送单(PS) 或 配退单(PT)。 */
    public enum BillType {
        /**
         * PS rows carry a received column and a blank received field to fill in; PT rows omit it
         * and put quantity before price in the table.
         */
        PS("配送单", "发货日期", true, 5),
        PT("配退单", "退货日期", false, 4);

        public final String title;        // ★ 单据抬头
        public final String dateLabel;    // 日期字段标签
        public final boolean showReceived;// 是否含"实收"列
        /** 50mm 文本模式下每商品占用行数(含分隔线)：PS=5, PT=4 */
        public final int linesPerItem;

        BillType(String title, String dateLabel, boolean showReceived, int linesPerItem) {
            this.title = title;
            this.dateLabel = dateLabel;
            this.showReceived = showReceived;
            this.linesPerItem = linesPerItem;
        }
    }

    // ===== 画布常量（mm）=====
    public static final String FONT = "宋体";
    public static final float PAPER_W = 75f;   // 纸宽(mm)
    public static final float PAPER_H = 8000f; // 纸卷长(mm)
    public static final float MIN_HEIGHT = 30f;
    public static final float MAX_HEIGHT = 5000f; // 单据最大高度(mm)
    public static final float ROW_H = 3f;
    public static final float LINE_H = 4f;      // 行高（含行距）
    public static final float LINE_GAP = 2f;
    public static final float TITLE_H = 5f;     // 标题行高
    public static final float TITLE_Y = 2f;     // 页内首行 = 标题
    public static final int TITLE_LINES = 2;
    public static final float BODY_START_Y = 8f; // 表头首行 y
    public static final float TIME_LINE_H = 3.5f; // 页尾为打印时间预留
    public static final int TAIL_LINES = 2;     // 50mm 尾部行数
    public static final int TABLE_TAIL_LINES = 4; // 75mm 尾部行数
    private static final int TABLE_ITEM_EXTRA_LINES = 2;
    public static final String SEPARATOR = "--------------------";
    public static final String RECEIVED_LABEL = "实收:";
    public static final int WIDTH_75 = 75;
    public static final int WIDTH_50 = 50;

    private static final float SMALL_SIZE_RATIO = 0.80f;

    private final int paperWidth;       // 75 或 50 (mm)
    private final boolean table;        // 75mm 用表格，50mm 用纯文本明细
    private final float canvasW;
    private final float marginX;
    private final float contentW;
    private final float halfW;
    private final float rightX;
    private final float wideLeftW;
    private final float wideRightX;
    private final float wideRightW;
    private final float timeW;
    private final float seqX;
    private final float seqW;

    private final float fsTitle;
    private final float fsBody;
    private final float fsSmall;

    public PsBillTicketFormatter(int mmWidth) {
        // Any width other than exactly 75 falls back to the 50mm layout, so 80 or 0 both give 50.
        this.paperWidth = (mmWidth == 75) ? 75 : 50;
        this.table = (paperWidth == WIDTH_75);
        if (table) { // 75mm：表格（内容宽 68mm）
            this.canvasW = 70f;
            this.marginX = 2f;
            this.contentW = 68f;
            this.halfW = 32f;
            this.rightX = 37f;
            // Two-cell header rows use left 2..34mm and right 37..68mm here; the right edge of 68
            // matches where the last table column ends.
            this.wideLeftW = 32f;
            this.wideRightX = 37f;
            this.wideRightW = 31f;
            this.timeW = 40f;
            this.seqX = 44f;
            this.seqW = 24f;
            this.fsTitle = 4.5f;
            this.fsBody = 3.2f;
        } else { // 50mm：内容宽 46mm
            this.canvasW = 50f;
            this.marginX = 2f;
            this.contentW = 46f;
            // Without a table, two-cell header rows use halfW for both cells: left 2..24mm and
            // right 25..47mm.
            this.halfW = 22f;
            this.rightX = 25f;
            this.wideLeftW = 22f;
            this.wideRightX = 25f;
            this.wideRightW = 23f;
            this.timeW = 30f;
            this.seqX = 32f;
            this.seqW = 16f;
            this.fsTitle = 4f;
            this.fsBody = 3f;
        }

        // Small font for barcode lines: 3.2×0.8 = 2.56 on 75mm and 3×0.8 = 2.4 on 50mm.
        this.fsSmall = fsBody * SMALL_SIZE_RATIO;
    }

    public float getCanvasW() { return canvasW; }
    public int getPaperWidth() { return paperWidth; }
    public boolean isTable() { return table; }

    // ================== 表格列 ==================

    /** 表格的一列（画布坐标 mm）。 */
    public static class Column {
        public final float x;
        public final float w;
        public final String header;

        Column(float x, float w, String header) {
            this.x = x;
            this.w = w;
            this.header = header;
        }
    }

    /** 表格列布局：PS 含"实收"列，PT 不含。 */
    public List<Column> columns(BillType type) {
        // Columns are absolute x positions on the 75mm canvas and are used only in table mode.
        // Both layouts end at x=68, the right edge of contentW measured from marginX 2. cellTexts
        // must return its values in this same order.
        List<Column> cols = new ArrayList<>();
        cols.add(new Column(2f, 4f, "行"));          // 2..6
        if (type.showReceived) {
            cols.add(new Column(6f, 23f, "品名"));   // 6..29
            cols.add(new Column(29f, 9f, "单价"));   // 29..38
            cols.add(new Column(38f, 9f, "金额"));   // 38..47
            cols.add(new Column(47f, 10f, "数量"));  // 47..57
            cols.add(new Column(57f, 11f, "实收"));  // 57..68
        } else {
            cols.add(new Column(6f, 33f, "品名"));   // 6..39
            cols.add(new Column(39f, 10f, "数量"));  // 39..49
            cols.add(new Column(49f, 9f, "单价"));   // 49..58
            cols.add(new Column(58f, 10f, "金额"));  // 58..68
        }
        return cols;
    }

    // ================== 文本宽度 / 自动换行（表格列内换行）==================

    /** 单个显字符宽(mm)：ASCII ≈0.36×字号，CJK ≈0.70×字号。 */
    public static final float ASCII_W_FACTOR = 0.36f;
    public static final float CJK_W_FACTOR = 0.70f;

    /** 估算一段文字按给定字号渲染出的宽度(mm)。 */
    static float textWidth(String s, float fs) {
        if (s == null || s.isEmpty()) return 0f;
        float w = 0f;
        // Any char above 0x7F counts as one CJK-width glyph and everything else as ASCII. At fs
        // 3.2 that is 2.24mm versus 1.152mm, so '条码' measures about 4.48mm. Width is counted per
        // UTF-16 char.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            w += (c > 0x7f ? CJK_W_FACTOR : ASCII_W_FACTOR) * fs;
        }
        return w;
    }

    /** 按给定字号的估算显示宽度把单元格文字拆成多行（超出列宽时换行）。 */
    public static List<String> wrapText(String s, float colW, float fs) {
        List<String> lines = new ArrayList<>();
        // Null or empty input yields one empty line, so wrappedLines is never below 1 and a blank
        // cell still takes one table row.
        if (s == null || s.isEmpty()) { lines.add(""); return lines; }
        float max = Math.max(colW, CJK_W_FACTOR * fs); // 至少装下 1 个汉字
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Greedy wrap: a char starts a new line only when adding it would exceed max and the
            // current line is not empty, so every line holds at least one char. Example: '1234' in
            // the 4mm row column at fs 3.2. '123' measures 3.456mm, adding '4' makes 4.608mm, so
            // the result is ['123','4'].
            if (line.length() > 0 && textWidth(line.toString() + c, fs) > max) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(c);
        }
        if (line.length() > 0) lines.add(line.toString());
        return lines;
    }

    /** 单元格按给定字号的换行行数（≥1）。 */
    public static int wrappedLines(String s, float colW, float fs) {
        return wrapText(s, colW, fs).size();
    }

    /** 表格模式下第 i 条商品各列的单元格文字，与 columns(type) 一一对应。 */
    String[] cellTexts(BALLOTDETAIL d, int i, BillType type) {
        String rowNo = nvl(d.getBadrowno()).trim();
        List<String> cells = new ArrayList<>();
        // A blank row number falls back to the 1-based position, so index 0 prints '1'.
        cells.add(rowNo.isEmpty() ? String.valueOf(i + 1) : rowNo);
        cells.add(nvl(d.getBadname()));
        if (type.showReceived) {
            cells.add(num(d.getBadhsjj()));
            cells.add(num(d.getBadhsjjje()));
            cells.add(num(d.getBadfhsl()) + nvl(d.getBadunit()));
            cells.add(""); // 实收列留空
        } else {
            cells.add(num(d.getBadfhsl()) + nvl(d.getBadunit()));
            cells.add(num(d.getBadhsjj()));
            cells.add(num(d.getBadhsjjje()));
        }
        return cells.toArray(new String[0]);
    }

    /** 表格模式下主数据行下方的条码/编码行。 */
    String barcodeLine(BALLOTDETAIL d) {
        return "条码:" + nvl(d.getBadbarcode()) + "  编码:" + nvl(d.getBadgdid());
    }

    /** 75mm 表格：第 i 条商品总行数（考虑换行）。 */
    public int tableItemLines(BALLOTDETAIL d, int i, BillType type) {
        // Counts the same rows appendTableBody draws for this item: the tallest wrapped cell, each
        // wrapped barcode line at the small font, and one separator row. A name wrapping to 2
        // lines with a 1-line barcode gives 2+1+1 = 4.
        List<Column> cols = columns(type);
        String[] values = cellTexts(d, i, type);
        int maxLines = 1; // 主数据行
        for (int c = 0; c < cols.size() && c < values.length; c++) {
            maxLines = Math.max(maxLines, wrappedLines(values[c], cols.get(c).w, fsBody));
        }
        maxLines += wrappedLines(barcodeLine(d), contentW, fsSmall); // 条码换行
        maxLines += 1; // 分隔线
        return maxLines;
    }

    // ================== 表头 / 详情抽取 ==================

    static String gzDisplay(String name, String code) {
        // Falls back to the code when the trimmed name is blank; if both are null the result is an
        // empty string.
        String n = nvl(name).trim();
        return n.isEmpty() ? nvl(code).trim() : n;
    }

    static int itemCount(BALLOTHEAD m) {
        return m.getDlist() == null ? 0 : m.getDlist().size();
    }

    /**
     * Must agree with headerLines, which adds the memo row under the same trimmed-blank test.
     * detailStartY and totalLineCount both rely on this count.
     */
    static int headerRowCount(BALLOTHEAD m) {
        // 单号/门店/调出调入/日期/单据状态/备注/合计 = 7 行，无备注 = 6 行
        return nvl(m.getBahmemo()).trim().isEmpty() ? 6 : 7;
    }

    /** 一行表头。right==null 表示整行只有左值（独占整行）。 */
    public static class HeaderRow {
        public final String left;   // 字段名：值
        public final String right;  // 另一字段名：值（单列行为 null）
        public final boolean center;

        HeaderRow(String left, String right, boolean center) {
            this.left = left;
            this.right = right;
            this.center = center;
        }

        public String flat() {
            // Joins both cells with '|' to give a single string; a one-cell row returns left
            // unchanged.
            return right == null ? left : (left + "|" + right);
        }
    }

    /**
     * 表头行：单号、门店、调出/调入（一行两格）、日期、单据状态、备注（非空时）、合计。
     * 日期标签取自 type.dateLabel。
     */
    public List<HeaderRow> headerLines(BALLOTHEAD m, String shopTitle, BillType type) {
        List<HeaderRow> rows = new ArrayList<>();
        rows.add(new HeaderRow("单号：" + nvl(m.getBahbillno()), null, false));
        rows.add(new HeaderRow("门店：" + nvl(shopTitle), null, false));
        rows.add(new HeaderRow("调出：" + gzDisplay(m.getFhmfname(), m.getBahfhmfid()),
                "调入：" + gzDisplay(m.getShmfname(), m.getBahshmfid()), false));
        rows.add(new HeaderRow(type.dateLabel + "：" + nvl(m.getFhauditdate()), null, false));
        String flag = nvl(m.getBahflagdetail()).trim();
        // A blank status prints '未知' rather than an empty value.
        rows.add(new HeaderRow("单据状态：" + (flag.isEmpty() ? "未知" : flag), null, false));
        String memo = nvl(m.getBahmemo()).trim();
        if (!memo.isEmpty()) rows.add(new HeaderRow("备注：" + memo, null, false));
        // Among header rows only this totals row is centered. num turns missing or non-numeric
        // totals into '0', and the kind count is the detail list size, which is 0 when the list is
        // null.
        rows.add(new HeaderRow(String.format("数量合计：%s  金额合计：%s  共%d种",
                num(m.getFhsl()), num(m.getFhje()), itemCount(m)), null, true));
        return rows;
    }

    /** 一个商品明细所占的若干行文字（不含分隔线）。 */
    static String[] itemLines(BALLOTDETAIL d, int index, BillType type) {
        String badRowNo = nvl(d.getBadrowno()).trim();
        // Same 1-based fallback as cellTexts, so table mode and text mode number rows alike.
        if (badRowNo.isEmpty()) badRowNo = String.valueOf(index + 1);
        String unitQty = num(d.getBadfhsl()) + nvl(d.getBadunit());

        // PS gives four lines ending in an empty received field to fill by hand; PT packs
        // quantity, price and amount onto its third and last line.
        if (type.showReceived) {
            return new String[]{
                    badRowNo + "、" + nvl(d.getBadname()),
                    "条码:" + nvl(d.getBadbarcode()) + "  编码:" + nvl(d.getBadgdid()),
                    "单价:" + num(d.getBadhsjj()) + "  金额:" + num(d.getBadhsjjje()),
                    "发货数量:" + unitQty + "  实收:"
            };
        } else {
            return new String[]{
                    badRowNo + "、" + nvl(d.getBadname()),
                    "条码:" + nvl(d.getBadbarcode()) + "  编码:" + nvl(d.getBadgdid()),
                    "退货数量:" + unitQty + " 单价:" + num(d.getBadhsjj()) + " 金额:" + num(d.getBadhsjjje())
            };
        }
    }

    /**
     * 全部明细的连续纯文本（每商品若干行 + 行间分隔线）。
     */
    public String detailText(BALLOTHEAD m, BillType type) {
        List<BALLOTDETAIL> details = m.getDlist();
        StringBuilder sb = new StringBuilder();
        // Null or empty details return '' and buildTicket then skips the body op. Otherwise the
        // loop always appends at least one separator and newline, so trimming one char below is
        // safe.
        if (details == null || details.isEmpty()) return "";
        for (int i = 0; i < details.size(); i++) {
            for (String line : itemLines(details.get(i), i, type)) {
                sb.append(line).append("\n");
            }
            sb.append(SEPARATOR).append("\n");
        }
        sb.setLength(sb.length() - 1); // 去掉末尾换行
        return sb.toString();
    }

    /** 明细总行数（含分隔线）。 */
    public int detailLineCount(BALLOTHEAD m, BillType type) {
        List<BALLOTDETAIL> details = m.getDlist();
        if (details == null || details.isEmpty()) return 0;
        // The 50mm count wraps each itemLines line at the width and font of the drawn text body.
        if (!table) {
            int lines = 0;
            for (int i = 0; i < details.size(); i++) {
                for (String line : itemLines(details.get(i), i, type)) {
                    lines += wrappedLines(line, canvasW - 2f, fsBody);
                }
                lines += 1; // 分隔线
            }
            return lines;
        }
        int lines = 0;
        // Table mode sums the per-item rows from tableItemLines; the column-heading and top-line
        // rows are not part of this count.
        for (int i = 0; i < details.size(); i++) lines += tableItemLines(details.get(i), i, type);
        return lines;
    }

    /** 单据总行数（表头 + 2 行 + 尾行 + 明细）。75mm 尾行 4 行；50mm 尾行 2 行。 */
    public int totalLineCount(BALLOTHEAD m, BillType type) {
        // Adds a fixed row allowance on top of header rows and details: 75mm reserves 2+2 = 4 tail
        // rows and 50mm reserves 2, plus a constant 2 in both modes. For 50mm with no memo and no
        // details the total is 6+2+2+0 = 10 rows.
        int tailExtra = table ? (TAIL_LINES + 2) : TAIL_LINES;
        return headerRowCount(m) + 2 + tailExtra + detailLineCount(m, type);
    }

    /** 单张单据高度（毫米），限制在 MIN_HEIGHT..MAX_HEIGHT。 */
    public float calcHeight(BALLOTHEAD m, BillType type) {
        // Each counted row is LINE_H (4mm), plus marginX (2mm). So 10 rows give 2+40 = 42mm, and
        // the empty 75mm case of 12 rows gives 50mm. The result is then clamped to 30..5000mm.
        float h = marginX + totalLineCount(m, type) * LINE_H;
        return Math.min(Math.max(h, MIN_HEIGHT), MAX_HEIGHT);
    }

    /** 首条详情起始 y：表头起点 + 表头行 + 间距。 */
    public float detailStartY(BALLOTHEAD m, BillType type) {
        float y = BODY_START_Y;
        // With 6 header rows this gives 8+24 = 32, plus the 2mm gap = 34; a memo row pushes it to
        // 38. buildTicket's header loop ends at the same 32 or 36, where it draws the dash line.
        for (int i = 0; i < headerRowCount(m); i++) y += LINE_H;
        return y + LINE_GAP; // 紧贴表头下
    }

    // ================== 打印预览用的估算 ==================

    /** 批量预览用：估算整批纸张长度(米)，保留 1 位小数。 */
    public float estimatePaperMeters(List<BALLOTHEAD> list, BillType type) {
        float totalMm = 0f;
        if (list != null) {
            for (BALLOTHEAD m : list) totalMm += calcHeight(m, type);
        }
        float meters = totalMm / 1000f;
        // Rounds to one decimal: 1260mm → 1.26m → round(12.6) = 13 → 1.3. A null list gives 0.
        return Math.round(meters * 10f) / 10f;
    }

    /**
     * 批量打印确认对话框文案。
     */
    public String batchConfirmMessage(List<BALLOTHEAD> list, BillType type) {
        int items = 0;
        // A null list or a null detail list counts as zero bills or items.
        if (list != null) for (BALLOTHEAD m : list) items += itemCount(m);
        return String.format("当日共 %d 张单据、%d 行商品，预计打印约 %.1f 米。确认全部打印？",
                list == null ? 0 : list.size(), items, estimatePaperMeters(list, type));
    }

    // ================== 绘制指令数据结构 ==================

    /** 画布坐标系中的一条绘制指令（mm）。 */
    public static class DrawOp {
        /**
         * TEXT ops carry size and text; DASH_LINE ops use only the rectangle and have null text
         * and size 0.
         */
        public static final int TEXT = 0;
        public static final int DASH_LINE = 1;

        public final int kind;
        public final float x;
        public final float y;
        public final float w;
        public final float h;
        public final float size;     // 仅 TEXT
        public final String text;    // 仅 TEXT
        public final boolean center; // 文字是否横向居中

        private DrawOp(int kind, float x, float y, float w, float h, float size, String text, boolean center) {
            this.kind = kind;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.size = size;
            this.text = text;
            this.center = center;
        }

        static DrawOp text(float x, float y, float w, float h, String t, float size, boolean center) {
            return new DrawOp(TEXT, x, y, w, h, size, t, center);
        }

        static DrawOp dashLine(float x, float y, float w, float h) {
            return new DrawOp(DASH_LINE, x, y, w, h, 0f, null, false);
        }
    }

    /** 一张单据的完整绘制结果（画布尺寸 + 指令表）。 */
    public static class Ticket {
        public final float canvasW;  // 画布宽(mm)
        public final float paperW;   // 纸宽(mm)
        public final float paperH;   // 纸卷长(mm)
        public final float height;   // 单据高度(mm)
        public final List<DrawOp> ops;

        Ticket(float canvasW, float paperW, float paperH, float height, List<DrawOp> ops) {
            this.canvasW = canvasW;
            this.paperW = paperW;
            this.paperH = paperH;
            this.height = height;
            this.ops = ops;
        }
    }

    /**
     * 生成一张单据的绘制指令表。
     *
     * @param m            单据
     * @param title        门店名称（表头"门店："行）
     * @param type         PS / PT（标题 / 日期标签 / 是否含实收 / 每条商品行数）
     * @param pageNo       第几张
     * @param pageCount    总张数（pageCount>1 才打"第x张/共y张"）
     * @param printTime    打印时间串
     */
    public Ticket buildTicket(BALLOTHEAD m, String title, BillType type,
                              int pageNo, int pageCount, String printTime) {
        // Height is computed first because the footer and the 50mm body box are placed from the
        // bottom of this clamped height, not from where drawing ended.
        float height = calcHeight(m, type);
        List<DrawOp> ops = new ArrayList<>();

        // 标题
        ops.add(DrawOp.text(marginX, TITLE_Y, contentW, TITLE_H,
                type.title, fsTitle, true));

        float y = BODY_START_Y;
        for (HeaderRow row : headerLines(m, title, type)) {
            if (row.right == null) {
                ops.add(DrawOp.text(marginX, y, contentW, ROW_H, row.left, fsBody, row.center));
            } else {
                // Two-cell rows (only the dispatch/receive row) use the wide widths in table mode
                // and equal halves on 50mm.
                float lw = table ? wideLeftW : halfW;
                ops.add(DrawOp.text(marginX, y, lw, ROW_H, row.left, fsBody, false));
                ops.add(DrawOp.text(table ? wideRightX : rightX, y,
                        table ? wideRightW : halfW, ROW_H, row.right, fsBody, false));
            }
            y += LINE_H;
        }
        // The dash line sits at 8 + rows×4, just above detailStartY, which adds the 2mm gap.
        ops.add(DrawOp.dashLine(1f, y, canvasW - 2f, 0.3f));

        float detailStartY = detailStartY(m, type);
        if (table) {
            appendTableBody(ops, m, type, detailStartY);
        } else {
            String body = detailText(m, type);
            if (!body.isEmpty()) {
                // 详情占满表头下方到页尾的高度
                float bodyH = height - detailStartY - TIME_LINE_H;
                // The whole 50mm detail text is one op whose box runs from detailStartY down to
                // the footer line. With height 100mm and 6 header rows, that is 100−34−3.5 =
                // 62.5mm.
                ops.add(DrawOp.text(1f, detailStartY, canvasW - 2f, bodyH,
                        body, fsBody, false));
            }
        }

        // 页尾：打印时间 + 页码
        float tailY = height - TIME_LINE_H;
        // The footer row sits at height−3.5mm, for example 38.5mm on a 42mm ticket. The page label
        // is added only for multi-ticket runs, on the same y to the right at seqX.
        ops.add(DrawOp.text(1f, tailY, timeW, ROW_H, "打印时间:" + printTime, fsBody, false));
        if (pageCount > 1) {
            ops.add(DrawOp.text(seqX, tailY, seqW, ROW_H,
                    "第" + pageNo + "张/共" + pageCount + "张", fsBody, false));
        }

        // paperW carries the int paper width (75 or 50), while canvasW is the narrower drawing
        // width (70 or 50).
        return new Ticket(canvasW, paperWidth, PAPER_H, height, ops);
    }

    /** 75mm 表格：表头 + 每行多列（含换行）+ 条码子行 + 分隔线。返回结束 y。 */
    private float appendTableBody(List<DrawOp> ops, BALLOTHEAD m, BillType type, float startY) {
        List<Column> cols = columns(type);
        float y = startY;
        for (Column c : cols) {
            ops.add(DrawOp.text(c.x, y, c.w, ROW_H, c.header, fsBody, false));
        }
        // Column headings take one row and the top dash line another, so item rows begin at startY
        // + 8mm.
        y += LINE_H;
        ops.add(DrawOp.dashLine(1f, y, canvasW - 2f, 0.3f)); // 表格顶线
        y += LINE_H;

        List<BALLOTDETAIL> details = m.getDlist();
        // An empty detail list still gets the headings and the top line.
        if (details == null || details.isEmpty()) return y;
        for (int i = 0; i < details.size(); i++) {
            BALLOTDETAIL d = details.get(i);
            String[] vals = cellTexts(d, i, type);
            // ① 主数据行各列单元格换行
            List<List<String>> cellLines = new ArrayList<>();
            int mainLines = 1;
            for (int c = 0; c < cols.size(); c++) {
                // Each cell wraps to its own column width; mainLines is the tallest cell, at least
                // 1.
                List<String> wr = c < vals.length ? wrapText(vals[c], cols.get(c).w, fsBody) : new ArrayList<String>();
                cellLines.add(wr);
                mainLines = Math.max(mainLines, wr.size());
            }
            // ② 逐行绘制
            for (int r = 0; r < mainLines; r++) {
                for (int c = 0; c < cellLines.size(); c++) {
                    List<String> lines = cellLines.get(c);
                    // Shorter cells leave later rows blank, and empty strings are skipped, so the
                    // blank received cell draws nothing.
                    if (r < lines.size() && !lines.get(r).isEmpty()) {
                        ops.add(DrawOp.text(cols.get(c).x, y + r * LINE_H, cols.get(c).w, ROW_H,
                                lines.get(r), fsBody, false));
                    }
                }
            }
            y += mainLines * LINE_H;
            // ③ 条码换行小字
            for (String w : wrapText(barcodeLine(d), contentW, fsSmall)) {
                ops.add(DrawOp.text(marginX, y, contentW, ROW_H, w, fsSmall, false));
                y += LINE_H;
            }
            // ④ 商品间分隔线
            ops.add(DrawOp.dashLine(1f, y, canvasW - 2f, 0.3f));
            y += LINE_H;
        }
        return y;
    }

    // ================== 内部工具 ==================

    static String nvl(String s) {
        return s == null ? "" : s;
    }

    static String num(String s) {
        // Null or blank becomes '0'. A value Double.parseDouble accepts is returned as its trimmed
        // original text, so '1.50' stays '1.50'; anything else becomes '0'.
        if (s == null || s.trim().isEmpty()) return "0";
        try {
            Double.parseDouble(s.trim());
            return s.trim();
        } catch (NumberFormatException ignored) {
            return "0";
        }
    }
}
