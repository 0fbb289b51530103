/*
 * Holds a state code, starting at -3, and a byte array.
 */
package com.melbebex.www.jcprintersdk.bean;

public class LogBean {
    public int state = -3;
    public byte[] logs;
}
