/*
 * Retrofit declaration of six form-encoded POST calls. Each names a path relative to the base URL
 * set in ApiManager and a reply type that the Gson converter builds. Every argument is sent as a
 * form field under the key given in its annotation.
 */
package com.server;

import com.login.model.RequestOtp;
import com.login.model.UserInfoWrapper;
import com.shehnaiya.model.NewsModelWrapper;
import com.telsanor.modelDashboard.GetUserInfoWrapper;
import com.telsanor.modelDashboard.MasterEventWrapper;
import com.torlania.model.BlessingModelWrapper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiEndpointInterface {
    @FormUrlEncoded
    @POST("generateOtp")
    Call<RequestOtp> generateOtp(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("doLogin")
    Call<UserInfoWrapper> doLogin(@Field("phone") String phone, @Field("otp") String otp, @Field("token") String token,
                                  @Field("device_type") String deviceType, @Field("master_event_id") String masterEventId);

    @FormUrlEncoded
    @POST("getIsPrivilege")
    Call<GetUserInfoWrapper> getIsPrivilege(@Field("master_event_id") String masterEventId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("getAllEvents")
    Call<MasterEventWrapper> getAllEvents(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("getLatestNews")
    Call<NewsModelWrapper> getLatestNews(@Field("master_event_id") String masterEventId);

    @FormUrlEncoded
    @POST("getBlessing")
    Call<BlessingModelWrapper> getBlessing(@Field("master_event_id") String masterEventId);
}
