/*
 * Prints a batch of loss-report bills one after another on a connected label printer, with layout
 * delegated to PsBillTicketFormatter. print() either starts at once or, when the printer is not
 * connected, stores the batch in the pending fields and opens the connection screen;
 * resumePendingIfConnected() later offers to continue with those saved arguments. Once Bluetooth
 * and location permissions are granted, a loading dialog appears and startJobAt runs one print job
 * per bill, chaining the next job from the progress callback through the main-thread handler.
 * printing blocks overlapping batches, and jobFinished lets only the first progress, error or
 * cancel callback settle each job.
 */
package dalriro.tank.com.jhyd5.mktbill.ps;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.hutool.core.date.DateUtil;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.hjq.permissions.permission.PermissionLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillTicketFormatter.BillType;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillTicketFormatter.DrawOp;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillTicketFormatter.Ticket;
import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTHEAD;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

/**
 * 报损单据打印控制器。只负责「排队 → 连接 → 逐张打印」。
 *
 * 单据怎么画由 {@link PsBillTicketFormatter} 决定；这里不画任何内容。
 */
public class PsBillPrinter {

    /**
     * Called on the main thread once for each bill whose job ended successfully, in batch order.
     */
    public interface OnPrinted {
        void onPrinted(BALLOTHEAD bill);
    }

    private static final int PAPER_TYPE = 3;
    private static final int PRINT_DENSITY = 3;
    private static final int PRINT_MODE = 1;
    /**
     * Used as the copy count in setTotalPrintQuantity, startPrintJob and the image-processing
     * JSON.
     */
    private static final int QUANTITY = 1;
    /**
     * onProgress acts only when both copies and totalCopies equal this value.
     */
    private static final int PAGE_COUNT = 1;

    /**
     * Bound to the main looper; job chaining, failure handling and listener calls are posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Fragment host;

    private MyDialogLoadingFragment loading;
    private OnPrinted pendingListener;

    /**
     * A private copy of the current batch, indexed by batchIndex.
     */
    private List<BALLOTHEAD> queue = new ArrayList<>();
    private PsBillTicketFormatter formatter;

    /**
     * Set only when print() finds no connection; a later print() in the same state overwrites
     * them, and clearPending() empties them.
     */
    private List<BALLOTHEAD> pendingBills;
    private String pendingMkt;
    private BillType pendingType;
    private int pendingWidth;
    private String mktName = "";
    private BillType type = BillType.PS;
    private OnPrinted onPrinted;
    private int batchTotal;
    private int batchIndex;
    /**
     * Set to true only inside the permission callback, and back to false in finishAll or failAt.
     */
    private boolean printing;
    private boolean waitingForPrinter;
    /**
     * Reset to false at the start of each job; the first of a completed progress, an error or a
     * cancel sets it, and later callbacks for that job are ignored.
     */
    private boolean jobFinished;

    public PsBillPrinter(Fragment host) {
        this.host = host;
    }

    /**
     * 打印报损单据（入口）。
     *
     * 流程：校验空 → 校验是否正在打印 → 未连接时排队等重连 → 已连接直接打印。单据类型与纸宽
     * 由调用方传入，交给 {@link PsBillTicketFormatter} 排版。
     *
     * @param bills         待打印单据数据列表，多张时逐张顺序发往同一打印机
     * @param mktName       商户名（用于票据头部展示）
     * @param billType      单据类型
     * @param paperMmWidth  纸宽毫米数
     * @param onPrinted     每张单据打印成功后的回调
     */
    public void print(List<BALLOTHEAD> bills, String mktName, BillType billType, int paperMmWidth, OnPrinted onPrinted) {
        if (bills == null || bills.isEmpty()) {
            toast("请先查询到单据");
            return;
        }
        Activity activity = host.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A batch already in progress is refused, not queued.
        if (printing) {
            toast("上一个打印任务尚未结束");
            return;
        }
        // Any non-zero connection status counts as not connected. The list is copied, so later
        // changes to the caller's list do not alter the saved batch.
        if (PrintUtil.isConnection() != 0) {
            waitingForPrinter = true;
            pendingBills = new ArrayList<>(bills);
            pendingMkt = mktName;
            pendingType = billType;
            pendingListener = onPrinted;
            pendingWidth = paperMmWidth;
            toast("请连接打印机！");
            activity.startActivity(new Intent(activity, ConnectPrintActivity.class));
            return;
        }
        // Connected, so printing starts now; any earlier pending batch stays stored until
        // finishAll or failAt clears it.
        startPrint(bills, mktName, billType, paperMmWidth, onPrinted);
    }

    /** 从连机页返回后调用：要是刚才在排队，就问要不要马上接着打 */
    public void resumePendingIfConnected() {
        // Does nothing unless a batch is pending and no batch is printing.
        if (!waitingForPrinter || printing) {
            return;
        }
        Activity activity = host.getActivity();
        if (activity == null || activity.isFinishing()) {
            clearPending();
            return;
        }
        // Incomplete pending data is discarded rather than kept for another attempt.
        if (pendingBills == null || pendingBills.isEmpty() || pendingType == null) {
            clearPending();
            return;
        }
        // Still not connected: the batch stays pending, so a later call can offer it again.
        if (PrintUtil.isConnection() != 0) {
            return;
        }
        askToResume(activity);
    }

