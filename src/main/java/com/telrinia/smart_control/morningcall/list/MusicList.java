/*
 * Queries the media store for external audio, sorted by title key, and turns each row into a map
 * with "music_name" taken from the title and "url" taken from the DATA column. The rows are
 * returned as a list in cursor order.
 */
package com.telrinia.smart_control.morningcall.list;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MusicList {
    /**
     * Replaced with a new list on each call, so an earlier returned list is not changed by a later
     * call.
     */
    private ArrayList<Map<String, String>> data;

    public ArrayList<Map<String, String>> getMusicList(Context context) {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Audio.Media.TITLE_KEY);

        int cursorCount = cursor.getCount();
        data = new ArrayList<Map<String, String>>();

        while (cursor.moveToNext()) {
            String tilte = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));// 音乐标题
            String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            Map<String, String> map = new HashMap<String, String>();
            map.put("music_name", tilte);
            map.put("url", url);

            data.add(map);
        }
        cursor.close();

        return data;
    }
}
