/*
 * Runs a timed multiple-choice test: questions come from the local TestDBHelper database, each
 * answer or review mark is written back to it, and on a confirmed submit or when the timer runs
 * out, every stored row for the paper is posted to the server as one JSON array. questionPositio
 * is the shared cursor. setQuestion shows the question at that index and restores any stored
 * choice, the Save & Next and Mark for Review handlers store a status for it and then advance it
 * with wrap-around, and the drawer grid can jump it to any question. currentTime marks when the
 * shown question appeared, so getQuestionTime can compute the per-question time saved with each
 * answer. One CountDownTimer, started from the paper time in preferences, drives the toolbar
 * clock; pausing cancels it and resuming builds a new one from the last ticked remainder.
 */
package com.bravotor.rscitexam.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.GridArrayAdapter;
import com.bravotor.rscitexam.classes.TestDBHelper;
import com.bravotor.rscitexam.classes.TestQuestion;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PopupUtils;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.SomeDrawable;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetSubmitTestRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetSubmitTestResponce;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/*Test activity Screen Controller*/
public class TestActivity extends AppCompatActivity {
    public static final String EXTRA_SCORE = "extraScore";
    private static final String KEY_SCORE = "keyScore";
    private TextView txtQuestion;
    private RadioGroup rbGroup;
    private RadioButton rb1, rb2, rb3, rb4;
    private RadioButton radioButton;
    ArrayList<TestQuestion> questionList;
    /**
     * Answer written to the database by storeDatainDAtabse: "1" to "4" for the checked option, or
     * "0" when nothing is checked.
     */
    private String choiceAnswer = "";
    private int score;
    private int questionCountTotal;
    private TestQuestion currentQuestion;
    private long timeLeftInMillis;
    private boolean answered;
    private static final String KEY_QUESTION_LIST = "keyQuestionList";
    private static final String KEY_MILLIS_LEFT = "keyMillisLeft";
    private static final String KEY_ANSWERED = "keyAnswered";
    DrawerLayout drawerLayout;
    GridArrayAdapter gridArrayAdapter;
    /**
     * Starts at 1 because startTimer runs in onCreate; the pause button sets it to 2 and back, and
     * onFinish sets it to 0.
     */
    int timerState = 1;
    /**
     * Set just before each sendDataOnJsonArray call so that getSubmitTest, which runs later in the
     * API callback, can pick its message; it stays 0 until a submit starts.
     */
    int submitReason = 0;
    /**
     * Written on every tick; timerResume restarts from milliLeft, so a resumed countdown begins at
     * the last displayed value rather than the exact moment of pausing. As a float, milliLeft
     * holds whole milliseconds exactly only up to 16,777,216.
     */
    float milliLeft = 0, sec = 0, min = 0, hours = 0;
    SQLiteDatabase database;
    TestDBHelper dbHelper;
    private TextView txtSaveNext;
    private TextView txtMarkReview;
    private TextView txtClearSelection;
    ProgressDialog progressDialog;
    private static final String KEY_QUESTION_COUNT = "keyQuestionCount";
    TextView txtQuctionCont, txtTimerCount;
    ImageView imgStartPause;
    GridView drawerGrid;
    TextView txtSubmit;
    /**
     * Time spent on the current question as unpadded "h:m:s", set by getQuestionTime and stored by
     * storeDatainDAtabse; for example, 75 seconds gives "0:1:15".
     */
    String second;
    Toolbar myToolbar;
    /**
     * Time of the last back press; onBackPressed treats a second press within 2000 ms as a request
     * to finish.
     */
    private long backPressedTime;
    private ActionBarDrawerToggle drawerToggle;
    private static final String SHOWCASE_ID = "sequence example11";
    /**
     * currentTime is reset by setQuestion whenever a question is shown and by getQuestionTime
     * after each measurement; startTestTime is set once in onCreate and measures the whole paper.
     */
    Date currentTime, startTestTime;
    LinearLayout linearShowQuestionGrid;
    /*TO get answere status
    * 1-answere attend
    * 2-mark for reviw
    * 3-not answere*/
    private int questionCounter = 0;
    /**
     * Zero-based index into testQuestionList of the question on screen. countQuestion shows it
     * plus one, and storeDatainDAtabse, loadDrawer and sendDataOnJsonArray read the question or
     * paper id at this index.
     */
    private int questionPositio = 0;
    private CountDownTimer countDownTimer;
    String json;
    /**
     * Replaced in onCreate by dbHelper.getQuestion(). setQuestion and loadDrawer index into it at
     * questionPositio, so it must hold at least one question.
     */
    List<TestQuestion> testQuestionList = new ArrayList<>();
    private Context context;
    public BaseAppCompatActivity activity;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The application context is used for toasts, preferences and the API call; the dialogs
        // get TestActivity itself, because Android dialogs need an activity window.
        context = getApplicationContext();
        ButterKnife.bind(this);

