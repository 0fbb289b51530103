/*
 * Sink for raw bytes, typed byte sends and text, with an explicit flush.
 */
package com.melbebex.www.jcprintersdk;

import java.io.IOException;

public interface DataChannel {

    int send(byte[] bytes, String type) throws IOException;

    void flush() throws IOException;

    void sendText(String from) throws IOException;

    void write(byte[] nullArrayData);
}
