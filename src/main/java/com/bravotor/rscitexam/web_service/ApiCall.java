/*
 * Wraps each server endpoint the app uses in one method that builds a Retrofit Call with a fixed
 * action string plus request values, hands it to ApiListener to run, and filters the outcome
 * before it reaches a caller-supplied listener. Every endpoint method first calls setBasicInfo,
 * which replaces the shared onApiListener and service fields, so those fields always hold what the
 * latest call created. A result passes through only when the response body exists, its status code
 * is the string "0" and its output is non-null. Any other outcome reaches the caller as false with
 * a null response, a null error and ErrorType.ERROR.
 */
package com.bravotor.rscitexam.web_service;

import android.content.Context;
import android.util.Log;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.utilities.ApplicationContext;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.web_service.listener.APIService;
import com.bravotor.rscitexam.web_service.listener.GetAboutListner;
import com.bravotor.rscitexam.web_service.listener.GetChangePasswordListner;
import com.bravotor.rscitexam.web_service.listener.GetCheckversionListner;
import com.bravotor.rscitexam.web_service.listener.GetComputerQuestionsListner;
import com.bravotor.rscitexam.web_service.listener.GetFAQListner;
import com.bravotor.rscitexam.web_service.listener.GetForgotPassListner;
import com.bravotor.rscitexam.web_service.listener.GetInstructionListner;
import com.bravotor.rscitexam.web_service.listener.GetLoginListner;
import com.bravotor.rscitexam.web_service.listener.GetNotificationListner;
import com.bravotor.rscitexam.web_service.listener.GetPaperDetailResultlistner;
import com.bravotor.rscitexam.web_service.listener.GetPaperListlListner;
import com.bravotor.rscitexam.web_service.listener.GetPaperListner;
import com.bravotor.rscitexam.web_service.listener.GetProfileDetailListner;
import com.bravotor.rscitexam.web_service.listener.GetRegistrationlistner;
import com.bravotor.rscitexam.web_service.listener.GetResultListlistner;
import com.bravotor.rscitexam.web_service.listener.GetSubmitListner;
import com.bravotor.rscitexam.web_service.listener.GetUploadProfileImgListner;
import com.bravotor.rscitexam.web_service.requestBean.GetChangePasswordRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetForgotPassRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetLoginRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetPaperDetailResultRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetPaperRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetRegistrationRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetSubmitTestRequestBean;
import com.bravotor.rscitexam.web_service.requestBean.GetUploadProfileImgRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetAboutResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetChangePasswordResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetComputerQuestionsResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetFaqResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetForgotPasswordResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetInstructionResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetLoginResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetNotificationResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperDetailResultResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperlistResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetProfileDetaliResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetRegistrationResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetResultListResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetSubmitTestResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetUploadImageProfileResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetVersionResponceBean;

import retrofit2.Call;

public class ApiCall {
    /**
     * Created eagerly when the class loads, and with the private constructor it is the only
     * instance, so every caller shares its two fields.
     */
    private static final ApiCall ourInstance = new ApiCall();
    /**
     * Starts null and is replaced with a new ApiListener on each endpoint call, so it is only
     * meaningful after setBasicInfo has run.
     */
    ApiListener onApiListener;
    /**
     * Retrofit proxy for the APIService interface; like onApiListener it starts null and is
     * rebuilt on every endpoint call.
     */
    APIService service;

    /**
     * Returns the same object on every call; there is no other way to obtain an ApiCall.
     */
    public static ApiCall getInstance() {
        return ourInstance;
    }

    /**
     * Does no setup, so service and onApiListener stay null until the first endpoint method runs
     * setBasicInfo.
     */
    private ApiCall() {
    }

    /**
     * Must run before either field is read, since both start null; each endpoint method calls it
     * as its first step. It also writes a "click" entry at error level under the app tag on every
     * request.
     */
    private void setBasicInfo() {
        Log.e(ApplicationContext.TAG, "click");
        onApiListener = new ApiListener();
        // A new proxy is created from the RetrofitBuilder's Retrofit instance each time, so every
        // request uses whatever configuration that instance currently has.
        service = RetrofitBuilder.getInstance().getRetrofitInstance().create(APIService.class);
    }

