package com.melbebex.www.jcprintersdk;

/**
 * DESC 打印机设置基类
 */
public abstract class BasePrinterSetter extends PrinterFactoryBase {
}
