/*
 * Callback for postProfileDetail results: onSucess gets a success flag, the
 * Response<GetProfileDetaliResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetProfileDetaliResponce;

import retrofit2.Response;

public interface GetProfileDetailListner {
    void onSucess(boolean isSuccess, Response<GetProfileDetaliResponce> responce, Throwable t, ErrorType errorType);
}
