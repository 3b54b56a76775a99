/*
 * Runs the login screen. On the login click it validates an email and a password taken from two
 * bound text fields, then sends them to the login API together with the device's ANDROID_ID and
 * the FCM token stored in PrefSetup. If the response carries an email, the user's email, id and
 * password are saved in PrefSetup, MainActivity is opened and the host activity is finished. The
 * forgot-password click opens a dialog whose done button validates the typed email and sends it to
 * the forgot-password API. The dialog is kept in a field so the response callback can dismiss it,
 * and a banner ad loads with the view.
 */
package com.bravotor.rscitexam.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetForgotPassRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetLoginRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetForgotPasswordResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetLoginResponce;

import java.util.List;

import retrofit2.Response;

public class LoginFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Order matters: index 0 is the user id/email field and index 1 the password field, as
     * checkEmpty and callApiLogin assume; the list is only filled once the view is bound.
     */
    @BindViews({R.id.et_userIdFR, R.id.et_PassFL})
    List<EditText> editTextList;
    Unbinder unbinder;
    String FCM_token;
    private AdView mAdView;
    Context context;
    /**
     * Replaced by a new dialog on each loadDialgo call and dismissed by getForgotPass on a
     * successful response.
     */
    Dialog dialog=null;


    /**
     * Carries the two strings in the argument bundle so they survive re-creation of the fragment;
     * onCreate copies them into mParam1 and mParam2.
     */
    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clicking txt_Register_FL only validates; the API is called from checkEmpty when every check
     * passes.
     */
    @OnClick(R.id.txt_Register_FL)
    public void getLogin() {
        checkEmpty();
    }

    @OnClick(R.id.txtForgotPassFL)
    public void forgotPass() {
        loadDialgo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (fragment not built by newInstance) both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        context = getContext();

        mAdView = view.findViewById(R.id.adViewLoginA);
        // The token is stored in PrefSetup here and read back in callApiLogin, so login sends the
        // token saved when the view was created.
        FCM_token = FirebaseInstanceId.getInstance().getToken();
        PrefSetup.getInstance(context).setFCM_token(FCM_token);

        // Fills editTextList and wires the click methods; no click can reach checkEmpty before
        // this runs.
        unbinder = ButterKnife.bind(this, view);
        loadAdMob();
        return view;
    }

    private void loadAdMob() {
        // The SDK is initialised with the app id before the banner request is made.
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdViewIt = new AdView(context);
        mAdViewIt.setAdSize(AdSize.BANNER);
        mAdViewIt.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The request lists this device's ANDROID_ID as a test device and is loaded into the
        // layout's banner mAdView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(android_id).build();

        mAdView.loadAd(adRequest);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A trimmed email under 3
     * characters gives "Enter Email", e.g. "ab". Otherwise an email rejected by
     * Utilities.isValidEmail gives "Email Not Valid". Otherwise a trimmed password under 3
     * characters, e.g. "12", gives the minimum-password toast. If all checks pass, the login call
     * is made.
     */
    private void checkEmpty() {
        if (editTextList.get(0).getText().toString().trim().equals("") || editTextList.get(0).getText().toString().trim().length() < 3) {
            activity.makeToast("Enter Email");
        } else if (editTextList.get(0).getText().toString().trim().equals("") || editTextList.get(0).getText().toString().trim().length() < 3 ||
                !Utilities.getInstance().isValidEmail(editTextList.get(0).getText().toString().trim())) {
            activity.makeToast("Email Not Valid");
        } else if (editTextList.get(1).getText().toString().trim().equals("") || editTextList.get(1).getText().toString().trim().length() < 3) {
            activity.makeToast("Minimum password 3 character");
        } else {
            callApiLogin();
        }
    }

    private void callApiLogin() {
        String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        GetLoginRequestBean requestBean = new GetLoginRequestBean();
        // Both fields are trimmed, so leading or trailing spaces in the password are not sent.
        requestBean.setUserId(editTextList.get(0).getText().toString().trim());
        requestBean.setDeviceId(android_id);
        requestBean.setFCMID(PrefSetup.getInstance(context).getFCMtoken());
        requestBean.setPassword(editTextList.get(1).getText().toString().trim());
        // The reply is delivered to getLoginResponce, which hides the progressing view whether the
        // call succeeded or not.
        ApiCall.getInstance().GetLogin(context, requestBean, true, this::getLoginResponce);

    }

    /**
     * Only the first output entry is read. On success with a null email, nothing more happens
     * after the progress view is hidden. Every failure shows the same not-registered toast,
     * whatever error and errorType hold.
     */
    private void getLoginResponce(boolean success, Response<GetLoginResponce> data, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (success) {
            if (data.body().getOutput().get(0).getEmail() != null) {
                PrefSetup.getInstance(context).setUserEmail(data.body().getOutput().get(0).getEmail());
                PrefSetup.getInstance(context).setUserId(String.valueOf(data.body().getOutput().get(0).getID1()));
                PrefSetup.getInstance(context).setPassword(data.body().getOutput().get(0).getPassword());

                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                // Finishing the host activity means Back from MainActivity does not return to this
                // login screen.
                getActivity().finish();

            }
        } else {

            activity.makeToast("Email not Registered! \n Register now");
        }
    }

    /**
     * The email is already trimmed by the dialog's click handler. An empty email gives "Enter
     * Email"; one under 3 characters or rejected by isValidEmail gives "Enter Valid Email". Only
     * otherwise is the request bean, filled before the checks, sent.
     */
    private void callApiForgot(String email) {
        GetForgotPassRequestBean requestBean = new GetForgotPassRequestBean();
        requestBean.setEmail(email);
        if (email.equalsIgnoreCase("")) {
            activity.makeToast("Enter Email");
        } else if (email.equals("") || email.length() < 3 || !Utilities.getInstance().isValidEmail(email)) {
            activity.makeToast("Enter Valid Email");
        } else {
            ApiCall.getInstance().getForgot(context, requestBean, true, this::getForgotPass);
        }
    }

    /**
     * On success the dialog from loadDialgo is dismissed and the server's first output message, if
     * present, is shown. On failure the dialog stays open and the no-data string is shown.
     */
    private void getForgotPass(boolean success, Response<GetForgotPasswordResponceBean> data, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (success) {
            dialog.dismiss();
            if (data.body().getOutput().get(0).getOutputMessage() != null) {
                activity.makeToast(data.body().getOutput().get(0).getOutputMessage());
            }
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

    /**
     * Builds a title-less dialog that spans the full width, wraps its content's height and has a
     * transparent background. A blur flag is added and dimming is cleared.
     */
    public void loadDialgo() {
        dialog = new Dialog(activity);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // Must precede setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_forgot_password, null, false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("ForgotPassword");
        TextView doneButton = view.findViewById(R.id.txt_done_FPD);
        EditText et_email_FPD = view.findViewById(R.id.et_email_FPD);

        // Each tap reads the current trimmed text, so the user can correct the email and retry
        // while the dialog stays open.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiForgot(et_email_FPD.getText().toString().trim());
            }
        });


    }
}
