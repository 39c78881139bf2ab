/*
 * Retrofit converter that unwraps a JSON envelope. For an object with status "success" it
 * deserializes the "content" member, and for any other status it throws iSchoolResponseException
 * with the server's message. A non-object body is deserialized as a whole, and the response body
 * is closed on every path.
 */
package hk.com.solderia.backend.communication.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Logger LOGGER = LoggerFactory.getLogger(GsonResponseBodyConverter.class);

    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            BufferedSource bufferedSource = value.source();
            // The source can only be read once, so keep the text for the non-object case
            String json = bufferedSource.readUtf8();
            JsonElement jsonElement = JsonParser.parseString(json);
            if(jsonElement.isJsonObject()) {
                JsonObject content = jsonElement.getAsJsonObject();
                String status = content.get("status").getAsString();
                // Only the exact string "success" counts; any other status, including a different
                // case, is treated as an error.
                if(StringUtils.equals("success", status)) {
                    JsonElement dataElement = content.get("content");
                    return adapter.fromJsonTree(dataElement);

                } else {
                    JsonElement dataElement = content.get("content");
                    String errorMessage;
                    // The error text is the "reason" member of an object content, or else the
                    // content itself as a string, e.g. {"status":"fail","content":"Timeout"}
                    // throws with "Timeout".
                    if(dataElement.isJsonObject()) {
                        errorMessage = dataElement.getAsJsonObject().get("reason").getAsString();
                    } else {
                        errorMessage = dataElement.getAsString();
                    }
                    LOGGER.error("Get Error Message: {}", errorMessage);
                    // Being unchecked, this skips the IOException handler below, yet finally still
                    // closes the body.
                    throw new iSchoolResponseException(errorMessage);
                }
            }
            // Arrays and primitives carry no envelope, so the saved text is parsed again directly.
            return adapter.fromJson(json);
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } finally {
            value.close();
        }
    }
}
