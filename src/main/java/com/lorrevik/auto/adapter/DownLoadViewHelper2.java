/*
 * Drives a download-and-install tile. A click launches the app named by the bean's origin action
 * when that package is installed; otherwise it starts one download through DownLoadManagerHelper,
 * with this object as the listener. Progress callbacks fill the bar and the percentage text. The
 * completion callback clears the download state and passes the file to the system package
 * installer. The downloading flag and the helper reference together stop a second click from
 * starting another download while one is running.
 */
package com.lorrevik.auto.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylavex.utils.CommonUtils;
import com.lorrevik.R;
import com.lorrevik.auto.down.DownLoadManagerHelper;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.io.File;

/**
 *
 * 软件下载控制
 *
 */
public class DownLoadViewHelper2 extends CommonViewHelper  implements DownLoadManagerHelper.OnDownLoadListener  {

    private final static String TAG = "DownLoadViewHelper2";

    /**
     * Set true by the first running-status progress callback and cleared again on completion.
     */
    private boolean isDownloading;
    /**
     * Non-null from the click that starts a download until completion, so it blocks repeat clicks
     * even before any progress callback has set the flag.
     */
    private DownLoadManagerHelper downLoadManagerHelper;

    private final ProgressBar progressBar;
    private final TextView tvProgress;

    public DownLoadViewHelper2(View viewGroup,Context context) {
        super(viewGroup,context);

        progressBar = (ProgressBar) viewGroup.findViewById(R.id.down_progress);
        tvProgress = (TextView) viewGroup.findViewById(R.id.tv_progress);

    }

    @Override
    public void onClick(View v) {
        /**
         * 已经加载好的app直接启动
         * 每次都判断一下app是否已安装
         */
        if(CommonUtils.isAvilible(mContext,autoBean.getOriginAction())){
            // The origin action serves as the package name both for the installed check and for
            // the launch.
            CommonUtils.startAppByPackagename(mContext,autoBean.getOriginAction());
        } else {
            //执行应用安装
            if (isDownloading || downLoadManagerHelper != null) {
                LogUtils.i(TAG, "isDownloading！");
                return;
            }

            // The progress views are shown before the URL check. With an empty URL they appear but
            // no download starts, and the next click tries again.
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);

            String url = autoBean.getDownloadUrl();

            if (!TextUtils.isEmpty(url)) {
                downLoadManagerHelper = new DownLoadManagerHelper(mContext, url);
                downLoadManagerHelper.addDownLoadListener(this);
                downLoadManagerHelper.start(true);
            }
        }
    }

    private static void installAPK(Context context, String path) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(Uri.parse("file://" + path).getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, ApplicationUtils.getApplication().getString(R.string.application_id) + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // 系统弹出窗口
            Uri baseUri = Uri.fromFile(file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(baseUri, "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    @Override
    public void onDownLoad(int status, long requestId, String iconPath, String apkPath, String ext, int downLoad, int total) {

        if(status == DownloadManager.STATUS_RUNNING){
            isDownloading = true;
        }
        // The float cast keeps the division from truncating to zero: 512 of 2048 gives 0.25 times
        // 100, so 25.
        progressBar.setProgress((int) ((float) downLoad / total * 100));

        //在UI线程更新进度文字
        ((Activity)mContext).runOnUiThread(() -> {
            // Casting mContext requires the helper to be built with an Activity context, whose UI
            // thread receives the text update.
            tvProgress.setText(String.valueOf((int) ((float) downLoad / total * 100)+"%"));
        });
    }

    @Override
    public void onDownloadCompleted(int status, long requestId, String fileName, String filePath) {
        /**
         * 执行安装操作
         */
        isDownloading = false;
        // Clearing the helper lets a later click start a fresh download.
        downLoadManagerHelper = null;

        LogUtils.i(TAG, "onDownLoad successed!" + filePath);

        installAPK(mContext, filePath);
    }
}
