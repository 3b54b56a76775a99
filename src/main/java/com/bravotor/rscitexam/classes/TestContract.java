/*
 * Column-name constants for the SQLite table of exam question rows. The nested table class holds
 * the table name and one constant per column. TestDBHelper uses these constants to build its
 * CREATE TABLE statement, to fill ContentValues on insert and update, and to look up cursor column
 * indexes. Routing every access through them keeps the column spelling the same everywhere.
 */
package com.bravotor.rscitexam.classes;

import android.provider.BaseColumns;

public class TestContract {
    /**
     * Implementing BaseColumns supplies the _ID constant, which TestDBHelper declares as the
     * autoincrement primary key. That key is the table's only declared key, so the question, paper
     * and number columns are not unique on their own.
     */
    public static class QuestionsTable implements BaseColumns {
        public static final String TABLE_NAME = "test_table";
        public static final String COLUMN_QuestionID = "QuestionID";
        public static final String COLUMN_Language = "Language";
        public static final String COLUMN_QuestionNO = "QuestionNO";
        public static final String COLUMN_ExamNameID = "ExamNameID";
        public static final String COLUMN_ExamTypeID = "ExamTypeID";
        public static final String COLUMN_PaperId = "PaperId";
        public static final String COLUMN_question = "question";
        public static final String COLUMN_op1 = "op1";
        public static final String COLUMN_op2 = "op2";
        public static final String COLUMN_op3 = "op3";
        public static final String COLUMN_op4 = "op4";
        public static final String COLUMN_op5 = "op5";
        public static final String COLUMN_Answer = "Answer";
        public static final String COLUMN_RightAns = "RightAns";
        public static final String COLUMN_subject = "subject";
        public static final String COLUMN_Hint = "Hint";
        public static final String COLUMN_columnId = "columnId";
        public static final String COLUMN_timeTaken = "timeTaken";
        public static final String COLUMN_QuestionStatus = "QuestionStatus";
        public static final String COLUMN_StudentId = "StudentId";
        public static final String COLUMN_PackageId = "PackageId";
        public static final String COLUMN_date = "date";
        public static final String COLUMN_time = "time";
    }
}
