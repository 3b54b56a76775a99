/*
 * Wraps one string under jsArray; Gson writes whatever text is set as a quoted JSON string, not as
 * a nested array.
 */
package com.bravotor.rscitexam.web_service.requestBean;

import com.google.gson.annotations.SerializedName;

public class GetSubmitTestRequestBean
{
    @SerializedName("jsArray")
    String jsArray;

    public String getJsArray() {
        return jsArray;
    }

    public void setJsArray(String jsArray) {
        this.jsArray = jsArray;
    }
}
