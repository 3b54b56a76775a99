/*
 * Fixed identifier, name and description strings for a notification channel.
 */
package com.bravotor.rscitexam.firebase_cloude_messaging;

public class Constants {
    public static final String ChannelId = "DMK";
    public static final String Channelname = "Kuchaman";
    public static final String ChannelDescription = "Android Developer";

}
