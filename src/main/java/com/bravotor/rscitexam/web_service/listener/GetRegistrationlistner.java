/*
 * Callback for postRegistration results: onSucess gets a success flag, the
 * Response<GetRegistrationResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetRegistrationResponce;

import retrofit2.Response;

public interface GetRegistrationlistner {

    void onSucess(boolean isSuccess,Response<GetRegistrationResponce>responce,Throwable t,ErrorType errorType);
}
