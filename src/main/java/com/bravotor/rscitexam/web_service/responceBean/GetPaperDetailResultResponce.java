/*
 * Gson target for a paper-result reply: a StatusCode and an Output list with one entry per
 * question row. Each entry carries ints under ID, paperid and QuestionNo, the question text, op1
 * to op4 strings, a hint, an int under answeroption, an answerlink string and a separate int under
 * Answer. The JSON keys mix cases, so each SerializedName must match the reply exactly.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaperDetailResultResponce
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
        @SerializedName("paperid")
        private int paperid;
        /**
         * QuestionNo is its own key beside ID; nothing here sorts or de-duplicates entries, so the
         * list keeps the order of the reply's array.
         */
        @SerializedName("QuestionNo")
        private int QuestionNo;
        @SerializedName("question")
        private String question;
        @SerializedName("op1")
        private String op1;
        @SerializedName("op2")
        private String op2;
        @SerializedName("op3")
        private String op3;
        @SerializedName("op4")
        private String op4;
        @SerializedName("hint")
        private String hint;
        /**
         * answeroption and Answer are distinct keys, both read as int; either stays 0 when
         * missing, so a 0 here does not by itself show that the reply sent a value.
         */
        @SerializedName("answeroption")
        private int answeroption;
        /**
         * answerlink is read as-is; a reply that sends null or omits the key leaves it null.
         */
        @SerializedName("answerlink")
        private String answerlink;
        /**
         * Capital-A Answer is separate from the lower-case question and answeroption keys; a
         * quoted integer such as "2" in the reply is also accepted by Gson's number reading.
         */
        @SerializedName("Answer")
        private int Answer;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getPaperid() {
            return paperid;
        }

        public void setPaperid(int paperid) {
            this.paperid = paperid;
        }

        public int getQuestionNo() {
            return QuestionNo;
        }

        public void setQuestionNo(int QuestionNo) {
            this.QuestionNo = QuestionNo;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOp1() {
            return op1;
        }

        public void setOp1(String op1) {
            this.op1 = op1;
        }

        public String getOp2() {
            return op2;
        }

        public void setOp2(String op2) {
            this.op2 = op2;
        }

        public String getOp3() {
            return op3;
        }

        public void setOp3(String op3) {
            this.op3 = op3;
        }

        public String getOp4() {
            return op4;
        }

        public void setOp4(String op4) {
            this.op4 = op4;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public int getAnsweroption() {
            return answeroption;
        }

        public void setAnsweroption(int answeroption) {
            this.answeroption = answeroption;
        }

        public String getAnswerlink() {
            return answerlink;
        }

        public void setAnswerlink(String answerlink) {
            this.answerlink = answerlink;
        }

        public int getAnswer() {
            return Answer;
        }

        public void setAnswer(int Answer) {
            this.Answer = Answer;
        }
    }
}
