/*
 * Sends one PIN sign-in to the server given on the command line and prints either the JSON reply
 * or the error message, with the HTTP call and the callback both run on the calling thread.
 */
package com.evvolix.api;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Signs in: args are the server URL, token, email and PIN. */
public class Example {
    public static void main(String[] args) {
        APIService api = new RestAdapter.Builder().setEndpoint(args[0])
                .setExecutors(Runnable::run, Runnable::run).build().create(APIService.class);
        // The fixed "1" is sent as languageID, as the tests show for this argument.
        api.authWithPin(args[1], args[2], args[3], "1", new Callback<JsonObject>() {
            public void success(JsonObject json, Response response) {
                System.out.println(json);
            }

            public void failure(RetrofitError error) {
                System.out.println(error.getMessage());
            }
        });
    }
}
