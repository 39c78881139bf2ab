/*
 * Turns JSON values into Long by parsing their string form, falling back to 0 when the text is
 * empty or not a whole number. getInstance shares one instance, created on its first call.
 */
package hk.com.solderia.backend.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LongDeserializer implements JsonDeserializer<Long> {

    private static LongDeserializer instance;

    private static final Logger LOGGER = LoggerFactory.getLogger(LongDeserializer.class);

    public static LongDeserializer getInstance() {
        if (instance == null) {
            instance = new LongDeserializer();
        }
        return instance;
    }

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The default 0 covers empty input and parse failures alike, so callers cannot tell a real
        // "0" from bad input.
        Long value = 0l;
        String s = json.getAsString();
        if (s != null && !s.isEmpty()) {
            try {
                // Long.valueOf does not trim or accept decimals, so " 5" or "1.5" throws, is
                // logged, and leaves the value at 0.
                value = Long.valueOf(s);
            } catch (NumberFormatException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
        return value;
    }

}
