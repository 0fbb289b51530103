/*
 * Picks the print task and the info setter by the printer type given to the constructor. Tasks
 * come from getInstance, while the getter and setter are new objects on each call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * printer factory
 */
public class PrinterProfile extends PrinterFactoryBase {
  public PrinterProfile(int type) {
    this.printerType = type;
  }

  @Override
  public PrintTask getPrintTask() {
    // 1 and 2 select their own tasks, 3 and above select WidePrintTask, and zero or negative
    // values select SppPrintJob.
    if (this.printerType == 1) {
      return B32NewPrintTask.getInstance();
    } else if (this.printerType == 2) {
      return B32V3PrintTask.getInstance();
    } else if (this.printerType >= 3) {
      return WidePrintTask.getInstance();
    }
    return SppPrintJob.getInstance();
  }

  @Override
  public PrinterInfoGetter getPrinterInfoGetter() {
    return new PrinterInfoGetterV1();
  }

  @Override
  public PrinterInfoSetter getPrinterInfoSetter() {
    return new LegacyPrinterInfoSetter(this.printerType);
  }
}
