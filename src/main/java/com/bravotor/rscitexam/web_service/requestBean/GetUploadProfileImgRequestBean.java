/*
 * Request body with one field, the profile image text, sent under the lowercase key "img".
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetUploadProfileImgRequestBean
{
    /**
     * The Base64 text of the image.
     */
    @SerializedName("img")
    String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
