/*
 * Callback for postAbout results: onSucess gets a success flag, the Response<GetAboutResponce>, a
 * Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetAboutResponce;

import retrofit2.Response;

public interface GetAboutListner {

    void onSucess(boolean isSucess, Response<GetAboutResponce> responce, Throwable t, ErrorType errorType);

}
