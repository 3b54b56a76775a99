/*
 * Gson target for a reply holding a StatusCode and an Output list of entries, each an int ID with
 * Question and Answer strings; its shape matches the FAQ reply bean field for field, but the two
 * remain separate types.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetComputerQuestionsResponceBean
{

    @SerializedName("StatusCode")
    private String StatusCode;
    /**
     * Left null when the Output key is missing and empty when it is an empty JSON array, so
     * callers see two different cases.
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
