/*
 * Builds the query parameters for a language-update GET call. It picks one of two action strings
 * by app type and adds the locale's language name under messagelanguage.
 */
package hk.com.solderia.backend.system.localization.communication;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.util.LanguageUtils;

import java.util.List;
import java.util.Locale;

public class UpdateLanguageRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> UpdateLanguageRequest (App app, List<C> centers, String userKey, Locale locale) {
        // Any App other than iParent, null included, selects the staff action string.
        super ((app == App.iParent) ? "updateparentlanguage" : "updatestafflanguage", centers, userKey);
        put ("messagelanguage", LanguageUtils.getLanguageName (locale));
    }
}
