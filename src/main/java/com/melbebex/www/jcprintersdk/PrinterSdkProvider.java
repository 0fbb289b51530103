/*
 * Supplies the print task, info getter and info setter for one printer type. The getter and setter
 * are created lazily and cached once per provider, while the print task is a shared singleton.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterSdkProvider extends PrinterFactoryBase {

    public ConfigPrinterInfoGetter printerInfoGetter;
    public ConfigurableSettings printerInfoSetter;

    public PrinterSdkProvider(int generation) {
        // The generation number is stored in the inherited printerType field.
        this.printerType = generation;
    }

    @Override
    public PrintTask getPrintTask() {
        return V1SingletonPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        if (printerInfoGetter == null) {
            printerInfoGetter = new ConfigPrinterInfoGetter();
        }
        return printerInfoGetter;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        if (printerInfoSetter == null) {
            printerInfoSetter = new ConfigurableSettings();
        }
        return printerInfoSetter;
    }


    /**
     * The casts require the three getters to return these concrete types. The same ConfigBean goes
     * to the task, the getter and the setter, and the last two are created here if they do not
     * exist yet.
     */
    public void applyConfig(ConfigBean configBean) {
        ((V1SingletonPrintTask) getPrintTask()).applyConfig(configBean);
        ((ConfigPrinterInfoGetter) getPrinterInfoGetter()).setConfigBean(configBean);
        ((ConfigurableSettings) getPrinterInfoSetter()).setConfig(configBean);
    }
}
