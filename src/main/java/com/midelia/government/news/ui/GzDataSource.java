/*
 * Supplies fixed, locally built news items for four tabs, with no network call. getData maps a tab
 * code to one of four builders. Each builder reads the title, introduction and content from string
 * resources and sets a browse count, an epoch-millisecond publish time, progress 100 and priority
 * "11". Every builder returns a new list holding exactly one item, so callers may keep or change
 * it.
 */
package com.midelia.government.news.ui;

import android.content.Context;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;

import java.util.ArrayList;
import java.util.List;

public class GzDataSource {
    /**
     * Codes "0" to "3" choose the matching builder; any other code falls back to the "0" builder,
     * so an unknown tab still shows data.
     */
    public static List<AfficheVo> getData(Context context, String type) {
        switch (type) {
            case "0":
                return getData1(context);
            case "1":
                return getData2(context);
            case "2":
                return getData3(context);
            case "3":
                return getData4(context);
        }
        return getData1(context);
    }

    /**
     * Progress 100 makes NewsNoTitleAdapter mark the item as read, and priority "11" shows as
     * urgent in LatestNewsAdapter and as important in NewsNoTitleAdapter.
     */
    private static List<AfficheVo> getData1(Context context) {
        List<AfficheVo> datas = new ArrayList<>();

        AfficheVo data = new AfficheVo();

        data.setTitle(context.getString(R.string.gz_title1));
        data.setIntroduction(context.getString(R.string.gz_intro1));
        data.setContent(context.getString(R.string.gz_content1));
        data.setBrowseNum(168);
        // Publish times are stored as decimal millisecond strings because both adapters parse them
        // with Long.parseLong.
        data.setPublishTime("1525330383000");
        data.setProgress(100);
        data.setPriority("11");

        datas.add(data);

        return datas;
    }

    /**
     * Same shape as getData1, with the second set of string resources and a browse count of 208.
     */
    private static List<AfficheVo> getData2(Context context) {
        List<AfficheVo> datas = new ArrayList<>();

        AfficheVo data = new AfficheVo();

        data.setTitle(context.getString(R.string.gz_title2));
        data.setIntroduction(context.getString(R.string.gz_intro2));
        data.setContent(context.getString(R.string.gz_content2));
        data.setBrowseNum(208);
        data.setPublishTime("1525330870000");
        data.setProgress(100);
        data.setPriority("11");

        datas.add(data);

        return datas;
    }

    /**
     * Same shape, with the third resource set; only the texts and the publish time differ from
     * getData1.
     */
    private static List<AfficheVo> getData3(Context context) {
        List<AfficheVo> datas = new ArrayList<>();

        AfficheVo data = new AfficheVo();

        data.setTitle(context.getString(R.string.gz_title3));
        data.setIntroduction(context.getString(R.string.gz_intro3));
        data.setContent(context.getString(R.string.gz_content3));
        data.setBrowseNum(168);
        data.setPublishTime("1525244470000");
        data.setProgress(100);
        data.setPriority("11");

        datas.add(data);

        return datas;
    }

    /**
     * Same shape, with the fourth resource set.
     */
    private static List<AfficheVo> getData4(Context context) {
        List<AfficheVo> datas = new ArrayList<>();

        AfficheVo data = new AfficheVo();

        data.setTitle(context.getString(R.string.gz_title4));
        data.setIntroduction(context.getString(R.string.gz_intro4));
        data.setContent(context.getString(R.string.gz_content4));
        data.setBrowseNum(168);
        data.setPublishTime("1525158070000");
        data.setProgress(100);
        data.setPriority("11");

        datas.add(data);

        return datas;
    }
}
