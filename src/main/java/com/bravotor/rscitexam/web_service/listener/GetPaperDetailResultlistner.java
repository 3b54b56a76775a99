/*
 * Callback for postPaperDetailResult results: onSucess gets a success flag, the
 * Response<GetPaperDetailResultResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperDetailResultResponce;

import retrofit2.Response;

public interface GetPaperDetailResultlistner {
    void onSucess(boolean isSuccess, Response<GetPaperDetailResultResponce> responce, Throwable t, ErrorType errorType);
}
