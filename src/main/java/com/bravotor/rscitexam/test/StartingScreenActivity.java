/*
 * Shows the exam instructions and a banner ad, then, when the start button is tapped, fetches a
 * question paper from the web service, saves each question to the local test table and opens
 * TestActivity. On creation it requests the instructions asynchronously, clears the stored test
 * records and loads the ad. Tapping start shows a blocking progress dialog, clears the records
 * again and asks ApiCall for the paper whose id is held in PrefSetup. The getPaper callback copies
 * the questions in order through storeDatainDAtabse, which shares the outputBeans, questionPositio
 * and currentQuestion fields, and starts the quiz only when at least one question came back. The
 * back icon returns to MainActivity.
 */
package com.bravotor.rscitexam.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.classes.TestDBHelper;
import com.bravotor.rscitexam.classes.TestQuestion;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetPaperRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetInstructionResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StartingScreenActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_QUIZ = 1;
    public static final String SHARED_PREFS = "sharedPrefs";

    public static final String EXTRA_DIFFICULTY = "extraDifficulty";

    public static final String KEY_HIGHSCORE = "keyHighscore";
    private TestQuestion currentQuestion;

    Toolbar myToolbar;
    ImageView imageViewBack;
    Context context;
    ProgressDialog progressDialog;
    AdView mAdView;
    TextView txtInstruction;
    /**
     * Holds the most recently fetched paper; storeDatainDAtabse reads questions from it by index,
     * so getPaper assigns it before the save loop starts.
     */
    List<GetPaperResponce.OutputBean> outputBeans = new ArrayList<>();
    TestDBHelper dbHelper = null;
    private int highscore;
    /**
     * Index of the question being copied; after saving a paper of N questions it is left at N-1.
     */
    int questionPositio = 0;
    private String paperid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting_screen);
        context = getApplicationContext();
        myToolbar = findViewById(R.id.my_toolbarStartACT);
        setSupportActionBar(myToolbar);
        txtInstruction = findViewById(R.id.txtInstrucstion);
        mAdView= findViewById(R.id.adViewInstructionA);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        imageViewBack = myToolbar.findViewById(R.id.imgBackStartAC);

        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user; only startQuiz or getPaper, when it fails or
        // gets no questions, closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Plz Wait");

        dbHelper = new TestDBHelper(this);
        // The request is asynchronous; the text arrives later through the getinstruction callback.
        callInstruction();

        // Removes rows saved in an earlier session before any new paper is added.
        deleteDatabase();
        loadAdMob();
        TextView buttonStartQuiz = findViewById(R.id.button_start_quiz);
        buttonStartQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the network call; since it cannot be cancelled, it blocks further
                // taps on the screen until getPaper finishes.
                progressDialog.show();
                TestDBHelper dbHelper = new TestDBHelper(getApplicationContext());
                if (dbHelper != null)
                    dbHelper.deleteAllRecords();
                callApiPaper();
            }
        });


        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent uintent = new Intent(context, MainActivity.class);
                finish();
                // With CLEAR_TOP, an existing MainActivity in the back stack is brought forward
                // and the activities above it are removed, rather than a new copy being stacked on
                // top.
                uintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(uintent);

            }
        });

    }

    private void deleteDatabase() {


        dbHelper.deleteAllRecords();
    }

    /**
     * Finishing this screen before launching TestActivity removes it from the back stack, so Back
     * from the quiz does not return here.
     */
    private void startQuiz() {

        progressDialog.dismiss();
        finish();
        Intent intent = new Intent(this, TestActivity.class);
        startActivity(intent);


    }

    private void callApiPaper() {
        GetPaperRequestBean getPaperRequestBean = new GetPaperRequestBean();
        // The paper id is read from the stored preferences, not from the paperid field.
        getPaperRequestBean.setPaperId(PrefSetup.getInstance(context).getPaperid());
        ApiCall.getInstance().getPaper(this, getPaperRequestBean, false, this::getPaper);
    }

    /**
     * Callback for callApiPaper; only isSuccess and the response body are read, while t and
     * errorType are ignored.
     */
    private void getPaper(boolean isSuccess, Response<GetPaperResponce> response, Throwable t, ErrorType errorType) {
        if (isSuccess) {
            // A null or empty output shows "Not Available" and closes the dialog, leaving the user
            // on this screen; for example, a paper with 0 questions never reaches startQuiz.
            if (response.body().getOutput() != null && response.body().getOutput().size() > 0) {
                outputBeans = response.body().getOutput();
                if (outputBeans != null && outputBeans.size() > 0) {

                    // Questions are saved in list order, and startQuiz runs once afterwards; for 3
                    // questions the calls are storeDatainDAtabse(0), (1), (2), then startQuiz.
                    for (int j = 0; j < outputBeans.size(); j++) {
                        storeDatainDAtabse(j);
                    }
                    startQuiz();

                }
            } else {
                Toast.makeText(context, "Not Available", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }


        } else {
            Toast.makeText(context, "Not Available", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();

        }

    }

    /**
     * Builds a TestQuestion from the element at position and passes it to dbHelper.addQuestion.
     */
    private void storeDatainDAtabse(int position) {
        questionPositio = position;
        currentQuestion = new TestQuestion();
        currentQuestion.setQuestionID(outputBeans.get(questionPositio).getId());
        currentQuestion.setLanguage(outputBeans.get(questionPositio).getLanguage());
        currentQuestion.setQuestionNO(outputBeans.get(questionPositio).getQuestionNo());
        currentQuestion.setExamNameID(outputBeans.get(questionPositio).getExamNameID());
        currentQuestion.setExamTypeID(outputBeans.get(questionPositio).getExamTypeID());
        currentQuestion.setPaperId(outputBeans.get(questionPositio).getPaperid());
        currentQuestion.setQuestion(outputBeans.get(questionPositio).getQuestion());

        currentQuestion.setOp1(outputBeans.get(questionPositio).getOp1());
        currentQuestion.setOp2(outputBeans.get(questionPositio).getOp2());
        currentQuestion.setOp3(outputBeans.get(questionPositio).getOp3());
        currentQuestion.setOp4(outputBeans.get(questionPositio).getOp4());
        currentQuestion.setOp5(outputBeans.get(questionPositio).getOp5());
        // Answer, times, date and status do not come from the server; every question starts with
        // the same fixed values.
        currentQuestion.setAnswer("0");

        // The correct option is stored as its decimal string, so an option of 3 becomes "3".
        currentQuestion.setRightAns(String.valueOf(outputBeans.get(questionPositio).getAnsweroption()));
        currentQuestion.setSubject(outputBeans.get(questionPositio).getSubject());
        currentQuestion.setHint(outputBeans.get(questionPositio).getHint());
        currentQuestion.setTimeTaken("00:00:00");
        currentQuestion.setDate("00:00:0000");
        currentQuestion.setTime("00:00:00");
        currentQuestion.setQuestionStatus(0);
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer, which ends the save loop before startQuiz is called.
        currentQuestion.setStudentId(Integer.parseInt(PrefSetup.getInstance(context).getUserId()));
        currentQuestion.setPackageId(PrefSetup.getInstance(context).getPackgeid());

        dbHelper.addQuestion(currentQuestion);

    }

    private void callInstruction() {
        ApiCall.getInstance().getInstruction(context, true, this::getinstruction);
    }

    private void getinstruction(boolean isSuccess, Response<GetInstructionResponceBean> response, Throwable t, ErrorType errorType) {
        if (isSuccess) {
            // Only the first element of the instruction output is shown; an empty output shows none.
            if (response.body().getOutput().size() > 0 && response.body().getOutput().get(0).getDiscription() != null) {
                // Prefixing "" turns the description into a String before it is set on the view.
                txtInstruction.setText("" + response.body().getOutput().get(0).getDiscription());
            }
        } else {
            Toast.makeText(context, "Data Not Available", Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Initializes the Mobile Ads SDK, then loads a banner request into the layout's ad view. The
     * request registers this device as a test device using its Android id.
     */
    private void loadAdMob(){
        // Load ads into Banner Ads
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context)).build();

       // The request goes to mAdView from the layout, and the ad loads asynchronously.
       mAdView.loadAd(adRequest);
    }
}
