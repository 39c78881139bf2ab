/*
 * Reads date strings from JSON and writes them back, using Date(Long.MIN_VALUE) as the marker for
 * a missing or unparseable date. Parsing tries DateTimeFormatter first and then DateFormatter.
 * Serialization writes through DateFormatter only, or writes an empty string when
 * DateUtils.isInvalid rejects the date. getInstance shares one lazily created instance.
 */
package hk.com.solderia.backend.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private static DateDeserializer instance;

    public static DateDeserializer getInstance() {
        if (instance == null) {
            instance = new DateDeserializer();
        }
        return instance;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // Empty text, "TBD" and "NA" go straight to the marker without any parse attempt.
        if (value.isEmpty() || value.equals("TBD") || value.equals("NA")) {
            return new Date(Long.MIN_VALUE);
        }
        // The null checks rely on each parser returning null for text it cannot read, which moves
        // parsing on to the next step.
        Date date = DateTimeFormatter.parse(value);
        if (date != null) {
            return date;
        }
        date = DateFormatter.parse(value);
        if (date != null) {
            return date;
        }
        // Text that neither parser accepts also becomes the marker, so a string value never yields
        // a null Date.
        return new Date(Long.MIN_VALUE);
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Output always uses DateFormatter's format, whichever parser read the value.
        if (!DateUtils.isInvalid(src)) {
            return new JsonPrimitive(DateFormatter.format(src));
        }
        return new JsonPrimitive("");
    }

}
