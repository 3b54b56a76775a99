/*
 * Callback for postUploadImageProfile results: onSucess gets a success flag, the
 * Response<GetUploadImageProfileResponce>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetUploadImageProfileResponce;

import retrofit2.Response;

public interface GetUploadProfileImgListner {
    void onSucess(boolean isSuccess, Response<GetUploadImageProfileResponce> responce, Throwable t, ErrorType errorType);
}
