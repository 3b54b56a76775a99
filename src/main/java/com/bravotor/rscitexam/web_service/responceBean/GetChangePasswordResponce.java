/*
 * Gson target for a password-change reply: a StatusCode string and an Output list whose entries
 * each carry an int ID and an OutputMessage string.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChangePasswordResponce
{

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

    /**
     * Static so Gson can create entries without an enclosing instance; the key names here must
     * match the reply case for case, since Gson's key matching is case-sensitive.
     */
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
