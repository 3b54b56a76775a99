/*
 * Maps a JSON reply of a StatusCode string and an Output array whose entries each hold an integer
 * ID and an OutputMessage string. The accessors pass values through unchanged. Output is null when
 * the key is absent and empty for an empty array, so callers should check both before reading an
 * entry.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUploadImageProfileResponce {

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
