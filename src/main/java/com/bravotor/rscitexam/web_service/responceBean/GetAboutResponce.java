/*
 * Gson target for a reply that pairs a StatusCode string with an Output list of entries, each an
 * int ID plus About and Detail text. Keys absent from the reply leave their fields at Java
 * defaults: null for the strings and the list, 0 for ID.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAboutResponce
{

    @SerializedName("StatusCode")
    private String StatusCode;
    /**
     * Null, not empty, when the reply has no Output key, so callers need a null check before
     * iterating.
     */
    @SerializedName("Output")
    private List<OutputBean> Output;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public List<OutputBean> getOutput() {
        return Output;
    }

    public void setOutput(List<OutputBean> Output) {
        this.Output = Output;
    }

    public static class OutputBean {

        @SerializedName("ID")
        private int ID;
        @SerializedName("About")
        private String About;
        @SerializedName("Detail")
        private String Detail;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAbout() {
            return About;
        }

        public void setAbout(String About) {
            this.About = About;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }
    }
}
