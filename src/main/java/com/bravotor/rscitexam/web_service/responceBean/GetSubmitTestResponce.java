/*
 * Maps a JSON reply onto two String fields, StatusCode and Output. Output is a plain string, so a
 * reply with an array or object under that key makes Gson fail the parse.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

public class GetSubmitTestResponce {

    @SerializedName("StatusCode")
    private String StatusCode;
    @SerializedName("Output")
    private String Output;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getOutput() {
        return Output;
    }

    public void setOutput(String Output) {
        this.Output = Output;
    }
}
