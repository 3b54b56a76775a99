/*
 * Stores exam question rows in a single SQLite table, keyed in practice by paper id. addQuestion
 * writes one full row per call. The getter methods read back different subsets of fields for one
 * paper, updateAnswer records a response for one question, and the delete methods clear rows.
 * getQuestion and getAnswerOption take the paper id from PrefSetup through the stored Context,
 * while the other readers and writers take it as an argument. Rows must be inserted before any
 * reader or updateAnswer can find them.
 */
package com.bravotor.rscitexam.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravotor.rscitexam.classes.TestContract.QuestionsTable;
import com.bravotor.rscitexam.utilities.PrefSetup;

import java.util.ArrayList;

public class TestDBHelper extends SQLiteOpenHelper {
    /**
     * Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade the next time the database is
     * opened.
     */
    private static final String DATABASE_NAME = "RSCIT_EXAM.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Kept only so getQuestion and getAnswerOption can call PrefSetup.getInstance(context) to read
     * the current paper id.
     */
    Context context;

    public TestDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Called by SQLiteOpenHelper only when the database file is first created. "if not exists"
     * also lets onUpgrade call it right after its DROP. Every column is declared VARCHAR, so
     * SQLite gives it text affinity and stores ints put into it as text.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE if not exists " +
                QuestionsTable.TABLE_NAME + " ("
                + QuestionsTable._ID + " integer primary key autoincrement,"
                + QuestionsTable.COLUMN_QuestionID + " VARCHAR(500) NOT NULL, "
                + QuestionsTable.COLUMN_Language + " VARCHAR(500), "
                + QuestionsTable.COLUMN_QuestionNO + " VARCHAR(500) NOT NULL, "
                + QuestionsTable.COLUMN_ExamNameID + " VARCHAR(500), "
                + QuestionsTable.COLUMN_ExamTypeID + " VARCHAR(500), "
                + QuestionsTable.COLUMN_PaperId + " VARCHAR(500) NOT NULL, "
                + QuestionsTable.COLUMN_question + " VARCHAR(5000), "
                + QuestionsTable.COLUMN_op1 + " VARCHAR(500), "
                + QuestionsTable.COLUMN_op2 + " VARCHAR(500), "
                + QuestionsTable.COLUMN_op3 + " VARCHAR(500), "
                + QuestionsTable.COLUMN_op4 + " VARCHAR(500), "
                + QuestionsTable.COLUMN_op5 + " VARCHAR(500), "
                + QuestionsTable.COLUMN_Answer + " VARCHAR(500) NOT NULL, "
                + QuestionsTable.COLUMN_RightAns + " VARCHAR(500) NOT NULL, "
                + QuestionsTable.COLUMN_subject + " VARCHAR(500), "
                + QuestionsTable.COLUMN_Hint + " VARCHAR(500), "
                + QuestionsTable.COLUMN_timeTaken + " VARCHAR(500), "
                + QuestionsTable.COLUMN_QuestionStatus + " VARCHAR(500), "
                + QuestionsTable.COLUMN_StudentId + " VARCHAR(500), "
                + QuestionsTable.COLUMN_PackageId + " VARCHAR(500), "
                + QuestionsTable.COLUMN_date + " VARCHAR(500), "
                + QuestionsTable.COLUMN_time + " VARCHAR(500));";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
    }

    /**
     * Drops the table and all recorded answers with it, then rebuilds the table empty, whatever
     * oldVersion and newVersion are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + QuestionsTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * Inserts a new row on every call without checking for an existing one. Adding the same
     * question twice therefore gives two rows, and the readers return both. Answer and RightAns
     * are NOT NULL strings, so a null in either makes the insert fail; SQLiteDatabase.insert then
     * returns -1 instead of throwing, and that result is ignored here.
     */
    public void addQuestion(TestQuestion question) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();

        cv.put(QuestionsTable.COLUMN_Language,
                question.getLanguage());
        cv.put(QuestionsTable.COLUMN_QuestionID, question.getQuestionID());
        cv.put(QuestionsTable.COLUMN_QuestionNO, question.getQuestionNO());
        cv.put(QuestionsTable.COLUMN_ExamNameID, question.getExamNameID());
        cv.put(QuestionsTable.COLUMN_ExamTypeID, question.getExamTypeID());
        cv.put(QuestionsTable.COLUMN_PaperId, question.getPaperId());
        cv.put(QuestionsTable.COLUMN_question, question.getQuestion());
        cv.put(QuestionsTable.COLUMN_op1, question.getOp1());
        cv.put(QuestionsTable.COLUMN_op2, question.getOp2());
        cv.put(QuestionsTable.COLUMN_op3, question.getOp3());
        cv.put(QuestionsTable.COLUMN_op4, question.getOp4());
        cv.put(QuestionsTable.COLUMN_op5, question.getOp5());
        cv.put(QuestionsTable.COLUMN_Answer, question.getAnswer());
        cv.put(QuestionsTable.COLUMN_RightAns, question.getRightAns());
        cv.put(QuestionsTable.COLUMN_subject, question.getSubject());
        cv.put(QuestionsTable.COLUMN_Hint, question.getHint());
        cv.put(QuestionsTable.COLUMN_timeTaken, question.getTimeTaken());
        cv.put(QuestionsTable.COLUMN_QuestionStatus, question.getQuestionStatus());
        cv.put(QuestionsTable.COLUMN_StudentId, question.getStudentId());
        cv.put(QuestionsTable.COLUMN_PackageId, question.getPackageId());
        cv.put(QuestionsTable.COLUMN_date, question.getDate());
        cv.put(QuestionsTable.COLUMN_time, question.getTime());
        db.insert(QuestionsTable.TABLE_NAME, null, cv);
    }

    /**
     * Returns the rows whose PaperId equals the paper id from PrefSetup. It fills the number,
     * paper id, question text, five options, answer and status, and leaves every other field at 0
     * or null. There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
     */
    public ArrayList<TestQuestion> getQuestion() {
        ArrayList<TestQuestion> questionList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // The paper id is concatenated into the SQL text. Because PaperId has text affinity,
        // SQLite compares the numeric literal as text, so a stored "7" matches "PaperId = 7".
        Cursor c = db.rawQuery("SELECT * FROM " + QuestionsTable.TABLE_NAME + " where PaperId = " + PrefSetup.getInstance(context).getPaperid(), null);

        // moveToFirst returns false when no row matches. The loop is then skipped and an empty
        // list is returned.
        if (c.moveToFirst()) {
            do {
                TestQuestion question = new TestQuestion();
                question.setQuestionNO(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionNO)));
                question.setPaperId(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_PaperId)));
                question.setQuestion(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_question)));
                question.setOp1(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_op1)));
                question.setOp2(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_op2)));
                question.setOp3(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_op3)));
                question.setOp4(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_op4)));
                question.setOp5(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_op5)));
                // The answer is read as an int and turned back into a String. For example, a
                // stored "2" is returned as "2".
                question.setAnswer(String.valueOf(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_Answer))));
                question.setQuestionStatus(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionStatus)));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Closed only after the last row is read, because each getColumnIndex and getter call
        // needs the cursor to be open.
        c.close();
        return questionList;
    }

    /**
     * Same paper filter as getQuestion, but each element carries only the answer and the status.
     * The list has one element per matching row.
     */
    public ArrayList<TestQuestion> getAnswerOption() {
        ArrayList<TestQuestion> questionList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + QuestionsTable.TABLE_NAME + " where PaperId = " + PrefSetup.getInstance(context).getPaperid(), null);
        if (c.moveToFirst()) {
            do {
                TestQuestion question = new TestQuestion();
                question.setAnswer(String.valueOf(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_Answer))));
                question.setQuestionStatus(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionStatus)));
                questionList.add(question);
            } while (c.moveToNext());
        }
        c.close();
        return questionList;
    }

    /**
     * Matches rows on the QuestionNO and paperid arguments, not on the question object's own
     * fields. It overwrites only the answer, time taken, date, time and status. When no row
     * matches, nothing changes, and the affected-row count from update is dropped.
     */
    public void updateAnswer(TestQuestion question, int QuestionNO, int paperid) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(QuestionsTable.COLUMN_Answer, question.getAnswer());
        cv.put(QuestionsTable.COLUMN_timeTaken, question.getTimeTaken());
        cv.put(QuestionsTable.COLUMN_date, question.getDate());
        cv.put(QuestionsTable.COLUMN_time, question.getTime());
        cv.put(QuestionsTable.COLUMN_QuestionStatus, question.getQuestionStatus());
        db.update(QuestionsTable.TABLE_NAME, cv, QuestionsTable.COLUMN_PaperId + "=" + paperid + " and " + QuestionsTable.COLUMN_QuestionNO + "=" + QuestionNO, null);
    }

    /**
     * Takes the paper id as an argument instead of reading PrefSetup. Each element carries only
     * the question number and the status.
     */
    public ArrayList<TestQuestion> getDrawerQuestion(int paperid) {
        ArrayList<TestQuestion> questionList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + QuestionsTable.TABLE_NAME + " where PaperId = " + paperid, null);
        if (c.moveToFirst()) {
            do {
                TestQuestion question = new TestQuestion();
                question.setQuestionNO(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionNO)));
                question.setQuestionStatus(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionStatus)));
                questionList.add(question);
            } while (c.moveToNext());
        }
        c.close();
        return questionList;
    }

    /**
     * For the given paper it fills the student, paper and question ids, the answer, right answer,
     * hint, status, date, time and time taken. The question text and the options stay null.
     */
    public ArrayList<TestQuestion> getJsonQuestion(int paperid) {
        ArrayList<TestQuestion> questionList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + QuestionsTable.TABLE_NAME + " where PaperId = " + paperid, null);
        if (c.moveToFirst()) {
            do {
                TestQuestion question = new TestQuestion();
                question.setStudentId(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_StudentId)));
                question.setPaperId(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_PaperId)));
                question.setQuestionID(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionID)));
                question.setAnswer(String.valueOf(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_Answer))));
                question.setDate(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_date)));
                question.setHint(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_Hint)));
                question.setRightAns(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_RightAns)));
                question.setQuestionStatus(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_QuestionStatus)));
                question.setTime(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_time)));
                question.setPaperId(c.getInt(c.getColumnIndex(QuestionsTable.COLUMN_PaperId)));
                question.setTimeTaken(c.getString(c.getColumnIndex(QuestionsTable.COLUMN_timeTaken)));
                questionList.add(question);
            } while (c.moveToNext());
        }
        c.close();
        return questionList;
    }


    /**
     * The string is concatenated into the WHERE clause as it stands. This removes every row of
     * that paper, including duplicates.
     */
    public void deleteRecords(String PaperId) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(QuestionsTable.TABLE_NAME, QuestionsTable.COLUMN_PaperId + "=" + PaperId, null);
    }


    /**
     * A null WHERE clause deletes every row of every paper but keeps the table, unlike onUpgrade.
     */
    public void deleteAllRecords() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(QuestionsTable.TABLE_NAME, null, null);
    }
}
