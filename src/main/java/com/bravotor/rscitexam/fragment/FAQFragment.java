/*
 * Lists frequently asked questions from the server, with a banner ad. onCreateView binds the
 * RecyclerView, sets the title, then starts the request and loads the ad. The request callback,
 * getFAQList, stores the returned list and, when it has entries, loadFAQ attaches it to the
 * RecyclerView through AdaperRecyclerViewFAQ. An empty reply and a failed request each show a
 * different toast.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.AdaperRecyclerViewFAQ;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetFaqResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FAQFragment extends BaseFragment {
    Context context;
    @BindView(R.id.recyclerViewFAQ)
    RecyclerView recyclerView;
    Unbinder unbinder;
    AdView mAdView;

    /**
     * Starts empty and is replaced by the list from the response; the adapter receives whatever
     * list is stored here when loadFAQ runs.
     */
    List<GetFaqResponce.OutputBean> outputBeans = new ArrayList<>();


    public FAQFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // The RecyclerView must be bound before callApiFAQ, since its callback fills the view.
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        mAdView = view.findViewById(R.id.adViewFAQA);
        getActivity().setTitle("FAQ's");
        callApiFAQ();
        loadAdMob();
        return view;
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
        mAdView.loadAd(adRequest);
    }
    /**
     * Builds a new layout manager and adapter on each call, so calling it again replaces the
     * current list display.
     */
    public void loadFAQ() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        AdaperRecyclerViewFAQ customAdapter =
                new AdaperRecyclerViewFAQ(context, outputBeans);
        recyclerView.setAdapter(customAdapter);
    }

    private void callApiFAQ() {
        ApiCall.getInstance().getFAQ(context, true, (isSuccess, response, throwable, errorType) -> {
            getFAQList(isSuccess, response, throwable, errorType);

        });
    }

    private void getFAQList(boolean isSuccess, Response<GetFaqResponce> response, Throwable throwable, ErrorType errorType) {
        activity.hideProgressingView();
        if (isSuccess) {
            // The response list is stored before it is checked, so a null or empty reply leaves
            // outputBeans null or empty and shows "No FAQ Available" instead of the list.
            outputBeans = response.body().getOutput();
            if (outputBeans != null && outputBeans.size() > 0) {
                loadFAQ();
            } else {
                activity.makeToast("No FAQ Available");
            }
        } else {
            // A failed request shows the general no-data string, not the FAQ-specific message used
            // for an empty reply.
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

}
