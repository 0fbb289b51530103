package com.melbebex.www.jcprintersdk;

import java.util.List;

/**
 * Row helpers of the multi-colour encoder (util.BitmapMoreColorUtil). Rows hold one byte per
 * pixel; the blank-row and row-compare rules are BitmapConverter's.
 */
public class PrintDataEncoder {

    /**
     * One pixel of a row: its position and its value (0 black, 1 red, -1 empty).
     */
    public static class Pixel {
        public int index;
        public int value;

        public Pixel(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public static int countLeadingBlankRows(byte[] packed, int unitBytesPerLine) {
        return BitmapConverter.countLeadingBlankRows(packed, unitBytesPerLine);
    }

    public static int countTrailingBlankRows(byte[] packed, int unitBytesPerLine) {
        return BitmapConverter.countTrailingBlankRows(packed, unitBytesPerLine);
    }

    public static boolean isSameRow(int unitBytesPerLine, byte[] first, byte[] second) {
        return BitmapConverter.rowsMatch(unitBytesPerLine, first, second);
    }

    /**
     * Positions of the points, two bytes each, high byte first.
     */
    public static byte[] encodePoints(List<Pixel> points, int colorType) {
        // Two bytes per point, so only the low 16 bits of an index survive; e.g. index 300 gives
        // 0x01 0x2C. An empty list gives an empty array.
        byte[] result = new byte[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            int index = points.get(i).index;
            result[i * 2] = (byte) (index >> 8);
            result[i * 2 + 1] = (byte) index;
        }
        return result;
    }

    /**
     * Segments of packets (as BitmapConverter.encodeRows builds them) as page data.
     */
    public static PrintPageData createPrintJobData(List<List<List<Byte>>> blockList) {
        // Only raster.blocks is copied; nothing else of the raster data carries over.
        PrintJobData raster = BitmapConverter.toRasterData(blockList);
        PrintPageData pageData = new PrintPageData();
        pageData.blocks = raster.blocks;
        return pageData;
    }
}
