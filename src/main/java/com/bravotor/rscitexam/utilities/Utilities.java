/*
 * Small helpers used across screens: an email format check, a connectivity check, the device id, a
 * blank-field test and turning an image Uri into a file path. Most are instance methods reached
 * through a lazily created singleton, while androidId and CheckNull are static.
 */
package com.bravotor.rscitexam.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Patterns;
import android.widget.EditText;

public class Utilities {

    private static Utilities instance;

    public static Utilities getInstance() {
        // Created on the first call. The class has no other fields, so every instance behaves the
        // same.
        if (instance == null) {
            instance = new Utilities();
        }
        return instance;
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public static boolean CheckNull(EditText editText) {
        return editText.getText().toString().trim().equals("");
    }

    /**
     * A file Uri gives its own path, a content Uri the media DATA column; anything else gives null.
     */
    public String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                // A missing column gives -1, and an empty result makes moveToFirst false. Either
                // case leaves path null, and the cursor is closed after the read.
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return path;
    }
}
