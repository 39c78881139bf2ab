/*
 * Reads the app locale from the held Context and applies a new one by replacing that Context with
 * LocaleContextWrapper's result, so later getLocale calls read the replaced Context.
 */
package hk.com.solderia.backend.system.localization;

import android.content.Context;

import hk.com.solderia.backend.util.LanguageUtils;

import java.util.Locale;

import javax.inject.Inject;

public class GetApplicationLocaleService {

    private Context context;

    @Inject
    public GetApplicationLocaleService(Context context) {

        this.context = context;
    }

    public Locale getLocale(){

        return LanguageUtils.getCurrentLocale(context);
    }

    public ApplicationLocale getApplicationLocale(){

        return ApplicationLocale.getByLocale(getLocale());
    }

    /**
     * On API 33 and above the wrapper returns the same Context, so this field only changes on
     * older versions.
     */
    public Context setLocale(Locale locale) {

        this.context = LocaleContextWrapper.wrap(context, locale);

        return context;
    }
}