    private void askToResume(Activity activity) {
        // 先把排队的内容暂存为局部变量——因为 clearPending() 会把成员字段清空，
        // 而点「继续打印」时仍要用原参数开打，所以进对话框前先拷一份再清空后才能启动打印
        List<BALLOTHEAD> bills = pendingBills;
        String mkt = pendingMkt;
        BillType billType = pendingType;
        OnPrinted listener = pendingListener;
        int width = pendingWidth;
        // Both buttons and a cancel all clear the pending state, so this dialog can start the
        // saved batch at most once.
        new AlertDialog.Builder(activity)
                .setTitle("打印机已连接")
                .setMessage(resumeMessage(bills, width))
                .setPositiveButton("继续打印", (d, w) -> {
                    clearPending();
                    startPrint(bills, mkt, billType, width, listener);
                })
                .setNegativeButton("取消", (d, w) -> clearPending())
                // 对话框若被取消（非点按钮），也清空排队，防止残留状态误触发打印
                .setOnCancelListener(d -> clearPending())
                .show();
    }

    /**
     * One bill shows its bill number; several show only the count. For example, three bills at
     * width 58 give a count of 3 and 58mm.
     */
    private static String resumeMessage(List<BALLOTHEAD> bills, int width) {
        if (bills.size() == 1) {
            return "继续打印单据【" + PsBillTicketFormatter.nvl(bills.get(0).getBahbillno()) + "】（纸宽 " + width + "mm）？";
        }
        return "继续打印刚才选的 " + bills.size() + " 张单据（纸宽 " + width + "mm）？";
    }

    private void clearPending() {
        waitingForPrinter = false;
        pendingBills = null;
        pendingMkt = null;
        pendingType = null;
        pendingListener = null;
        pendingWidth = 0;
    }

