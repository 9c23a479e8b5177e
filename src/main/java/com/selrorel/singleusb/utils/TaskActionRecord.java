/*
 * Appends a stored message to a per-day text file in a taskRecord folder on external storage. The
 * caller sets the text with setInfoString and then calls recordTaskInfoToFile. createRecordFile
 * builds the path from today's date and creates the folder and file when they are missing. It
 * returns null when storage is not mounted or creation fails, and in that case the write is
 * skipped.
 */
package com.selrorel.singleusb.utils;

import android.os.Environment;

import com.midelia.lib.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TaskActionRecord {
    /**
     * The pattern holds only the day, so every record written on the same day goes into one file.
     */
    private SimpleDateFormat mDateFormat;
    private String TAG = TaskActionRecord.class.getSimpleName();
    /**
     * Must be set through setInfoString before recordTaskInfoToFile is called, because the write
     * uses it directly.
     */
    private String mMsg;

    public TaskActionRecord() {
        mDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.CHINA);
    }


    public void recordTaskInfoToFile() throws IOException {
        LogUtils.e("Thread.currentThread().getName()：" + Thread.currentThread().getName());
        String info = mMsg;
        File txtFile = createRecordFile();
        if (txtFile == null) {
            LogUtils.d(TAG, "recordTaskInfoToFile: 创建文件失败");
            return;
        }
        // Append mode keeps earlier entries, and each call adds to the end of the day's file.
        FileOutputStream fos = new FileOutputStream(txtFile, true);
        try {
            // The line break is written before the message, so entries are separated and the file
            // opens with an empty line.
            fos.write("\r\n".getBytes());
            fos.write(info.getBytes());
        } finally {
            // Closing in finally releases the stream even when a write throws; that IOException
            // still reaches the caller.
            fos.close();
        }
        LogUtils.d(TAG, "写入完毕 ");
    }

    private File createRecordFile() throws IOException {
        String date = mDateFormat.format(new Date(System.currentTimeMillis()));
        String fileName = "/task_record_" + date + ".txt";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/taskRecord/";

            File file = new File(path);
            LogUtils.d(TAG, "文件路径: " + file.getPath() + " 是否存在：" + file.exists());
            // If mkdirs returns false the folder could not be made, and null tells the caller to
            // skip writing.
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                if (!mkdirs) return null;
            }
            // fileName already starts with a slash; File joins it under the folder.
            File txtFile = new File(file.getPath(), fileName);
            // An existing file is reused; if createNewFile returns false, null is returned.
            if (!txtFile.exists()) {
                boolean newFile = txtFile.createNewFile();
                if (!newFile) return null;
                LogUtils.d(TAG, "recordTaskInfoToFile: 创建文件成功");
            }
            return txtFile;
        }
        return null;
    }

    public void setInfoString(String msg) {
        mMsg = msg;
    }
}
