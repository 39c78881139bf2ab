/*
 * Response carrying an array of title translations on top of LastUpdateTimeResponse's fields.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.TitleTranslation;

public class LanguageTitleResponse extends LastUpdateTimeResponse {

    public TitleTranslation[] languagetitlerecords;

}
