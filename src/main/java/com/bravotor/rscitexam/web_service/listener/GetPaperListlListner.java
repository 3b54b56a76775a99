/*
 * Callback for postPaperList results: onSucess gets a success flag, the
 * Response<GetPaperlistResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperlistResponce;

import retrofit2.Response;

public interface GetPaperListlListner {
    void onSucess(boolean isSuccess, Response<GetPaperlistResponce> responce, Throwable t, ErrorType errorType);
}
