/*
 * Writes data to a file path, either as a bitmap compressed to JPEG or as the bytes of an input
 * stream copied in 1 KB chunks with progress sent to a listener. Both writers prepare the same
 * way: an empty path is logged and ignored, and missing parent directories are created before the
 * stream opens. Errors are logged rather than thrown, so in the stream case the caller learns of a
 * failure only through the listener. The two existence checks build a new File from the path on
 * each call and read only existence and length.
 */
package com.midelia.base.utils;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * The bitmap is recycled in the finally block on every path past the empty-name check,
     * failures included, so the caller must not draw or reuse it after this returns. quality goes
     * straight to Bitmap.compress, where 100 keeps the most detail.
     */
    public static void saveCapturePictures(final String fileName, Bitmap bitmap, @IntRange(from = 0, to = 100) int quality) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.d("文件路径为空！！！");
            return;
        }
        File file = new File(fileName);

        File parend = file.getParentFile();
        // mkdirs also runs when the parent path is an existing regular file; it then creates
        // nothing, and opening the stream below fails with FileNotFoundException, which is logged.
        if (parend != null && (!parend.exists() || parend.isFile())) {
            parend.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            LogUtils.e(e);
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            // Closing again here covers the case where compress or flush threw before the close
            // inside the try block was reached.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }

            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }


    /**
     * fileLength is the expected total byte count, and progress is measured against it. The stream
     * is read to its end but not closed here, so the caller still owns inputStream.
     */
    public static void saveFile(final String fileName, InputStream inputStream, long fileLength, WriteFileListener listener) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.d("文件路径为空！！！");
            return;
        }
        File file = new File(fileName);

        File parend = file.getParentFile();
        if (parend != null && (!parend.exists() || parend.isFile())) {
            parend.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileName);
            byte[] buf = new byte[1024];
            int len;
            int readTotalLen = 0;
            while ((len = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
                readTotalLen += len;
                if (listener != null) {
                    // Multiplying by 100L widens to long before dividing, so the intermediate
                    // product does not overflow int; a running total of 30,000,000 against a
                    // fileLength of 60,000,000 reports 50.
                    listener.onProgress((int) (readTotalLen * 100L / fileLength));
                    // onSuccess fires only on the read that makes the running total exactly equal
                    // fileLength; a stream that yields more or fewer bytes never matches.
                    if (readTotalLen == fileLength) {
                        listener.onSuccess(file);
                    }

                }
            }

        } catch (IOException e) {
            LogUtils.e(e);
            if (listener != null) {
                listener.onFails(e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    public static boolean isExists(final String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * True only when the path exists and its length is above zero, so an existing but empty file
     * gives false.
     */
    public static boolean isFileAvailable(final String filePath) {
        if (isExists(filePath)) {
            File file = new File(filePath);
            if (file.length() > 0) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Callbacks run on the thread that called saveFile. onFails is reached only through an
     * IOException while opening, reading or writing.
     */
    public interface WriteFileListener {
        void onSuccess(File file);

        void onProgress(@IntRange(from = 0, to = 100) int progress);

        void onFails(Exception e);
    }
}
