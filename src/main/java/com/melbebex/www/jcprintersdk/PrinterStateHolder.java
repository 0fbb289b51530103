package com.melbebex.www.jcprintersdk;

/**
 * The print flag under the name part of the code uses for it: getInstance() is PrintFlag's shared
 * instance, so the heartbeat and the print tasks switch one flag.
 */
public class PrinterStateHolder extends PrintFlag {
}
