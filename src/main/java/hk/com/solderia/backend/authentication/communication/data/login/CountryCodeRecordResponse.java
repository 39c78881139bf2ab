/*
 * Wraps the country code list that the login payload sends under "countrycoderecords", together
 * with whatever LastUpdateTimeResponse reads. The list is null when the key is missing.
 */
package hk.com.solderia.backend.authentication.communication.data.login;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;

import java.util.List;

public class CountryCodeRecordResponse extends LastUpdateTimeResponse {

    @SerializedName("countrycoderecords")
    private List<CountryCodeRecord> countryCodeRecords;

    public List<CountryCodeRecord> getCountryCodeRecords() {
        return countryCodeRecords;
    }

}
