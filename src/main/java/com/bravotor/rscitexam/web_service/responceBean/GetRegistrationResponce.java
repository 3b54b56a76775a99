/*
 * Maps a JSON reply of a StatusCode string and an Output array whose elements pair an integer ID
 * with an OutputMessage string, matched by the @SerializedName keys. The accessors do no checking,
 * so callers must test Output for null (key absent) or empty (an empty array) before reading its
 * first element.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRegistrationResponce {

    @SerializedName("StatusCode")
    private String StatusCode;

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
        /**
         * A missing or null ID leaves the primitive at 0.
         */
        @SerializedName("ID")
        private int ID;
        @SerializedName("OutputMessage")
        private String OutputMessage;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOutputMessage() {
            return OutputMessage;
        }

        public void setOutputMessage(String OutputMessage) {
            this.OutputMessage = OutputMessage;
        }
    }
}
