/*
 * Encodes text as a QR code and scales its module matrix into a BitMatrix at least as large as
 * requested. encode checks the arguments, reads the error-correction and margin hints, and has
 * Encoder build the code. It then passes the code to renderMatrix, which scales it by a whole
 * number and centres it.
 */
package qrcode.encode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import qrencoder.ByteMatrix;
import qrencoder.Encoder;
import qrencoder.QRCode;

import java.util.Map;

import matrix.BitMatrix;

/**
 * This object renders a QR Code as a {@link BitMatrix}.
 */
public final class QrCodeWriter implements Writer {

    /**
     * Scales each module by the largest whole factor that fits both axes with the margin counted,
     * then centres the result. For example, a 21x21 matrix with margin 4 and a 100x100 request
     * gives qrWidth 29, multiple 3 and padding (100 - 63) / 2 = 18 on each side.
     */
    private static BitMatrix renderMatrix(QRCode encode, int width, int height, int margin) {
        ByteMatrix matrix = encode.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int qrWidth = matrixWidth + (margin << 1);
        int qrHeight = matrixHeight + (margin << 1);
        // A request smaller than the code plus its margin is enlarged to that size. With width 0
        // and the same matrix, the output is 29 wide with multiple 1 and padding 4.
        int desiredWidth = Math.max(width, qrWidth);
        int desiredHeight = Math.max(height, qrHeight);
        int multiple = Math.min(desiredWidth / qrWidth, desiredHeight / qrHeight);
        int leftPadding = (desiredWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (desiredHeight - (matrixHeight * multiple)) / 2;
        BitMatrix bitMatrix = new BitMatrix(desiredWidth, desiredHeight);
        for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
            for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Only cells equal to 1 are drawn; every other cell stays unset.
                if (matrix.get(matrixX, matrixY) == 1) {
                    bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return bitMatrix;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        // Zero is accepted and yields the smallest size that holds the code and its margin.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        ErrorCorrectionLevel errorLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // toString lets the hint be an enum constant or its name; an unknown name makes
                // valueOf throw IllegalArgumentException.
                errorLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // A non-numeric margin makes parseInt throw NumberFormatException.
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        QRCode encode = Encoder.encode(contents, errorLevel, hints);
        return renderMatrix(encode, width, height, quietZone);
    }
}
