/*
 * Retrofit interface for the endpoints the app calls. createVisit runs asynchronously and reports
 * through a Callback, while getMe and postEvent block the caller and return the decoded user or
 * the raw response.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ApiService {
    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    /**
     * Sends the name and the params JSON string as form-encoded fields.
     */
    @FormUrlEncoded
    @POST("/events")
    Response postEvent(@Field("name") String name, @Field("params") String paramsJson);
}
