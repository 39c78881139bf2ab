/*
 * Wraps libphonenumber parsing and validation, and turns a stored number into a tel: dialing
 * string. Parse failures are logged and become null, which the other methods map to -1 or false,
 * so callers never see NumberParseException. formatPhoneNumber picks the local or international
 * format by asking isLocalNumber. That check requires the number to be valid for the country
 * record's ISO region and to carry that record's numeric country code.
 */
package hk.com.solderia.backend.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhoneNumberUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(PhoneNumberUtils.class);

    /**
     * With an empty default region the library can only infer the country from a leading '+'.
     * Numbers without one fail to parse and yield null.
     */
    public static Phonenumber.PhoneNumber parse(String callNumber) {
        return parse(callNumber,  "");
    }

    public static Phonenumber.PhoneNumber parse(String callNumber, String defaultRegion) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.parse(callNumber, defaultRegion);
        } catch (NumberParseException e) {
            LOGGER.error(e.getMessage(), e);
        }

        return null;
    }

    public static int getCountryCodeOfPhoneNumber(String phoneNumber) {
        return getCountryCodeOfPhoneNumber(phoneNumber, "");
    }

    public static int getCountryCodeOfPhoneNumber(String phoneNumber, String defaultRegion) {
        Phonenumber.PhoneNumber phoneNumberObject = parse(phoneNumber, defaultRegion);
        // -1 marks a number that could not be parsed, since real country codes are positive.
        return phoneNumberObject != null ? phoneNumberObject.getCountryCode() : -1;
    }

     public static boolean isLocalNumber(String callNumber, CountryCodeRecord countryCodeRecord) {
        Phonenumber.PhoneNumber phoneNumber = parse(callNumber, countryCodeRecord.getISOCode());
        return PhoneNumberUtils.isLocalNumber(phoneNumber, countryCodeRecord);

    }

    public static boolean isLocalNumber(Phonenumber.PhoneNumber phoneNumber, CountryCodeRecord countryCodeRecord) {

        if(phoneNumber == null) return false;

        if(countryCodeRecord == null) return false;

        boolean isValid = isValidNumberForRegion(phoneNumber, countryCodeRecord.getISOCode());

        if(!isValid) return false;
         // The record's country code must be a decimal string such as "852"; otherwise
         // Integer.parseInt throws NumberFormatException.
         return phoneNumber.getCountryCode() == Integer.parseInt(countryCodeRecord.getCountryCode());
    }

    public static boolean isValidNumberForRegion(String callNumber, String fullDefaultRegion) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        Phonenumber.PhoneNumber phoneNumber = parse(callNumber, fullDefaultRegion);

        if (phoneNumber != null) {
            return phoneUtil.isValidNumberForRegion(phoneNumber, fullDefaultRegion);
        }

        return false;
    }

    public static boolean isValidNumberForRegion(Phonenumber.PhoneNumber phoneNumber, String fullDefaultRegion) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        if (phoneNumber != null) {
            return phoneUtil.isValidNumberForRegion(phoneNumber, fullDefaultRegion);
        }

        return false;
    }

    public static String formatPhoneNumber(String parseCallNumber, String callPrefix, CountryCodeRecord selectCountryCodeRecord) {
        LOGGER.info("Parse Number: {}, callPrefix:{}, selectCountryCodeRecord: {}", parseCallNumber, callPrefix, selectCountryCodeRecord);

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        // A '+' is prepended, so the input is expected to begin with country code digits. For
        // example, "85291234567" is parsed as "+85291234567".
        Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtils.parse("+" + parseCallNumber);
        Phonenumber.PhoneNumber phoneNumber1 = phoneNumber;

        if (phoneNumber1 !=  null) {

            if(isLocalNumber(phoneNumber, selectCountryCodeRecord)) {
                // local numbers are dialled as the call prefix followed by the national number
                long phoneCode =  phoneNumber1.getNationalNumber();

                LOGGER.info("LocalNumber {} with prefix {} found", phoneCode, callPrefix);

                // The result is "tel:" followed by callPrefix and the national number digits. For
                // example, an empty prefix and national number 91234567 give "tel:91234567".
                return String.format(Locale.US, "tel:%s%d", callPrefix, phoneCode);
            }

            LOGGER.info("Internetional Number {} found", phoneNumber1);

            // International numbers use RFC 3966 form, which starts with "tel:+" and separates
            // digit groups with hyphens. When parsing failed, the input is returned unchanged and
            // without the added '+'.
            parseCallNumber = phoneUtil.format(phoneNumber1, PhoneNumberUtil.PhoneNumberFormat.RFC3966);
        }

        return parseCallNumber;
    }
}
