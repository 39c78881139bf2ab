/*
 * Reads a static int field by name from the given class by reflection, such as a resource ID
 * class. If the field is missing, not an int, or unreadable, it logs the error and returns -1.
 */
package hk.com.solderia.backend.util;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(ResourceUtils.class);


    public static int getResourceId(String resName, Class<?> targetClass) {
        try {
            Field field = targetClass.getDeclaredField(resName);
            return field.getInt(field);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return -1;
        }
    }

}
