/*
 * Callback for postForgotPass results: onSucess gets a success flag, the
 * Response<GetForgotPasswordResponceBean>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetForgotPasswordResponceBean;

import retrofit2.Response;

public interface GetForgotPassListner {

    void onSucess(boolean isSucess, Response<GetForgotPasswordResponceBean> responce, Throwable t, ErrorType errorType);

}
