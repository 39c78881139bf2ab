/*
 * Maps Java locales and stored language tags onto three app languages. getByLocale checks
 * language, then script, then country, and gives English for anything not Chinese. getByCode
 * matches against the tag that getCode returns, so a value written with getCode reads back as the
 * same constant.
 */
package hk.com.solderia.backend.system.localization;

import java.util.Locale;

public enum ApplicationLocale {

    English("English", Locale.ENGLISH),
    TraditionalChinese("Chinese", Locale.forLanguageTag("zh-Hant")),
    SimplifiedChinese("Chinese", Locale.forLanguageTag("zh-Hans"));

    /**
     * Both Chinese constants share the name "Chinese", so this field does not tell them apart; use
     * getCode for that.
     */
    private final String name;
    private final Locale locale;

    ApplicationLocale(String name, Locale locale) {

        this.name = name;
        this.locale = locale;
    }

    public static ApplicationLocale getByLocale(Locale locale) {

        // A null locale gives English rather than throwing.
        if (locale == null) {

            return ApplicationLocale.English;
        }
        final String language = locale.getLanguage();
        final String script = locale.getScript();
        final String country = locale.getCountry();

        if ("zh".equalsIgnoreCase(language)) {

            if ("Hant".equalsIgnoreCase(script)) {

                return ApplicationLocale.TraditionalChinese;
            }
            if ("Hans".equalsIgnoreCase(script)) {

                return ApplicationLocale.SimplifiedChinese;
            }
            // Without a script the country decides: zh-TW gives TraditionalChinese, while zh-CN,
            // bare zh (country "") or any other country gives SimplifiedChinese.
            return switch (country) {

                case "TW", "HK", "MO" -> ApplicationLocale.TraditionalChinese;

                case "CN", "SG" -> ApplicationLocale.SimplifiedChinese;

                default -> ApplicationLocale.SimplifiedChinese;
            };
        }
        return ApplicationLocale.English;
    }

    /**
     * Null or unmatched codes give English, so this never returns null; matching ignores case, so
     * "zh-hant" finds TraditionalChinese.
     */
    public static ApplicationLocale getByCode(String code) {

        if (code == null) {

            return ApplicationLocale.English;
        }
        for (final ApplicationLocale locale : ApplicationLocale.values()) {

            if (locale.getCode().equalsIgnoreCase(code)) {

                return locale;
            }
        }
        return ApplicationLocale.English;
    }

    public String getName() {

        return name;
    }

    public Locale getLocale() {

        return locale;
    }

    /**
     * Produces "en", "zh-Hant" or "zh-Hans", which is the form stored as the language setting.
     */
    public String getCode() {

        return locale.toLanguageTag();
    }
}
