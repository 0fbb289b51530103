/*
 * A singleton front end that forwards most calls to one JCPrinter. A print job runs through a
 * static executor. startJob creates a fresh single-thread pool and runs the start on it, and
 * commitData and commitBitmapData pass data on only while that pool is live. endJob and cancelJob
 * run their work on the pool with a timeout and then shut it down. The expected order is therefore
 * startJob, then commits, then endJob or cancelJob; commits made after shutdown are logged and
 * dropped.
 */
package com.melbebex.www.jcprintersdk;

import android.app.Application;
import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.callback.ScanCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.util.UdpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PrinterFacade {
  public final JCPrinter printer;
  /**
   * Created once with the callback from the first getInstance call; callbacks passed later are
   * ignored.
   */
  public static PrinterFacade instance;
  /**
   * Null until the first startJob and replaced on each later one. endJob reports false while it is
   * null.
   */
  public static ExecutorService executor;

  public PrinterFacade(Callback callback) {
    this.printer = new JCPrinter(callback);
  }

  public static PrinterFacade getInstance(Callback callback) {
    if (instance == null) {
      synchronized (PrinterFacade.class) {
        if (instance == null) {
          instance = new PrinterFacade(callback);
        }
      }
    }
    return instance;
  }

  public boolean initFontFiles(Application app) {
    return printer.initFontFiles(app);
  }

  /**
   * 打印图片数据
   *
   * @param printInfoSet 打印数据
   * @param printInfoMap 打印信息
   */
  public void commitData(final List<String> printInfoSet, final List<String> printInfoMap) {
    DebugLogger.logInfo("b", "commitData", "SDK-" + "进入提交数据方法");
    // Data is dropped with an error log when no job has been started or when endJob or cancelJob
    // has shut the job's pool down.
    if (null != executor && !executor.isShutdown()) {
      // Holds one EPC per parsable entry, in order. An entry without "epc" adds "" so positions
      // still line up; for example, [{epc:"A"}, {}] under printerImageProcessingInfo gives ["A",
      // ""]. Entries that fail to parse or lack printerImageProcessingInfo are skipped, which
      // makes the list shorter than printInfoMap.
      final ArrayList<String> printRfidSuccessUuid = new ArrayList<>();
      for (String printInfo : printInfoMap) {
        try {
          final JSONObject obj =
              new JSONObject(printInfo).getJSONObject("printerImageProcessingInfo");
          if (obj == null) {
            continue;
          }
          if (obj.has("epc")) {
            printRfidSuccessUuid.add(obj.getString("epc"));
          } else {
            printRfidSuccessUuid.add("");
          }
        } catch (final JSONException e) {
          continue;
        }
      }
      DebugLogger.logInfo("b", "commitData", "SDK测试-线程池调用");
      // Runs on the caller's thread, not on the executor.
      printer.commitData(printInfoSet, printInfoMap, printRfidSuccessUuid);
      return;
    }
    DebugLogger.logError("b", "pausePrint", "failed to pause cause of not startjob");
    return;
  }

  /** 提交数据 */
  public void commitBitmapData(
      int total,
      Bitmap bitmap,
      float height,
      float gap,
      int density,
      int speed,
      int pageNo,
      int orientation,
      int printMode,
      String epc) {
    // Uses the same gate as commitData: there must be a live pool from startJob.
    if (null != executor && !executor.isShutdown()) {

      DebugLogger.logDebug("JCPrinter", "commitData", "");
      printer.commitBitmapData(
          total, bitmap, height, gap, density, speed, pageNo, orientation, printMode, epc);
      return;
    }
    DebugLogger.logError("b", "pausePrint", "failed to pause cause of not startjob");
    return;
  }

  /**
   * 获取sdk当前版本
   */
  public final String getSdkVersion() {
    String str = "3.1.9-beta8";
    // Extracts the first x.y.z group, so "3.1.9-beta8" yields "3.1.9"; "SDK" is returned only if
    // no such group exists.
    Pattern p = Pattern.compile("(\\d+\\.\\d+\\.\\d+)");
    Matcher m = p.matcher(str);
    if (m.find()) {
      return m.group(1);
    } else {
      return "SDK";
    }
  }

  /**
   * 设置打印总数量
   *
   * @param totalPrintQuantity
   */
  public void setTotalQuantity(final int totalPrintQuantity) {
    printer.setTotalQuantity(totalPrintQuantity);
  }

  public boolean endJob() {
    DebugLogger.logInfo("b", "endJob", "call method");
    try {
      // Ends the job on the executor thread and waits at most 14 seconds for the result.
      final List<Callable<Boolean>> tasks = Collections.singletonList(
              new Callable<Boolean>() {
                @Override
                public Boolean call() {
                  return printer.endPrintJob();
                }
              }
        );
      return
              executor.invokeAny(tasks, 14L,
                      TimeUnit.SECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException | RejectedExecutionException | NullPointerException e) {
      DebugLogger.logException("b", "endJob", e);
      return false;
    } finally {
      // The pool is shut down on every path, so later commits are dropped until the next startJob.
      if (executor != null && !executor.isShutdown()) {
        executor.shutdownNow();
      }
    }
  }

  /**
   * 开始打印
   *
   * @param total 打印总数量
   */
  public void startJob(final int printMode, final int width, final int height, final int total, final PrintCallback printCallback) {
    DebugLogger.logInfo("b", "startJob", "SDK测试-进入方法");
    // Each call creates a new pool and replaces the static reference; the previous pool is not
    // shut down here.
    executor = ThreadUtil.getSingleThreadPool("API-" + UUID.randomUUID().toString());
    // Runs on the caller's thread before the job is queued, and may replace the mode with -2 when
    // the RFID stock is used up.
    final int checkedMode = checkRfidState(printMode);
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          printer.startJob(checkedMode, width, height, true, total, printCallback);
        } catch (final NullPointerException e) {
          DebugLogger.logError("b", "startJob", "something is null, maybe it is disconnected");
          printCallback.onError(23, 3);
        }
      }
    });
  }

  /**
   * 取消打印
   */
  public boolean cancelJob() {
    DebugLogger.logDebug("b", "cancelJob", "begin");
    try {
      final List<Callable<Boolean>> tasks = Collections.singletonList(new Callable<Boolean>() {
        @Override
        public Boolean call() {
          return printer.cancelPrintJob();
        }
      });
      // Waits up to 30 seconds for the cancel to finish.
      return
              executor.invokeAny(tasks,
                      30L,
                      TimeUnit.SECONDS);
    } catch (final Exception e) {
      // On any failure, timeout included, the printer's print state is reset and false is
      // returned.
      DebugLogger.logException("b", "cancelJob", e);
      printer.resetPrintState();
    } finally {
      // The pool is shut down whether or not the cancel succeeded.
      if (executor != null) {
        executor.shutdownNow();
      }
    }
    DebugLogger.logDebug("b", "cancelJob", "end");
    return false;
  }

  /**
   * 配置蓝牙网络
   *
   * @param name ssid
   * @param pwd 密码
   */
  public int configureBluetoothNetwork(final String name, final String pwd) {
    return printer.configureBluetoothNetwork(name, pwd);
  }

  /**
   * 初始化目标纸张字节
   * @param labelType
   */
  public int initImageProcessing(String labelType, String paperLabString) {
    return printer.initImageProcessing(labelType, paperLabString);
  }

  /**
   * 连接wifi
   * @param ip
   * @param port
   */
  public int connectWifi(String ip, int port){
    return printer.connectWifi(ip,  port);
  }

  /**
   * 搜索发现局域网打印机
   * @param callback
   */
  public void searchPrinters(ScanCallback callback){
    UdpUtil.search(callback,5);
  }

  /**
   * 链接蓝牙
   * @param macAddress
   */
  public int connectBluetooth(String macAddress){
    return printer.connectBluetooth(macAddress);
  }

  /**
   * 是否支持rfid
   */
  public boolean isRfidAvailable() {
    String namePrefix = printer.getDeviceName();
    // Devices whose name starts with either listed prefix count as having no RFID, whatever the
    // printer reports.
    if (namePrefix.startsWith("B21") || namePrefix.startsWith("K3")) {
      return false;
    }

    return printer.isRfidSupported();
  }

  /**
   * 检测用户传参中是否支持rfid 以及剩余耗材
   *
   * @param printMode
   */
  public final int checkRfidState(int printMode) {
    // Without RFID the mode passes through unchanged.
    if (isRfidAvailable()) {
      try {
        HashMap rfidParams = getRfidParams();
        // Unboxing throws if a key is missing; the exception lands in the catch and printMode is
        // returned unchanged.
        int defaultState = (Integer) rfidParams.get("RfidDefaultState");
        // Default states -1, -2 and -3 all force -2. Otherwise the mode is kept only while used
        // metres are below the total: 40 of 50 keeps printMode, while 50 of 50 returns -2.
        if (defaultState != -1
                && defaultState != -3
                && defaultState != -2) {
          Integer usedMetres = (Integer) rfidParams.get("RfidUsedPaperMetres");
          Integer allMetres = (Integer) rfidParams.get("RfidAllPaperMetres");
          if (usedMetres < allMetres) {
            return printMode;
          }
        }

        return -2;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return printMode;
  }

  /**
   * 解析rfid返回参数
   */
  public HashMap getRfidParams() {
    return printer.getRfidParams();
  }

  public float getPaperWidth(){
    return printer.getPaperWidth();
  }


  /**
   * 获取Wifi名称
   */
  public String getWifiConfig(){
    return printer.getWifiConfig();
  }

  /**
   * 获取版本号
   */
  public String getReleaseVersion() {
    // For example, "3.1.9-release".
    return  this.getSdkVersion() + "-release";
  }

  /**
   * 获取连接状态
   */
  public int getConnectStatus() {
    return printer.getConnectStatus();
  }
  /**
   * 设置打印机自动休眠时间
   * @param time 时间(秒)
   */
  public int setAutoShutdownTime(int time){
    return printer.setAutoShutdownTime(time);
  }

  /**
   * 关闭
   */
  public void close() {
    this.printer.close();
  }
}