    /**
     * Sends action "registration" with nine bean values passed by position, so their order must
     * match the parameter order of APIService.postRegistration or fields reach the server under
     * the wrong names.
     */
    public void GetRegistration(final Context context, GetRegistrationRequestBean requestBean, boolean isProgressDialog, final GetRegistrationlistner listner) {
        setBasicInfo();
        Call<GetRegistrationResponce> call = service.postRegistration
                ("registration",
                        requestBean.getName(),
                        requestBean.getEmail(),
                        requestBean.getMobile(),
                        requestBean.getPackageId(),
                        requestBean.getPassword(),
                        requestBean.getPhoto(),
                        requestBean.getDeviceId(),
                        requestBean.getFCMID(),
                        requestBean.getReferalCode()
                );

        // On the success path the isSuccess, error and errorCode produced by ApiListener are
        // forwarded unchanged rather than forced to true. On any failure the real error and
        // errorCode are dropped and replaced by null and ErrorType.ERROR. For example, a body with
        // statusCode "1", or "0" with a null output, yields (false, null, null, ERROR).
        onApiListener.onRegistrationApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            // The checks run left to right and stop at the first false one, so body() is never
            // dereferenced when response is null. equals("0") is an exact string match, so "00" or
            // " 0" counts as failure.
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "getlogindetails" with user id, password, FCM id and device id in that order,
     * matching the positional parameters of postLogin.
     */
    public void GetLogin(final Context context, GetLoginRequestBean requestBean, boolean isProgressDialog, final GetLoginListner listner) {
        setBasicInfo();
        Call<GetLoginResponce> call = service.postLogin
                ("getlogindetails",
                        requestBean.getUserId(),
                        requestBean.getPassword(),
                        requestBean.getFCMID(),
                        requestBean.getDeviceId());
        // Same filter as registration: only a "0" status with non-null output lets the login
        // response through to the caller.
        onApiListener.onLoginApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "changepassword" with the user id, current password and new password taken from
     * the bean, in that order.
     */
    public void GetChangePassword(final Context context, GetChangePasswordRequestBean requestBean, boolean isProgressDialog, final GetChangePasswordListner listner) {
        setBasicInfo();
        Call<GetChangePasswordResponce> call = service.postChangePass
                ("changepassword",
                        requestBean.getUserId(),
                        requestBean.getPassword(),
                        requestBean.getNewPassword());
        // A rejected change, such as a non-"0" status, reaches the caller only as false with
        // ErrorType.ERROR; any server message in the body is not forwarded.
        onApiListener.onChangePassApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Takes no request bean; the user is identified by the email stored in PrefSetup, so it
     * depends on that value having been saved earlier.
     */
    public void getPaperList(final Context context, boolean isProgressDialog, final GetPaperListlListner listner) {
        setBasicInfo();
        Call<GetPaperlistResponce> call = service.postPaperList
                ("paperlist", PrefSetup.getInstance(context).getUserEmail());
        // The listener receives the full Retrofit response on success, so the caller reads the
        // paper list from response.body().
        onApiListener.onPaperListApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "questionlist" with only the paper id from the bean.
     */
    public void getPaper(final Context context, GetPaperRequestBean requestBean, boolean isProgressDialog, final GetPaperListner listner) {
        setBasicInfo();
        Call<GetPaperResponce> call = service.postPaper
                ("questionlist", requestBean.getPaperId());
        // A paper whose output is null is reported as a generic error, the same as a network
        // failure would be after filtering.
        onApiListener.onPaperApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "answer" with the bean's answer array as its single value; no user identifier
     * is added here, so the array must already carry whatever the server needs.
     */
    public void getSubmitTest(final Context context, GetSubmitTestRequestBean requestBean, boolean isProgressDialog, final GetSubmitListner listner) {
        setBasicInfo();
        Call<GetSubmitTestResponce> call = service.postSubmitTest
                ("answer", requestBean.getJsArray());
        // Success needs a "0" status and non-null output even for a submit, so a server that
        // returns only a status would be reported as ERROR.
        onApiListener.onSubmitTestApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends only the action "faq"; there are no user-specific values.
     */
    public void getFAQ(final Context context, boolean isProgressDialog, final GetFAQListner listner) {
        setBasicInfo();
        Call<GetFaqResponce> call = service.postFAQ
                ("faq");
        // Same status "0" and non-null output rule as every other endpoint.
        onApiListener.onFAQApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Like getPaperList, the stored user email from PrefSetup identifies whose profile is fetched.
     */
    public void getProfileDtail(final Context context, boolean isProgressDialog, final GetProfileDetailListner listner) {
        setBasicInfo();
        Call<GetProfileDetaliResponce> call = service.postProfileDetail
                ("profile", PrefSetup.getInstance(context).getUserEmail());
        // The profile reaches the caller only if both the status and the output checks pass.
        onApiListener.onProfileDetailApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Combines the stored user email from PrefSetup with the image value from the bean under
     * action "updateprofile".
     */
    public void getUploadImgProfileDtail(final Context context, GetUploadProfileImgRequestBean requestBean, boolean isProgressDialog, final GetUploadProfileImgListner listner) {
        setBasicInfo();
        Call<GetUploadImageProfileResponce> call = service.postUploadImageProfile
                ("updateprofile", PrefSetup.getInstance(context).getUserEmail(), requestBean.getImage());
        // An upload the server accepts but answers without output is still reported to the caller
        // as ERROR.
        onApiListener.onUploadImgProfileApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "getresult" keyed by the stored user email; the listener parameter is named
     * listlistner, but it is used exactly like listner in the other methods.
     */
    public void getResultlist(final Context context, boolean isProgressDialog, final GetResultListlistner listlistner) {
        setBasicInfo();
        Call<GetResultListResponce> call = service.postResultList
                ("getresult", PrefSetup.getInstance(context).getUserEmail());
        // Forwards the result list only when the status is "0" and the output is present.
        onApiListener.onResultListApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listlistner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listlistner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Unlike the list calls, the student id comes from the request bean, not from PrefSetup, so
     * the caller chooses whose result is fetched.
     */
    public void getPaperDetailResult(final Context context, GetPaperDetailResultRequestBean requestBean, boolean isProgressDialog, final GetPaperDetailResultlistner resultlistner) {
        setBasicInfo();
        Call<GetPaperDetailResultResponce> call = service.postPaperDetailResult
                ("getresultdetail", requestBean.getPaperId(), requestBean.getStudentId());
        // Failure collapses to (false, null, null, ERROR) in the same way as every other endpoint.
        onApiListener.onPaperResultDetailApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                resultlistner.onSucess(isSuccess, response, error, errorCode);
            } else {
                resultlistner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends only the action "getabout" and returns the about content through the same filter.
     */
    public void getAboutResult(final Context context, boolean isProgressDialog, final GetAboutListner listner) {
        setBasicInfo();
        Call<GetAboutResponce> call = service.postAbout
                ("getabout");
        // The caller sees only success or a generic ERROR; no distinction is kept between a
        // network failure and a bad status.
        onApiListener.onAboutApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "checkversion" with no app version value; any comparison with the installed
     * version must happen in the caller using the returned output.
     */
    public void getCheckVersion(final Context context, boolean isProgressDialog, final GetCheckversionListner listner) {
        setBasicInfo();
        Call<GetVersionResponceBean> call = service.postCheckVersion
                ("checkversion");
        // A missing or non-"0" status makes the version check report ERROR rather than a result.
        onApiListener.onCheckVersionApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends only the action "question"; unlike getPaper, no paper id is passed.
     */
    public void getComputerQuestionList(final Context context, boolean isProgressDialog, final GetComputerQuestionsListner listner) {
        setBasicInfo();
        Call<GetComputerQuestionsResponceBean> call = service.postComputerQList
                ("question");
        // Same filter: a null output or any status other than "0" reaches the caller as ERROR.
        onApiListener.onComputerQlistApiCallLisntere(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "newnotificationinfo" with no user identifier, so every user gets the same
     * request.
     */
    public void getNotification(final Context context, boolean isProgressDialog, final GetNotificationListner listner) {
        setBasicInfo();
        Call<GetNotificationResponceBean> call = service.postNotification
                ("newnotificationinfo");
        // The ApiListener method is named onNotificationListner rather than following the
        // on…ApiCallLisntere pattern; it is passed the same four arguments.
        onApiListener.onNotificationListner(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends only the action "getinstruction".
     */
    public void getInstruction(final Context context, boolean isProgressDialog, final GetInstructionListner listner) {
        setBasicInfo();
        Call<GetInstructionResponceBean> call = service.postInstruction
                ("getinstruction");
        // Uses onInstructionListner on ApiListener, then the same status "0" and output check.
        onApiListener.onInstructionListner(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }

    /**
     * Sends action "forgotpassword" with the email from the bean, not the one stored in PrefSetup,
     * so it works before any user is saved.
     */
    public void getForgot(final Context context, GetForgotPassRequestBean requestBean, boolean isProgressDialog, final GetForgotPassListner listner) {
        setBasicInfo();
        Call<GetForgotPasswordResponceBean> call = service.postForgotPass
                ("forgotpassword", requestBean.getEmail());
        // An unknown email that gets a non-"0" status is reported to the caller only as false with
        // ErrorType.ERROR.
        onApiListener.onForgotPassListner(context, call, isProgressDialog, (isSuccess, response, error, errorCode) -> {
            if (response != null && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode().equals("0") && response.body().getOutput() != null) {
                listner.onSucess(isSuccess, response, error, errorCode);
            } else {
                listner.onSucess(false, null, null, ErrorType.ERROR);
            }
        });
    }
}
