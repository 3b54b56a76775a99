/*
 * Callback for postInstruction results: onSucess gets a success flag, the
 * Response<GetInstructionResponceBean>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetInstructionResponceBean;

import retrofit2.Response;

public interface GetInstructionListner {
    void onSucess(boolean isSuccess, Response<GetInstructionResponceBean> responce, Throwable t, ErrorType errorType);
}
