/*
 * Checks each APIService call by pointing a fresh adapter at a MockWebServer that answers
 * {"id":7}, then comparing the recorded method, path and body, the token header, and the reply the
 * callback stored. Every test goes through check, which queues the response before the call and
 * reads the request back after it.
 */
package com.evvolix.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** One test per job, each call sent to a MockWebServer. */
public class APIServiceTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Set only by the callback's success; the direct executors in check mean it is filled before
     * check reads it.
     */
    private JsonObject reply;

    private final Callback<JsonObject> callback = new Callback<JsonObject>() {
        public void success(JsonObject json, Response response) {
            reply = json;
        }

        public void failure(RetrofitError error) {
            // Rethrowing makes a failed call fail the test instead of leaving reply stale.
            throw error;
        }
    };

    /** Makes the call and checks what the server and the callback got. */
    private void check(Consumer<APIService> call, String request) throws InterruptedException {
        // Queued first because the server answers from this queue, so without it the call would
        // wait for a response.
        server.enqueue(new MockResponse().setBody("{\"id\":7}"));
        call.accept(new RestAdapter.Builder().setEndpoint(server.url("/").toString())
                .setExecutors(Runnable::run, Runnable::run).build().create(APIService.class));
        RecordedRequest r = server.takeRequest();
        // trim drops the trailing space when there is no body, so a GET compares as "GET /user/7".
        assertEquals(request, (r.getMethod() + " " + r.getPath() + " " + r.getBody().readUtf8()).trim());
        assertEquals("t", r.getHeader("X-Authentication-Token"));
        assertEquals("{\"id\":7}", reply.toString());
    }

    @Test
    public void authWithPin() throws Exception {
        check(api -> api.authWithPin("t", "a@b.c", "1234", "2", callback),
                "POST /users/authenticate email=a%40b.c&pin=1234&languageID=2");
    }

    @Test
    public void auth() throws Exception {
        check(api -> api.auth("t", "a@b.c", callback), "POST /users/authenticate email=a%40b.c");
    }

    @Test
    public void sendUserId() throws Exception {
        check(api -> api.sendUserId("t", "7", "p1", callback), "PUT /user/7/playerid player_id=p1");
    }

    @Test
    public void sendNearestBeacons() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("major", 1);
        check(api -> api.sendNearestBeacons("t", body, callback),
                "POST /property/3/beacons/startpoint {\"major\":1}");
    }

    @Test
    public void fetchUser() throws Exception {
        check(api -> api.userInfo("t", 7, callback), "GET /user/7");
        // Both calls hit the same path, and this second takeRequest reads the second request, not
        // the first.
        check(api -> api.getUserMember("t", "7", callback), "GET /user/7");
    }
}
