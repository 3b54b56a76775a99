/*
 * Login request fields with their server keys: the user id, the password, the FCM token and a
 * device id. Callers set them through setters before Gson serializes the bean.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetLoginRequestBean
{
    @SerializedName("UserID")
    String UserId;
    @SerializedName("Password")
    String Password;
    /**
     * Any field left unset stays null, and Gson omits nulls by default.
     */
    @SerializedName("FCMID")
    String FCMID;
    @SerializedName("DeviceID")
    String DeviceId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getFCMID() {
        return FCMID;
    }

    public void setFCMID(String FCMID) {
        this.FCMID = FCMID;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
