/*
 * Shows the user's results in a vertical RecyclerView. onCreateView sets the title, finds the list
 * and banner views, starts the result-list request and loads an ad. When ApiCall answers,
 * getResultList hides the progress view and stores the server's output list in outputBeans. It
 * then builds the adapter through loadResultList, or shows a toast when the call fails or the list
 * is null or empty.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.AdapterRecyclerViewResultList;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetResultListResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ResultFragment extends BaseFragment {

    Context context;
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced as a whole by the server's list; the adapter receives this same
     * list object.
     */
    List<GetResultListResponce.OutputBean> outputBeans = new ArrayList<>();
    AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_result,container,false);
        context=getContext();
        mAdView=view.findViewById(R.id.adViewResultList);
        getActivity().setTitle("Result List");
        recyclerView=view.findViewById(R.id.recyclerViewResultList);

        // recyclerView is found before this call because the callback builds the adapter on it.
        callApiResultList();
        loadAdMob();


        return view;
    }

    private void callApiResultList() {
        ApiCall.getInstance().getResultlist(context,true,this::getResultList);
    }

    /**
     * A failed call (flag false) shows the noDataFound string. A successful call that returns a
     * null or empty list shows "No purchage Package" instead.
     */
    private void getResultList(boolean flag, Response<GetResultListResponce> response, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (flag==true) {
            outputBeans=response.body().getOutput();
            if (outputBeans != null && outputBeans.size() > 0) {
                loadResultList();
            } else {
                activity.makeToast("No purchage Package");
            }
        }else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

    /**
     * Creates a new layout manager and adapter on each call, so a later response replaces the
     * whole list shown.
     */
    public void loadResultList() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        AdapterRecyclerViewResultList mAdapterRecyclerViewResultList = new AdapterRecyclerViewResultList(context, outputBeans);
        recyclerView.setAdapter(mAdapterRecyclerViewResultList);
    }

    /**
     * Loads a banner into mAdView, which onCreateView must have found first.
     */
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
}
