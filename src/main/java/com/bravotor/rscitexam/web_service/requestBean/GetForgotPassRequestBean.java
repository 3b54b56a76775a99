/*
 * Carries the single email field that Gson sends under "Email" for a forgotten-password request.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetForgotPassRequestBean
{
    @SerializedName("Email")
    String Email;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }
}
