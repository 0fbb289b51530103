/*
 * Forwards each packet and message that the StreamListener base reports to the StreamReceiver
 * given at construction, which handles them.
 */
package com.syrovia.bluetooth;

import com.syrovia.data.DataPacket;

/**
 * 将接收到的数据包和消息转交给{@link StreamReceiver}处理。
 */
public final class ReceiverDelegate extends StreamListener {

    private StreamReceiver owner;

    public ReceiverDelegate(StreamReceiver receiver) {
        owner = receiver;
    }

    @Override
    final public void onPacket(DataPacket packet) {
        owner.onPacket(packet);
    }

    @Override
    final public void onMessage(String msg) {
        owner.onMessage(msg);
    }
}
