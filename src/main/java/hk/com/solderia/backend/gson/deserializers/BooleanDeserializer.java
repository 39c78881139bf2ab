/*
 * Converts between JSON string flags and Boolean. getInstance hands out one shared instance,
 * created on first call. Reading treats only "Yes" or "Y", matched exactly and case-sensitively,
 * as true. Writing always emits "Y" or "N".
 */
package hk.com.solderia.backend.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanDeserializer implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    private static BooleanDeserializer instance;

    public static BooleanDeserializer getInstance() {
        if (instance == null) {
            instance = new BooleanDeserializer();
        }
        return instance;
    }

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // Any other text, for example "yes", "true", "N" or an empty string, becomes false.
        return value != null && !value.isEmpty() && (value.equals("Yes") || value.equals("Y"));
    }

    @Override
    public JsonElement serialize(Boolean bool, Type typeOfT, JsonSerializationContext context) {
        // True is therefore written as "Y" even if it was read from "Yes".
        return new JsonPrimitive(bool ? "Y" : "N");
    }

}
