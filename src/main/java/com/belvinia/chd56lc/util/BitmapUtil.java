package com.belvinia.chd56lc.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmap helpers; QR codes are encoded with ZXing (com.google.zxing:core).
 */
public class BitmapUtil {

    /**
     * A black-on-white QR code of content (UTF-8), size x size px with a one-module quiet zone.
     * Returns null for empty content, a size of 0 or less, or content too long to encode.
     */
    public static Bitmap generateQRCode(String content, int size) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Without this hint ZXing encodes text as ISO-8859-1, so characters outside Latin-1 would
        // not survive a scan.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // One module of quiet zone instead of ZXing's default four leaves more of the size for the
        // code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Logger.e("BitmapUtil", "QR encode failed: " + e);
            return null;
        }
        // The matrix can be larger than size when the code needs more modules than that many
        // pixels, so the bitmap takes its dimensions from the matrix.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
