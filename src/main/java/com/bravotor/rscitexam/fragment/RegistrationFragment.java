/*
 * Collects a name, email, mobile number, password and confirmation, checks them on the device, and
 * sends a registration request; on success the login screen replaces this fragment. onCreateView
 * binds the five input fields through ButterKnife, fetches the Firebase instance-id token, passes
 * it to PrefSetup and loads a banner ad. A tap on the register button runs checkNull, which stops
 * at the first failing field and otherwise calls callApiRegistaration. That method builds the
 * request bean and hands getRegistrationResponce to ApiCall as the callback; the callback hides
 * the progress view, then either shows the server message and swaps fragments or shows a toast.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetRegistrationRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetRegistrationResponce;

import java.util.List;

import retrofit2.Response;

public class RegistrationFragment extends BaseFragment {


    /**
     * Order matters: indexes 0 to 4 are name, email, mobile, password and confirm password, and
     * checkNull and callApiRegistaration reach the fields only by these indexes.
     */
    @BindViews({R.id.et_nameFR, R.id.et_EmailFR, R.id.et_MobileFR, R.id.et_PassFR, R.id.et_ConPassFR})
    List<EditText> listEditFr;

    Unbinder unbinder;
    Context context;
    String referal = "";
    String course = "";
    /**
     * Holds the token fetched in onCreateView; the request later reads the copy kept by PrefSetup,
     * not this field.
     */
    String FCM_token = "";
    LoginActivity mainActivity;
    BaseAppCompatActivity baseAppCompatActivity;
    AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        unbinder = ButterKnife.bind(this, view);
        FCM_token = FirebaseInstanceId.getInstance().getToken();
        PrefSetup.getInstance(context).setFCM_token(FCM_token);
        mAdView = view.findViewById(R.id.adViewRegA);
        context = getContext();

        // Runs after context is assigned, because loadAdMob passes context to the Mobile Ads SDK
        // and to Utilities.androidId.
        loadAdMob();

        return view;
    }


    /**
     * Callback given to ApiCall.GetRegistration. The progress view is hidden in both branches.
     * When flag is true, the message of the first output entry is shown and the login fragment is
     * loaded. Any false flag, whatever error or errorType holds, is reported as an email or mobile
     * that already exists.
     */
    private void getRegistrationResponce(boolean flag, Response<GetRegistrationResponce> response, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (flag == true) {
            activity.makeToast(response.body().getOutput().get(0).getOutputMessage());
            replaceFragmentLogin();
        } else {
            activity.makeToast("Email & Mobile already Exists");
        }

    }

    private void loadAdMob() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
        // Banner request; this device is registered as a test device.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is loaded into mAdView, the banner from the layout, so onCreateView must find
        // that view before calling this method.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Utilities.androidId(context)).build();
        mAdView.loadAd(adRequest);
    }


    @OnClick({R.id.txt_Register_FR})
    public void clickregistrion() {
        checkNull();

    }


    private void checkNull() {
        // Fields are checked in the order name, mobile, email, password, confirm, and only the
        // first problem is reported. The name needs at least 3 characters after trimming, so "Al"
        // fails.
        if (listEditFr.get(0).getText().toString().trim().equals("") || listEditFr.get(0).getText().toString().trim().length() < 3) {
            activity.makeToast("Enter Valid Name");
        } else if (listEditFr.get(2).getText().toString().trim().equals("") || listEditFr.get(2).getText().toString().trim().length() != 10) {
            activity.makeToast("Enter Valid Mobile");
            listEditFr.get(2).requestFocus();
        } else if (listEditFr.get(1).getText().toString().trim().equals("") || listEditFr.get(1).getText().toString().trim().length() < 3 || !Utilities.getInstance().isValidEmail(listEditFr.get(1).getText().toString().trim())) {
            activity.makeToast("Enter Valid Email");
            listEditFr.get(1).requestFocus();
        } else if (listEditFr.get(3).getText().toString().trim().equals("") || listEditFr.get(3).getText().toString().trim().length() < 3) {
            activity.makeToast("Password not valid");
            listEditFr.get(3).requestFocus();
        } else if (listEditFr.get(4).getText().toString().trim().equals("") || listEditFr.get(4).getText().toString().trim().length() < 3) {
            activity.makeToast("Password Not Valid");
            listEditFr.get(4).requestFocus();
        } else if (!listEditFr.get(3).getText().toString().trim().equals(listEditFr.get(4).getText().toString().trim())) {
            activity.makeToast("Password Not Match");
            listEditFr.get(4).requestFocus();
        } else {
            // Reached only when all six checks pass.
            callApiRegistaration();
        }
    }

    private void callApiRegistaration() {
        // The device's ANDROID_ID is sent as the device id of the new account.
        String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        GetRegistrationRequestBean bean = new GetRegistrationRequestBean();
        bean.setName(listEditFr.get(0).getText().toString().trim());
        bean.setEmail(listEditFr.get(1).getText().toString().trim());
        bean.setMobile(listEditFr.get(2).getText().toString().trim());
        bean.setPassword(listEditFr.get(3).getText().toString().trim());
        // The referral code and package id are always sent as the string "0", and the photo as an
        // empty string.
        bean.setReferalCode("0");
        // The FCM id comes from preferences, so it is whatever value onCreateView stored there.
        bean.setFCMID(PrefSetup.getInstance(context).getFCMtoken());
        bean.setDeviceId(android_id);
        bean.setPhoto("");
        bean.setPackageId("0");
        // getRegistrationResponce runs when the call completes, and it is the step that hides the
        // progress view.
        ApiCall.getInstance().GetRegistration(context, bean, true, this::getRegistrationResponce);

    }


    /**
     * Removes the fragment currently in R.id.frameLA, then puts a new LoginFragment there in a
     * second transaction and adds that transaction to the back stack. The casts require context to
     * be a FragmentActivity.
     */
    private void replaceFragmentLogin() {
        LoginFragment fragment = new LoginFragment();
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().remove(((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.frameLA)).commit();
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.frameLA, fragment).addToBackStack(null).commit();
    }
}
