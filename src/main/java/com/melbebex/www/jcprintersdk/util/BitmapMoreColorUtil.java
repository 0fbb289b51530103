/*
 * Encodes a label image of one byte per pixel, each 0, 1 or another value, into framed row packets
 * for the printer. getPacketData walks the rows, merges runs of identical rows and splits the page
 * into packets of top_margin rows. Each run goes through getGrayPointLine, which groups the row's
 * pixels, and dealRowBtPostData, which picks one of three frame layouts. generatePageData hands
 * the packets to PrintDataEncoder.createPrintJobData. Every frame starts 0x55 0x55 0x8a and a
 * length byte, carries the run's first row as two bytes and its row count as one, and ends with an
 * XOR check byte and 0xaa 0xaa.
 */
package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.PrintDataEncoder;
import com.melbebex.www.jcprintersdk.PrintPageData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BitmapMoreColorUtil {
    /**
     * getPacketData overwrites it with top_margin before its first read, so the initial 200 does
     * not decide the packet size.
     */
    private static int CHECK_FOR_200 = 200;

    /**
     * listList must be the three lists from getGrayPointLine, in that order: index 0 holds value-0
     * pixels, 1 every pixel, 2 value-1 pixels; colorType is whatever getPacketData passes, which
     * is its rightMargin argument.
     */
    private static List<Byte> dealRowBtPostData(int line, int frequency, List<List<PrintDataEncoder.Pixel>> listList, int colorType) {
        List<PrintDataEncoder.Pixel> black = listList.get(0);
        List<PrintDataEncoder.Pixel> red = listList.get(2);
        // Row index split into high and low byte, e.g. row 300 gives 1 and 44.
        byte h = (byte) ((line) / 256);
        byte l = (byte) ((line) % 256);

        // 本行无红无白直接返回组帧命令
        if (black.size() == 0 && red.size() == 0) {
            // Neither value present: a blank-line frame with colour byte 0.
            return generateBlankLineData(frequency, h, l, 0);
        }

        // 本行既有白又有红，以透传的坐标数据格式发送
        if (black.size() != 0 && red.size() != 0) {
            // Both values present: the mask-and-values layout.
            return generateDataPatternData(listList, frequency, h, l, colorType);
        }

        // 本行只有白或者红，以数据透传的方式发送
        List<PrintDataEncoder.Pixel> dataPointTemp = black.size() != 0 ? black : red;
        List<PrintDataEncoder.Pixel> all = listList.get(1);
        // 2 marks a row whose only listed value is 0, 1 a row whose only value is 1; it selects
        // which pixels become flags and is the colour byte of a full-row frame.
        int isBlack = black.size() != 0 ? 2 : 1;

        return generateCoordinateData(dataPointTemp, all, frequency, h, l, colorType, isBlack);
    }

    /**
     * Twelve bytes: 0x55 0x55, id 0x8a, length 5 (colour, 0x84, two row bytes, count), check byte,
     * 0xaa 0xaa; the count is cast to one byte.
     */
    public static List<Byte> generateBlankLineData(int frequency, byte h, byte l, int colorType) {
        List<Byte> resultPattern = new ArrayList<>();
        resultPattern.add((byte) 0x55); //帧头
        resultPattern.add((byte) 0x55); //帧头
        resultPattern.add((byte) 0x8a); //包ID
        resultPattern.add((byte) 0x05); //长度
        resultPattern.add((byte) colorType);//颜色
        resultPattern.add((byte) 0x84); //唯一值
        resultPattern.add(h); //坐标位置
        resultPattern.add(l); //坐标位置
        resultPattern.add((byte) frequency); //频次
        // XOR of every byte from the id to the count; the cast keeps the low eight bits, so sign
        // extension of h and l does not change the result.
        byte crc32 = (byte) (0x8a ^ 0x05 ^ colorType ^ 0x84 ^ h ^ l ^ frequency);
        resultPattern.add(crc32); //校验值
        resultPattern.add((byte) 0xaa); //帧尾
        resultPattern.add((byte) 0xaa); //帧尾
        return resultPattern;
    }

    /**
     * listTemp holds the row's pixels of its single value, listAll the whole row, and isBlack
     * which value they are.
     */
    private static List<Byte> generateCoordinateData(List<PrintDataEncoder.Pixel> listTemp, List<PrintDataEncoder.Pixel> listAll, int frequency, byte h, byte l, int colorType, int isBlack) {
        byte[] dataPoint;
        List<Byte> result;

        //坐标数目小于等于6 的以坐标点方式发送
        if (listTemp.size() <= 6) {
            //需要组坐标数据包
            dataPoint = PrintDataEncoder.encodePoints(listTemp, colorType);
            // Length counts colour, the 0x83 marker, two row bytes and count, which is 5, plus the
            // point bytes from PrintDataEncoder.encodePoints.
            int DATE_LENGTH_NO_PASTING = dataPoint.length + 5;//数据包整体长度

            result = new ArrayList<>();
            result.add((byte) 0x55); //帧头
            result.add((byte) 0x55); //帧头
            result.add((byte) 0x8a); //包ID
            result.add((byte) DATE_LENGTH_NO_PASTING); //长度
            result.add((byte) colorType);//颜色
            result.add((byte) 0x83); //唯一值
            result.add(h); //坐标位置
            result.add(l); //坐标位置
            result.add((byte) frequency); //频次

            // The loop below also folds each point byte into the check byte.
            int xorFrontDatePackage = 0x8a ^ DATE_LENGTH_NO_PASTING ^ colorType ^ 0x83 ^ h ^ l ^ frequency;

            for (byte datum : dataPoint) {
                result.add(datum);             //加入坐标数据
                xorFrontDatePackage = xorFrontDatePackage ^ datum;
            }
            result.add((byte) xorFrontDatePackage); //校验值
            result.add((byte) 0xaa); //帧尾
            result.add((byte) 0xaa); //帧尾
            return result;
        } else {
            // When every pixel has this one value, the blank-line frame suffices, with isBlack
            // rather than colorType as its colour byte.
            if (listTemp.size() == listAll.size()) {
                //本行全部为同一种点
                return generateBlankLineData(frequency, h, l, isBlack);
            }
            //本行只有白点(红点)，以透传数据的方式发送
            dataPoint = getPointByData(listAll, listAll.size(), isBlack);
            // Zero padding brings the per-pixel flags up to a multiple of 8, e.g. 10 flags become
            // 16.
            if (dataPoint.length % 8 != 0) {
                int needLength = 8 - dataPoint.length % 8;
                ByteBuffer byteBuffer = ByteBuffer.allocate(dataPoint.length + needLength);
                byteBuffer.put(dataPoint);
                for (int i = 0; i < needLength; i++) {
                    byteBuffer.put((byte) 0);
                }
                dataPoint = byteBuffer.array();
            }
            // The padded flags go through ByteUtil.getString; only element 3 of each resulting
            // value's ByteUtil.int2ByteArray form is sent, one byte per value, after the 0x85
            // marker.
            List<Integer> string = ByteUtil.getString(dataPoint);
            int DATE_LENGTH = string.size() + 5;

            result = new ArrayList<>();
            result.add((byte) 0x55); //帧头
            result.add((byte) 0x55); //帧头
            result.add((byte) 0x8a); //包ID
            result.add((byte) DATE_LENGTH); //长度
            result.add((byte) colorType);//颜色
            result.add((byte) 0x85); //唯一值
            result.add(h); //坐标位置
            result.add(l); //坐标位置
            result.add((byte) frequency); //频次

            int xorFrontDatePackage = 0x8a ^ DATE_LENGTH ^ colorType ^ 0x85 ^ h ^ l ^ frequency;

            for (int i = 0; i < string.size(); i++) {
                result.add(ByteUtil.int2ByteArray(string.get(i))[3]);
                xorFrontDatePackage = xorFrontDatePackage ^ ByteUtil.int2ByteArray(string.get(i))[3];
            }
            result.add((byte) xorFrontDatePackage); //校验值
            result.add((byte) 0xaa); //帧尾
            result.add((byte) 0xaa); //帧尾
            return result;
        }
    }

    //本行既有白点又有red点,处理成数据透传 的方式发送
    private static List<Byte> generateDataPatternData(List<List<PrintDataEncoder.Pixel>> listList, int frequency, byte h, byte l, int colorType) {
        // Unlike the other two layouts this frame has no marker byte, so the length is the data
        // size plus 4, and its colour byte is always 0x03 whatever colorType is passed.
        List<Byte> resultPgePattern;
        byte[] dataPoint;
        // The full row length is passed as the width, so the mask covers every pixel.
        dataPoint = getPointPositionByData(listList, listList.get(1).size());
        List<Integer> string = ByteUtil.getString(dataPoint);
        int DATE_LENGTH_NO_PASTING = string.size() + 4;

        resultPgePattern = new ArrayList<>();
        resultPgePattern.add((byte) 0x55); //帧头
        resultPgePattern.add((byte) 0x55); //帧头
        resultPgePattern.add((byte) 0x8a); //包ID
        resultPgePattern.add((byte) DATE_LENGTH_NO_PASTING); //长度
        resultPgePattern.add((byte) 0x03);//颜色
        resultPgePattern.add(h); //坐标位置
        resultPgePattern.add(l); //坐标位置
        resultPgePattern.add((byte) frequency); //频次

        int xorFrontDatePackage = 0x8a ^ DATE_LENGTH_NO_PASTING ^ 0x03 ^ h ^ l ^ frequency;
        for (int i = 0; i < string.size(); i++) {
            resultPgePattern.add(ByteUtil.int2ByteArray(string.get(i))[3]);
            xorFrontDatePackage = xorFrontDatePackage ^ ByteUtil.int2ByteArray(string.get(i))[3];
        }
        resultPgePattern.add((byte) xorFrontDatePackage); //校验值

        resultPgePattern.add((byte) 0xaa); //帧尾
        resultPgePattern.add((byte) 0xaa); //帧尾
        return resultPgePattern;
    }

    /**
     * top_margin and rightMargin are passed unchanged to getPacketData, where they set the packet
     * size and the colour byte of every row frame.
     */
    public static PrintPageData generatePageData(byte[] imageData, int label_width, int label_height, int top_margin, int rightMargin, boolean isSplit) {

        List<List<List<Byte>>> frequencyList;
        frequencyList = getPacketData(imageData, label_width, label_height, top_margin, rightMargin, isSplit);

        //所有的包组合成打印数据
        PrintPageData printPageData = PrintDataEncoder.createPrintJobData(frequencyList);

        // Height and width are the values passed in, even when isSplit has removed blank rows from
        // the encoded data.
        printPageData.height = label_height;
        printPageData.width = label_width;
        return printPageData;
    }

    //取出第grayIndex行，按点的值分组
    public static List<List<PrintDataEncoder.Pixel>> getGrayPointLine(byte[] imageData, int w, int grayIndex) {
        List<PrintDataEncoder.Pixel> listBlack = new ArrayList<>();//值为0的点集合
        List<PrintDataEncoder.Pixel> listAll = new ArrayList<>();//所有点集合
        List<PrintDataEncoder.Pixel> listRed = new ArrayList<>();//值为1的点集合
        int i;
        byte check;
        List<List<PrintDataEncoder.Pixel>> listList = new ArrayList<>();
        byte[] rowBtData = new byte[w];//一行的所有点的数据
        // Copies row grayIndex out of the flat array; needs (grayIndex + 1) × w ≤
        // imageData.length.
        System.arraycopy(imageData, grayIndex * w, rowBtData, 0, w);
        for (i = 0; i < rowBtData.length; i++) {
            check = rowBtData[i];
            PrintDataEncoder.Pixel pixel;
            //类型为0
            if (check == 0) {
                // Each Pixel keeps its column; values other than 0 and 1 are stored as -1 and
                // appear only in listAll.
                pixel = new PrintDataEncoder.Pixel(i, 0);
                listBlack.add(pixel);
            } else if (check == 1) {
                //类型为1
                pixel = new PrintDataEncoder.Pixel(i, 1);
                listRed.add(pixel);
            } else {
                //其他点类型为-1
                pixel = new PrintDataEncoder.Pixel(i, -1);
            }
            listAll.add(pixel);
        }

        listList.add(listBlack);  // 值为0的点集合
        listList.add(listAll);// listAll 所有点集合
        listList.add(listRed); // 值为1的点集合
        return listList;
    }

    //行存在颜色点集
    public static List<List<List<Byte>>> getPacketData(byte[] imageData, int w, int h, int top_margin, int rightMargin, boolean isSplit) {
        // top_margin becomes the packet size and must be at least 1, since rows are tested with i
        // % CHECK_FOR_200.
        CHECK_FOR_200 = top_margin;
        //去除头部和尾部的空白的部分
        if (isSplit) {
            // Trailing blank rows are cut first, then leading ones are counted on the shortened
            // array, e.g. h 100 with 10 trailing and 5 leading leaves 85 rows whose row 0 was row
            // 5.
            int bottomBlank = PrintDataEncoder.countTrailingBlankRows(imageData, w);//确定尾部多少无内容的行数
            if (bottomBlank > 0) {
                byte[] temp1 = new byte[(imageData.length - w * bottomBlank)];
                System.arraycopy(imageData, 0, temp1, 0, imageData.length - w * bottomBlank);
                imageData = temp1;
            }
            int topBlank = PrintDataEncoder.countLeadingBlankRows(imageData, w);//确定头部多少无内容的行数
            if (topBlank > 0) {
                byte[] temp2 = new byte[(imageData.length - w * topBlank)];
                System.arraycopy(imageData, w * topBlank, temp2, 0, imageData.length - w * topBlank);
                imageData = temp2;
            }

            h = h - topBlank - bottomBlank;
        }

        //当前数据包，要累加的
        List<List<Byte>> nowData = new ArrayList<>();
        //所有数据包集合
        List<List<List<Byte>>> frequencyList = new ArrayList<>();

        List<List<PrintDataEncoder.Pixel>> lists;
        // Rows in the run of identical rows ending at the previous row, so i - frequency is the
        // run's first row.
        int frequency = 1;//重复次数

        byte[] listTemp = new byte[w];
        //逐行比较：与上一行相同则累加重复次数，不同或到达分包行时输出之前累计的行
        for (int i = 0; i < h; i++) {
            byte[] listNow = new byte[w];
            boolean check200;
            // A packet closes at the last row of each top_margin block or of the image, e.g.
            // top_margin 200 and h 450 give packets 0–199, 200–399 and 400–449.
            if (i % CHECK_FOR_200 == top_margin - 1 || i == h - 1) {
                //分包的最后一行或图片最后一行
                check200 = true;
            } else {
                check200 = false;
            }
            System.arraycopy(imageData, w * i, listNow, 0, w);

            // Row 0 only opens the first run and is emitted later with any rows equal to it, so an
            // image of one row yields no packets.
            if (i != 0) {
                // A block's first row restarts the run without comparing with the row before, so
                // runs never cross packets; if it is also the image's last row, it is emitted
                // alone and closes the final packet.
                if (i % CHECK_FOR_200 == 0) {
                    //分包的第一行，是图片最后一行则单独输出
                    if (i != h - 1) {
                        frequency = 1;
                    } else {
                        lists = getGrayPointLine(imageData, w, i);
                        List<Byte> rowData = dealRowBtPostData(i, 1, lists, rightMargin);
                        nowData.add(rowData);

                        //重新弄个包
                        frequencyList.add(nowData);
                        nowData = new ArrayList<>();

                        // 0 after a packet closes; the next row starts a block and resets it to 1.
                        frequency = 0;
                    }
                } else {

                    //判断上下行是否相等
                    if (PrintDataEncoder.isSameRow(w, listTemp, listNow)) {
                        // An equal row joins the run; at a packet end the run plus this row,
                        // frequency + 1 rows, is emitted and the packet closed.
                        if (check200) {
                            lists = getGrayPointLine(imageData, w, i - frequency);
                            List<Byte> rowData = dealRowBtPostData(i - frequency, frequency + 1, lists, rightMargin);
                            nowData.add(rowData);

                            //重新弄个包
                            frequencyList.add(nowData);
                            nowData = new ArrayList<>();

                            frequency = 0;
                        } else {
                            frequency++;
                        }

                    } else {
                        //不相等，则输出之前累计的行
                        lists = getGrayPointLine(imageData, w, i - frequency);
                        // A differing row first emits the finished run, counted from its first
                        // row.
                        List<Byte> rowData = dealRowBtPostData(i - frequency, frequency, lists, rightMargin);
                        nowData.add(rowData);

                        // At a packet end the differing row is emitted alone as well, e.g.
                        // top_margin 4 with rows 0–2 equal and row 3 different emits row 0 with
                        // count 3, then row 3 with count 1; otherwise it starts a new run of 1.
                        if (!check200) {
                            frequency = 1;
                        } else {
                            //当前行单独输出
                            lists = getGrayPointLine(imageData, w, i);
                            rowData = dealRowBtPostData(i, 1, lists, rightMargin);
                            nowData.add(rowData);

                            //重新弄个包
                            frequencyList.add(nowData);
                            nowData = new ArrayList<>();

                            frequency = 0;
                        }
                    }
                }
            }
            listTemp = listNow;
        }

        return frequencyList;
    }

    /**
     * One byte per pixel, at most w: 1 where the value matches (value 0 when colorType is 2, value
     * 1 otherwise), else 0.
     */
    public static byte[] getPointByData(List<PrintDataEncoder.Pixel> list, int w, int colorType) {
        byte[] bt;
        bt = new byte[w > list.size() ? list.size() : w];
        Byte auxiliaryByte;
        for (int i = 0; i < bt.length; i++) {
            int posi = list.get(i).value;
            if (colorType == 2) {
                if (posi == 0) {
                    auxiliaryByte = 1;
                } else {
                    auxiliaryByte = 0;
                }
            } else {
                if (posi == 1) {
                    auxiliaryByte = 1;
                } else {
                    auxiliaryByte = 0;
                }
            }
            bt[i] = auxiliaryByte;
        }

        return bt;
    }

    //先输出每个点是否有值的标记，再输出每组8个点中含有值的组的点值
    public static byte[] getPointPositionByData(List<List<PrintDataEncoder.Pixel>> list, int w) {
        byte[] bt;
        //取最小值

        int indexLength = list.get(1).size();

        // Mask length is the smaller of w and the row length, rounded up to a multiple of 8.
        bt = new byte[w > indexLength ? indexLength : w];
        if (bt.length % 8 != 0) {
            bt = new byte[bt.length + (8 - (bt.length % 8))];
        }
        List<PrintDataEncoder.Pixel> allPoint = list.get(1);

        ByteArrayOutputStream listBt = new ByteArrayOutputStream();
        ByteArrayOutputStream outByteArray = new ByteArrayOutputStream();

        int index = 0;
        byte[] auxiliaryByteTemp = new byte[8];
        StringBuilder auxiliary1 = new StringBuilder();
        try {
            // Mask bytes come first, 1 for a pixel of value 0 or 1 and 0 for others and padding,
            // then eight value bytes for each group of 8 whose mask is not all zero; e.g. 10
            // pixels with column 0 at 0 and column 9 at 1 give a 16-byte mask and two groups, 32
            // bytes in all.
            for (int i = 0; i < bt.length; i++) {

                if (i >= allPoint.size()) {
                    bt[i] = 0;
                    auxiliary1.append("0");
                } else {
                    if (allPoint.get(i).value == -1) {
                        bt[i] = 0;
                        auxiliary1.append("0");
                    } else {
                        bt[i] = 1;
                        auxiliary1.append("1");
                        byte Byte1;
                        if (allPoint.get(i).value == 0) {
                            Byte1 = 0;
                        } else {
                            Byte1 = 1;
                        }
                        // index is the position within the current group; masked-out positions
                        // stay 0 in the fresh array.
                        auxiliaryByteTemp[index] = Byte1;

                    }
                }
                index++;
                // Because the mask length is a multiple of 8, a group always closes at 8 flags and
                // the last-index test coincides with that.
                if (auxiliary1.length() == 8 || i == (bt.length - 1)) {
                    if (!auxiliary1.toString().equals("00000000")) {
                        //点位存在
                        listBt.write(auxiliaryByteTemp);
                    }

                    auxiliaryByteTemp = new byte[8];
                    auxiliary1 = new StringBuilder();
                    index = 0;
                }
            }
            outByteArray.write(bt);
            outByteArray.write(listBt.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outByteArray.toByteArray();
    }

}
