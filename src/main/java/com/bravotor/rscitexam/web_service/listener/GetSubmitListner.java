/*
 * Callback for postSubmitTest results: onSucess gets a success flag, the
 * Response<GetSubmitTestResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetSubmitTestResponce;

import retrofit2.Response;

public interface GetSubmitListner {

    void onSucess(boolean isSuccess, Response<GetSubmitTestResponce> responce, Throwable t, ErrorType errorType);
}
