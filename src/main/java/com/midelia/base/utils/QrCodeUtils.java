/*
 * Renders text as a QR code bitmap with the ZXing writer, turning each set module of the encoded
 * BitMatrix into a black pixel and each clear one into a white pixel. generateQRCode encodes at a
 * fixed 250 dp square and passes the result, together with an app icon resource, through addLogo.
 * createQRCode takes explicit pixel sizes, sets UTF-8 and the highest error-correction level, and
 * calls addLogo only when a logo is given. Depending on its checks, addLogo returns null, the
 * source itself or a fresh ARGB_8888 copy of it. Encoding failures are caught and produce a null
 * result.
 */
package com.midelia.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.midelia.base.R;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    // 将位元矩阵转换为图片
    public static Bitmap bitMatrix2Bitmap(BitMatrix bitMatrix){
        // The matrix is read as get(x, y) and rawData is row-major, so pixel (x=i, y=j) lands at
        // index i + j*w; for example, with w=300, pixel (5, 2) goes to index 605.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] rawData = new int[w * h];
        for(int i = 0; i < w; i ++){
            for(int j = 0; j < h; j ++){
                int color = Color.WHITE;
                if(bitMatrix.get(i, j)){
                    color = Color.BLACK;
                }
                rawData[i + (j * w)] = color;
            }
        }
        // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap generateQRCode(String text) {
        try {
            // Both sides come from dp2px, so the pixel size follows screen density. No hints are
            // passed, so the writer's default encoding and error correction apply.
            BitMatrix bitMatrix =
                new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, DisplayHelper.dp2px(250), DisplayHelper
                    .dp2px(250));

            Bitmap bitmap = bitMatrix2Bitmap(bitMatrix);

            bitmap = addLogo(bitmap, BitmapFactory.decodeResource(ApplicationUtils.getApplication().getResources
                (), R.drawable.module_app_icon_logo));

            return bitmap;
        } catch (WriterException e) {
            LogUtils.e(e);
        }
        return null;
    }

    // 按指定宽高生成二维码，logo 不为空时交给 addLogo 处理
  public static  Bitmap createQRCode(String content, int screeenWidth, int screeenHigh, Bitmap bitmapLogo) {
      try {
          // Null or empty content returns null before any encoding is attempted.
          if (content == null||"".equals(content)) {
              return null;
          }
          int width = screeenWidth ;
          int height = screeenHigh ;
          Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
          hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
          // Level H lets the code be read even with roughly 30% of its modules obscured, which
          // leaves room for an image over the centre.
          hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
          QRCodeWriter writer = new QRCodeWriter();
          BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
          int[] pixels = new int[width * height];

          for (int h = 0; h < height; h++) {
              for (int w = 0; w < width; w++) {
                  // Uses the same row-major layout as bitMatrix2Bitmap: pixel (w, h) goes to index
                  // h * width + w.
                  if (matrix.get(w, h)) {
                      pixels[h * width + w] = Color.BLACK;
                  } else {
                      pixels[h * width + w] = Color.WHITE;
                  }
              }
          }

          // ARGB_8888 here, unlike RGB_565 in bitMatrix2Bitmap, so this bitmap carries an alpha
          // channel.
          Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
          if (bitmapLogo != null) {
              return addLogo(bitmap, bitmapLogo);
          }

          return bitmap;

      } catch (WriterException e) {
          // The failure is printed to stderr, and the method falls through to return null.
          e.printStackTrace();
      }
      return null;
  }


    /**
     * 将二维码绘制到新的 ARGB_8888 位图上并输出尺寸日志
     */

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // The null checks come first, so a missing logo leaves the source untouched and returns
        // the very same instance.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        LogUtils.e("srcWidth:" + srcWidth);
        LogUtils.e("srcWidth2:" + DisplayHelper.dp2px(250));
        LogUtils.e("srcHeight:" + srcHeight);
        LogUtils.e("logoWidth:" + logoWidth);
        LogUtils.e("logoWidth2:" + DisplayHelper.dp2px(90));
        LogUtils.e("logoHeight:" + logoHeight);

        // A source with zero width or height yields null, while a zero-sized logo returns the
        // source unchanged.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }

        float scaleFactor = 1f * srcWidth / 5.0f / logoWidth;
        LogUtils.e("scaleFactor:" + scaleFactor);


        float scaleFactor2 = srcWidth / 2.0f;
        LogUtils.e("scaleFactor2:" + scaleFactor2);

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            LogUtils.e(e);
        }

        return bitmap;
    }
}
