/*
 * Shows a titled detail page in a scrolling web view, with both the title and the content taken
 * from the launching intent. With no "type" extra, the content is a short tag such as "2_3" that
 * getPlaceByTag maps to a bundled HTML file, which is loaded from the app assets. With any
 * non-empty type, the content is put as the source of a centred img element in a small HTML
 * snippet, and that snippet is loaded as data. The web view is created in onCreate and released in
 * onDestroy.
 */
package com.selrorel.camera.peacefulhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.selrorel.camera.R;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.lib.base.utils.LogUtils;

/**
 * 平和之家显示详情界面
 */
public class PeacefulDetailActivity extends BaseActivity {
    private static final String TAG = "PeacefulDetailActivity";
    private String mTitle, mContent, mType;
    private FastScrollWebView mFastScrollWebView;


    /**
     * Leaves out the type extra, so the value passed as imgUrl is stored under "content" and
     * onCreate reads it as an asset tag, not as an image address.
     */
    public static void enter(Context context, String title, String imgUrl) {
        Intent intent = new Intent(context, PeacefulDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", imgUrl);
        context.startActivity(intent);

    }

    /**
     * Any non-empty type picks the image-snippet path, whatever its value; an empty string acts
     * like the overload without a type.
     */
    public static void enter(Context context, String title, String imgUrl, String type) {
        Intent intent = new Intent(context, PeacefulDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", imgUrl);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_peaceful_detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // The web view is built by the library factory inside the title's parent layout, so it
        // shares that container with the title.
        mFastScrollWebView = FastScrollWebView.newInstance(this,
                (ViewGroup) tvTitle.getParent(),
                R.dimen.dp_50,
                R.dimen.dp_0,
                R.dimen.dp_50,
                R.dimen.dp_40,
                null);
        mFastScrollWebView.requestFocus();
        // This must run before the title is set and the type is checked, because until then mTitle
        // and mType are still null.
        initData();
        tvTitle.setText(mTitle);
        mFastScrollWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (TextUtils.isEmpty(mType)) {
            String address = "file:///android_asset/" + getPlaceByTag(mContent);
            LogUtils.i(TAG, "address: " + address);
            mFastScrollWebView.loadUrl(address);
        } else {
            String urlHtml = addImgStyle(mContent);
            // The HTML is passed as a string, so no file lookup happens and the img source is used
            // as given.
            mFastScrollWebView.loadDataWithBaseURL(null, urlHtml, null, "UTF-8", null);
        }

    }


    /**
     * 初始化
     */
    private void initData() {
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
        mType = getIntent().getStringExtra("type");
    }

    /**
     * 给网页中的img标签添加样式
     */
    private String addImgStyle(String content) {
        // The content is placed into the src attribute unescaped; for example, "a.png" gives
        // src="a.png".
        String template = "<p style=\"text-align:center\"><img src=\"%s\" alt=\"Smiley face\"></p>";
        return String.format(template, content);
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the base class finishes its own cleanup.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }

    /**
     * Maps a "group_item" tag to its asset file name by adding the "peace" prefix and the ".html"
     * suffix; nineteen tags are known, from 1_1 to 5_3.
     */
    private String getPlaceByTag(String content) {
        switch (content) {
            case "1_1":
                return "peace1_1.html";
            case "1_2":
                return "peace1_2.html";
            case "1_3":
                return "peace1_3.html";
            case "1_4":
                return "peace1_4.html";
            case "2_1":
                return "peace2_1.html";
            case "2_2":
                return "peace2_2.html";
            case "2_3":
                return "peace2_3.html";
            case "2_4":
                return "peace2_4.html";
            case "3_1":
                return "peace3_1.html";
            case "3_2":
                return "peace3_2.html";
            case "3_3":
                return "peace3_3.html";
            case "3_4":
                return "peace3_4.html";
            case "4_1":
                return "peace4_1.html";
            case "4_2":
                return "peace4_2.html";
            case "4_3":
                return "peace4_3.html";
            case "4_4":
                return "peace4_4.html";
            case "5_1":
                return "peace5_1.html";
            case "5_2":
                return "peace5_2.html";
            case "5_3":
                return "peace5_3.html";
            // Any unknown tag, such as "5_4", falls back to the first page.
            default:
                return "peace1_1.html";
        }
    }
}
