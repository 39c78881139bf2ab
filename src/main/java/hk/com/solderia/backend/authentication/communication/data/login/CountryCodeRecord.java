/*
 * Gson-mapped entry for a country dialing code, with its name, numeric key and ISO code. Four
 * fixed instances are built with every field set through the private constructor. The public
 * constructor sets only the dialing code and ISO code. toString prints all four fields for
 * logging.
 */
package hk.com.solderia.backend.authentication.communication.data.login;

import com.google.gson.annotations.SerializedName;

public class CountryCodeRecord {

    /**
     * CA and US share the code "1", so the dialing code alone does not single out a record, while
     * the ISO code does.
     */
    public static final CountryCodeRecord HK = new CountryCodeRecord("852", "Hong Kong", 1, "HK");
    public static final CountryCodeRecord CA = new CountryCodeRecord("1", "Canada", 3, "CA");
    public static final CountryCodeRecord CN = new CountryCodeRecord("86", "China", 2, "CN");
    public static final CountryCodeRecord US = new CountryCodeRecord("1", "United States", 4, "US");

    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("countrycodekey")
    private int countryCodeKey;
    @SerializedName("iso_code")
    private String isoCode;

    /**
     * countryName stays null and countryCodeKey stays 0, so a record built here shows only the
     * code and ISO code.
     */
    public CountryCodeRecord(String countryCode, String isoCode) {
        this.countryCode = countryCode;
        this.isoCode = isoCode;
    }

    /**
     * Private, so fully filled records come only from the constants above or from Gson.
     */
    private CountryCodeRecord(String countryCode, String countryName, int countryCodeKey, String isoCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryCodeKey = countryCodeKey;
        this.isoCode = isoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCountryCodeKey() {
        return countryCodeKey;
    }

    public void setCountryCodeKey(int countryCodeKey) {
        this.countryCodeKey = countryCodeKey;
    }

    public String getISOCode() {
        return isoCode;
    }

    public void setISOCode(String isoCode) {
        this.isoCode = isoCode;
    }

    /**
     * For HK this gives CountryCodeRecord{countryCode='852', countryName='Hong Kong',
     * countryCodeKey=1, isoCode='HK'}.
     */
    @Override
    public String toString() {
        return "CountryCodeRecord{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", countryCodeKey=" + countryCodeKey +
                ", isoCode='" + isoCode + '\'' +
                '}';
    }
}
