/*
 * Callback for postLogin results: onSucess gets a success flag, the Response<GetLoginResponce>, a
 * Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetLoginResponce;

import retrofit2.Response;

public interface GetLoginListner {
    void onSucess(boolean isSuccess, Response<GetLoginResponce> responce, Throwable t, ErrorType errorType);
}
