/*
 * Shows one student's detailed result for one paper. When the view is created it reads "studenId"
 * and "paperId" from the arguments, parses them to ints and requests the result detail from the
 * API. A non-empty response list replaces outputBeans and is shown through a new
 * AdapterRecyclerViewResultDetail in a vertical list. An empty or null list and a failed call each
 * show a toast. A banner ad loads alongside.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.AdapterRecyclerViewResultDetail;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetPaperDetailResultRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperDetailResultResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PaperDetailResult extends BaseFragment {

    Context context;

    AdView mAdView;

    RecyclerView recyclerView;

    /**
     * Starts empty and is replaced wholesale by the response list, not appended to.
     */
    List<GetPaperDetailResultResponce.OutputBean> outputBeans = new ArrayList<>();

    String studentId = "";
    String paperId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper_detail_result, container, false);

        // The keys must match what the caller stored, including the spelling "studenId". Arguments
        // must be present, or getString is called on null.
        studentId = getArguments().getString("studenId");
        paperId = getArguments().getString("paperId");

        context = getContext();

        // The list view is looked up before the API call, because the response callback configures
        // it.
        recyclerView = view.findViewById(R.id.recyclerViewResultDetail);
        mAdView = view.findViewById(R.id.adViewResultDetail);
        callApiPaperDetailResult();
        loadAdMob();
        return view;
    }

    /**
     * Each call builds a fresh layout manager and adapter over the current outputBeans, passing
     * the fragment manager through to the adapter.
     */
    public void loadResultDetail() {
        FragmentManager fm = getFragmentManager();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        AdapterRecyclerViewResultDetail adapterRecyclerViewResultDetail = new AdapterRecyclerViewResultDetail(context, outputBeans, fm);
        recyclerView.setAdapter(adapterRecyclerViewResultDetail);
    }

    private void callApiPaperDetailResult() {
        GetPaperDetailResultRequestBean requestBean = new GetPaperDetailResultRequestBean();
        // Both ids must be decimal integer strings: "12" becomes 12, while an empty or null value
        // makes parseInt throw before any request is sent.
        requestBean.setPaperId(Integer.parseInt(paperId));
        requestBean.setStudentId(Integer.parseInt(studentId));
        ApiCall.getInstance().getPaperDetailResult(context, requestBean, true,
                this::getPaperDetailResult);
    }

    /**
     * Hides the progressing view first, then shows the list only when the body's output has at
     * least one entry.
     */
    private void getPaperDetailResult(boolean success, Response<GetPaperDetailResultResponce> data, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (success) {
            outputBeans = data.body().getOutput();
            // A null or zero-length list shows the "No purchage Package" toast and leaves the list
            // view without an adapter.
            if (outputBeans != null && outputBeans.size() > 0) {
                loadResultDetail();
            } else {
                activity.makeToast("No purchage Package");
            }
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }
    /**
     * Initialises the ads SDK, then loads a banner request that names this device as a test
     * device.
     */
    private void loadAdMob() {
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdViewIt = new AdView(context);
        mAdViewIt.setAdSize(AdSize.BANNER);
        mAdViewIt.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();

        mAdView.loadAd(adRequest);
    }
}
