/*
 * Stand-in for Firebase's instance id (stubs/, see README): the Firebase versions that hold this
 * API are not served here. The token is made locally, once per install, and kept in the app's
 * preferences once FirebaseInstanceIdService has handed over a context.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private SharedPreferences store;
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    synchronized void attach(Context context) {
        store = context.getApplicationContext().getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        token = null;
    }

    public synchronized String getToken() {
        if (token == null && store != null) {
            token = store.getString("token", null);
        }
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (store != null) {
                store.edit().putString("token", token).apply();
            }
        }
        return token;
    }
}
