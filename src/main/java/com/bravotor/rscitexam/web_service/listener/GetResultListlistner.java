/*
 * Callback for postResultList results: onSucess gets a success flag, the
 * Response<GetResultListResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetResultListResponce;

import retrofit2.Response;

public interface GetResultListlistner {
    void onSucess(boolean isSuccess, Response<GetResultListResponce> responce, Throwable t, ErrorType errorType);
}
