/*
 * Stand-in for the ads SDK's MobileAds (stubs/, see README): the ad service can't be had here.
 * It only remembers the app id it was given; it reaches no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
