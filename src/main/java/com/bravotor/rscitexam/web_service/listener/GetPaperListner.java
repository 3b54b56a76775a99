/*
 * Callback for postPaper results: onSucess gets a success flag, the Response<GetPaperResponce>, a
 * Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperResponce;

import retrofit2.Response;

public interface GetPaperListner {
    void onSucess(boolean isSuccess, Response<GetPaperResponce> responce, Throwable t, ErrorType errorType);
}
