/*
 * Shows one event report: its title text, creation time, location and a three-column grid of its
 * pictures. Callers open it through enter with a report id. Once the layout is set, initView looks
 * up the views and loadData fetches the report on an IO thread, passing a successful result to
 * bindData on the main thread. An empty id, or a failed, unsuccessful or empty response, leaves
 * the views unfilled. EventBus SHOW_LOADING and CANCEL_LOADING posts toggle the loading indicator.
 */
package com.midelia.government.pinganmessenger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LatestDiscloseDetailActivity extends BaseActivity {

    private static final String TAG = "LatestDiscloseDetailActivity";
    private RecyclerView rv;
    private RelativeLayout contain;
    private TextView content;
    private TextView time;
    private TextView location;
    /**
     * Picture URLs split from the report's comma-separated picUrl. The grid adapter reads it for
     * both the item count and each cell.
     */
    private String[] imgUrls;

    /**
     * Stores reportId in the extras under the same key that loadData reads back.
     */
    public static void enter(Context context, String reportId) {
        Bundle bundle = new Bundle();
        bundle.putString("reportId", reportId);
        Intent intent = new Intent(context, LatestDiscloseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_latest_disclose_detail);

        // Runs right after the layout is set, so the findViewById calls in initView find the
        // inflated views.
        initView();
        loadData();
    }

    private void initView() {
        rv = (RecyclerView) findViewById(R.id.rv_pic);
        contain = (RelativeLayout) findViewById(R.id.rl_content_contain);
        content = (TextView) findViewById(R.id.tv_introduction);
        time = (TextView) findViewById(R.id.tv_time);
        location = (TextView) findViewById(R.id.tv_location);
    }

    private void loadData() {
        EventBus.getDefault().post("", "SHOW_LOADING");
        String reportId = getIntent().getExtras().getString("reportId");
        // An absent or empty id cancels the loading indicator and returns without making a
        // request.
        if (TextUtils.isEmpty(reportId)) {
            EventBus.getDefault().post("", "CANCEL_LOADING");
            LogUtils.e(TAG, "reportId为空");
            return;
        }
        SelrorelRetrofit.getInstance().getElderfingerApi().getReportFromEventFinger(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataValue<EventReportVo>>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "onError: " + throwable.message + ", code:" + throwable.code);
                    }

                    @Override
                    public void onNext(DataValue<EventReportVo> dataValue) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        // A response without success or data cancels loading and leaves the text
                        // and grid unfilled.
                        if (!dataValue.isSuccess() || dataValue.getData() == null) {
                            return;
                        }
                        bindData(dataValue.getData());
                    }
                });
    }

    private void bindData(EventReportVo data) {
        content.setText("报料内容：\n" + data.getTitle());
        // createTime is a string of epoch milliseconds, converted by timeStampToString.
        time.setText("时间：" + timeStampToString(data.getCreateTime()));
        // A missing location shows the label with nothing after it.
        location.setText("位置：" + (TextUtils.isEmpty(data.getLocation()) ? "" : (data.getLocation())));

        // With no picture string no adapter is set, so the grid stays empty.
        if(TextUtils.isEmpty(data.getPicUrl())){
            return;
        }
        LogUtils.e("data.getPicUrl()==" + data.getPicUrl());
        // A value such as "a.jpg,b.jpg" yields two entries and so two grid cells.
        imgUrls = data.getPicUrl().split(",");
        LogUtils.e("imgUrls==" + imgUrls.length);


        rv.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_disclose_detail_pic, parent, false);
                return new PicViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                PicViewHolder picHolder = (PicViewHolder) holder;
                String picUrl = imgUrls[position];
                LogUtils.e("rv.getMeasuredWidth()==" + rv.getMeasuredWidth());
                // Three square cells share the grid width minus 30 dp. For example, a 930 px grid
                // at 3x density loses 90 px, leaving (930 - 90) / 3 = 280 px per cell.
                int itemW = (rv.getMeasuredWidth() - DisplayHelper.dp2px(30)) / 3;
                picHolder.iv.getLayoutParams().width = itemW;
                picHolder.iv.getLayoutParams().height = itemW;
                LogUtils.e("picUrl==" + picUrl);
                if (!TextUtils.isEmpty(picUrl)) {
                    // Strings containing "http" are loaded as given. Others are treated as paths
                    // and prefixed with a fixed base URL.
                    if (picUrl.contains("http") || picUrl.contains("https")) {
                        ImageLoader.build().loadUrl(LatestDiscloseDetailActivity.this, picUrl, picHolder.iv);
                    } else {
                        ImageLoader.build().loadUrl(LatestDiscloseDetailActivity.this, "https://images.example/" + picUrl, picHolder.iv);
                    }
                }
            }

            @Override
            public int getItemCount() {
                return imgUrls.length;
            }
        });
        // Three columns, matching the divisor used for the cell width.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv;

        public PicViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Null gives an empty string. Otherwise the string is parsed as epoch milliseconds and
     * formatted as yyyy-MM-dd HH:mm in the default time zone. A non-numeric string makes
     * Long.parseLong throw NumberFormatException.
     */
    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        } else {
            long longTimeStamp = Long.parseLong(timeStamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            return sdf.format(new Date(longTimeStamp));
        }
    }
}
