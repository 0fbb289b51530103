/*
 * Mutable holder for an image's position, size, channels, raw bytes, font size and error status.
 */
package com.melbebex.www.jcprintersdk.bean;

public class ImageParam {
    public int x = 0;
    public int y = 0;
    public int width;
    public int height;
    public int fontSize = 0;
    public int channels;
    public byte[] data;
    /**
     * 错误信息
     */
    public int errorCode = 0;
    public String errorInfo = "No error!";
}
