/*
 * Turns print settings and bitmaps into text commands written to a DataChannel, and reads one hex
 * status value back from it. The inner classes are not static, so each of their instances shares
 * the outer writer and the copies, spacing and offset fields. copies and spacing start at 1 and 0.
 * SizeBitmapCommands.sendSize must run before sendBitmap, because sendSize stores the single label
 * width in offset and sendBitmap uses it to place each copy.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.exception.BarFunctionNoSupportException;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

/**
 * Command writer for the BPLT command language.
 *
 */

public class BplCommandWriter {
    public DataChannel	    writer			= null;

	public int copies;
	public int spacing;

	public int offset;

    public BplCommandWriter(DataChannel channel) {
        writer = channel;
		PrnUnit unit = PrnUnit.Dot;
		copies = 1;
		spacing = 0;
    }

    @Override
    public String toString() {
        return new String("BPLT");
    }

    public static BplCommandWriter newInstance(DataChannel channel) {
        return new BplCommandWriter(channel);
    }

	/**
	 * Sends the statement followed by CR LF and reads the reply into a 1024-byte buffer. When more
	 * than six bytes come back, the four bytes just before the last two are parsed as hex;
	 * otherwise the first four are used. A length of zero or less throws IllegalArgumentException,
	 * and non-hex text makes Integer.valueOf throw NumberFormatException.
	 */
	public int readHexStatus(String stmt) throws IOException {
		writer.sendText(stmt);
		writer.sendText("\r\n");

		// read response, expecting CR LF
		byte[] result = new byte[1024];

		int length = writer.send(result, "\r\n");
		if(length <= 0) {
			throw new IllegalArgumentException();
		}

		byte[] temp = new byte[4];
		if(length > 6) {
			System.arraycopy(result, length-6, temp, 0, 4);
		} else {
			System.arraycopy(result, 0, temp, 0, 4);
		}
		String status = new String(temp);
		return Integer.valueOf(status, 16);
	}

    public class PrintCommands implements PrintControlSender {

		@Override
		public void sendSize(int width, int height) throws IOException {
			// Negative sizes are rejected, and a height of 0 selects the one-argument PRINT form.
			if(width < 0) {
				throw new IllegalArgumentException();
			}

			if(height < 0) {
				throw new IllegalArgumentException();
			}

			if(height == 0) {
				writer.sendText(String.format("PRINT %d\r\n", width));
			} else {
				writer.sendText(String.format("PRINT %d,%d\r\n", width, height));
			}
		}

		@Override
		public void startJob() throws BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public void endJob() throws IOException {
			throw new IOException("Not Supported");
		}
	}

	public class PrintMethodQuery implements BarcodePrintMethodProvider {

		@Override
		public PrintMethod getPrintMethod() throws IOException {
			String PRINTMETHOD_CONFIG_STATUS_STMT = new String("~~WN00@eep,r,0D,0,1~");

			int printMethod = readHexStatus(PRINTMETHOD_CONFIG_STATUS_STMT);
			// The status value is used directly as an index into PrintMethod.values(), so a value
			// outside that range throws ArrayIndexOutOfBoundsException.
			return PrintMethod.values()[printMethod];
		}
	}

	public class SizeBitmapCommands implements BitmapSender {

		@Override
		public void sendSize(int width, int height) throws IOException {
			// SIZE spans every copy side by side with spacing between them. For example, copies 3,
			// spacing 10 and width 100 give 3*100+2*10 = 320 dots.
			int overall_width = (copies-1)*spacing+copies*width;
			writer.sendText(String.format("SIZE %d dot,%d dot\r\n", overall_width, height));

			// remember the single label width for placing the copies
			offset = width;
		}

