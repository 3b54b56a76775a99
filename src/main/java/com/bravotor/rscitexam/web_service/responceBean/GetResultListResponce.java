/*
 * Maps a JSON reply of StatusCode and an Output array onto OutputBean entries. Each entry records
 * one attempt at a paper: right, wrong, attempted and left counts, the question total, timing, a
 * percentage and the paper name. Field types follow the JSON as sent, so some counts are Strings
 * and others ints. The accessors return values unchanged. A key absent from an element leaves a
 * String or Object field null and a numeric field zero.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetResultListResponce {

    @SerializedName("StatusCode")
    private String StatusCode;

    /**
     * Null when Output is missing or a JSON null, empty for an empty array; callers must check
     * before indexing.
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
         * ID and id1 are distinct case-sensitive keys, and each fills only its own field.
         */
        @SerializedName("ID")
        private int ID;
        @SerializedName("id1")
        private int id1;
        /**
         * StudentID and paperid are Strings, so a JSON number under these keys is stored as its
         * text by Gson, and 57 becomes "57".
         */
        @SerializedName("StudentID")
        private String StudentID;
        @SerializedName("paperid")
        private String paperid;
        /**
         * TotalRight and TotalWronge are Strings, while TotalAttempted, TotalLeft and
         * TotalQuestion are ints, so code that combines them must parse first; for example "8" and
         * "2" parse to 8 and 2 for a total of 10.
         */
        @SerializedName("TotalRight")
        private String TotalRight;
        @SerializedName("TotalWronge")
        private String TotalWronge;
        /**
         * A fractional value under these int keys fails Gson's int parsing and aborts the whole
         * reply.
         */
        @SerializedName("TotalAttempted")
        private int TotalAttempted;
        @SerializedName("TotalLeft")
        private int TotalLeft;
        @SerializedName("TotalQuestion")
        private int TotalQuestion;
        @SerializedName("Result")
        private String Result;
        @SerializedName("TotalTime")
        private String TotalTime;
        @SerializedName("TimeTaken")
        private String TimeTaken;
        /**
         * A double, so a value such as 66.67 keeps its fraction; a missing key gives 0.0.
         */
        @SerializedName("per")
        private double per;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON: a number becomes a
         * Double, a string a String, an object a map, and null stays null. Callers must check the
         * type before casting.
         */
        @SerializedName("grothper")
        private Object grothper;
        @SerializedName("PaperName")
        private String PaperName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getId1() {
            return id1;
        }

        public void setId1(int id1) {
            this.id1 = id1;
        }

        public String getStudentID() {
            return StudentID;
        }

        public void setStudentID(String StudentID) {
            this.StudentID = StudentID;
        }

        public String getPaperid() {
            return paperid;
        }

        public void setPaperid(String paperid) {
            this.paperid = paperid;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public String getTotalRight() {
            return TotalRight;
        }

        public void setTotalRight(String totalRight) {
            TotalRight = totalRight;
        }

        public String getTotalWronge() {
            return TotalWronge;
        }

        public void setTotalWronge(String totalWronge) {
            TotalWronge = totalWronge;
        }

        public int getTotalAttempted() {
            return TotalAttempted;
        }

        public void setTotalAttempted(int totalAttempted) {
            TotalAttempted = totalAttempted;
        }

        public int getTotalLeft() {
            return TotalLeft;
        }

        public void setTotalLeft(int totalLeft) {
            TotalLeft = totalLeft;
        }

        public int getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(String totalTime) {
            TotalTime = totalTime;
        }

        public String getTimeTaken() {
            return TimeTaken;
        }

        public void setTimeTaken(String timeTaken) {
            TimeTaken = timeTaken;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }

        public Object getGrothper() {
            return grothper;
        }

        public void setGrothper(Object grothper) {
            this.grothper = grothper;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }
    }
}
