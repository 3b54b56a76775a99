/*
 * Gson target for a paper reply: a StatusCode and an Output list with one entry per question. Each
 * entry holds the question text, op1 to op5 strings and a hint, a matching set of image strings
 * for the question and each op field, a second set of question, op and hint strings suffixed
 * Hindi, and ints for id, answeroption, Language, QuestionNo, paperid, ExamNameID and ExamTypeID.
 * Any key the reply leaves out keeps the Java default, so absent text is null and absent numbers
 * are 0. Unlike the paper-result bean, this entry has op5 and the image fields.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaperResponce
{

    @SerializedName("StatusCode")
    private String StatusCode;
    /**
     * Null when Output is absent, so code that indexes into it must check for null and for size
     * before calling get(0).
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

        /**
         * The key here is lower-case id, whereas several sibling beans use ID; changing the case
         * would leave the field at 0.
         */
        @SerializedName("id")
        private int id;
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
        /**
         * op5 exists alongside op1 to op4; a reply without it leaves the field null, so callers
         * that show these values must handle null here.
         */
        @SerializedName("op5")
        private String op5;
        @SerializedName("hint")
        private String hint;
        /**
         * Read as an int; nothing in this class ties its value to a particular op field or checks
         * its range.
         */
        @SerializedName("answeroption")
        private int answeroption;
        @SerializedName("subject")
        private String subject;
        /**
         * questionImage and the ImageOp fields are plain strings; nothing here fetches, decodes or
         * validates them, and each is null when its key is missing.
         */
        @SerializedName("questionImage")
        private String questionImage;
        /**
         * The image keys begin with a capital, ImageOp1 to ImageOp5, unlike op1 to op5, so the two
         * sets do not share one naming pattern.
         */
        @SerializedName("ImageOp1")
        private String ImageOp1;
        @SerializedName("ImageOp2")
        private String ImageOp2;
        @SerializedName("ImageOp3")
        private String ImageOp3;
        @SerializedName("ImageOp4")
        private String ImageOp4;
        @SerializedName("ImageOp5")
        private String ImageOp5;
        /**
         * Language is an int code whose values are not interpreted anywhere in this class.
         */
        @SerializedName("Language")
        private int Language;
        @SerializedName("QuestionNo")
        private int QuestionNo;
        /**
         * paperid, ExamNameID and ExamTypeID are plain ints copied from the reply; a missing key
         * reads as 0, the same as a reply value of 0.
         */
        @SerializedName("paperid")
        private int paperid;
        @SerializedName("ExamNameID")
        private int ExamNameID;
        @SerializedName("ExamTypeID")
        private int ExamTypeID;
        /**
         * The Hindi-suffixed fields mirror question, op1 to op5 and hint one for one, with no
         * image set of their own; the entry keeps both sets, and this class never chooses between
         * them.
         */
        @SerializedName("questionHindi")
        private String questionHindi;
        @SerializedName("op1Hindi")
        private String op1Hindi;
        @SerializedName("op2Hindi")
        private String op2Hindi;
        @SerializedName("op3Hindi")
        private String op3Hindi;
        @SerializedName("op4Hindi")
        private String op4Hindi;
        @SerializedName("op5Hindi")
        private String op5Hindi;
        @SerializedName("hintHindi")
        private String hintHindi;

        /**
         * Getters follow a different order from the fields; Gson maps by field, so the order of
         * the accessors has no effect on parsing.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw int with no mapping to a language name.
         */
        public int getLanguage() {
            return Language;
        }

        public void setLanguage(int Language) {
            this.Language = Language;
        }

        public int getQuestionNo() {
            return QuestionNo;
        }

        public void setQuestionNo(int QuestionNo) {
            this.QuestionNo = QuestionNo;
        }

        public int getExamNameID() {
            return ExamNameID;
        }

        public void setExamNameID(int ExamNameID) {
            this.ExamNameID = ExamNameID;
        }

        public int getExamTypeID() {
            return ExamTypeID;
        }

        public void setExamTypeID(int ExamTypeID) {
            this.ExamTypeID = ExamTypeID;
        }

        public int getPaperid() {
            return paperid;
        }

        public void setPaperid(int paperid) {
            this.paperid = paperid;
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

        public String getOp5() {
            return op5;
        }

        public void setOp5(String op5) {
            this.op5 = op5;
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

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getQuestionImage() {
            return questionImage;
        }

        public void setQuestionImage(String questionImage) {
            this.questionImage = questionImage;
        }

        public String getImageOp1() {
            return ImageOp1;
        }

        public void setImageOp1(String ImageOp1) {
            this.ImageOp1 = ImageOp1;
        }

        public String getImageOp2() {
            return ImageOp2;
        }

        public void setImageOp2(String ImageOp2) {
            this.ImageOp2 = ImageOp2;
        }

        public String getImageOp3() {
            return ImageOp3;
        }

        public void setImageOp3(String ImageOp3) {
            this.ImageOp3 = ImageOp3;
        }

        public String getImageOp4() {
            return ImageOp4;
        }

        public void setImageOp4(String ImageOp4) {
            this.ImageOp4 = ImageOp4;
        }

        public String getImageOp5() {
            return ImageOp5;
        }

        public void setImageOp5(String ImageOp5) {
            this.ImageOp5 = ImageOp5;
        }

        /**
         * Returns null when the reply had no questionHindi key, whether or not question is set.
         */
        public String getQuestionHindi() {
            return questionHindi;
        }

        public void setQuestionHindi(String questionHindi) {
            this.questionHindi = questionHindi;
        }

        public String getOp1Hindi() {
            return op1Hindi;
        }

        public void setOp1Hindi(String op1Hindi) {
            this.op1Hindi = op1Hindi;
        }

        public String getOp2Hindi() {
            return op2Hindi;
        }

        public void setOp2Hindi(String op2Hindi) {
            this.op2Hindi = op2Hindi;
        }

        public String getOp3Hindi() {
            return op3Hindi;
        }

        public void setOp3Hindi(String op3Hindi) {
            this.op3Hindi = op3Hindi;
        }

        public String getOp4Hindi() {
            return op4Hindi;
        }

        public void setOp4Hindi(String op4Hindi) {
            this.op4Hindi = op4Hindi;
        }

        public String getOp5Hindi() {
            return op5Hindi;
        }

        public void setOp5Hindi(String op5Hindi) {
            this.op5Hindi = op5Hindi;
        }

        public String getHintHindi() {
            return hintHindi;
        }

        public void setHintHindi(String hintHindi) {
            this.hintHindi = hintHindi;
        }
    }
}
