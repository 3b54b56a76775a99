/*
 * Keeps user, paper, fragment, intent and token values in one private SharedPreferences file named
 * App_Pref through a single shared instance. Each value has a getter that falls back to a default
 * when the key is absent, and a setter that writes with commit, which blocks until the write
 * finishes. String defaults are empty except the intent condition's "null" and the token's
 * "nulll", and int defaults are 0.
 */
package com.bravotor.rscitexam.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefSetup {

    private static PrefSetup instance;
    public SharedPreferences sp;

    /**
     * These fields hold storage keys, not values, and clear expects these key strings, such as
     * "packageid" for the package id.
     */
    private String UserId = "UserId";
    private String UserEmail = "UserEmail";
    private String password = "password";
    private String fragmentId = "fragmentId";
    private String paperid = "paperid";
    private String paperTime = "paperTime";
    private String packageId = "packageid";
    private String paperStatus = "paperStatus";
    private String IntentCondition = "intentCondition";
    private String FCM_token = "fcmToken";

    private PrefSetup(Context context) {
        // MODE_PRIVATE keeps the file accessible only to this app.
        sp = context.getSharedPreferences("App_Pref", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context from the
     * first call is the one used, and later contexts are ignored.
     */
    public static synchronized PrefSetup getInstance(Context context) {
        if (null != instance) {
            return instance;
        } else {
            instance = new PrefSetup(context);
        }

        return instance;
    }

    public String getUserId() {
        return sp.getString(UserId, "");
    }

    public void setUserId(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(UserId, value);
        // commit writes on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public String getUserEmail() {
        return sp.getString(UserEmail, "");
    }

    public void setUserEmail(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(UserEmail, value);
        editor.commit();
    }

    public int getPaperStatus() {
        return sp.getInt(paperStatus, 0);
    }

    public void setPaperStatus(int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(paperStatus, value);
        editor.commit();
    }

    public String getPassword() {
        return sp.getString(password, "");
    }

    public void setPassword(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(password, value);
        editor.commit();
    }


    public String getPaperid() {
        return sp.getString(paperid, "");
    }

    public void setPaperid(String id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(paperid, id);
        editor.commit();
    }

    public int getFragmentId() {
        return sp.getInt(fragmentId, 0);
    }

    public void setFragmentId(int id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(fragmentId, id);
        editor.commit();
    }

    public int getPackgeid() {
        return sp.getInt(packageId, 0);
    }

    public void setPackageId(int id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(packageId, id);
        editor.commit();
    }

    public String getIntentCondition() {
        // An absent value returns the string "null", not a Java null.
        return sp.getString(IntentCondition, "null");
    }

    public void setIntentCondition(String id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IntentCondition, id);
        editor.commit();
    }


    public int getPaperTime() {
        return sp.getInt(paperTime, 0);
    }

    public void setPaperTime(int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(paperTime, value);
        editor.commit();
    }

    public String getFCMtoken() {
        // An absent token returns the string "nulll", spelled with three l's.
        return sp.getString(FCM_token, "nulll");
    }

    public void setFCM_token(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FCM_token, value);
        editor.commit();
    }

    /**
     * Removes one entry by its stored key, so for example clear("packageid") makes getPackgeid
     * return 0 again.
     */
    public void clear(String key) {
        sp.edit().remove(key).commit();
    }

    /**
     * Removes every key in the file, returning each getter to its default.
     */
    public void clearPrefSetup() {
        sp.edit().clear().commit();
    }
}
