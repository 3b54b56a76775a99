/*
 * Gson target for an instructions reply: a StatusCode and an Output list of entries, each with
 * three ints under ID, Id1 and paperid and a Discription string. Renaming a Java field does not
 * affect parsing, but changing a SerializedName value breaks the mapping to the reply.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInstructionResponceBean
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

    public static class OutputBean {

        @SerializedName("ID")
        private int ID;
        /**
         * ID and Id1 are separate keys with separate fields; a reply that sends only one leaves
         * the other at 0.
         */
        @SerializedName("Id1")
        private int Id1;
        @SerializedName("paperid")
        private int paperid;
        @SerializedName("Discription")
        private String Discription;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getId1() {
            return Id1;
        }

        public void setId1(int Id1) {
            this.Id1 = Id1;
        }

        public int getPaperid() {
            return paperid;
        }

        public void setPaperid(int paperid) {
            this.paperid = paperid;
        }

        public String getDiscription() {
            return Discription;
        }

        public void setDiscription(String Discription) {
            this.Discription = Discription;
        }
    }
}
