/*
 * Dagger module that supplies the networking singletons. One Gson is configured with lenient
 * parsing, custom deserializers and injected type adapter factories. The OkHttpClient reuses that
 * Gson in its interceptors, and the communication service is built from both. Because Gson feeds
 * the client and both feed the service, Dagger must create them in that order.
 */
package hk.com.solderia.backend.communication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.checksum.ChecksumInterceptor;
import hk.com.solderia.backend.communication.log.LogInterceptor;
import hk.com.solderia.backend.gson.LowerCaseFieldNamingPolicy;
import hk.com.solderia.backend.gson.deserializers.BooleanDeserializer;
import hk.com.solderia.backend.gson.deserializers.DateDeserializer;
import hk.com.solderia.backend.gson.deserializers.DoubleDeserializer;
import hk.com.solderia.backend.gson.deserializers.FloatDeserializer;
import hk.com.solderia.backend.gson.deserializers.IntegerDeserializer;
import hk.com.solderia.backend.gson.deserializers.LongDeserializer;
import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            Gson gson,
            UserInfoService userInfoService,
            GetApplicationLocaleService applicationLocaleService,
            SystemInfoService systemInfoService
    ) {
        // Connect and read time out after 30 seconds and write after 10. OkHttp runs application
        // interceptors in the order they were added, so ChecksumInterceptor acts on a request
        // before LogInterceptor sees it.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ChecksumInterceptor(userInfoService, systemInfoService, applicationLocaleService, gson))
                .addInterceptor(new LogInterceptor(gson))
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson(RuntimeTypeAdapterFactory[] runtimeTypeAdapterFactories) {
        // Lenient parsing accepts malformed JSON that strict mode rejects, and HTML characters are
        // written unescaped. Each deserializer is registered for both the primitive and the boxed
        // type because Gson treats them as separate types.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .setLenient()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .registerTypeAdapter(Date.class, DateDeserializer.getInstance())
                .registerTypeAdapter(boolean.class, BooleanDeserializer.getInstance())
                .registerTypeAdapter(Boolean.class, BooleanDeserializer.getInstance())
                .registerTypeAdapter(long.class, LongDeserializer.getInstance())
                .registerTypeAdapter(Long.class, LongDeserializer.getInstance())
                .registerTypeAdapter(double.class, DoubleDeserializer.getInstance())
                .registerTypeAdapter(Double.class, DoubleDeserializer.getInstance())
                .registerTypeAdapter(int.class, IntegerDeserializer.getInstance())
                .registerTypeAdapter(Integer.class, IntegerDeserializer.getInstance())
                .registerTypeAdapter(float.class, FloatDeserializer.getInstance())
                .registerTypeAdapter(Float.class, FloatDeserializer.getInstance())
                .setFieldNamingStrategy(new LowerCaseFieldNamingPolicy());

        // Each injected factory is added after the fixed adapters; an empty array adds none.
        for (RuntimeTypeAdapterFactory factory : runtimeTypeAdapterFactories) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }
        return gsonBuilder.create();
    }


    /**
     * Uses the two-argument constructor, so the service starts on PRIMARY_SERVER.
     */
    @Provides
    @Singleton
    BackendServerHttpCommunicationService provideBackendServerHttpCommunicationService(OkHttpClient client, Gson gson) {
        return new BackendServerHttpCommunicationService(client, gson);
    }
}
