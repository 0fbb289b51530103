// Stand-in for the Jingchen image SDK (com.jingchen.jcimagesdk, vendor AAR with native code, not
// served): the result of generatePrintData, one byte per pixel per channel.
package com.jingchen.jcimagesdk;

public class ImageParam {
    public byte[] data;
    public int channels;
    public int width;
    public int height;
}
