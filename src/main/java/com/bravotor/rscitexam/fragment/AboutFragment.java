/*
 * Shows the about heading and detail text from the server, with a banner ad. onCreate reads the
 * optional arguments and stores the host activity as context. onCreateView then finds the views,
 * starts the request and loads the ad. The request callback, getAbout, writes the first output
 * record into the two text views. An OnFragmentInteractionListener can receive URIs through
 * onButtonPressed and is cleared on detach.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetAboutResponce;

import retrofit2.Response;

public class AboutFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context context;
    private String mParam1;
    private String mParam2;
    TextView txtAboutDetail,txtAboutTitle;
    private OnFragmentInteractionListener mListener;
    AdView mAdView;

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
         // context is set here, before onCreateView, because callApiAbout and loadAdMob both use
         // it.
         context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View aboutfragment=inflater.inflate(R.layout.fragment_about, container, false);
        txtAboutDetail=aboutfragment.findViewById(R.id.txtSubHeading);
        txtAboutTitle=aboutfragment.findViewById(R.id.txtHeadingAbout);

        mAdView = aboutfragment.findViewById(R.id.adViewAboutusA);
        // The text views must be found before this call, because the callback writes straight into
        // them.
        callApiAbout();
        loadAdMob();
        return aboutfragment;
    }

    /**
     * Forwards the URI only when a listener is set; after onDetach it is null and the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    private void callApiAbout() {
        ApiCall.getInstance().getAboutResult(context, true, (isSuccess, response, throwable, errorType) -> {
            getAbout(isSuccess, response, throwable, errorType);

        });
    }

    /**
     * Only the first element of the output list is read; the title and detail are each updated
     * only when their value is not null, so a null value leaves the layout's text in place.
     */
    private void getAbout(boolean isSuccess, Response<GetAboutResponce> response, Throwable throwable, ErrorType errorType) {
        // activity is the host stored by BaseFragment.onAttach; it is null when the host is not a
        // BaseAppCompatActivity.
        activity.hideProgressingView();
        if (isSuccess) {
            if(response.body().getOutput().get(0).getAbout()!=null) {
                // Concatenating with "" turns the value into a String before it is set.
                txtAboutTitle.setText("" + response.body().getOutput().get(0).getAbout());
            }
            if(response.body().getOutput().get(0).getDetail()!=null) {
                txtAboutDetail.setText("" + response.body().getOutput().get(0).getDetail());
            }
        } else {
            // Any failed call, whatever the throwable or errorType, shows the same no-data toast.
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

    /**
     * Callback for passing interactions from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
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
        // The ad loads into the banner found in fragment_about, using a request that marks this
        // device as a test device.
        mAdView.loadAd(adRequest);
    }
}
