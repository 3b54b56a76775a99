/*
 * Callback for postComputerQList results: onSucess gets a success flag, the
 * Response<GetComputerQuestionsResponceBean>, a Throwable and an ErrorType in one call.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetComputerQuestionsResponceBean;

import retrofit2.Response;

public interface GetComputerQuestionsListner {
    void onSucess(boolean isSuccess, Response<GetComputerQuestionsResponceBean> responce, Throwable t, ErrorType errorType);
}
