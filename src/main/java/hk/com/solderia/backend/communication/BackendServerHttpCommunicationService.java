/*
 * Builds and holds the Retrofit instance that backend service interfaces are created from. Its
 * base URL is one of three fixed servers or any HttpUrl given to changeServer. The active server
 * is kept in a static field, so the static getters report whatever server the latest changeServer
 * call on any instance set. Each changeServer call rebuilds Retrofit with the shared OkHttpClient,
 * the RxJava2 call adapter and a Gson converter.
 */
package hk.com.solderia.backend.communication;

import com.google.gson.Gson;

import hk.com.solderia.backend.communication.gson.iSchoolGsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit Builder
 */
public class BackendServerHttpCommunicationService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BackendServerHttpCommunicationService.class);
    public static final String GENERAL_ENDPOINT = "ischool3.php";

    public static final String ISCHOOL_PHP = "ischool3.php";

    /**
     * Static, so it is shared by every instance and by the static getters.
     */
    private static HttpUrl _ACTIVE_SERVER; //Set by changeServer ( HttpUrl ), defaulted in getActiveServer() when missing
    public static final HttpUrl PRIMARY_SERVER = HttpUrl.parse("https://primary.example/is/");
    public static final HttpUrl SECONDARY_SERVER = HttpUrl.parse("https://secondary.example/is/");
    public static final HttpUrl DEV_SERVER = HttpUrl.parse("https://203.0.113.10/ischool/");

    private final OkHttpClient client;
    private final Gson gson;
    private Retrofit retrofit;

    public BackendServerHttpCommunicationService(OkHttpClient client, Gson gson) {
        this(PRIMARY_SERVER, client, gson);
    }

    public BackendServerHttpCommunicationService(HttpUrl url, OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
        changeServer(url);
    }

    /**
     * Lazily falls back to PRIMARY_SERVER and logs an error when no server has been set yet.
     */
    public static String getActiveServer() {
        if (_ACTIVE_SERVER == null) {
            LOGGER.error("ACTIVE_SERVER is killed, using default value {}", PRIMARY_SERVER);
            _ACTIVE_SERVER = PRIMARY_SERVER;
        }
        return _ACTIVE_SERVER.toString();
    }

    public static String getActiveGeneralEndPoint() {
        // The server URLs end with "/", so the endpoint name is appended directly after the base
        // path.
        return getActiveServer() + GENERAL_ENDPOINT;
    }

    @Deprecated
    public void changeServer(boolean isprimary) {
        if (isprimary) {
            changeServer(PRIMARY_SERVER);
        } else {
            changeServer(SECONDARY_SERVER);
        }
    }

    public boolean isActiveServer(Server server) {
        return this.getActiveServerEnum() == server;
    }

    /**
     * Only services created after this call use the new base URL; services from earlier
     * createService calls stay bound to the previous Retrofit.
     */
    public void changeServer(HttpUrl url) {
        _ACTIVE_SERVER = url;
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(iSchoolGsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    public Server getActiveServerEnum() {
        // Any server other than the primary or secondary one, including a custom URL, is reported
        // as Dev.
        if (_ACTIVE_SERVER.equals(PRIMARY_SERVER)) {
            return Server.Primary;
        } else if (_ACTIVE_SERVER.equals(SECONDARY_SERVER)) {
            return Server.Secondary;
        } else {
            return Server.Dev;
        }
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public enum Server {
        Primary,
        Secondary,
        Dev,
    }
}