		@Override
		public void sendBitmap(int left, int top, Bitmap data) throws IOException {
			if(data == null) {
				throw new IllegalArgumentException();
			}

			int width = data.getWidth();
			int height = data.getHeight();

			// 32bits alignment or mod of width
			int alignMask = 31;
			// Each row is rounded up to a multiple of 32 bits. For width 100, scanwidth is 128
			// bits and scanlength is 16 bytes.
			int scanwidth = ((width+alignMask)/(alignMask+1)) * (alignMask+1);
			int scanlength = scanwidth/8;
			byte[] scanned = new byte[scanlength*height];

			// fill 0s
			Arrays.fill(scanned, (byte)0);

			// pack the bitmap into 1-bit rows
			BitmapEncoder parser = new BitmapEncoder();
			if(parser.packBitmap(data, scanned) < 0) {
				throw new IllegalArgumentException();
			}

			// set the padding bits beyond the bitmap width
			byte[] bitfill = new byte[] {(byte)0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
			// Bits from the bitmap width up to the padded row width are set to 1; bitfill[k] has
			// only bit k (counted from the MSB) set, so OR-ing sets just that bit.
			for(int i=0; i<height; i++) {
				for(int j=width; j<scanlength*8; j++) {
					scanned[i*scanlength+j/8] |= bitfill[j%8];
				}
			}

			// inversion
			for(int i=0; i<height/2; i++) {
				// Swapping rows in pairs up to height/2 turns the image upside down; with an odd
				// height the middle row stays in place.
				byte[] temp = new byte[scanlength];
				int pos_1 = i*scanlength;
				// Row i is swapped with row height-i-1.
				int pos_2 = (height-i-1)*scanlength;

				System.arraycopy(scanned, pos_2, temp, 0, scanlength);
				System.arraycopy(scanned, pos_1, scanned, pos_2, scanlength);
				System.arraycopy(temp, 0, scanned, pos_1, scanlength);
			}

			// send
			for(int i=0; i<copies; i++) {
				// Each copy after the first moves left on by the label width plus spacing, and the
				// shift accumulates. For example, left 0, offset 100 and spacing 10 place the
				// copies at 0, 110 and 220.
				if(i>0) {
					left += offset+spacing;
				}

				// The header carries the position, the row length in bytes and the row count, and
				// the packed rows follow right after it.
				writer.sendText(String.format("BITMAP %d,%d,%d,%d,%d,", left, top, scanlength, height, 1));
				try {
		            writer.write(scanned);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
			}
		}
	}

    public class SettingCommands implements PrinterConfigWriter {

		@Override
		public void setParameter(int density) throws IOException {
			// map the requested density onto an index of this table
			byte[] regularTbl = new byte[] {0, 1, 2, 3, 4, 5, 6, 8, 12, 14, 15, 16, 18, 20, 26, 30};

			// The index of the nearest table entry is sent, and a tie goes to the lower entry.
			// Density 7 lies equally far from 6 and 8, so it yields index 6; density 10 lies
			// equally far from 8 and 12, so it yields index 7. A negative density matches no
			// interval and keeps the default of 6.
			int regular = 6;
			if(density > regularTbl[regularTbl.length - 1]) {
				regular = regularTbl[regularTbl.length - 1];
			} else {
				for (int i=0; i<regularTbl.length-1; i++) {
					int temp = (int)regularTbl[i];
					if(density>=temp && density<=regularTbl[i+1]) {
						if(density - temp > regularTbl[i+1]-density) {
							regular = i+1;
						} else {
							regular = i;
						}
						break;
					}
				}
			}

			String stmt = String.format("DENSITY %d\r\n", regular);
			writer.sendText(stmt);
		}

		@Override
		public void setPaperMode(PaperMode mode) throws IOException {
			String stmt;
			// MarkSensing sends the BLINE statement and Continue sends a zero GAP.
			if(mode == PaperMode.MarkSensing) {
				stmt = String.format("BLINE 2 mm,0\r\n");
			} else if(mode == PaperMode.Continue) {
				stmt = String.format("GAP 0,0\r\n");
			} else {
				// Any mode other than MarkSensing and Continue sends a gap setting.
				stmt = String.format("GAP 2 mm,0\r\n");
			}

			writer.sendText(stmt);
		}

		@Override
		public void setDirection(PrinterDirection direction) throws IOException {
			String stmt;

			// Only PrinterDirection.Normal sends DIRECTION 0,0; every other value sends DIRECTION
			// 1,0.
			if(direction == PrinterDirection.Normal) {
				stmt = String.format("DIRECTION 0,0\r\n");
			} else {
				stmt = String.format("DIRECTION 1,0\r\n");
			}

			writer.sendText(stmt);
		}
	}

    public class CallbackMarkerCommands implements PrinterCallbackMarker {

    }

    public class SupportCommands implements PrinterSupport {

	}
}
