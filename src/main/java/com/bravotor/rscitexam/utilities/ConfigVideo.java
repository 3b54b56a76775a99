/*
 * Holds two public string constants, a video code and a developer key.
 */
package com.bravotor.rscitexam.utilities;

public class ConfigVideo {
    public static final String YOUTUBE_VIDEO_CODE = "G5TGni58K-g";

    public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
