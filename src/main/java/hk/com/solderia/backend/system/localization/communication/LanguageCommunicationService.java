/*
 * Declares a Retrofit GET call whose query string comes from the entries of an
 * UpdateLanguageRequest map and which emits the raw response body once.
 */
package hk.com.solderia.backend.system.localization.communication;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LanguageCommunicationService {

    @GET ("ischool3.php")
    Single<ResponseBody> updateLanguage (@QueryMap UpdateLanguageRequest request);
}