    private void startPrint(List<BALLOTHEAD> bills, String mktName, BillType type, int paperMmWidth, OnPrinted onPrinted) {
        Activity activity = host.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Resets the batch: queue is a copy, batchIndex starts at 0, and a null market name
        // becomes an empty string.
        queue = new ArrayList<>(bills);
        batchTotal = queue.size();
        batchIndex = 0;
        this.mktName = mktName == null ? "" : mktName;
        this.type = type;
        this.onPrinted = onPrinted;
        // 按纸宽创建本次打印的排版器，逐张复用
        this.formatter = new PsBillTicketFormatter(paperMmWidth);
        // 蓝牙打印需要一组权限（搜索/连接/定位），带用途说明一次性申请
        PermissionHelper.requestWithPurpose(activity,
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        // 重新取当前宿主 Activity，而非沿用外层捕获的 activity
                        Activity cur = host.getActivity();
                        if (cur == null || cur.isFinishing()) {
                            return;
                        }
                        // The loading dialog is shown and printing is set before the first job
                        // starts, so a new print() call is refused while the batch runs.
                        loading = new MyDialogLoadingFragment(loadingText());
                        loading.show(host.getParentFragmentManager(), "PRINT");
                        printing = true;
                        startJobAt(0);
                    }
                },
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission());
    }

    private String loadingText() {
        if (batchTotal > 1) {
            // batchIndex is 0-based, so the second of three bills reads 2/3.
            return "正在打印第 " + (batchIndex + 1) + "/" + batchTotal + " 张";
        }
        return "打印单据中";
    }

    private void startJobAt(int index) {
        // Past the last index, the batch is finished through the main handler.
        if (index >= batchTotal) {
            mainHandler.post(this::finishAll);
            return;
        }
        this.batchIndex = index;
        this.jobFinished = false;

        BALLOTHEAD bill = queue.get(index);
        // seq is the 1-based position and also the index of the next bill; for example, index 0
        // gives seq 1, after which startJobAt(1) runs.
        int seq = index + 1;
        Ticket ticket = formatter.buildTicket(bill, mktName, type, seq, batchTotal, DateUtil.now());

        PrintUtil.getInstance().setTotalPrintQuantity(QUANTITY);
        PrintUtil.getInstance().startPrintJob(PAPER_TYPE, PRINT_DENSITY, QUANTITY, new PrintCallback() {
            @Override
            public void onBufferFree(int bufferId, int distance) {
                // Draws this job's ticket and commits it as one page with its image-processing
                // JSON; the ticket was built once before the job started.
                ArrayList<String> jsons = new ArrayList<>();
                ArrayList<String> imageInfos = new ArrayList<>();
                jsons.add(drawTo(ticket));
                imageInfos.add(imageInfo(ticket));
                PrintUtil.getInstance().commitData(jsons, imageInfos);
            }

            @Override
            public void onProgress(int copies, int totalCopies, HashMap<String, Object> progress) {
                // Ignores callbacks after the job is settled and any progress other than one copy
                // of one.
                if (jobFinished || copies != PAGE_COUNT || totalCopies != PAGE_COUNT) {
                    return;
                }
                jobFinished = true;
                // If ending the job fails, the bill is not reported as printed and the batch stops
                // at this seq.
                if (!PrintUtil.getInstance().endPrintJob()) {
                    mainHandler.post(() -> failAt(seq));
                    return;
                }
                notifyPrinted(bill);
                // After the last bill the batch finishes; otherwise the next job starts on the
                // main thread, with batchIndex and the loading text advanced first.
                if (seq >= batchTotal) {
                    mainHandler.post(() -> finishAll());
                } else {
                    mainHandler.post(() -> {
                        batchIndex = seq;
                        updateLoading();
                        startJobAt(seq);
                    });
                }
            }

            @Override
            public void onError(int code) {
                // Every error and cancel callback goes through failOnce.
                failOnce();
            }

            @Override
            public void onError(int code, int other) {
                failOnce();
            }

            @Override
            public void onCancelJob(boolean result) {
                failOnce();
            }
        });
    }

    private String drawTo(Ticket ticket) {
        // Starts a blank label of canvasW by height, then adds one line or text element per DrawOp
        // in list order before generating the label JSON.
        PrintUtil.getInstance().drawEmptyLabel(ticket.canvasW, ticket.height, 0, "");
        for (DrawOp op : ticket.ops) {
            // kind == 1 为分隔线，其余为文本
            if (op.kind == 1) {
                PrintUtil.getInstance().drawLabelLine(
                        op.x, op.y, op.w, op.h, 0, 2, new float[]{3, 0.5f});
            } else {
                // 字体固定用「宋体」
                PrintUtil.getInstance().drawLabelText(op.x, op.y, op.w, op.h, op.text, "宋体",
                        op.size, 0, 0, 1, 6, 0, 1, new boolean[]{op.center, false, false, false});
            }
        }
        return new String(PrintUtil.getInstance().generateLabelJson());
    }

    /**
     * Width and height come from the ticket's paperW and paperH; every other field is a constant.
     */
    private String imageInfo(Ticket ticket) {
        // 源图尺寸与标签 paperW×paperH 一致；方向 0，打印倍数 8.0，EPC 不用
        return "{  \"printerImageProcessingInfo\": {    "
                + "\"orientation\":" + 0 + ",   "
                + "\"margin\": [      " + 0 + ",      " + 0 + ",      " + 0 + ",      " + 0 + "    ],    "
                + "\"printQuantity\": " + QUANTITY + ",    "
                + "\"horizontalOffset\": " + 0 + ",    "
                + "\"verticalOffset\": " + 0 + ",    "
                + "\"width\":" + ticket.paperW + ",   "
                + "\"height\":" + ticket.paperH + ","
                + "\"printMultiple\":" + 8.0 + ",  "
                + "\"epc\": \"\"  }}";
    }

    private void notifyPrinted(BALLOTHEAD bill) {
        // The listener is read once and its call is posted to the main handler; with no listener,
        // nothing is posted.
        OnPrinted listener = onPrinted;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onPrinted(bill));
    }

    private void failOnce() {
        if (jobFinished) {
            return;
        }
        jobFinished = true;
        // The failing position is taken from batchIndex, which startJobAt set for the current job.
        int seq = batchIndex + 1;
        mainHandler.post(() -> failAt(seq));
    }

    private void finishAll() {
        printing = false;
        // Clears any pending batch too, so resumePendingIfConnected has nothing left to offer.
        clearPending();
        dismissLoading();
        toast(batchTotal > 1 ? "单据打印完成，共 " + batchTotal + " 张" : "单据打印成功");
    }

    private void failAt(int seq) {
        printing = false;
        clearPending();
        dismissLoading();
        if (batchTotal == 1) {
            toast("单据打印发生错误！");
            return;
        }
        // seq is the failing bill, so a batch of 5 failing at seq 3 reports 2 printed and 3 not
        // printed.
        toast("已打印 " + (seq - 1) + " 张，剩余 " + (batchTotal - seq + 1) + " 张未打印");
    }

    private void updateLoading() {
        // Takes the dialog and text on the calling thread, then sets the text on the UI thread.
        MyDialogLoadingFragment l = loading;
        String text = loadingText();
        Activity activity = host.getActivity();
        if (l == null || activity == null) {
            return;
        }
        activity.runOnUiThread(() -> l.setStateStr(text));
    }

    private void dismissLoading() {
        Activity activity = host.getActivity();
        // When the activity is finishing or destroyed, nothing is dismissed and loading keeps its
        // reference.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // loading is swapped to null on the UI thread before dismissing, so a second
            // dismissLoading finds nothing to close.
            MyDialogLoadingFragment l = loading;
            loading = null;
            if (l == null) {
                return;
            }
            try {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // activity state has been saved.
                l.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void toast(String text) {
        // Uses the application context, so a toast can still show when the host fragment is
        // detached.
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
