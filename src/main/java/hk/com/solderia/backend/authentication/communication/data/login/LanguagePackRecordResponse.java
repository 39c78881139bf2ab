/*
 * Wraps the translation list that the login payload sends under "languagepackrecords", together
 * with the fields LastUpdateTimeResponse reads. The list is null when that key is missing from the
 * JSON.
 */
package hk.com.solderia.backend.authentication.communication.data.login;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.TitleTranslation;

import java.util.List;

public class LanguagePackRecordResponse extends LastUpdateTimeResponse {

    @SerializedName("languagepackrecords")
    private List<TitleTranslation> languagePackRecords;

    public List<TitleTranslation> getLanguagePackRecords() {
        return languagePackRecords;
    }

}
