/*
 * Builds and posts notifications for push messages in two forms: a plain one with title and text,
 * and a big-picture one whose image is fetched from a URL. Both go through builder, which wraps
 * the given intent in a PendingIntent keyed by the notification's id and sets auto-cancel so a tap
 * removes the notification. Both then post through notify, which first registers the channel on
 * Android O and later.
 */
package com.bravotor.rscitexam.firebase_cloude_messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.ApplicationContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Posts push notifications on the channel named in Constants; a tap sends the given intent.
 */
public class MyNotificationManager {
    /**
     * These ids are fixed, so a new notification of the same kind replaces the one already shown
     * instead of adding another.
     */
    private static final int ID_BIG_NOTIFICATION = 234;
    private static final int ID_SMALL_NOTIFICATION = 235;

    private Context mCtx;

    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * Downloads the image on the calling thread; onMessageReceived runs off the main thread.
     */
    public void showBigNotification(String title, String message, String url, Intent intent) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(message);
        // getBitmapFromURL returns null when the download or decode fails.
        bigPictureStyle.bigPicture(getBitmapFromURL(url));
        notify(ID_BIG_NOTIFICATION, builder(title, message, intent, ID_BIG_NOTIFICATION).setStyle(bigPictureStyle).build());
    }

    public void showSmallNotification(String title, String message, Intent intent) {
        notify(ID_SMALL_NOTIFICATION, builder(title, message, intent, ID_SMALL_NOTIFICATION).build());
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent, int requestCode) {
        // The request code equals the notification id, and FLAG_UPDATE_CURRENT replaces the
        // extras. Each kind therefore keeps one PendingIntent, carrying the latest message's
        // intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mCtx, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Builder(mCtx, Constants.ChannelId)
                .setSmallIcon(R.drawable.ic_info_white_24dp)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true);
    }

    private void notify(int id, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one whose id already exists updates its name
        // and description, so doing this before every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Constants.ChannelId, Constants.Channelname, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(Constants.ChannelDescription);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notification);
    }

    private Bitmap getBitmapFromURL(String strURL) {
        // Try-with-resources closes the stream whether reading succeeds or fails. An IOException
        // is logged and yields null.
        try (InputStream input = new URL(strURL).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            ApplicationContext.getInstance().catchException(e);
            return null;
        }
    }
}
