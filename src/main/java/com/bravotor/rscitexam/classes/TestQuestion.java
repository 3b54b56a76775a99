/*
 * Holds one exam question and the student's response. Its fields mirror the columns of the table
 * in TestContract. TestDBHelper creates instances with the no-argument constructor and sets only
 * the fields a given query needs, so any other field may still be 0 or null. Parcelable support
 * lets an instance be written to a Parcel and rebuilt from it, and the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.bravotor.rscitexam.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestion implements Parcelable {
    /**
     * Android's Parcelable contract requires this static CREATOR. It rebuilds an object through
     * the Parcel constructor and allocates typed arrays.
     */
    public static final Creator<TestQuestion> CREATOR = new Creator<TestQuestion>() {
        @Override
        public TestQuestion createFromParcel(Parcel in) {
            return new TestQuestion(in);
        }

        @Override
        public TestQuestion[] newArray(int size) {
            return new TestQuestion[size];
        }
    };
    /**
     * Three difficulty labels, returned by getAllDifficultyLevels in the order Easy, Medium, Hard.
     */
    public static final String DIFFICULTY_EASY = "Easy";
    public static final String DIFFICULTY_MEDIUM = "Medium";
    public static final String DIFFICULTY_HARD = "Hard";
    /**
     * Ids, number, status and language are ints here even though their columns are VARCHAR.
     * TestDBHelper converts them with cursor getInt on read, and ContentValues stores them as text
     * on write.
     */
    private int QuestionID;
    private int QuestionNO;
    private int PaperId;
    private String Answer;
    private String RightAns;
    private String Hint;
    private int Language;
    private String timeTaken;
    private int QuestionStatus;
    private int StudentId;
    private int PackageId;
    private int columnId;
    private String date;
    private String time;
    private int ExamNameID;
    private int ExamTypeID;
    private String question;
    private String op1;
    private String op2;
    private String op3;
    private String op4;
    private String op5;
    private String subject;

    /**
     * Leaves every int at 0 and every String at null until the setters run. The TestDBHelper
     * readers depend on this to build partial objects.
     */
    public TestQuestion() {
    }

    /**
     * Sets ten of the fields. Options, text, date, time, language, exam ids and columnId stay at
     * their defaults.
     */
    public TestQuestion(int QuestionID, int QuestionNO, int PaperId, String Answer, String RightAns, String Hint, String timeTaken, int QuestionStatus, int StudentId, int PackageId) {
        this.QuestionID = QuestionID;
        this.QuestionNO = QuestionNO;
        this.PaperId = PaperId;
        this.Answer = Answer;
        this.RightAns = RightAns;
        this.Hint = Hint;
        this.timeTaken = timeTaken;
        this.QuestionStatus = QuestionStatus;
        this.StudentId = StudentId;
        this.PackageId = PackageId;
    }

    /**
     * Reads 23 values in the same sequence writeToParcel writes them, first the ten constructor
     * fields, then columnId through subject. A field added to one method without the same position
     * in the other would shift every later value into the wrong field.
     */
    protected TestQuestion(Parcel in) {
        QuestionID = in.readInt();
        QuestionNO = in.readInt();
        PaperId = in.readInt();
        Answer = in.readString();
        RightAns = in.readString();
        Hint = in.readString();
        timeTaken = in.readString();
        QuestionStatus = in.readInt();
        StudentId = in.readInt();
        PackageId = in.readInt();
        columnId = in.readInt();
        date = in.readString();
        time = in.readString();
        Language = in.readInt();
        ExamNameID = in.readInt();
        ExamTypeID = in.readInt();
        question = in.readString();
        op1 = in.readString();
        op2 = in.readString();
        op3 = in.readString();
        op4 = in.readString();
        op5 = in.readString();
        subject = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields. Since ints and strings are mixed, each value must keep its position
     * and its type, or the Parcel constructor will misread it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(QuestionID);
        dest.writeInt(QuestionNO);
        dest.writeInt(PaperId);
        dest.writeString(Answer);
        dest.writeString(RightAns);
        dest.writeString(Hint);
        dest.writeString(timeTaken);
        dest.writeInt(QuestionStatus);
        dest.writeInt(StudentId);
        dest.writeInt(PackageId);
        dest.writeInt(columnId);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeInt(Language);
        dest.writeInt(ExamNameID);
        dest.writeInt(ExamTypeID);
        dest.writeString(question);
        dest.writeString(op1);
        dest.writeString(op2);
        dest.writeString(op3);
        dest.writeString(op4);
        dest.writeString(op5);
        dest.writeString(subject);
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    public int getQuestionNO() {
        return QuestionNO;
    }

    public void setQuestionNO(int QuestionNO) {
        this.QuestionNO = QuestionNO;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int PaperId) {
        this.PaperId = PaperId;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getRightAns() {
        return RightAns;
    }

    public void setRightAns(String RightAns) {
        this.RightAns = RightAns;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String Hint) {
        this.Hint = Hint;
    }

    public int getLanguage() {
        return Language;
    }

    public void setLanguage(int language) {
        this.Language = language;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public int getQuestionStatus() {
        return QuestionStatus;
    }

    public void setQuestionStatus(int QuestionStatus) {
        this.QuestionStatus = QuestionStatus;
    }

    public int getStudentId() {
        return StudentId;
    }

    public void setStudentId(int StudentId) {
        this.StudentId = StudentId;
    }

    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int PackageId) {
        this.PackageId = PackageId;
    }

    /**
     * Builds a new array on each call, so a caller can change its copy without affecting later
     * callers.
     */
    public static String[] getAllDifficultyLevels() {
        return new String[]{
                DIFFICULTY_EASY, DIFFICULTY_MEDIUM, DIFFICULTY_HARD
        };
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getExamNameID() {
        return ExamNameID;
    }

    public void setExamNameID(int examNameID) {
        ExamNameID = examNameID;
    }

    public int getExamTypeID() {
        return ExamTypeID;
    }

    public void setExamTypeID(int examTypeID) {
        ExamTypeID = examTypeID;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
