/*
 * Builds an alert dialog whose message comes from the APK_UPDATE_CONTENT argument. Its positive
 * button first opens the system notification settings if notifications are disabled. It then
 * starts DownloadService with the APK_DOWNLOAD_URL argument and dismisses the dialog. Arguments
 * must be set before the dialog is shown, because both reads call getArguments() without a null
 * check.
 */
package com.midelia.base.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NotificationCompat;

import com.midelia.base.R;
import com.midelia.base.permission.PermissionUtils;

public class UpdateDialog extends DialogFragment {
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private static final int BUFFER_SIZE = 10240; // 8k ~ 32K
    private Activity context;
    /**
     * A static flag written by updateProgress: true while progress is below 100, false at 100 or
     * above.
     */
    public static boolean isProgressBoolean;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored for the click listener, which runs after onCreateDialog has returned.
        context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.newUpdateAvailable);
        //message: intruduct update text
        builder.setMessage(getArguments().getString(Constants.APK_UPDATE_CONTENT))
            .setPositiveButton(R.string.dialogPositiveButton, new DialogInterface.OnClickListener() {
                @Override
                @SuppressLint("NewApi")
                public void onClick(DialogInterface dialog, int id) {

                    if (!PermissionUtils.isNotificationEnabled(context)) {
                        // Any failure to open the settings screen is swallowed, so the download
                        // still starts.
                        try {
                            PermissionUtils.goSysNotificationSettingsActivity(context);
                        } catch (Exception e) {
                        }
                    }
                    goToDownload();
                    UpdateDialog.this.dismiss();
                }
            });
        return builder.create();
    }

    private void goToDownload() {

        // Uses the application context, because the service keeps downloading after this dialog is
        // dismissed.
        Intent intent = new Intent(getActivity().getApplicationContext(), DownloadService.class);
        intent.putExtra(Constants.APK_DOWNLOAD_URL, getArguments().getString(Constants.APK_DOWNLOAD_URL));
        getActivity().startService(intent);
    }

    /**
     * For example, 42 shows "正在下载:42%" with the bar at 42 of 100 and sets isProgressBoolean to
     * true; 100 sets it to false.
     */
    private void updateProgress(int progress) {
        if (progress < 100) {
            isProgressBoolean = true;
        } else {
            isProgressBoolean = false;
        }
        mBuilder.setContentText("正在下载:" + progress + "%").setProgress(100, progress, false);
        Intent resultIntent = new Intent();
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
            PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        mNotifyManager.notify(0, mBuilder.build());
    }
}