        if (context instanceof BaseAppCompatActivity) {
            activity = (BaseAppCompatActivity) context;
        }
        mAdView = findViewById(R.id.adViewTestAct);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        dbHelper = new TestDBHelper(this);
        // The question list is read before any view uses it, because setQuestion and loadDrawer
        // index into it.
        testQuestionList = dbHelper.getQuestion();
        // Start of the whole test, used by sendDataOnJsonArray to compute paperSolvTime.
        startTestTime = Calendar.getInstance().getTime();

        // inilize looks up several views through myToolbar, so it must follow setSupportActionBar,
        // and it must come before countQuestion, setQuestion, loadDrawer and startTimer, which
        // write to those views.
        inilize();
        loadDrawerHint();
        //To hide the actionBar title
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // This order shows the counter and the first question, which also starts the per-question
        // clock, then fills the drawer counts and starts the countdown.
        countQuestion();
        loadAdMob();
        setQuestion(questionPositio);
        loadDrawer();
        startTimer();


        /*To sulmit test button Click Listner*/
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission starts only when the dialog reports isConfirmed; submitReason 1 then
                // selects the success message in getSubmitTest.
                PopupUtils.getInstance().showOkButtonDialogNoCancelable(TestActivity.this, "Confirmation!!", "Are you sure to want ot Submit Test", (boolean isConfirmed, String text) -> {
                    if (isConfirmed) {
                        submitReason = 1;
                        sendDataOnJsonArray();
                    }
                });
            }
        });

        /*TO view question grid list*/
        linearShowQuestionGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gridArrayAdapter is set only after loadDrawer has found stored rows. loadDrawer
                // runs again here so the grid and counts reflect answers saved since it last ran.
                if (gridArrayAdapter != null) {
                    loadDrawer();
                    operDrawer();
                }
            }
        });


        /*TO Clear the selection of answers*/
        txtClearSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This clears only the on-screen radio buttons; the stored answer changes when the
                // question is next saved.
                rbGroup.clearCheck();
            }
        });

        /*To save next*/
        txtSaveNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both save paths need the timer running; while it is paused (2) or expired (0),
                // the user is only told to resume.
                if (!answered && timerState == 1) {
                    // Captured once so that getQuestionTime measures up to the moment of the
                    // click.
                    Date currentTime = Calendar.getInstance().getTime();
                    // With no option checked, the question is stored with status 3 and answer "0",
                    // then the cursor advances.
                    if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                        if (testQuestionList != null && testQuestionList.size() > 0) {
                            if (questionPositio <= testQuestionList.size()) {
                                getQuestionTime(currentTime);
                                //if no answer is selected
                                choiceAnswer = "0";
                                storeDatainDAtabse(3);//To get status for not attend answore
                                countQuestion();
                                // questionPosition wraps around, so saving the last question
                                // returns to the first; with 10 questions, index 9 goes to 0.
                                // setQuestion then shows that question and restores its stored
                                // answer.
                                questionPosition();
                                setQuestion(questionPositio);

                            }
                        }


                    } else {
                        // radioButton is looked up from the checked id, but getChoiceandser reads
                        // rb1 to rb4 directly to pick "1" to "4".
                        int id = rbGroup.getCheckedRadioButtonId();
                        radioButton = findViewById(id);
                        getChoiceandser();
                        if (testQuestionList != null && testQuestionList.size() > 0) {
                            if (questionPositio < testQuestionList.size()) {
                                getQuestionTime(currentTime);
                                // Status 1 marks the question as answered; loadDrawer counts these
                                // under Answered.
                                storeDatainDAtabse(1);//To get status for attend answore
                                countQuestion();
                                questionPosition();
                                setQuestion(questionPositio);

                            }
                        }

                    }

                } else {
                    Toast.makeText(context, "Plz Resume Test", Toast.LENGTH_SHORT).show();
                }
            }
        });


        /*To Select Question grid navigation drawer*/
        drawerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped grid cell's position is used directly as the index into
                // testQuestionList.
                selectItemPosition(position);
            }
        });

        /*To on click play pause button*/
        imgStartPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timerState is 1 while running, 2 while paused and 0 after expiry.
                if (timerState == 1) {
                    // While paused, the button shows the play icon; timerPause cancels the
                    // countdown, and milliLeft keeps the last remaining time.
                    imgStartPause.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                    timerState = 2;
                    timerPause();
                } else if (timerState == 2) {
                    imgStartPause.setImageResource(R.drawable.ic_pause_circle_outline_white_24dp);
                    timerState = 1;
                    // timerResume builds a new CountDownTimer from milliLeft to replace the
                    // cancelled one.
                    timerResume();
                }
            }
        });

        /*To Mark Question for Review*/
        txtMarkReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered && timerState == 1) {
                    // A review mark applies only when no option is checked; status 2 is stored
                    // with answer "0", so a marked question never keeps a chosen answer.
                    if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                        if (testQuestionList != null && testQuestionList.size() > 0) {
                            if (questionPositio < testQuestionList.size()) {
                                Date currentTime = Calendar.getInstance().getTime();
                                getQuestionTime(currentTime);
                                choiceAnswer = "0";
                                storeDatainDAtabse(2);
                                countQuestion();
                                questionPosition();
                                setQuestion(questionPositio);

                            } else {
                                // When the cursor is not below the list size, it resets to the
                                // first question without storing anything.
                                questionPositio = 0;
                                setQuestion(questionPositio);
                            }
                        }

                    } else {
                        // With an option checked, the user must clear the selection before
                        // marking.
                        Toast.makeText(context, "Clear mark for Review", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Plz Resume Test", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void inilize() {
        // These views belong to the toolbar layout, so they are looked up through myToolbar.
        txtQuctionCont = myToolbar.findViewById(R.id.txtQuctionCount);
        txtTimerCount = myToolbar.findViewById(R.id.txtTimeCounter);
        txtSubmit = myToolbar.findViewById(R.id.txtSubmit);
        txtMarkReview = findViewById(R.id.txtMarkReview);
        imgStartPause = myToolbar.findViewById(R.id.startpauseCounter);
        txtClearSelection = findViewById(R.id.txtClearSelection);
        drawerGrid = findViewById(R.id.gridNavigationDrawer);
        linearShowQuestionGrid = myToolbar.findViewById(R.id.linearShowQuestionGrid);

        drawerLayout = findViewById(R.id.drawer_layout);
        txtQuestion = findViewById(R.id.text_view_question);
        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        rb4 = findViewById(R.id.radio_button4);
        txtSaveNext = findViewById(R.id.txtSaveNext);
    }

    /*To start timer as call time */
    private void startTimer() {
        // getPaperTime is in minutes; for example, 60 becomes 3,600,000 ms for the countdown.
        timerStart(TimeUnit.MINUTES.toMillis(PrefSetup.getInstance(context).getPaperTime()));
    }


    /**
     * Maps the checked button to "1" to "3" in order, and the final else gives "4", so this must
     * run only when some option is checked, as the Save & Next handler ensures.
     */
    private void getChoiceandser() {
        if (rb1.isChecked()) {
            choiceAnswer = "1";
        } else if (rb2.isChecked()) {
            choiceAnswer = "2";
        } else if (rb3.isChecked()) {
            choiceAnswer = "3";
        } else {
            choiceAnswer = "4";
        }
    }

    /**
     * Collects the stored rows for the current paper and posts them as one JSON array. The
     * progress dialog cannot be cancelled, and getSubmitTest dismisses it on either outcome.
     */
    private void sendDataOnJsonArray() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        Date endTesttime = Calendar.getInstance().getTime();
        // Elapsed wall time since startTestTime, split into unpadded h:m:s with hours taken mod
        // 24; for example, 3,725,000 ms gives "1:2:5".
        long diff = endTesttime.getTime() - startTestTime.getTime();
        int diffSeconds = (int) (diff / 1000) % 60;
        int diffMinutes = (int) ((diff / (60 * 1000)) % 60);
        int diffhours = (int) ((diff / (60 * 60 * 1000)) % 24);

        // The paper id of the question at the cursor selects which rows the database returns.
        List<TestQuestion> list = dbHelper.getJsonQuestion(testQuestionList.get(questionPositio).getPaperId());
        json = "";
        String paperId = PrefSetup.getInstance(context).getPaperid();
        // Rows are also filtered against the paper id stored in preferences; parseInt throws
        // NumberFormatException if that value is not a number.
        int selectedPaperID = Integer.parseInt(paperId);
        if (list != null && list.size() > 0) {
            json = "[";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPaperId() == selectedPaperID) {
                    if (i != 0) {
                        json = json + ",";
                    }
                    // Every value, including numbers, is sent as a JSON string; the hint, which comes
                    // from the server, is escaped. totalQuestion is list.size() and is the same on
                    // every row.
                    String data = "{\"StudentID\":\"" + list.get(i).getStudentId() + "\",\"paperid\":\"" +
                            list.get(i).getPaperId() + "\",\"QuestionNo\":\"" +
                            list.get(i).getQuestionID() + "\",\"Answer\":\"" +
                            list.get(i).getAnswer() + "\",\"DT\":\"" +
                            list.get(i).getDate() + "\",\"hint\":" +
                            JSONObject.quote(String.valueOf(list.get(i).getHint())) + ",\"RightAnswer\":\"" +
                            list.get(i).getRightAns() + "\",\"Timee\":\"" +
                            list.get(i).getTime() + "\",\"Status\":\"" +
                            list.get(i).getQuestionStatus() + "\",\"paperSolvTime\":\"" +
                            diffhours + ":" + diffMinutes + ":" + diffSeconds +
                            "\",\"totalQuestion\":\"" +
                            list.size() + "\",\"TimeTaken\":\"" + list.get(i).getTimeTaken() +
                            "\"}";

                    /*combine all data form temp json array*/
                    json = json + data;
                }
            }
            // The array is closed and sent only when rows were found; with an empty list, nothing
            // is sent.
            json = json + "]";
            if (json.length() != 0) {
                callSubmitApi(json);
            }
        }
    }

    private void operDrawer() {
        // Opens the question grid from the end edge, which matches the Gravity.END checks in
        // onBackPressed and selectItemPosition.
        drawerLayout.openDrawer(Gravity.END);


    }

    /*To count the question and show total number of question*/
    public void countQuestion() {
        // Shown one-based: index 0 of 25 questions displays "1/25".
        int pos = questionPositio + 1;
        if (testQuestionList != null && testQuestionList.size() >= 0) {
            txtQuctionCont.setText(pos + "/" + testQuestionList.size());
        }
    }


    /*To time taken for answer*/
    public void getQuestionTime(Date endTesttime) {
        // Measures the time since currentTime; for example, 95,000 ms gives "0:1:35" in second.
        long diff = endTesttime.getTime() - currentTime.getTime();
        // Moving currentTime forward here, and again in setQuestion, keeps each question's time
        // from including earlier questions.
        currentTime = endTesttime;
        int diffSeconds = (int) (diff / 1000) % 60;
        int diffMinutes = (int) ((diff / (60 * 1000)) % 60);
        int diffhours = (int) ((diff / (60 * 60 * 1000)) % 24);
        second = diffhours + ":" + diffMinutes + ":" + diffSeconds;
    }

    /*To show gride view on navigation drawer*/
    public void loadDrawer() {
        // The counts come from the database rows for the current paper, not from the on-screen
        // state.
        int atndQsn = 0, markQsn = 0, notAtndQsn = 0;
        TextView txtTotalQuestionAns = findViewById(R.id.txtTotalQuestionAns);
        TextView txtTotalMarked = findViewById(R.id.txtTotalMarked);
        TextView txtTotalNotAttend = findViewById(R.id.txtTotalNotAttend);
        List<TestQuestion> list = dbHelper.getDrawerQuestion(testQuestionList.get(questionPositio).getPaperId());

        if (list != null && list.size() > 0) {
            // A new adapter is built from the fresh rows each time, so statuses saved since the
            // last call show in the grid.
            gridArrayAdapter = new GridArrayAdapter(this, list);
            drawerGrid.setAdapter(gridArrayAdapter);

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getQuestionStatus() == 1) {
                    atndQsn = atndQsn + 1;
                }
                if (list.get(i).getQuestionStatus() == 2) {
                    markQsn = markQsn + 1;
                }
                if (list.get(i).getQuestionStatus() == 0) {

                }

            }
        }

        txtTotalQuestionAns.setText("Answered \n" + atndQsn);
        txtTotalMarked.setText("Marked\n" + markQsn);
        // Not Attend is the total minus answered and marked, so it covers status-3 rows and
        // questions never saved; 30 questions with 12 answered and 5 marked gives 13.
        txtTotalNotAttend.setText("Not Attend\n" + (testQuestionList.size() - (atndQsn + markQsn)));
    }


    /*TO STORE data in local database*/
    private void storeDatainDAtabse(int status) {
        Calendar newCal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; the time is unpadded H:m:s, such as "9:5:7".
        String date = getDate(newCal.get(Calendar.MONTH) + 1, newCal.get(Calendar.DAY_OF_MONTH), newCal.get(Calendar.YEAR));
        String time = newCal.get(Calendar.HOUR_OF_DAY) + ":" + newCal.get(Calendar.MINUTE) + ":" + newCal.get(Calendar.SECOND);
        currentQuestion = new TestQuestion();
        currentQuestion.setAnswer(choiceAnswer);
        currentQuestion.setTimeTaken(String.valueOf(second));
        currentQuestion.setDate(date);
        currentQuestion.setTime(time);
        currentQuestion.setQuestionStatus(status);
        database = dbHelper.getReadableDatabase();
        // The row is found by the question number and paper id at the cursor, so this must run
        // before questionPosition moves the cursor.
        dbHelper.updateAnswer(currentQuestion, testQuestionList.get(questionPositio).getQuestionNO(), testQuestionList.get(questionPositio).getPaperId());
    }

    private String getDate(int month, int day, int year) {
        String monthDate = "" + month;
        String monthDay = "" + day;
        String monthYear = "" + year;
        // Only the month and day get a leading zero; for example, month 3 and day 7 give "03/07/"
        // followed by the year.
        monthDate = (month < 10 ? "0" + month : monthDate);
        monthDay = (day < 10 ? "0" + day : monthDay);
        return monthDate + "/" + monthDay + "/" + monthYear;
    }

    /*TO set question to the Screen*/
    private void setQuestion(int position) {
        countQuestion();
        txtQuestion.setVisibility(View.VISIBLE);
        // Restarts the per-question clock. clearCheck runs before checkRadioButton so that only
        // the stored answer, if any, ends up checked.
        currentTime = Calendar.getInstance().getTime();
        rbGroup.clearCheck();
        checkRadioButton(position);
        if (testQuestionList.get(position).getQuestion() == null) {
            txtQuestion.setVisibility(View.GONE);
        }

        if (testQuestionList != null && testQuestionList.size() > 0) {
            String s = "Q. " + testQuestionList.get(position).getQuestionNO() + ". " + testQuestionList.get(position).getQuestion();
            txtQuestion.setText(s);
            // The "" concatenation shows a null option as the text "null".
            rb1.setText("" + testQuestionList.get(position).getOp1());
            rb2.setText("" + testQuestionList.get(position).getOp2());
            rb3.setText("" + testQuestionList.get(position).getOp3());
            rb4.setText("" + testQuestionList.get(position).getOp4());

        }
    }

    /*to set answer option in radio button*/

    private void checkRadioButton(int position) {
        // position indexes both answerOptions and testQuestionList, so both must list questions in
        // the same order.
        ArrayList<TestQuestion> answerOptions = dbHelper.getAnswerOption();
        // A stored answer of "1" to "4" checks the matching button; "0" or any other value leaves
        // all four unchecked.
        if (answerOptions.get(position).getAnswer().equals("1")) {
            rb1.setChecked(true);
        }
        if (answerOptions.get(position).getAnswer().equals("2")) {
            rb2.setChecked(true);
        }
        if (answerOptions.get(position).getAnswer().equals("3")) {
            rb3.setChecked(true);
        }
        if (answerOptions.get(position).getAnswer().equals("4")) {
            rb4.setChecked(true);
        }

    }

    public void questionPosition() {

        // From the last index (size - 1) or beyond, the cursor wraps to 0; otherwise it moves
        // forward by one.
        if (questionPositio >= (testQuestionList.size() - 1)) {
            questionPositio = 0;

        } else {
            questionPositio++;

        }
    }

    /**
     * Reached by a double back press; it confirms in the same way as the Submit button and sets
     * submitReason to 1.
     */
    private void finishQuiz() {

        PopupUtils.getInstance().showOkButtonDialogNoCancelable(this, "Conformation!!", "Are you sure you want to Submit Test", (boolean isConfirmed, String text) -> {
            if (isConfirmed) {
                submitReason = 1;
                sendDataOnJsonArray();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise, a second press within 2000 ms asks to
        // submit the test.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                finishQuiz();
            } else {
                Toast.makeText(this, "Press back again to finish", Toast.LENGTH_SHORT).show();
            }
        }
        // Updated on every press, including one that only closes the drawer.
        backPressedTime = System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking or submitting after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SCORE, score);
        outState.putInt(KEY_QUESTION_COUNT, questionCounter);
        outState.putLong(KEY_MILLIS_LEFT, timeLeftInMillis);
        outState.putBoolean(KEY_ANSWERED, answered);
        outState.putParcelableArrayList(KEY_QUESTION_LIST, questionList);
    }


    /*To pause the timer*/
    public void timerPause() {
        // countDownTimer is created by startTimer in onCreate, before the pause button can be
        // pressed.
        countDownTimer.cancel();
    }

    /*To resume the timer*/
    private void timerResume() {
        Log.i("min", Long.toString((long) min));
        Log.i("Sec", Long.toString((long) sec));
        // Restarts from the remaining time of the last tick, truncated from float to long.
        timerStart((long) milliLeft);
    }

    /*TO start timer count*/
    public void timerStart(long num) {
        // Ticks every 1000 ms. Each start replaces countDownTimer, so pause, destroy and submit
        // cancel the newest timer.
        countDownTimer = new CountDownTimer(num, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Remaining time split into unpadded h:m:s; for example, 3,599,000 ms shows
                // "0:59:59".
                sec = (int) (millisUntilFinished / 1000) % 60;
                min = (int) ((millisUntilFinished / (60 * 1000)) % 60);
                hours = (int) ((millisUntilFinished / (60 * 60 * 1000)) % 24);
                txtTimerCount.setText((int) hours + ":" + (int) min + ":" + (int) sec);
            }

            @Override
            public void onFinish() {
                // timerState 0 blocks Save & Next and Mark for Review, which need 1, and the
                // play/pause button, which handles only 1 and 2. submitReason 2 selects the
                // time-out message in getSubmitTest.
                timerState = 0;
                submitReason = 2;
                sendDataOnJsonArray();

            }
        }.start();
    }

    /*Call drawer the drawer grid layout Click this is call*/
    private void selectItemPosition(int position) {
        // A jump saves nothing, so a choice checked but not saved on the current screen is
        // replaced by the target's stored answer.
        questionPositio = position;
        setQuestion(questionPositio);
        drawerLayout.closeDrawer(Gravity.END);
    }

    /*To Load Hint*/
    private void loadDrawerHint() {
        TextView txtAnswerdHint, txtMarkHint, txtnotAnswer;
        txtAnswerdHint = findViewById(R.id.txtAnswerdHint);
        txtMarkHint = findViewById(R.id.txtMarkHint);
        txtnotAnswer = findViewById(R.id.txtNotAnswer);

        // The answered, marked and not-answered legends each get their own colour pair; the other
        // two arguments, 3 and 30, are the same for all three.
        SomeDrawable drawable = new SomeDrawable(Color.parseColor("#0D9701"), 3, Color.parseColor("#0b4b13"), 30);
        txtAnswerdHint.setBackgroundDrawable(drawable);

        SomeDrawable drawable2 = new SomeDrawable(Color.parseColor("#9A2EFE"), 3, Color.parseColor("#380B61"), 30);
        SomeDrawable drawable3 = new SomeDrawable(Color.RED, 3, Color.parseColor("#5e0202"), 30);

        txtMarkHint.setBackgroundDrawable(drawable2);
        txtnotAnswer.setBackgroundDrawable(drawable3);
    }

    private void getSubmitTest(boolean isSuccess, Response<GetSubmitTestResponce> response, Throwable throwable, ErrorType errorType) {
        String title = "", msg = "";
        // On success, the paper's local rows are deleted and the timer is cancelled, then a
        // message chosen by submitReason is shown.
        if (isSuccess) {
            dbHelper.deleteRecords(PrefSetup.getInstance(context).getPaperid());
            // The test is over: the countdown must not submit it again when it runs out.
            countDownTimer.cancel();
            // submitReason is 1 for a confirmed submit and 2 for a timer expiry.
            if (submitReason == 1) {
                title = "Submit Success";
                msg = "Test Submit Successfully.\n Thanks !!..";
            } else {
                title = "Session Time Out";
                msg = "Your test time has been expire, \n Your test submit Automatically Success. \n Thanks !!..";
            }


            progressDialog.dismiss();
            Toast.makeText(context, "Test Succuss", Toast.LENGTH_SHORT).show();
            // Only the OK path leaves the test: it starts MainActivity and finishes this activity.
            PopupUtils.getInstance().okButtonDialog(this, "" + title, "" + msg, (boolean isConfirmed, String text) -> {
                if (isConfirmed) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            });


        } else {
            // On failure, the test stays open with its rows still stored, and the Submit button
            // still works, even after the timer has expired.
            progressDialog.dismiss();
            Toast.makeText(context, "" + context.getString(R.string.noDataFound), Toast.LENGTH_SHORT).show();

        }
    }


    /*Callling Submit jason tetx answere here*/
    private void callSubmitApi(String json) {
        GetSubmitTestRequestBean bean = new GetSubmitTestRequestBean();
        bean.setJsArray(json);
        // The result arrives later through getSubmitTest, which reads submitReason and
        // progressDialog as sendDataOnJsonArray left them.
        ApiCall.getInstance().getSubmitTest(context, bean, true, this::getSubmitTest);
    }


    /*TO Load admob bannere adds*/

    private void loadAdMob() {
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The request is loaded into mAdView from the layout, with this device registered as a
        // test device through Utilities.androidId.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();
        mAdView.loadAd(adRequest);
    }


}
