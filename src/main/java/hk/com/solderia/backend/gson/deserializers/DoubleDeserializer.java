/*
 * Turns JSON values into Double by parsing their string form, falling back to 0 when the text is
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

public class DoubleDeserializer implements JsonDeserializer<Double> {

    private static DoubleDeserializer instance;

    private static final Logger LOGGER = LoggerFactory.getLogger(DoubleDeserializer.class);

    public static DoubleDeserializer getInstance() {
        if (instance == null) {
            instance = new DoubleDeserializer();
        }
        return instance;
    }

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The default 0 covers empty input and parse failures alike, so callers cannot tell a real
        // "0" from bad input.
        Double value = 0d;
        String s = json.getAsString();
        if (s != null && !s.isEmpty()) {
            try {
                // Double.valueOf trims surrounding whitespace and also accepts forms such as
                // "1e3", "NaN" or "Infinity". Text like "abc" throws, is logged, and leaves the
                // value at 0.
                value = Double.valueOf(s);
            } catch (NumberFormatException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
        return value;
    }

}
