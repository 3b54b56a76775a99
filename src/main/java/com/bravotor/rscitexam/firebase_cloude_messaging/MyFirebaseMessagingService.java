/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * acts only on messages that carry a data payload; it wraps that map as JSON and passes it, with
 * the original message, to sendPushNotification. That method takes the title, body and click
 * action from the notification payload and the image URL from the nested "data" JSON. It then has
 * MyNotificationManager show a small or a big notification.
 */
package com.bravotor.rscitexam.firebase_cloude_messaging;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bravotor.rscitexam.utilities.ApplicationContext;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message with no data entries shows no notification, even when it has a notification
        // payload.
        if (remoteMessage.getData().size() > 0) {
            // Builds a JSON object from the data map; its "data" value is JSON text.
            JSONObject json = new JSONObject(remoteMessage.getData());
            sendPushNotification(json, remoteMessage);
        }
    }

    private void sendPushNotification(JSONObject json, RemoteMessage remoteMessage) {

        Log.e(ApplicationContext.TAG, "Notification JSON " + json.toString());
        /**
         * This method is used to send push notification on device after parsing the
         * received json notification.
         *
         * @params : json.
         */
        try {
            // The "data" entry holds JSON text, so it is parsed a second time; a missing key or
            // malformed text throws JSONException, which the first catch below logs.
            JSONObject data = new JSONObject(json.getString("data"));
            // getNotification() returns null for a message that has no notification payload; the
            // NullPointerException that follows is caught by the general catch and logged.
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            String imageUrl = data.getString("image");
            String action = remoteMessage.getNotification().getClickAction();
            Intent intent = null;
            // An empty click action shows nothing, because the intent that opens the notification
            // is built from that action string.
            if(!action.equalsIgnoreCase("")) {
                intent = new Intent(action);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyNotificationManager mNotificationManager = new MyNotificationManager(
                        getApplicationContext());
                // check for image attachment
                if (intent != null) {
                    // The image value is compared with the literal text "null": that value gives a
                    // small notification, and any other value is passed on as the big
                    // notification's image URL.
                    if (imageUrl.equals("null")) {
                        mNotificationManager.showSmallNotification(title, message, intent);
                    } else {
                        mNotificationManager.showBigNotification(title, message, imageUrl, intent);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(ApplicationContext.TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(ApplicationContext.TAG, "Exception: " + e.getMessage());
        }
    }
}
