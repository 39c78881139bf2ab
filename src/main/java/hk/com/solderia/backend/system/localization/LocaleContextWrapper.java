/*
 * Applies and reads the app language along two paths split at API 33 (TIRAMISU). From API 33 the
 * per-app locale is set through LocaleManager and the given Context is returned unchanged; below
 * it the process defaults are replaced and a new Context carrying the locale is returned.
 * getCurrentLocale reads the LocaleManager list first and falls back to the Context's resource
 * configuration.
 */
package hk.com.solderia.backend.system.localization;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocaleContextWrapper {

    private static final Logger LOGGER = LoggerFactory.getLogger(LocaleContextWrapper.class);

    private LocaleContextWrapper() {
    }

    public static Context wrap(Context context, Locale locale) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            syncAppLocaleApi33(context, locale);

            // API 33+ app language is system/app-level; do not create configuration context per UI context.
            return context;
        }
        else {

            // Works on a copy so the source Context's configuration stays as it was.
            final Configuration configuration = new Configuration(context.getResources().getConfiguration());

            // Process-wide defaults are replaced too, so code that formats with the default locale
            // also sees the new language.
            Locale.setDefault(locale);

            final LocaleList localeList = new LocaleList(locale);

            LocaleList.setDefault(localeList);

            configuration.setLocales(localeList);

            LOGGER.info("Wrap Language {}", locale.getDisplayName());

            // Callers must use the returned Context; the one passed in keeps its old locale.
            return context.createConfigurationContext(configuration);
        }
    }

    private static void syncAppLocaleApi33(Context context, Locale locale) {

        final LocaleManager localeManager = context.getSystemService(LocaleManager.class);

        if (localeManager != null) {

            // An empty list means the app follows the system language, so it is replaced even when
            // the system already uses the target locale.
            final LocaleList currentList = localeManager.getApplicationLocales();
            final LocaleList targetList = new LocaleList(locale);

            // Keep current app-level locale list; update only when language changed.
            if (currentList.isEmpty() == false && currentList.equals(targetList)) {
                return;
            }

            LOGGER.info("Sync App Language {}", locale.getDisplayName());

            localeManager.setApplicationLocales(targetList);
        }
    }

    public static Locale getCurrentLocale(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            final LocaleManager localeManager = context.getSystemService(LocaleManager.class);

            if (localeManager != null) {

                final LocaleList appLocales = localeManager.getApplicationLocales();

                // An empty list means no per-app language is set, so the resource configuration is
                // read instead.
                if (appLocales.isEmpty() == false) {

                    final Locale locale = appLocales.get(0);

                    LOGGER.info("Get Language (LocaleManager) {}", locale.getDisplayName());

                    return locale;
                }
            }
        }

        // Takes the first entry of the configuration's locale list.
        final Locale locale = context.getResources().getConfiguration().getLocales().get(0);

        LOGGER.info("Get Language (Resources) {}", locale.getDisplayName());

        return locale;
    }
}
