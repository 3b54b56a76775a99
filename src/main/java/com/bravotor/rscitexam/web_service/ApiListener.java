/*
 * Runs the app's Retrofit requests and reports each outcome to a typed listener through its
 * onSucess method. Every public method follows the same order: store the Context, check
 * connectivity with isOnline (which uses that Context for the check and for the no-internet
 * Toast), optionally show a blocking progress dialog, then enqueue the Call. Both Retrofit
 * callbacks close the dialog before they notify the listener. The pdialog and context fields are
 * shared by all requests made through one instance, so overlapping requests share a single dialog
 * and the most recently stored Context.
 */
package com.bravotor.rscitexam.web_service;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.ApplicationContext;
import com.bravotor.rscitexam.utilities.Systemout;
import com.bravotor.rscitexam.utilities.Utilities;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Apart from the two fields below, no per-request state is kept, so one instance can serve many
 * requests; each call to a public method replaces the stored Context.
 */
public class ApiListener {

    /**
     * The one progress dialog shared by all requests. showDialog reuses it while it is visible and
     * dismissDialog closes it, so when requests overlap, the first one to finish hides it for the
     * rest.
     */
    private ProgressDialog pdialog;
    /**
     * Written at the start of every public method and read by isOnline, showDialog and
     * showNoInternetConnection; it is package-private and no other method in this class writes it.
     */
    Context context;

