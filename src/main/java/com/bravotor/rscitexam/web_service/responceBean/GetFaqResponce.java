/*
 * Gson target for an FAQ reply: a StatusCode plus an Output list whose entries each hold an int ID
 * and Question and Answer strings.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFaqResponce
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

        /**
         * Stays 0 when the entry has no ID key, which callers cannot tell apart from a real ID of
         * 0.
         */
        @SerializedName("ID")
        private int ID;
        /**
         * Question and Answer are read as plain strings; nothing here parses, trims or checks
         * them, and each is null when its key is missing.
         */
        @SerializedName("Question")
        private String Question;
        @SerializedName("Answer")
        private String Answer;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }
    }
}
