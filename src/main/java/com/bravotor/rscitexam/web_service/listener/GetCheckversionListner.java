/*
 * Callback for postCheckVersion results: onSucess gets a success flag, the
 * Response<GetVersionResponceBean>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetVersionResponceBean;

import retrofit2.Response;

public interface GetCheckversionListner {

    void onSucess(boolean isSucess, Response<GetVersionResponceBean> responce, Throwable t, ErrorType errorType);

}