    /*                       REGISTRATION Listener                                 **/
    public void onRegistrationApiCallLisntere(Context context, Call<GetRegistrationResponce> call, boolean showProgress, final GetRegistrationlistner callBack) {
        // This must be assigned before isOnline runs, because the connectivity check, the Toast
        // and the dialog all read this field rather than the parameter.
        this.context = context;
        // When offline, the Call is never enqueued. The listener receives (false, null, null,
        // ErrorType.NO_INTERNET) synchronously on the caller's thread, and the user has already
        // seen the Toast from isOnline.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        // If showProgress is false, no dialog is created, but the callbacks still call
        // dismissDialog and can close a dialog opened by another request.
        if (showProgress) {
            showDialog(null);
        }
        // enqueue runs the request asynchronously, and on Android Retrofit delivers these
        // callbacks on the main thread by default, so they can touch the dialog. A Call can be
        // enqueued only once, so each attempt needs a fresh or cloned Call.
        call.enqueue(new Callback<GetRegistrationResponce>() {
            @Override
            public void onResponse(Call<GetRegistrationResponce> call, Response<GetRegistrationResponce> response) {
                // onResponse fires for any HTTP reply, including 4xx and 5xx statuses. The
                // listener therefore gets the raw Response and must check isSuccessful or the body
                // itself; these three lines only log the response through Systemout.
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                // The dialog is closed before the listener runs. If the order were reversed, a
                // listener that starts another request would find this dialog still showing, reuse
                // it, and then see it dismissed immediately.
                dismissDialog();
                // On the success path the listener receives the flag true, the Response, no
                // throwable and no ErrorType.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetRegistrationResponce> call, Throwable throwable) {
                // onFailure covers transport problems such as timeouts, unreachable hosts or a
                // body the converter cannot parse. The listener still gets the flag true, with a
                // null response, so the non-null throwable and ErrorType.ERROR are what mark the
                // failure.
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       LOGIN Listener                                 **/
    public void onLoginApiCallLisntere(Context context, Call<GetLoginResponce> call, boolean showProgress, final GetLoginListner callBack) {
        // Follows the same sequence as the registration method. A login listener can tell the
        // outcomes apart as (false, null, null, NO_INTERNET), (true, response, null, null) and
        // (true, null, throwable, ERROR).
        this.context = context;
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetLoginResponce>() {
            @Override
            public void onResponse(Call<GetLoginResponce> call, Response<GetLoginResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                // An error status such as 401 still arrives here rather than in onFailure, so
                // rejecting bad credentials is up to the listener reading response.code() or the
                // body.
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetLoginResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }
    /*                       Change Password Listener                                 **/
    public void onChangePassApiCallLisntere(Context context, Call<GetChangePasswordResponce> call, boolean showProgress, final GetChangePasswordListner callBack) {
        // This overwrites the Context from any earlier request. A dialog already showing keeps the
        // Context it was built with, because showDialog does not rebuild it while it is visible.
        this.context = context;
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetChangePasswordResponce>() {
            @Override
            public void onResponse(Call<GetChangePasswordResponce> call, Response<GetChangePasswordResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetChangePasswordResponce> call, Throwable throwable) {
                // Dismissing first ensures the non-cancelable dialog cannot stay on screen after a
                // failed password change.
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }
    /*                       FAQ Listener                                 **/
    public void onFAQApiCallLisntere(Context context, Call<GetFaqResponce> call, boolean showProgress, final GetFAQListner callBack) {
        this.context = context;
        // The early return skips both the dialog and enqueue, so no callback follows; this
        // listener call is the only notification the caller gets.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetFaqResponce>() {
            @Override
            public void onResponse(Call<GetFaqResponce> call, Response<GetFaqResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                // The FAQ response is passed on untouched; nothing here reads its body or checks
                // it for null.
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetFaqResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       PaperList  Listener                                 **/
    public void onPaperListApiCallLisntere(Context context, Call<GetPaperlistResponce> call, boolean showProgress, final GetPaperListlListner callBack) {
        this.context = context;
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        // A caller that refreshes silently can pass false so the screen stays usable, since the
        // dialog would block input until a callback closes it.
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetPaperlistResponce>() {
            @Override
            public void onResponse(Call<GetPaperlistResponce> call, Response<GetPaperlistResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetPaperlistResponce> call, Throwable throwable) {
                // A failed paper-list fetch is reported once, with no retry; retrying is left to
                // the listener.
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       Paper Listener                                 **/
    public void onPaperApiCallLisntere(Context context, Call<GetPaperResponce> call, boolean showProgress, final GetPaperListner callBack) {
        this.context = context;
        // The offline check uses the Context just stored, so passing a Context without resources
        // or a window here affects both the Toast and the dialog.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetPaperResponce>() {
            @Override
            public void onResponse(Call<GetPaperResponce> call, Response<GetPaperResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                // Any HTTP status ends up here, so a paper request the server refuses still
                // reaches the listener as a Response, not as ERROR.
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetPaperResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       SubmitTest Listener                                 **/
    public void onSubmitTestApiCallLisntere(Context context, Call<GetSubmitTestResponce> call, boolean showProgress, final GetSubmitListner callBack) {
        this.context = context;
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        // With showProgress true, the user cannot close the dialog with the back key while the
        // submission is in flight, because showDialog makes it non-cancelable and only the
        // callbacks dismiss it.
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetSubmitTestResponce>() {
            @Override
            public void onResponse(Call<GetSubmitTestResponce> call, Response<GetSubmitTestResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetSubmitTestResponce> call, Throwable throwable) {
                dismissDialog();
                // Nothing is resent automatically; a submission that fails in transport is
                // reported once, and whether to send it again is up to the listener.
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       Profile Details  Listener                                 **/
    public void onProfileDetailApiCallLisntere(Context context, Call<GetProfileDetaliResponce> call, boolean showProgress, final GetProfileDetailListner callBack) {
        this.context = context;
        // Connectivity is checked once, here; a profile fetch that loses its connection later
        // reaches the listener through onFailure instead.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetProfileDetaliResponce>() {
            @Override
            public void onResponse(Call<GetProfileDetaliResponce> call, Response<GetProfileDetaliResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // The profile listener gets the whole Response, so it can read headers and the
                // status code as well as the parsed body.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetProfileDetaliResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       Upload Image Profile  Listener                                 **/
    public void onUploadImgProfileApiCallLisntere(Context context, Call<GetUploadImageProfileResponce> call, boolean showProgress, final GetUploadProfileImgListner callBack) {
        this.context = context;
        // Connectivity is checked only before enqueue, so a connection lost during the upload
        // surfaces through onFailure rather than the NO_INTERNET path.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetUploadImageProfileResponce>() {
            @Override
            public void onResponse(Call<GetUploadImageProfileResponce> call, Response<GetUploadImageProfileResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetUploadImageProfileResponce> call, Throwable throwable) {
                // Dismissing before notifying keeps the blocking dialog from outliving a failed
                // upload.
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                       Result list Listener                                 **/
    public void onResultListApiCallLisntere(Context context, Call<GetResultListResponce> call, boolean showProgress, final GetResultListlistner callBack) {
        this.context = context;
        // When offline, the result list is neither requested nor cached here, so the listener must
        // cope with a null response and NO_INTERNET.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetResultListResponce>() {
            @Override
            public void onResponse(Call<GetResultListResponce> call, Response<GetResultListResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // A result list with an empty body is still delivered as a success with the flag
                // true; nothing in this method inspects it.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetResultListResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                 Paper Result Detail Listener                                 **/
    public void onPaperResultDetailApiCallLisntere(Context context, Call<GetPaperDetailResultResponce> call, boolean showProgress, final GetPaperDetailResultlistner callBack) {
        this.context = context;
        // Same order as the other methods: the Context is stored, connectivity is checked, the
        // dialog is shown if requested, then the Call is enqueued.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetPaperDetailResultResponce>() {
            @Override
            public void onResponse(Call<GetPaperDetailResultResponce> call, Response<GetPaperDetailResultResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetPaperDetailResultResponce> call, Throwable throwable) {
                dismissDialog();
                // Gson parse errors for the paper result detail also end here as ERROR with the
                // exception, not as a Response.
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                      Check Version   Listener                                 **/
    public void onCheckVersionApiCallLisntere(Context context, Call<GetVersionResponceBean> call, boolean showProgress, final GetCheckversionListner callBack) {
        this.context = context;
        // When offline, the version check reports NO_INTERNET without contacting the server, so a
        // listener comparing versions has no response to read.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetVersionResponceBean>() {
            @Override
            public void onResponse(Call<GetVersionResponceBean> call, Response<GetVersionResponceBean> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // The version response reaches the listener whatever its status code; deciding
                // whether an update is needed happens entirely in the listener.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetVersionResponceBean> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                          About    Listener                                **/
    public void onAboutApiCallLisntere(Context context, Call<GetAboutResponce> call, boolean showProgress, final GetAboutListner callBack) {
        this.context = context;
        // The About request behaves exactly like the others; only the response and listener types
        // differ.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetAboutResponce>() {
            @Override
            public void onResponse(Call<GetAboutResponce> call, Response<GetAboutResponce> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // Logging happens before the dialog closes, so the dialog stays up for the short
                // time the three print calls take.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetAboutResponce> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                          Notification    Listener                                **/
    public void onNotificationListner(Context context, Call<GetNotificationResponceBean> call, boolean showProgress, final GetNotificationListner callBack) {
        // Although it is named differently from the ...ApiCallLisntere methods, this method keeps
        // the same steps and callback arguments.
        this.context = context;
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetNotificationResponceBean>() {
            @Override
            public void onResponse(Call<GetNotificationResponceBean> call, Response<GetNotificationResponceBean> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetNotificationResponceBean> call, Throwable throwable) {
                dismissDialog();
                // A notification request that fails in transport is reported with the flag true, a
                // null response and ErrorType.ERROR, the same as every other method in this class.
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                      INSTRUCTION  Listener                                 **/
    public void onInstructionListner(Context context, Call<GetInstructionResponceBean> call, boolean showProgress, final GetInstructionListner callBack) {
        this.context = context;
        // The instruction request is skipped entirely when offline, and the Toast from isOnline is
        // the only visible feedback unless the listener adds its own.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetInstructionResponceBean>() {
            @Override
            public void onResponse(Call<GetInstructionResponceBean> call, Response<GetInstructionResponceBean> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // The instruction listener receives the Response as delivered by Retrofit,
                // including non-2xx replies.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetInstructionResponceBean> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }

    /*                      FORGOT PASSWORD  Listener                                 **/
    public void onForgotPassListner(Context context, Call<GetForgotPasswordResponceBean> call, boolean showProgress, final GetForgotPassListner callBack) {
        this.context = context;
        // Forgot-password requests follow the shared flow, so the listener sees NO_INTERNET
        // synchronously and the other outcomes later on the main thread.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetForgotPasswordResponceBean>() {
            @Override
            public void onResponse(Call<GetForgotPasswordResponceBean> call, Response<GetForgotPasswordResponceBean> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetForgotPasswordResponceBean> call, Throwable throwable) {
                dismissDialog();
                // The throwable is passed on unchanged; this method neither logs it nor maps it to
                // a message.
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }


    /*                       Show Dialog                                  **/
    private void showDialog(String text) {
        // Every call in this class passes null, so the dialog always shows the default message.
        try {
            // Returning while a dialog is visible stops overlapping requests from stacking
            // dialogs; the earlier dialog stays, still holding its own Context.
            if (pdialog != null && pdialog.isShowing())
                return;
            // ProgressDialog needs a window-bearing Context such as an Activity. With other
            // Contexts, show() throws, and the catch below lets the request go ahead without a
            // dialog.
            pdialog = new ProgressDialog(context);
            if (text == null)
                pdialog.setMessage("Loading....");
            else
                pdialog.setMessage(text);
            // The dialog is indeterminate because the requests report no progress.
            pdialog.setIndeterminate(true);
            // Non-cancelable, so neither the back key nor an outside tap closes it; in this class
            // only dismissDialog does.
            pdialog.setCancelable(false);
            pdialog.show();
        } catch (Exception e) {
            // The exception is printed and swallowed, and the caller goes on to enqueue the
            // request either way.
            e.printStackTrace();
        }
    }

    /*                       Is Network Online                                 **/
    private boolean isOnline() {
        // Utilities judges connectivity using the stored Context. A false result also triggers the
        // no-internet Toast before returning, so callers need not show their own message.
        if (!Utilities.getInstance().isOnline(context)) {
            showNoInternetConnection();
            return false;
        } else
            return true;
    }

    /*                       Stop Progress Dialog                                  **/
    private void dismissDialog() {
        // Both checks prevent dismissing when no dialog exists yet or when another request has
        // already closed it.
        try {
            if (pdialog != null && pdialog.isShowing())
                pdialog.dismiss();
        } catch (Exception e) {
            // Errors from dismiss, for example when the dialog's window is already gone, go to the
            // handler in ApplicationContext instead of propagating into the Retrofit callback.
            ApplicationContext.getInstance().catchException(e);
        }
    }

    /*                       No Internet Connection Toast                                 **/
    private void showNoInternetConnection() {
        // The text comes from the noInternetAccess string resource, resolved through the stored
        // Context; the Toast is shown from isOnline on the caller's thread.
        Toast.makeText(context, context.getString(R.string.noInternetAccess), Toast.LENGTH_SHORT).show();
    }


    /*                       Computer Questionlist   Listener                                 **/
    public void onComputerQlistApiCallLisntere(Context context, Call<GetComputerQuestionsResponceBean> call, boolean showProgress, final GetComputerQuestionsListner callBack) {
        this.context = context;
        // The computer-question request skips the network entirely when offline and reports
        // NO_INTERNET straight away.
        if (!isOnline()) {
            callBack.onSucess(false, null, null, ErrorType.NO_INTERNET);
            return;
        }
        if (showProgress) {
            showDialog(null);
        }
        call.enqueue(new Callback<GetComputerQuestionsResponceBean>() {
            @Override
            public void onResponse(Call<GetComputerQuestionsResponceBean> call, Response<GetComputerQuestionsResponceBean> response) {
                Systemout.println("-------------------------successStringListener-------------------------------");
                Systemout.println("---------" + response);
                Systemout.println("----------------------------successStringListener----------------------------");
                dismissDialog();
                // The question list arrives as a raw Response; checking the status and the body is
                // left to the listener.
                callBack.onSucess(true, response, null, null);

            }

            @Override
            public void onFailure(Call<GetComputerQuestionsResponceBean> call, Throwable throwable) {
                dismissDialog();
                callBack.onSucess(true, null, throwable, ErrorType.ERROR);
            }
        });
    }
}
