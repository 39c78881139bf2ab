/*
 * Checks end to end that the app's HTTP client signs its requests. It starts the app, logs in,
 * waits for the center selector, then copies the injected OkHttpClient and adds an interceptor
 * that records each request before sending it to the local server. A signed POST must carry
 * loginname, timestamp, checksum, build and os in its JSON body, and a signed GET must carry the
 * signing fields in its query. The login post must carry no checksum, and once the stored password
 * is changed, the server must answer with a checksum error. Requests are recorded in call order,
 * so sent.get(0) to sent.get(2) match the first three calls.
 */
package hk.com.solderia.backend.communication.checksum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's HTTP client signs each request but the login: loginname, unixtimestamp and
 * checksum = sha512(loginname + sha512(password) + unixtimestamp); the local server recomputes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecksumInterceptorTest {

    /**
     * The login name that signing expects: "852" followed by the driver's mobile number.
     */
    private static final String USERNAME = "852" + AppDriver.MOBILE;

    /**
     * Filled in call order by the recording interceptor.
     */
    private final List<Request> sent = new ArrayList<>();

    @Test
    public void signsPostsAndGetsButNotTheLogin() throws Exception {
        SplashScreenActivity splash = AppDriver.start();
        AppDriver.login(splash, AppDriver.MOBILE, AppDriver.PASSWORD);
        // Waits, with a 15000 ms limit, until the center selector is the current screen, meaning
        // the login has finished.
        AppDriver.idleUntil(() -> AppDriver.current(splash) instanceof CenterSelectorFragment, 15000);
        BackendServerHttpCommunicationService service = AppDriver.injected(splash, BackendServerHttpCommunicationService.class);
        // addInterceptor appends to the copied client's interceptors, so the recorder runs after
        // the app's own interceptors and sees the request as signed.
        OkHttpClient client = AppDriver.injected(service, OkHttpClient.class).newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        String url = AppDriver.server().baseUrl() + "ischool3.php";

        // The signed call must succeed before the recorded body is parsed for the fields the
        // signer added.
        assertTrue(call(client, post(url, "{\"postaction\":\"retrieveparentstudent\",\"centerkey\":\"1\"}")).contains("\"success\""));
        JsonObject body = JsonParser.parseString(body(sent.get(0))).getAsJsonObject();
        assertEquals(USERNAME, body.get("loginname").getAsString());
        String postTime = body.get("unixtimestamp").getAsString();
        // The expected checksum is rebuilt from the timestamp the request carried, so the test
        // doesn't depend on the clock.
        assertEquals(sha512(USERNAME + sha512(AppDriver.PASSWORD) + postTime), body.get("checksum").getAsString());
        assertEquals("476", body.get("build").getAsString());
        assertEquals("android", body.get("os").getAsString());

        // For a GET, the signing fields are read from the query string, not a body.
        assertTrue(call(client, new Request.Builder().url(url + "?action=retrieveparentstudent&centerkey=1").build()).contains("\"success\""));
        HttpUrl query = sent.get(1).url();
        String getTime = query.queryParameter("unixtimestamp");
        assertEquals(USERNAME, query.queryParameter("loginname"));
        assertEquals(sha512(USERNAME + sha512(AppDriver.PASSWORD) + getTime), query.queryParameter("checksum"));
        // no two signed requests share a time: each is more than 100 ms after the last
        assertTrue(Long.parseLong(getTime) - Long.parseLong(postTime) > 100);

        // The login action is sent only to check that it stays unsigned, and its reply is ignored.
        call(client, post(url, "{\"postaction\":\"userauthenticationandauthorizationv3\",\"username\":\"" + USERNAME + "\"}"));
        assertFalse(body(sent.get(2)).contains("checksum"));

        // signed with another password: the server refuses
        AppDriver.injected(splash, AccountService.class).setPassword("not-the-password");
        assertTrue(call(client, post(url, "{\"postaction\":\"retrieveparentstudent\",\"centerkey\":\"1\"}")).contains("Invalid checksum"));
    }

    private static Request post(String url, String json) {
        return new Request.Builder().url(url).post(RequestBody.create(json, MediaType.parse("application/json; charset=UTF-8"))).build();
    }

    private static String call(OkHttpClient client, Request request) throws IOException {
        // try-with-resources closes the response, which frees its connection.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Only for requests that have a body; a GET's body is null.
     */
    private static String body(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    private static String sha512(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // Writes each byte as two lowercase hex digits, giving 128 characters for the 64-byte
            // SHA-512 digest.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
