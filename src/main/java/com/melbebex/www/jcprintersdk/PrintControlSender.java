/*
 * Declares a three-call job protocol: start the job, send the page width and height, then end the
 * job.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.exception.BarFunctionNoSupportException;

import java.io.IOException;

public interface PrintControlSender {
    void startJob() throws BarFunctionNoSupportException, IOException;

    void sendSize(int width, int height) throws IOException;

    void endJob() throws IOException;
}
