/*
 * Converts JSON values to Integer by passing their string form to MathUtils.valueOf. getInstance
 * shares one instance, created on its first call.
 */
package hk.com.solderia.backend.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import hk.com.solderia.backend.util.MathUtils;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {

    private static IntegerDeserializer instance;

    public static IntegerDeserializer getInstance() {
        if (instance == null) {
            instance = new IntegerDeserializer();
        }
        return instance;
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Unlike the other numeric deserializers, this one has no default or logging of its own:
        // empty or malformed text yields whatever MathUtils.valueOf returns.
        return MathUtils.valueOf(json.getAsString());
    }

}
