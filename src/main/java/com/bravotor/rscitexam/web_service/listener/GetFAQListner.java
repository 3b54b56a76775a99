/*
 * Callback for postFAQ results: onSucess gets a success flag, the Response<GetFaqResponce>, a
 * Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetFaqResponce;

import retrofit2.Response;

public interface GetFAQListner {

    void onSucess(boolean isSucess, Response<GetFaqResponce> responce, Throwable t, ErrorType errorType);

}
