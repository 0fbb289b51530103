/*
 * Splits a raw reply into the checksummed frames it contains, keeping each frame's type byte and a
 * copy of its payload.
 */
package com.melbebex.www.jcprintersdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataPacket {
    public byte type;
    public byte[] payload;

    public DataPacket(byte type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    // Frame layout: 0x55 0x55 type length payload[length] checksum 0xAA 0xAA
    public static DataPacket[] parse(byte[] response) {
        if (response == null) {
            return new DataPacket[0];
        }
        List<DataPacket> list = new ArrayList<DataPacket>();
        try {
            // Every index is tried as a frame start, even inside a frame already accepted. The
            // bound length - 8 leaves room for the smallest frame, which has one payload byte.
            for (int index = 0; index <= response.length - 8; index++) {
                if (response[index] == (byte) 0x55 && response[index + 1] == (byte) 0x55) {
                    // The length byte is read as unsigned.
                    int dataLen = response[index + 3] & 0xFF;
                    // A zero length is rejected, and both trailer bytes must be 0xAA before the
                    // checksum is computed.
                    if (dataLen > 0 && index + 6 + dataLen < response.length && response[index + 5 + dataLen] == (byte) 170 && response[index + 6 + dataLen] == (byte) 170) {
                        byte type = response[index + 2];
                        // The checksum XORs the type, the length and every payload byte. For 55 55
                        // 01 02 AA BB the expected byte is 01^02^AA^BB = 0x12, followed by AA AA.
                        byte calculatedCheckSum = (byte) (type ^ dataLen);
                        for (int i = 0; i < dataLen; ++i) {
                            calculatedCheckSum = (byte) (calculatedCheckSum ^ response[index + 4 + i]);
                        }
                        int payloadStart = index + 4;
                        int payloadEnd = dataLen + payloadStart;
                        byte checkSumInPacket = response[payloadEnd];
                        if (calculatedCheckSum == checkSumInPacket) {
                            byte[] dataPayload = Arrays.copyOfRange(response, payloadStart, payloadEnd);
                            DataPacket packet = new DataPacket(type, dataPayload);
                            list.add(packet);
                        }
                    }
                }
            }
            return list.toArray(new DataPacket[0]);
        } catch (Exception e) {
            return new DataPacket[0];
        }
    }
}
