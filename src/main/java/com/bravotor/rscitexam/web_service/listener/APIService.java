/*
 * Declares the Retrofit interface for the app's web service. Every method form-encodes its
 * arguments and POSTs them to the same AndroidWebService.aspx endpoint, resolved against the base
 * URL of whichever Retrofit instance builds it. The server tells operations apart only by the
 * MethodName field, so each caller must pass the matching name; the other fields carry that
 * operation's inputs. A method only builds a Call, and nothing is sent until the caller runs
 * execute or enqueue. The body is parsed into the typed response bean, and the listener interfaces
 * in this package each take a Response of one of these same bean types.
 */
package com.bravotor.rscitexam.web_service.listener;

import com.bravotor.rscitexam.web_service.responceBean.GetAboutResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetChangePasswordResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetComputerQuestionsResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetFaqResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetForgotPasswordResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetInstructionResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetLoginResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetNotificationResponceBean;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperDetailResultResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperlistResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetProfileDetaliResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetRegistrationResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetResultListResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetSubmitTestResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetUploadImageProfileResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetVersionResponceBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. A returned Call can be executed only once, so
 * a retry needs clone().
 */
public interface APIService {



    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetAboutResponce>postAbout(@Field("MethodName") String Methodname);


   /**
    * Sends the current Password and NewPassword together for one UserID. A null String argument is
    * left out of the form body rather than sent as an empty value.
    */
   @FormUrlEncoded
   @POST("AndroidWebService.aspx")
   Call<GetChangePasswordResponce>postChangePass(@Field("MethodName") String Methodname,
                                                @Field("UserID")String UserID,
                                                @Field("Password")String Password,
                                                @Field("NewPassword")String NewPassword);


   @FormUrlEncoded
   @POST("AndroidWebService.aspx")
   Call<GetVersionResponceBean>postCheckVersion(@Field("MethodName") String Methodname);


    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetComputerQuestionsResponceBean>postComputerQList(@Field("MethodName") String Methodname);


    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetFaqResponce>postFAQ(@Field("MethodName") String Methodname);

    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetForgotPasswordResponceBean>postForgotPass(@Field("MethodName") String Methodname,
                                                     @Field("Email") String Email);

    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetInstructionResponceBean>postInstruction(@Field("MethodName") String Methodname);

    /**
     * The push token goes out under the key FCMID although the Java parameter is named FCM. The
     * server sees only the form key, which also differs in case from FcmId in postRegistration.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetLoginResponce>postLogin(@Field("MethodName") String Methodname,
                                   @Field("UserID") String UserID,
                                   @Field("Password") String Password,
                                   @Field("FCMID") String FCM,
                                   @Field("DeviceID") String DeviceID);

    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetNotificationResponceBean>postNotification(@Field("MethodName") String Methodname);

    /**
     * The key here is lowercase paperid, while postPaperDetailResult uses PaperId. Form keys are
     * sent exactly as written, case included.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetPaperResponce>postPaper(@Field("MethodName") String Methodname,
                                             @Field("paperid") String paperid);


    /**
     * Both IDs are ints, which Retrofit writes as decimal text; for example, 42 and 7 become
     * PaperId=42&StudentId=7. Because they are primitives, they can never be left out of the body.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetPaperDetailResultResponce>postPaperDetailResult(@Field("MethodName") String Methodname,
                                                               @Field("PaperId") int papaerid,
                                                               @Field("StudentId") int StudentId);

    /**
     * postPaperList, postProfileDetail and postResultList identify the user by Email alone,
     * whereas postChangePass and postLogin use UserID.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetPaperlistResponce>postPaperList(@Field("MethodName") String Methodname,
                                           @Field("Email") String Email);



    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetProfileDetaliResponce>postProfileDetail(@Field("MethodName") String Methodname,
                                                       @Field("Email") String Email);


    /**
     * Sends nine fields besides MethodName. The image goes as a plain string in Img and is
     * URL-encoded with the rest of the body. The ReferalCode key is filled from the parameter
     * named VoucherCode.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetRegistrationResponce>postRegistration(@Field("MethodName") String Methodname,
                                                @Field("Name") String Name,
                                                @Field("Email") String Email,
                                                @Field("Mobile") String MobileNumber,
                                                @Field("PackageId") String PackageId,
                                                @Field("Password") String Password,
                                                @Field("Img")String Img,
                                                @Field("DeviceId")String Deviceid,
                                                @Field("FcmId")String FCMid,
                                                @Field("ReferalCode")String VoucherCode);

    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetResultListResponce>postResultList(@Field("MethodName") String Methodname,
                                             @Field("Email") String Email);


    /**
     * The whole submission travels as one string in the jstring field. URL-encoding expands
     * reserved characters, so each { becomes %7B and the body is larger than the raw string.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetSubmitTestResponce>postSubmitTest(@Field("MethodName") String Methodname,
                     @Field("jstring") String Jstring);

    /**
     * As with registration, the image is a plain string field, but the key here is lowercase img
     * rather than Img.
     */
    @FormUrlEncoded
    @POST("AndroidWebService.aspx")
    Call<GetUploadImageProfileResponce>postUploadImageProfile(@Field("MethodName") String Methodname,
                                                           @Field("Email") String Email,
                                                           @Field("img") String img);




}
