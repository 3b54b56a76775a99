/*
 * Maps a JSON reply of a StatusCode string and an Output array whose entries each carry an integer
 * ID, a Validekey string and a value string, matched by the exact @SerializedName keys. The
 * accessors add no checks, so a missing key leaves the String fields null and ID at zero.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVersionResponceBean {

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
        @SerializedName("Validekey")
        private String Validekey;
        /**
         * The key here is lowercase "value"; a key spelled "Value" would not match, and the field
         * would stay null.
         */
        @SerializedName("value")
        private String value;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getValidekey() {
            return Validekey;
        }

        public void setValidekey(String Validekey) {
            this.Validekey = Validekey;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
