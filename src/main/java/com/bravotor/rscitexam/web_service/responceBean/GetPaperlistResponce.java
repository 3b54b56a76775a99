/*
 * Maps a JSON reply onto plain fields: Gson fills StatusCode and a list of OutputBean entries by
 * matching each field's @SerializedName key. Each entry holds one paper's identifiers, marks,
 * timing, question count, type and status. The getters and setters only read and write these
 * fields, with no checks or conversions. Gson writes the fields directly by reflection, so the
 * setters matter only to code that builds or edits an instance by hand.
 */
package com.bravotor.rscitexam.web_service.responceBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaperlistResponce {

    /**
     * Kept as text: Gson turns a JSON number under this key into its string form, so 200 arrives
     * as "200".
     */
    @SerializedName("StatusCode")
    private String StatusCode;

    /**
     * Stays null when the reply has no Output key or holds a JSON null, while an empty array gives
     * an empty list, so callers must handle both before reading an entry.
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

    /**
     * Static nested type, so an entry needs no enclosing instance; Gson creates one per element of
     * the Output array.
     */
    public static class OutputBean {
        /**
         * The numeric fields are primitives, so a key missing from an element, or set to JSON
         * null, leaves 0 or 0.0, which cannot be told apart from a real zero.
         */
        @SerializedName("PaperId")
        private int PaperId;
        @SerializedName("PaperName")
        private String PaperName;
        @SerializedName("MaximumMarks")
        private int MaximumMarks;
        @SerializedName("PaperCode")
        private int PaperCode;
        @SerializedName("PaperTime")
        private int PaperTime;
        @SerializedName("TotalQuestion")
        private int TotalQuestion;
        /**
         * RightMarks and WrongeMarks are doubles, so fractional marks such as 0.25 survive; the
         * other mark and count fields are ints, and a fractional JSON value under their keys makes
         * Gson fail the whole parse.
         */
        @SerializedName("RightMarks")
        private double RightMarks;
        @SerializedName("WrongeMarks")
        private double WrongeMarks;
        /**
         * Id, PaperId and PaperID1 read separate keys; matching is case-sensitive, so "PaperId"
         * and "PaperID1" never fill each other.
         */
        @SerializedName("Id")
        private int Id;
        @SerializedName("StudentID")
        private int StudentID;
        @SerializedName("PaperID1")
        private int PaperID1;
        @SerializedName("PackageId")
        private int PackageId;
        @SerializedName("PaperType")
        private int PaperType;
        @SerializedName("Status")
        private String Status;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public int getPaperCode() {
            return PaperCode;
        }

        public void setPaperCode(int PaperCode) {
            this.PaperCode = PaperCode;
        }

        public int getPaperTime() {
            return PaperTime;
        }

        public void setPaperTime(int PaperTime) {
            this.PaperTime = PaperTime;
        }

        public int getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(int TotalQuestion) {
            this.TotalQuestion = TotalQuestion;
        }

        public double getRightMarks() {
            return RightMarks;
        }

        public void setRightMarks(double RightMarks) {
            this.RightMarks = RightMarks;
        }

        public double getWrongeMarks() {
            return WrongeMarks;
        }

        public void setWrongeMarks(double WrongeMarks) {
            this.WrongeMarks = WrongeMarks;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getStudentID() {
            return StudentID;
        }

        public void setStudentID(int StudentID) {
            this.StudentID = StudentID;
        }

        public int getPaperID1() {
            return PaperID1;
        }

        public void setPaperID1(int PaperID1) {
            this.PaperID1 = PaperID1;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public int getPaperType() {
            return PaperType;
        }

        public void setPaperType(int PaperType) {
            this.PaperType = PaperType;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public int getMaximumMarks() {
            return MaximumMarks;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment writes the
         * field without needing this.
         */
        public void setMaximumMarks(int maximumMarks) {
            MaximumMarks = maximumMarks;
        }
    }
}
