/*
 * Callback for postChangePass results: onSucess gets a success flag, the
 * Response<GetChangePasswordResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetChangePasswordResponce;

import retrofit2.Response;

public interface GetChangePasswordListner {

    void onSucess(boolean isSucess, Response<GetChangePasswordResponce> responce, Throwable t, ErrorType errorType);

}
