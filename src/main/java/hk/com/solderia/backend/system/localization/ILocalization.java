/*
 * Contract for translating title keys, optionally with arguments, and reporting the locale in use.
 */
package hk.com.solderia.backend.system.localization;

import java.util.Locale;

public interface ILocalization {

    public String getTitle(String rawstr);

    public Locale getLocale();

    public String getTitle(String rawstr, String... args);
}
