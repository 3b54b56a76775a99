/*
 * Callback for postNotification results: onSucess gets a success flag, the
 * Response<GetNotificationResponceBean>, a Throwable and an ErrorType.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.web_service.responceBean.GetNotificationResponceBean;

import retrofit2.Response;

public interface GetNotificationListner {
    void onSucess(boolean isSuccess, Response<GetNotificationResponceBean> responce, Throwable t, ErrorType errorType);
}
