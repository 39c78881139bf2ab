/*
 * Turns JSON values into Float by parsing their string form, falling back to 0 when the text is
 * empty or not a number. getInstance shares one instance, created on its first call.
 */
package hk.com.solderia.backend.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FloatDeserializer implements JsonDeserializer<Float> {

    private static FloatDeserializer instance;

    private static final Logger LOGGER = LoggerFactory.getLogger(FloatDeserializer.class);

    public static FloatDeserializer getInstance() {
        if (instance == null) {
            instance = new FloatDeserializer();
        }
        return instance;
    }

    @Override
    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The default 0 covers empty input and parse failures alike, so callers cannot tell a real
        // "0" from bad input.
        Float value = 0f;
        String s = json.getAsString();
        if (s != null && !s.isEmpty()) {
            try {
                // Float.valueOf trims surrounding whitespace and accepts forms such as "2.5e1" or
                // "NaN". Text like "abc" throws, is logged, and leaves the value at 0.
                value = Float.valueOf(s);
            } catch (NumberFormatException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
        return value;
    }

}
