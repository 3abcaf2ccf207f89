/*
 * Declares the REST calls the app makes through Retrofit: each method sends a token in the
 * X-Authentication-Token header and receives the parsed JSON object through a Callback instead of
 * a return value.
 */
package com.evvolix.api;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface APIService {
    /**
     * Posts email, pin and languageID as form fields; auth below uses the same path but sends only
     * the email.
     */
    @FormUrlEncoded
    @POST("/users/authenticate")
    void authWithPin(@Header("X-Authentication-Token") String token,
                     @Field("email") String userName,
                     @Field("pin") String pin,
                     @Field("languageID") String languageID, Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/users/authenticate")
    void auth(@Header("X-Authentication-Token") String token,
                     @Field("email") String userName, Callback<JsonObject> callback);


    /**
     * The userID fills {user_id} in the path, while player_id travels as a form field in the PUT
     * body.
     */
    @FormUrlEncoded
    @PUT("/user/{user_id}/playerid")
    void sendUserId(@Header("X-Authentication-Token") String token,
                     @Path("user_id") String userID,
                     @Field("player_id") String playerID, Callback<JsonObject> callback);

    /**
     * The property id 3 is fixed in the path, and the JsonObject is serialized as the whole
     * request body.
     */
    @POST("/property/3/beacons/startpoint")
    void sendNearestBeacons(@Header("X-Authentication-Token") String token,
                            @Body JsonObject body, Callback<JsonObject> callback);


    /**
     * This and getUserMember hit the same path and differ only in taking the id as an int or a
     * String.
     */
    @GET("/user/{user_id}")
    void userInfo(@Header("X-Authentication-Token") String token,
                             @Path("user_id") int user_id, Callback<JsonObject> callback);

    @GET("/user/{user_id}")
    void getUserMember(@Header("X-Authentication-Token") String token,
                             @Path("user_id") String user_id, Callback<JsonObject> callback);
}
