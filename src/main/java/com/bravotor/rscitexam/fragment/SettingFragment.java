/*
 * Changes the signed-in user's password. onCreateView finds the old, new and confirm fields and
 * the submit button, and a click on the button runs checkEmpty. checkEmpty reports the first check
 * that fails and otherwise calls callApiChangePassword. The request sends the email saved in
 * PrefSetup as the user id, the old password, and the confirmation as the new password.
 * getChangePassResponce then treats an output ID of 0 as success, saves the new password in
 * PrefSetup and clears the fields.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetChangePasswordRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetChangePasswordResponce;

import retrofit2.Response;

public class SettingFragment extends BaseFragment {

    EditText editOldpass;
    EditText editPassword;
    EditText editConfPass;

    TextView txtSubmit;
    Context context;
    Unbinder unbinder;
    /**
     * One bean is kept for the fragment's whole life; each request overwrites all three of its
     * fields before it is sent.
     */
    GetChangePasswordRequestBean bean = new GetChangePasswordRequestBean();
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, v);
        context = getContext();
        getActivity().setTitle("Change Password");
        editPassword = v.findViewById(R.id.editNewPassChange);
        editConfPass = v.findViewById(R.id.editConfPassChange);
        txtSubmit = v.findViewById(R.id.txt_SubmitChangePas);
        mAdView=v.findViewById(R.id.adViewSettingA);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkEmpty(v);
            }
        });

        // Found after the click listener is attached; this works because the listener reads the
        // field only when a click arrives.
        editOldpass = v.findViewById(R.id.editOldPassChange);

        loadAdMob();
        return v;
    }

    /**
     * Empty fields are checked first through Utilities.CheckNull, then length, match and
     * difference. The new password's length is counted without trimming, so "  a" has 3 characters
     * and passes.
     */
    private void checkEmpty(View v) {
        if (Utilities.CheckNull(editOldpass)) {
            activity.makeToast("Enter Old Password");
            editOldpass.requestFocus();
        } else if (Utilities.CheckNull(editPassword)) {
            activity.makeToast("Enter Password");
            editPassword.requestFocus();
        } else if (Utilities.CheckNull(editConfPass)) {
            activity.makeToast("Enter Conform Password");
            editConfPass.requestFocus();
        } else if (editPassword.getText().toString().length() < 3) {
            activity.makeToast("Minimum Password 3 Characters");
            editPassword.requestFocus();
        } else if (!editPassword.getText().toString().equals(editConfPass.getText().toString())) {
            activity.makeToast("Password don't match");
            editConfPass.requestFocus();
        } else if (editPassword.getText().toString().trim().equals(editOldpass.getText().toString().trim())) {
            activity.makeToast("Old and New Password as Same \n Plz Difference password");
        } else {
            callApiChangePassword();
        }
    }

    private void callApiChangePassword() {
        bean.setUserId(PrefSetup.getInstance(context).getUserEmail().trim());
        bean.setPassword(editOldpass.getText().toString());
        // The confirmation text is sent as the new password; checkEmpty has already required it to
        // equal editPassword exactly.
        bean.setNewPassword(editConfPass.getText().toString());
        ApiCall.getInstance().GetChangePassword(context, bean, true, this::getChangePassResponce);
    }

    /**
     * The first output entry decides the result. An ID of 0 replaces the saved password with the
     * confirmation text, shows the server message and clears all three fields. Any other ID only
     * shows the message.
     */
    private void getChangePassResponce(boolean flag, Response<GetChangePasswordResponce> response, Throwable error, ErrorType errorType) {
        if (flag == true) {
            if (response.body().getOutput().get(0).getID() == 0) {
                PrefSetup.getInstance(context).clear("password");
                PrefSetup.getInstance(context).setPassword(editConfPass.getText().toString());
                activity.makeToast("" + response.body().getOutput().get(0).getOutputMessage());
                editConfPass.setText("");
                editOldpass.setText("");
                editPassword.setText("");
            }else {
                activity.makeToast("" + response.body().getOutput().get(0).getOutputMessage());
            }


        } else if (Utilities.getInstance().isOnline(context)) {
            activity.makeToast("Old Password Not match");
        }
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
}
