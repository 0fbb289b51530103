package com.melbebex.www.jcprintersdk;

/**
 * Factory for types 512, 514 and 1536 and the unknown types of that family: the default task,
 * getter and setter of PrinterFactoryBase.
 */
public class GenericPrinterFactory extends PrinterFactoryBase {

    public GenericPrinterFactory(@PrinterModel int version) {
        super(version);
        this.version = version;
    }
}
