/*
 * Plugs one Gson instance into Retrofit in both directions. Request objects are turned into a JSON
 * body with a UTF-8 JSON media type. Each response type gets a Gson adapter wrapped in
 * GsonResponseBodyConverter. Every converter the factory creates shares that same Gson.
 */
package hk.com.solderia.backend.communication.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for the school server: bodies are written as JSON with the app's Gson, and
 * replies are read through GsonResponseBodyConverter, which unwraps the {status, content} envelope.
 */
public final class iSchoolGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private iSchoolGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static iSchoolGsonConverterFactory create(Gson gson) {
        return new iSchoolGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved from the declared return type, so each Retrofit method's generic
        // type, such as a list of records, is honoured.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The cast is unchecked; Retrofit passes values of the declared parameter type, which is
        // the type this adapter was built for.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> RequestBody.create(adapter.toJson(value), MEDIA_TYPE);
    }
}
