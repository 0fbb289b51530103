package com.syrovia.bluetooth;

import com.syrovia.data.DataPacket;

import java.io.InputStream;

/**
 * 此类用于支持从一个字节输入流中读取并处理接收到的数据包和消息。<br>
 * <p>
 * 函数{@link #onMessage(String)}用于处理打印机返回的消息内容。<br>
 * 函数{@link #onPacket(DataPacket)}用于处理打印机返回的数据包。
 * </p>
 *
 */
public abstract class StreamReceiver extends ByteStreamBase {

    /**
     * Created in the constructor and never replaced, so addListener and onByte always have a
     * target.
     */
    private StreamListener delegate;

	/**
	 * 此方法用于创建一个{@link StreamReceiver}对象。
	 *
	 * @param is 用于读取数据包的输入流。
	 */
    public StreamReceiver(InputStream is) {
		super(is);
        // Incoming bytes go to the delegate, which calls back onPacket and onMessage on this
        // object.
        this.delegate = new ReceiverDelegate(this);
    }

    /**
     * 等价于{@link StreamListener#addListener(StreamListener.Listener)}
     *
     * @param listener 要添加的监听器。
     */
    final public void addListener(StreamListener.Listener listener) {
        delegate.addListener(listener);
    }

	/**
	 * 等价于{@link StreamListener#onByte(byte)}
	 */
	@Override
	final public void onByte(byte b) {
        delegate.onByte(b);
	}

	/**
	 * 此函数用于处理打印机返回的数据包。
	 *
	 * @param packet 接收到的数据包。
	 */
	abstract public void onPacket(DataPacket packet);

	/**
	 * 此函数用于处理打印机返回的消息内容。
	 *
	 * @param msg 接收到的消息。
	 */
	abstract public void onMessage(String msg);
}
