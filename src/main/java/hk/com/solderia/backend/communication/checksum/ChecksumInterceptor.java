/*
 * OkHttp interceptor that adds login name, OS, language, app id, timestamp, checksum, platform,
 * build and device-OS fields to outgoing requests. POST bodies that are JSON, form-encoded or
 * MultipartBody are rebuilt with the fields added, and GET requests carrying an action query
 * parameter get them as extra query parameters. Excluded JSON and GET actions, and all other
 * requests, go through untouched. Each request draws one timestamp from getUnixTimestamp, whose
 * shared lastUnixTimestamp keeps consecutive values more than NEXT_INTERVAL milliseconds apart.
 */
package hk.com.solderia.backend.communication.checksum;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ApplicationLocale;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChecksumInterceptor implements Interceptor {

    /**
     * Minimum gap in milliseconds between two issued timestamps, and also how long
     * getUnixTimestamp sleeps before retrying.
     */
    private static final long NEXT_INTERVAL = 100L;

    private final Logger LOGGER = LoggerFactory.getLogger(ChecksumInterceptor.class);
    private final MediaType MEDIA_TYPE_FORM = MediaType.parse("multipart/form-data");
    private final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
    /**
     * Actions sent without the added fields, matched exactly against the JSON "postaction" value
     * and the GET "action" parameter; form and multipart bodies never consult it.
     */
    private final String[] EXCLUDE_ACTIONS = new String[] {
        "userauthenticationandauthorizationv3",
        "checkdatabaseavailability",
    };
    private final String OS = "android";

    private final UserInfoService<?> userInfoService;
    private final SystemInfoService<?> systemInfoService;
    private final GetApplicationLocaleService getApplicationLocaleService;
    private final Gson gson;

    /**
     * Last timestamp issued, in milliseconds, with 0 meaning none yet; only touched inside the
     * synchronized getUnixTimestamp.
     */
    private long lastUnixTimestamp;

    public ChecksumInterceptor(UserInfoService<?> userInfoService, SystemInfoService<?> systemInfoService, GetApplicationLocaleService getApplicationLocaleService, Gson gson) {
        this.userInfoService = userInfoService;
        this.systemInfoService = systemInfoService;
        this.getApplicationLocaleService = getApplicationLocaleService;
        this.gson = gson;
    }

    /**
     * Returns the SHA-512 digest as 128 lowercase hex characters, or an empty string if the
     * algorithm is unavailable; the text is encoded with the platform default charset.
     */
    private String encrypt(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            byte[] digest = md.digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 0x100 forces three hex digits so substring(1) keeps exactly two with any
                // leading zero, e.g. byte 0x0A gives 10 + 256 = 266, "10a", then "0a".
                sb.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LOGGER.error(e.getMessage(), e);
            return "";
        }
    }

    /**
     * Empty when either credential is empty; otherwise the hash of username +
     * hex(SHA-512(password)) + timestamp, so only the password's hash enters the outer string.
     */
    private String getChecksum(String unixTimestamp) {
        if (TextUtils.isEmpty(userInfoService.getUsername()) || TextUtils.isEmpty(userInfoService.getPassword())) {
            return "";
        }
        String password = encrypt(userInfoService.getPassword());
        return encrypt(userInfoService.getUsername() + password + unixTimestamp);
    }

    /**
     * Returns the current milliseconds as a string, each value more than NEXT_INTERVAL after the
     * last. The lock is held while sleeping, so concurrent callers are served one at a time.
     * Example: last = 1000, now = 1050 gives a gap of 50, so it sleeps 100 ms and retries; at now
     * ≈ 1150 the gap is 150, last becomes 1150 and "1150" is returned.
     */
    private synchronized String getUnixTimestamp() {
        long timestamp = System.currentTimeMillis();
        // Seeds a baseline on the first call; the gap then equals NEXT_INTERVAL, which is not
        // greater than it, so the first call also waits once.
        if (lastUnixTimestamp == 0L) {
            lastUnixTimestamp = timestamp - NEXT_INTERVAL;
        }
        LOGGER.debug("LastUnixTimestamp: {}, CurrentTimestamp: {}", lastUnixTimestamp, timestamp);
        if (timestamp - lastUnixTimestamp > NEXT_INTERVAL) {
            lastUnixTimestamp = timestamp;
            return String.valueOf(timestamp);
        }
        // A wall-clock wait, as the timestamp is wall-clock time (SystemClock may run on its own clock).
        try {
            Thread.sleep(NEXT_INTERVAL);
        } catch (InterruptedException ignored) {
            // ignored, as SystemClock.sleep ignores it
        }
        // Recursion re-enters the same lock and repeats until the gap exceeds NEXT_INTERVAL.
        return getUnixTimestamp();
    }

    /**
     * Adds login name, timestamp, checksum and device info to POST bodies and GET queries
     * whose action is not excluded.
     **/
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String method = request.method();
        if ("POST".equals(method)) {
            RequestBody body = request.body();
            // A POST without a body or without a content type cannot be inspected, so it is
            // forwarded as it is.
            if (body == null) {
                return chain.proceed(request);
            }

            MediaType contentType = body.contentType();
            if (contentType == null) {
                return chain.proceed(request);
            }

            // Add Checksum to body
            if(MEDIA_TYPE_JSON != null && MEDIA_TYPE_JSON.type().equals(contentType.type()) && MEDIA_TYPE_JSON.subtype().equals(contentType.subtype())) {
                Buffer buffer = new Buffer();
                // The body is serialised into a buffer and parsed as a JSON object; for an
                // excluded action control falls to the final proceed with the original request.
                body.writeTo(buffer);

                JsonObject jsonObject = gson.fromJson(buffer.readString(StandardCharsets.UTF_8), JsonObject.class);
                String postAction = jsonObject.get("postaction").getAsString();
                if (Stream.ofNullable(EXCLUDE_ACTIONS).noneMatch(action -> TextUtils.equals(postAction, action))) {
                    // The same string is sent as "unixtimestamp" and hashed into "checksum", so
                    // both must come from this single call.
                    String unixTimestamp = getUnixTimestamp();
                    jsonObject.addProperty("loginname", userInfoService.getUsername());
                    jsonObject.addProperty("os", OS);
                    jsonObject.addProperty("lang", getLanguage());
                    jsonObject.addProperty("appid", systemInfoService.getAppId());
                    jsonObject.addProperty("unixtimestamp", unixTimestamp);
                    jsonObject.addProperty("checksum", getChecksum(unixTimestamp));
                    jsonObject.addProperty("app", systemInfoService.getPlatform());
                    jsonObject.addProperty("build", systemInfoService.getBuildVersion());
                    jsonObject.addProperty("osversion", systemInfoService.getDeviceOS());
                    // The rebuilt body replaces the original and is sent as application/json
                    // without a charset parameter.
                    return chain.proceed(request.newBuilder().post(RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"))).build());
                }

            } else if(body instanceof FormBody || (MEDIA_TYPE_FORM != null && MEDIA_TYPE_FORM.type().equals(contentType.type()))) {
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody)body;
                    FormBody.Builder newFormBody = new FormBody.Builder();
                    for (int index = 0; index < formBody.size(); index++) {
                        // addEncoded copies the already-encoded pairs as they are, while the
                        // fields added below go through add, which encodes them.
                        newFormBody.addEncoded(formBody.encodedName(index), formBody.encodedValue(index));
                    }

                    // Form-encoded posts get the fields whatever their action, since no action is
                    // read here.
                    String unixTimestamp = getUnixTimestamp();
                    newFormBody.add("loginname", userInfoService.getUsername());
                    newFormBody.add("os", OS);
                    newFormBody.add("lang", getLanguage());
                    newFormBody.add("appid", systemInfoService.getAppId());
                    newFormBody.add("unixtimestamp", unixTimestamp);
                    newFormBody.add("checksum", getChecksum(unixTimestamp));
                    newFormBody.add("app", systemInfoService.getPlatform());
                    newFormBody.add("build", String.valueOf(systemInfoService.getBuildVersion()));
                    newFormBody.add("osversion", systemInfoService.getDeviceOS());
                    return chain.proceed(request.newBuilder().post(newFormBody.build()).build());

                } else if (body instanceof MultipartBody) {
                    // The copy is always multipart/form-data, whatever the original subtype,
                    // keeping every original part in order before the new ones.
                    MultipartBody.Builder newMultipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    MultipartBody multipartBody = (MultipartBody)body;
                    for (int i = 0; i < multipartBody.size(); i++) {
                        newMultipartBody.addPart(multipartBody.part(i));
                    }

                    String unixTimestamp = getUnixTimestamp();
                    newMultipartBody.addFormDataPart("loginname", userInfoService.getUsername());
                    newMultipartBody.addFormDataPart("os", OS);
                    newMultipartBody.addFormDataPart("lang", getLanguage());
                    newMultipartBody.addFormDataPart("appid", systemInfoService.getAppId());
                    newMultipartBody.addFormDataPart("unixtimestamp", unixTimestamp);
                    newMultipartBody.addFormDataPart("checksum", getChecksum(unixTimestamp));
                    newMultipartBody.addFormDataPart("app", systemInfoService.getPlatform());
                    newMultipartBody.addFormDataPart("build", String.valueOf(systemInfoService.getBuildVersion()));
                    newMultipartBody.addFormDataPart("osversion", systemInfoService.getDeviceOS());
                    return chain.proceed(request.newBuilder().post(newMultipartBody.build()).build());
                }
            }

        } else if ("GET".equals(method)) {
            HttpUrl url = request.url();
            String action = url.queryParameter("action");
            // Requests with a missing or empty action parameter are forwarded unchanged.
            if (TextUtils.isEmpty(action)) {
                return chain.proceed(request);
            }

            // Add Checksum to Query Param
            if (Stream.ofNullable(EXCLUDE_ACTIONS).noneMatch(exclude -> TextUtils.equals(action, exclude))) {
                String unixTimestamp = getUnixTimestamp();
                // addQueryParameter appends, so existing parameters stay and a name already
                // present would be sent twice.
                HttpUrl newUrl = url.newBuilder()
                    .addQueryParameter("loginname", userInfoService.getUsername())
                    .addQueryParameter("os", OS)
                    .addQueryParameter("lang", getLanguage())
                    .addQueryParameter("appid", systemInfoService.getAppId())
                    .addQueryParameter("unixtimestamp", unixTimestamp)
                    .addQueryParameter("checksum", getChecksum(unixTimestamp))
                    .addQueryParameter("app", systemInfoService.getPlatform())
                    .addQueryParameter("build", String.valueOf(systemInfoService.getBuildVersion()))
                    .addQueryParameter("osversion", systemInfoService.getDeviceOS())
                    .build();
                return chain.proceed(request.newBuilder().url(newUrl).build());
            }
        }

        return chain.proceed(request);
    }

    /**
     * Maps the application locale to the code sent as "lang"; any other locale falls back to "en".
     */
    private String getLanguage() {
        ApplicationLocale applicationLocale = getApplicationLocaleService.getApplicationLocale();
        switch (applicationLocale) {
            case English:
                return "en";
            case TraditionalChinese:
                return "zh-hant";
            case SimplifiedChinese:
                return "zh-hans";
            default:
                return "en";
        }
    }

}
