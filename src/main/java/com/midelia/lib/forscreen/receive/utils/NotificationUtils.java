/*
 * Builds and posts status-bar notifications through the system NotificationManager, using the
 * Application from ApplicationUtils as context. On Android O and later, createNotification first
 * makes sure a channel exists for the chosen ChannelEnum, then fills a NotificationCompat builder,
 * posts it under the given id and returns the builder. silentForegroundNotification runs that path
 * with a silent channel, then makes a Service run in the foreground under the same id.
 */
package com.midelia.lib.forscreen.receive.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.forscreen.receive.R;

public class NotificationUtils {

    /**
     * 创建通知
     *
     * @param isSilent       是否静默通知
     */
    public static NotificationCompat.Builder createNotification(@Nullable Intent intent, int notificationId, ChannelEnum importance, String contentText, @DrawableRes int smallIcon, boolean isSilent) {
        NotificationCompat.Builder builder;

        // Channels exist only from Android O, and the channel is created before the builder so
        // that the id passed next already names a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(importance, isSilent);
            builder = new NotificationCompat.Builder(ApplicationUtils.getApplication(), importance.mChannelId);
        } else {
            builder = new NotificationCompat.Builder(ApplicationUtils.getApplication());
        }

        builder.setContentTitle(ApplicationUtils.getString(R.string.app_name));
        builder.setContentText(contentText);
        // DEFAULT_ALL asks for the default sound, vibration and lights; isSilent is applied only
        // to the channel, not here.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setAutoCancel(true);
        builder.setShowWhen(true);
        builder.setSmallIcon(smallIcon);
        // decodeResource returns null when the drawable is not a bitmap, such as a vector, and the
        // notification then has no large icon.
        builder.setLargeIcon(BitmapFactory.decodeResource(ApplicationUtils.getApplication().getResources(), smallIcon));

        if (intent != null) {
            // With request code 0 and no flags, equal intents share one PendingIntent, so a later
            // tap target with the same action and data keeps the first one's extras.
            PendingIntent tapIntent = PendingIntent.getActivity(ApplicationUtils.getApplication(), 0, intent, 0);
            builder.setContentIntent(tapIntent);
        }

        NotificationManager manager = getNotificationManager();
        // Posting under an id that is already shown replaces that notification.
        manager.notify(notificationId, builder.build());
        return builder;
    }

    /**
     * 显示一个静默的前台通知
     */
    public static void silentForegroundNotification(Service service, int notificationId, ChannelEnum importance, String contentText, @DrawableRes int smallIcon) {
        // This call already posts the notification; startForeground with the same id takes over
        // that entry instead of adding a second one.
        NotificationCompat.Builder builder = createNotification(null, notificationId, importance, contentText, smallIcon, true);
        service.startForeground(notificationId, builder.build());
    }

    /**
     * 创建通知通道（已存在则跳过）
     */
    private static void createNotificationChannel(ChannelEnum channelEnum, boolean isSilent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel isExist = getNotificationManager().getNotificationChannel(channelEnum.mChannelId);
            // An existing channel is left untouched, so the first isSilent used for an id wins: if
            // the LOW channel is first created silent, later non-silent LOW notifications stay
            // silent too.
            if (isExist != null)
                return;
            NotificationChannel channel = new NotificationChannel(channelEnum.mChannelId, channelEnum.mChannelName, channelEnum.mImportance);
            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
            if (isSilent)
                channel.setSound(null, null);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setShowBadge(true);
            channel.setBypassDnd(!isSilent);
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 300, vibrate 400.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400});
            channel.setDescription(channelEnum.mDescription);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    private static NotificationManager getNotificationManager() {
        return (NotificationManager) ApplicationUtils.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Each constant ties a fixed channel id, "0" to "5", to one NotificationManager importance
     * level; NONE's level keeps its notifications from being shown at all.
     */
    public enum ChannelEnum {
        /**
         * 无等级。
         */
        NONE("0", "频道0", NotificationManager.IMPORTANCE_NONE, "这是一个频道0的通知"),
        /**
         * 最低等级。
         */
        MIN("1", "频道1", NotificationManager.IMPORTANCE_MIN, "这是一个频道1的通知"),
        /**
         * 中等等级。
         */
        LOW("2", "频道2", NotificationManager.IMPORTANCE_LOW, "这是一个频道2的通知"),
        /**
         * 更高等级。
         */
        DEFAULT("3", "频道3", NotificationManager.IMPORTANCE_DEFAULT, "这是一个频道3的通知"),
        /**
         * 最高等级
         */
        HIGH("4", "频道4", NotificationManager.IMPORTANCE_HIGH, "这是一个频道4的通知"),
        /**
         * 紧急等级
         */
        MAX("5", "频道5", NotificationManager.IMPORTANCE_MAX, "这是一个频道5的通知");

        private String mChannelId;
        private String mChannelName;
        private int mImportance;
        private String mDescription;

        ChannelEnum(String channelId, String channelName, int importance, String description) {
            this.mChannelId = channelId;
            this.mChannelName = channelName;
            this.mImportance = importance;
            this.mDescription = description;
        }
    }
}
