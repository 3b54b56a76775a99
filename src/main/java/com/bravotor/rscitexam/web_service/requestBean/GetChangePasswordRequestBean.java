/*
 * Request body for a password change: the user key, the current password and the new password,
 * each serialized by Gson under the server's key.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetChangePasswordRequestBean
{
    /**
     * Holds the user's email; the server's key is "UserID".
     */
    @SerializedName("UserID")
    String UserId;
    @SerializedName("Password")
    String Password;
    /**
     * Sent as "NewPassword"; Password holds the current one.
     */
    @SerializedName("NewPassword")
    String NewPassword;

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

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
