/*
 * Makes Gson read each field under its lowercased name, using Locale.ROOT so the device locale has
 * no effect.
 */
package hk.com.solderia.backend.gson;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.Locale;

public class LowerCaseFieldNamingPolicy implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

}
