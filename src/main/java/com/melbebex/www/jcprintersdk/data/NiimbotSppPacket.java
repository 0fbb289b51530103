/*
 * Models one frame of the printer's serial protocol: two 0x55 head bytes, a command byte, a
 * one-byte data length, the data, a XOR check of command, length and data, and two 0xAA tail
 * bytes. Outgoing packets are built with the (command, data) constructor and serialized by
 * toBytes, which caches its result in bytes. Incoming bytes go through read(byte[], int), which
 * finds and validates a frame and hands it to fromBytes. readFromInputStream repeats that over one
 * stream read to collect every frame. responseCmd lists the command words that isResponse accepts
 * as a reply to this packet.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.PrintSdkLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NiimbotSppPacket extends AbstractPacket {
    private static final byte FRAME_HEAD = (byte) 0x55;
    private static final byte FRAME_TAIL = (byte) 0xAA;
    /**
     * Set once read(byte[], int) fills this packet. Later calls then return 0, so each parsed
     * frame needs a new instance.
     */
    public boolean isInit = false;
    public byte[] frameHead = new byte[]{FRAME_HEAD, FRAME_HEAD};
    /**
     * These fields are one-element arrays so that ByteBuffer.get in fromBytes can fill them in
     * place.
     */
    public byte[] cmdWord = new byte[]{0};
    /**
     * setData stores data.length cast to a byte, so data longer than 255 bytes wraps here.
     */
    public byte[] dataLength = new byte[]{0x00};
    public byte[] data = new byte[1];
    /**
     * toBytes XORs into the current value, which starts at 0.
     */
    public byte[] check = new byte[]{0};
    public byte[] frameTail = new byte[]{FRAME_TAIL, FRAME_TAIL};
    public byte[] responseCmd = new byte[]{};

    /**
     * The wire form. It is set by fromBytes to the parsed frame or by the first toBytes call, and
     * every later toBytes call returns it.
     */
    public byte[] bytes = null;

    public NiimbotSppPacket() {
    }

    public NiimbotSppPacket(byte command, byte[] data) {
        cmdWord[0] = command;
        setData(data);
    }

    public byte getCommandWord() {
        return cmdWord[0];
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean hasResponse() {
        // With no response commands set, the packet expects no reply.
        return responseCmd.length > 0;
    }


    @Override
    public int hashCode() {
        // The hash is the signed command byte, so 0xDB gives -37.
        return cmdWord[0];
    }

    @Override
    public boolean isResponse(AbstractPacket packet) {
        if (!(packet instanceof NiimbotSppPacket)) {
            return false;
        }
        for (byte responseCm : responseCmd) {
            if (responseCm == ((NiimbotSppPacket) packet).cmdWord[0]) {
                PrintSdkLog.logDebug("NiimbotSppPacket", "isResponse", "true");
                return true;
            }
        }
        return false;
    }

    @Override
    public int read(byte[] byteBuffer) {
        return read(byteBuffer, 0);
    }

    @Override
    public int read(InputStream stream) throws IOException {

        // Returns -2 when no bytes are waiting. Otherwise everything available is treated as a
        // single frame.
        int size = stream.available();
        if (size == 0) {
            return -2;
        }

        byte[] resp = new byte[size];
        int byteRead = stream.read(resp);
        if (byteRead < resp.length) {
            // A short read trims the buffer. A read of -1 trims it to empty, which fromBytes
            // rejects.
            resp = Arrays.copyOf(resp, Math.max(byteRead, 0));
        }
        try {
            // Parse failures, such as a buffer too short for the declared data length, reach the
            // caller as IOException.
            fromBytes(resp);
        } catch (Exception e) {
            throw new IOException(e);
        }
        return resp.length;
    }

    /**
     * @param byteBuffer
     * @param offset
     * @return position right after the packet that was read, if read nothing, return 0.
     */
    public int read(byte[] byteBuffer, int offset) {

        // Bad arguments and an already filled packet both return 0, the same value as finding
        // nothing.
        if (offset < 0 || byteBuffer == null) {
            PrintSdkLog.logError("NiimbotSppPacket", "read", "offset < 0 || byteBuffer == null");
            return 0;
        }
        if (isInit) {
            return 0;
        }

        // Each start position is tried in turn; any mismatch moves on to the next byte.
        for (int i = offset; i < byteBuffer.length; i++) {
            try {
                int pos = i;
                if (byteBuffer[pos++] != FRAME_HEAD) {
                    continue;
                }
                if (byteBuffer[pos++] != FRAME_HEAD) {
                    continue;
                }
                // Reading past the end throws ArrayIndexOutOfBoundsException, caught below, so a
                // frame cut off at the end of the buffer is skipped.
                byte cmdWord = byteBuffer[pos++];
                byte dataLength = byteBuffer[pos++];
                // The check is the XOR of command, length and data. The length byte is read as
                // unsigned.
                byte check = (byte) (cmdWord ^ dataLength);
                for (int j = 0; j < (dataLength & 0xFF); j++) {
                    check = (byte) (check ^ byteBuffer[pos++]);
                }
                if (check != byteBuffer[pos++]) {
                    continue;
                }
                if (byteBuffer[pos++] != FRAME_TAIL) {
                    continue;
                }
                if (byteBuffer[pos++] != FRAME_TAIL) {
                    continue;
                }

                // For 3 data bytes: 2 head + command + length + 3 + check + 2 tail = 10.
                int length = pos - i; //length of a packet.
                byte[] data = new byte[length];

                for (int j = 0; j < length; j++) {
                    data[j] = byteBuffer[i + j];
                }

                fromBytes(data);
                isInit = true;
                this.cmdWord = new byte[]{cmdWord};
                return pos; //next position to begin to read.


            } catch (ArrayIndexOutOfBoundsException e) {
                // incomplete frame, try the next position
            }
        }

        return 0;

    }


    public void fromBytes(byte[] bytes) {

        // Unlike read(byte[], int), this does not check the head, tail or check byte. It only
        // splits the input by the length byte.
        if (bytes.length == 0) {
            throw new IllegalArgumentException("bytes cannot be empty");
        }
        ByteBuffer buf = ByteBuffer.allocate(bytes.length);
        buf.put(bytes);
        ((Buffer) buf).rewind();

        buf.get(frameHead).get(cmdWord).get(dataLength);

        // Input shorter than the declared length requires makes ByteBuffer.get throw
        // BufferUnderflowException.
        data = new byte[ByteUtil.byteArray2Int(dataLength)];

        buf.get(data).get(check).get(frameTail);

        // Keeping the raw input makes toBytes return it unchanged.
        this.bytes = bytes;

    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        byte[] data = toBytes();
        outputStream.write(data);
    }

    @Override
    public byte[] write() {
        return toBytes();
    }

    @Override
    public String toString() {
        return " command " + ByteUtil.toHexLog(cmdWord);
    }

    public void setData(byte[] data) {
        this.data = data;
        // Does not clear bytes, so after the first toBytes a new payload is not serialized.
        dataLength[0] = (byte) data.length;
    }

    @Override
    public byte[] toBytes() {
        if (bytes != null) {
            return bytes;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(frameHead.length + cmdWord.length + dataLength.length + data.length + check.length + frameTail.length);

        byteBuffer.put(frameHead);
        byteBuffer.put(cmdWord);
        byteBuffer.put(dataLength);
        byteBuffer.put(data);

        // For command 0x40, length 1 and data 0x09, the check is 0x40 ^ 0x01 ^ 0x09 = 0x48.
        check[0] = (byte) (check[0] ^ cmdWord[0]);
        check[0] = (byte) (check[0] ^ dataLength[0]);
        for (byte b : data) {
            check[0] = (byte) (check[0] ^ b);
        }
        byteBuffer.put(check);

        byteBuffer.put(frameTail);

        bytes = byteBuffer.array();
        return bytes;
    }


    public static NiimbotSppPacket[] readFromInputStream(InputStream stream) {
        List<NiimbotSppPacket> resultList = new ArrayList<>();
        try {
            // Takes only the bytes available at this moment; frames split across later reads are
            // not joined.
            int size = stream.available();
            byte[] temp = new byte[size];
            int byteRead = stream.read(temp);
            if (byteRead != size) {
                byte[] tempBuffer = new byte[byteRead];
                System.arraycopy(temp, 0, tempBuffer, 0, tempBuffer.length);
                temp = tempBuffer;
            }

            PrintSdkLog.logDebug("NiimbotSppPacket", "readFromInputStream", "read: " + ByteUtil.toHexLog(temp));

            NiimbotSppPacket pk = new NiimbotSppPacket();
            int offset = 0;

            while (true) {

                // read returns the absolute position after the frame, which becomes the next
                // offset. A return of 0 means there are no more frames.
                int len = pk.read(temp, offset);
                if (len <= 0) {
                    break;
                }
                // read returns the absolute position after the packet
                offset = len;

                resultList.add(pk);
                // A new instance each time, since a filled packet reads nothing more.
                pk = new NiimbotSppPacket();
            }

        } catch (IOException e) {
            // An IOException discards any frames already found and returns an empty array.
            return new NiimbotSppPacket[0];
        }
        NiimbotSppPacket[] res = new NiimbotSppPacket[resultList.size()];
        return resultList.toArray(res);
    }


}
