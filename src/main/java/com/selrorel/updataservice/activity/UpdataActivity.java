/*
 * Upgrade dialog that hands the download to DownLoadService. onCreate applies the layout through
 * the overridable setContentView hook, wires the confirm and cancel buttons, and binds the
 * service. On connection the activity registers downLoadAction, shows the profile text, and starts
 * at once if the FORCE_UPDATA extra is true. The service then calls fileSize, which swaps in the
 * progress layout, then progress, then finish, which opens the package installer, closes the
 * dialog and saves the version. Back is swallowed, and the service is unbound on destroy.
 */
package com.selrorel.updataservice.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrorel.updataservice.R;
import com.selrorel.updataservice.api.AndroidApp;
import com.selrorel.updataservice.service.DownLoadService;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.LogUtils;

import java.io.File;

public class UpdataActivity extends AbstractBaseActivity {

    /**
     * Null until onServiceConnected runs; the confirm click checks for this.
     */
    private DownLoadService.MyServerBinder binder;

    private View layout_confirm_upgrade;
    private View tv_cancel_upgrade;
    private TextView txt_upgrade_fir;

    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Works only when the service returns its MyServerBinder from onBind.
            binder = (DownLoadService.MyServerBinder) service;
            // The listener is registered before any forced start, so it is in place when
            // startUpdata runs.
            binder.addUpdataApiListner(downLoadAction);
            setProfile(binder.getProfile());
            // 是否强制升级
            boolean isForce = getIntent().getBooleanExtra("FORCE_UPDATA", false);
            if (isForce) {
                binder.startUpdata();
            }
        }
    };

    private void setProfile(AndroidApp profile) {
        txt_upgrade_fir = (TextView) findViewById(R.id.txt_upgrade_fir);
        // Concatenating with an empty string shows a null profile as the text "null".
        txt_upgrade_fir.setText("" + profile.getProfile());
    }

    private DownLoadService.MyAction downLoadAction = new DownLoadService.MyAction() {

        // Set only in fileSize, so the service must call fileSize before progress.
        private ProgressBar progre_upgrade;
        private View layout_cancel;

        @Override
        public void progress(int what) {
            progre_upgrade.setProgress(what);
        }

        @Override
        public void finish(File file) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(UpdataActivity.this, getPackageName() + ".fileprovider", file), "application" + "/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(Uri.fromFile(file.getAbsoluteFile()), "application" + "/vnd.android.package-archive");
            }
            startActivity(intent);
            // The dialog closes right after the installer is launched.
            UpdataActivity.this.finish();

            try {
                PackageManager packMan = getPackageManager();
                // This reads the versionName installed when this line runs, stored under
                // "host_version" only if it is non-empty.
                PackageInfo packInfo = packMan.getPackageInfo(getPackageName(), 0);
                String version = packInfo.versionName;
                if (!TextUtils.isEmpty(version)) {
                    SharedPreferencesUtils.save("host_version", version);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e(e);
            }
        }

        @Override
        public void fileSize(int fcount) {
            // Replaces the whole layout, so the confirm and cancel views of the first dialog are
            // gone from here on.
            setContentView(R.layout.dialog_progress);
            progre_upgrade = (ProgressBar) findViewById(R.id.progre_upgrade);
            layout_cancel = findViewById(R.id.layout_cancel);
            layout_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Asks the service to stop the download before the dialog closes.
                    binder.cancelDown();
                    UpdataActivity.this.finish();
                }
            });
        }

        @Override
        public void canceled() {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the bindService call at the end of onCreate.
        unbindService(conn);
    }


    /**
     * Layout hook called from onCreate; TVUpdate overrides it to change only the dialog layout.
     */
    public void setContentView() {
        setContentView(R.layout.dialog_upgrade_new);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws an AndroidRuntimeException. The theme
        // is also set first so the dialog style applies to the inflated views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTheme(R.style.MyDialogStyle);
        setContentView();

        layout_confirm_upgrade = findViewById(R.id.tv_confirm_upgrade);
        // 获取焦点
        layout_confirm_upgrade.requestFocus();
        layout_confirm_upgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks before the service connects are ignored.
                if (binder == null) {
                    return;
                }
                binder.startUpdata();
                // Disabling the button keeps repeated clicks from starting the update again.
                v.setEnabled(false);
            }
        });

        tv_cancel_upgrade = findViewById(R.id.tv_cancel_upgrade);
        tv_cancel_upgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 绑定服务
        bindService(new Intent(this, DownLoadService.class), conn, BIND_AUTO_CREATE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the user can leave only through cancel or once the download
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
