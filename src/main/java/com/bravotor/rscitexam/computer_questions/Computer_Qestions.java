/*
 * Shows a list of computer questions fetched from the server, with a banner ad below it, to a user
 * who is signed in. onCreate first checks the stored user email; if it is empty the user is sent
 * to LoginActivity and the screen closes without finding any views. Otherwise the views are found,
 * callApiGKQuestion starts the request, and its callback hands the result to getComputerQuestion.
 * That method fills outputBeans, and loadData binds it to the RecyclerView. Pressing back always
 * returns to MainActivity in a new, cleared task.
 */
package com.bravotor.rscitexam.computer_questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.AdaperRecyclerViewComputerQ;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetComputerQuestionsResponceBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class Computer_Qestions extends BaseAppCompatActivity {
    RecyclerView recyclerView;
    Context context;
    BaseAppCompatActivity activity;
    AdView mAdView;
    List<GetComputerQuestionsResponceBean.OutputBean> outputBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer_questions_);
        activity = this;
        context = activity;
        // Views are looked up only in the else branch, so on the login path recyclerView and
        // mAdView stay null and nothing may use them.
        if (PrefSetup.getInstance(context).getUserEmail().equalsIgnoreCase("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            recyclerView = findViewById(R.id.recyclerViewGK);
            mAdView = findViewById(R.id.adViewQuestionA);
            callApiGKQuestion();
            loadAdMob();
        }
    }

    private void callApiGKQuestion() {
        // The lambda sends every outcome, success or failure, to getComputerQuestion, which runs
        // the UI updates.
        ApiCall.getInstance().getComputerQuestionList(context, true, (isSuccess, response, throwable, errorType) -> {
            getComputerQuestion(isSuccess, response, throwable, errorType);

        });
    }

    private void getComputerQuestion(boolean isSuccess, Response<GetComputerQuestionsResponceBean> response, Throwable throwable, ErrorType errorType) {
        // The progress view is hidden before the outcome is checked, so it goes away on failure as
        // well as on success.
        activity.hideProgressingView();
        if (isSuccess) {
            // A successful reply with an empty list shows no toast and sets no adapter, so the
            // list stays blank.
            if (response.body().getOutput().size() > 0) {
                outputBeans = response.body().getOutput();
                loadData();
            }
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

    /**
     * A new layout manager and a new adapter are built on each call, so calling it again replaces
     * whatever the list showed before.
     */
    public void loadData() {
        if (outputBeans != null) {
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            AdaperRecyclerViewComputerQ  customAdapter =
                    new AdaperRecyclerViewComputerQ (context, outputBeans);
            recyclerView.setAdapter(customAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity starts as
        // its only activity and back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    private void loadAdMob() {
        //Load AdMob
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");
        AdView adView = new AdView(context);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();
        // The request, which marks this device as a test device through Utilities.androidId, loads
        // into the banner declared in the layout.
        mAdView.loadAd(adRequest);
    }

}
