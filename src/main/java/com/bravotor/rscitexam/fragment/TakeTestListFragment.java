/*
 * Lists papers whose paper code matches the fragmentNoTest argument. onCreateView reads that
 * argument and, for codes 1 and 2, requests the paper list; both request methods make the same
 * getPaperList call with the same callback. getPaperList keeps only the rows whose getPaperCode
 * equals paperCode and passes them to loadRecyclerView. It shows a toast when no row matches or
 * the call fails. Any other code sends no request and leaves the list empty.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.AdaperRecyclerViewPaperList;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperlistResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TakeTestListFragment extends BaseFragment {

    RecyclerView recyclerView;
    List<GetPaperlistResponce.OutputBean> outputBeans = new ArrayList<>();

    Context context;
    Unbinder unbinder;
    AdView mAdView;
    /**
     * Set from the arguments. It decides whether a request is made and is also the value used to
     * filter the returned rows.
     */
    int paperCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_test_list, container, false);
        context = getContext();
        getActivity().setTitle("Papers List");
        // Requires the fragment to have an arguments Bundle. getInt returns 0 when the key is
        // absent, and 0 sends no request.
        paperCode = getArguments().getInt("fragmentNoTest");
        unbinder = ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recylcerViewTakeTestLis);
        mAdView = view.findViewById(R.id.adViewTakeTestA);
        // The two ifs are separate, but only one can match because paperCode holds a single value.
        if (paperCode == 1) {
            callApiOldPaperList();
        } if (paperCode == 2) {
            callApiTakeTestList();
        }
        loadAdMob();
        return view;

    }

    private void callApiOldPaperList() {
        ApiCall.getInstance().getPaperList(context, true, this::getPaperList);
    }

    private void loadAdMob() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
        // Banner request; this device is registered as a test device.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Utilities.androidId(context)).build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new layout manager and adapter over the current outputBeans on each call.
     */
    public void loadRecyclerView() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        AdaperRecyclerViewPaperList mAdaperRecyclerViewPaperList = new AdaperRecyclerViewPaperList(context, outputBeans);
        recyclerView.setAdapter(mAdaperRecyclerViewPaperList);
    }

    private void callApiTakeTestList() {
        ApiCall.getInstance().getPaperList(context, true, this::getPaperList);
    }

    /**
     * Callback for both request methods; it hides the progress view first in every case.
     */
    private void getPaperList(boolean flag, Response<GetPaperlistResponce> response, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (flag == true) {
            // A new list for each response, so rows from an earlier response are not carried over.
            outputBeans = new ArrayList<>();

            // Example: with paperCode 2 and returned rows coded 1, 2, 2, only the last two rows
            // are kept.
            for (int i = 0; i < response.body().getOutput().size(); i++) {
                if (paperCode == response.body().getOutput().get(i).getPaperCode()) {
                    outputBeans.add(response.body().getOutput().get(i));
                }else if(paperCode == response.body().getOutput().get(i).getPaperCode()){
                    outputBeans.add(response.body().getOutput().get(i));
                }
            }
            if (outputBeans != null && outputBeans.size() > 0) {
                loadRecyclerView();
            } else {
                // Reached when the server returned rows but none carries a paper code equal to
                // paperCode.
                activity.makeToast("No Paper Available");
            }
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }
}
