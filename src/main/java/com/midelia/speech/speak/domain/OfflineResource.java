/*
 * Copies the offline synthesis engine's shared text model and the speech model for one voice type
 * from assets into the app's files directory, and exposes their absolute paths. The constructor
 * makes both copies, so the getters are filled once it returns. An IOException from either copy
 * leaves the constructor.
 */
package com.midelia.speech.speak.domain;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 离线合成引擎的文件：把 assets 中的文本模型和声学模型复制到应用目录，供引擎按路径加载
 */
public class OfflineResource {
    private String textFilename;
    private String modelFilename;

    public OfflineResource(Context context, String voiceType) throws IOException {
        textFilename = copyAsset(context, "tts_text.dat");
        modelFilename = copyAsset(context, "tts_speech_" + voiceType + ".dat");
    }

    /**
     * A file already present is reused without comparing contents. Otherwise the asset streams
     * through an 8 KB buffer until read returns no more bytes, and try-with-resources closes both
     * streams.
     */
    private String copyAsset(Context context, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open(name);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            }
        }
        return file.getAbsolutePath();
    }

    public String getTextFilename() {
        return textFilename;
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
