/*
 * Maps a JSON reply onto plain fields: Gson fills StatusCode and an Output array whose elements
 * each carry a Name and an Img string. The accessors pass values through unchanged. A missing key
 * leaves the matching String or the list null, so callers must check Output before reading its
 * first entry.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProfileDetaliResponce {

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
        @SerializedName("Name")
        private String Name;
        @SerializedName("Img")
        private String Img;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }
    }
}
