/*
 * Inherits all of its behaviour from LegacyPrinterInfoGetter and declares no members of its own.
 */
package com.melbebex.www.jcprintersdk;

public class DefaultPrintSession extends LegacyPrinterInfoGetter {

}
