/*
 * Encodes text as a QR code into a scaled BitMatrix. The constructor reads the error correction
 * level and the segment-encoding flag from the hints map once; encode then normalizes the text,
 * builds ZXing hints through buildHints, runs the QR Encoder, and scales each module into a square
 * block while adding the margin itself. A null code or any exception yields a BarcodeResult with
 * zero sizes and no matrix.
 */
package com.syrovia.barcode;

import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.QRCode;
import com.google.zxing.qrcode.encoder.Encoder;
import com.syrovia.common.BarcodeContent;
import com.syrovia.common.BooleanValue;
import com.syrovia.common.IntValue;
import com.syrovia.common.StringUtils;

import java.util.Map;

public final class QRCodeWriter extends BarcodeWriter {

    public QRCodeWriter() {
        this(null, null);
    }

    public QRCodeWriter(Map<String, Object> hints) {
        this(null, hints);
    }

    @Override
    public final String normalizeContent(String content) {
        // The encoder is never given empty text: null or "" becomes a single space, which also
        // makes the charset check pick ISO-8859-1.
        return TextUtils.isEmpty(content) ? " " : content; // 空内容使用空格代替
    }

    @Override
    public final Map<EncodeHintType, Object> buildHints(String content) {
        Map<EncodeHintType, Object> hints = super.buildHints(content);
        // The margin is drawn by encode itself in module units, so the encoder must not add its
        // own quiet zone as well.
        hints.remove(EncodeHintType.MARGIN); // 移除公共的预留空白宽度设置

        // 如果明确指定了二维码的版本，则设置二维码版本
        Object version = this.hints.get("QRCODE_VERSION");
        if (version != null) {
            hints.put(EncodeHintType.QR_VERSION, version);
        }

        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection); // 二维码纠错级别
        // Both hints are fixed at construction and added on every call, whatever the hints map
        // holds for these keys.
        hints.put(EncodeHintType.QR_COMPACT, encodeSegment); // 是否在特定场合下使用分段编码

        return hints;
    }

    private QRCodeWriter(ErrorCorrectionLevel errorCorrection, Map<String, Object> hints) {
        super(hints);

        // 二维码纠错级别
        if (hints != null) {
            Object value = hints.get("ERROR_CORRECTION");
            if (value instanceof ErrorCorrectionLevel) {
                errorCorrection = (ErrorCorrectionLevel) value;
            } else if (value instanceof Integer) {
                // An Integer is an index into ErrorCorrectionLevel.values(), so it must lie within
                // the enum's range; other types are ignored and fall back to L.
                errorCorrection = ErrorCorrectionLevel.values()[(int) (Integer) value];
            }
        }
        this.errorCorrection = errorCorrection != null ? errorCorrection : ErrorCorrectionLevel.L;

        // 是否在特定场合下使用分段编码
        BooleanValue encodeSegment = null;
        if (hints != null) {
            // Accepted forms are BooleanValue, Boolean, IntValue or Integer (non-zero is true),
            // and a non-empty StringUtils value or trimmed String parsed with false as default.
            // Anything else leaves the flag false.
            Object value = hints.get("ENCODING_SEGMENT");
            if (value != null) {
                if (value instanceof BooleanValue) {
                    encodeSegment = new BooleanValue(((BooleanValue) value).value);
                } else if (value instanceof Boolean) {
                    encodeSegment = new BooleanValue((Boolean) value);
                } else if (value instanceof IntValue) {
                    encodeSegment = new BooleanValue(((IntValue) value).value != 0);
                } else if (value instanceof Integer) {
                    encodeSegment = new BooleanValue((int) (Integer) value != 0);
                } else if (value instanceof StringUtils && !TextUtils.isEmpty(((StringUtils) value).value)) {
                    encodeSegment = new BooleanValue(BooleanValue.parse(((StringUtils) value).value, false));
                } else if (value instanceof String) {
                    value = ((String) value).trim();
                    if (!TextUtils.isEmpty((String) value)) {
                        encodeSegment = new BooleanValue(BooleanValue.parse((String) value, false));
                    }
                }
            }
        }
        // Stored as a plain boolean so that buildHints hands a Boolean to QR_COMPACT.
        this.encodeSegment = encodeSegment != null ? encodeSegment.value : false;
    }

    private boolean encodeSegment;

    private ErrorCorrectionLevel errorCorrection; // 二维码纠错级别

    @Override
    public final BarcodeResult encode(String content, int width, int height) {
        BarcodeContent barcodeContent = new BarcodeContent(BarcodeFormat.QR_CODE, normalizeContent(content));

        content = barcodeContent.text;
        try {
            QRCode code = Encoder.encode(
                    content, errorCorrection, buildHints(content));
            if (code == null) {
                return new BarcodeResult(barcodeContent, 0, 0, 0, 0, null);
            }

            // Read straight from the raw hints, since buildHints removed MARGIN; a missing value
            // means no quiet zone.
            Integer margin = (Integer) hints.get("MARGIN");
            if (margin == null) {
                margin = 0;
            }

            ByteMatrix input = code.getMatrix();
            final int inputWidth = input.getWidth();
            final int inputHeight = input.getHeight();
            final int qrWidth = inputWidth + (margin * 2);
            final int qrHeight = inputHeight + (margin * 2);

            // 模块放大倍数，至少为1
            final int moduleSize = Math.max(1, Math.min(width / qrWidth, height / qrHeight));
            final int padding = margin * moduleSize;

            BitMatrix output = new BitMatrix(qrWidth * moduleSize, qrHeight * moduleSize);
            for (int inputY = 0, outputY = padding;
                    inputY < inputHeight; inputY++, outputY += moduleSize) {
                for (int inputX = 0, outputX = padding;
                        inputX < inputWidth; inputX++, outputX += moduleSize) {
                    // Each dark module fills a moduleSize square; light modules and the padding
                    // border stay clear.
                    if (input.get(inputX, inputY) == 1) {
                        output.setRegion(outputX, outputY, moduleSize, moduleSize);
                    }
                }
            }

            // The sizes passed are module counts including margin, not the pixel size of output.
            return new BarcodeResult(barcodeContent, 0, 0, qrWidth, qrHeight, output);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BarcodeResult(barcodeContent, 0, 0, 0, 0, null);
        }
    }

}
