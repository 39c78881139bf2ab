/*
 * Picks locale-specific text and formats values for display. Locale checks compare against fixed
 * lists of Traditional and Simplified Chinese locales plus the application's English locale, and
 * the record getters use those checks to choose the English or Chinese field, usually falling back
 * to English. The class also builds full names, fills numbered placeholders in titles, prefixes
 * phone numbers with country codes, formats dates per language and builds locale-aware string
 * sorters. Methods taking Optional return an empty string or a caller-given fallback when nothing
 * is present.
 */
package hk.com.solderia.backend.util;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.AttendanceNature;
import hk.com.solderia.backend.data.NotificationMessage;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.data.istaff.Lead;
import hk.com.solderia.backend.data.istaff.UserRecord;
import hk.com.solderia.backend.data.istaff.iStaffParentStudentRecord;
import hk.com.solderia.backend.policy.communication.response.CenterPolicy;
import hk.com.solderia.backend.presentation.lead.LeadDisplay;
import hk.com.solderia.backend.presentation.student.StudentDisplay;
import hk.com.solderia.backend.system.localization.ApplicationLocale;
import hk.com.solderia.backend.system.localization.LocaleContextWrapper;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LanguageUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(LanguageUtils.class);

    /**
     * Matching uses Locale.equals, so a locale counts as Traditional Chinese only if language,
     * script, region and any variant all equal one of these entries; for example zh-Hant-TW
     * matches, while a locale with an extra variant does not.
     */
    private static final List<Locale> TRADITION_CHINESE_LOCALES = Arrays.asList(
            ApplicationLocale.TraditionalChinese.getLocale(),
            new Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("TW").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("HK").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("MO").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hant").build()
    );

    /**
     * Same exact-match rule as the Traditional list; a locale found in neither list and not equal
     * to the English locale is treated as unknown by the getters below.
     */
    private static final List<Locale> SIMPLIFIED_CHINESE_LOCALES = Arrays.asList(
            ApplicationLocale.SimplifiedChinese.getLocale(),
            new Locale.Builder().setLanguage("zh").setScript("Hans").setRegion("CN").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hans").setRegion("SG").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hans").setRegion("HK").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hans").setRegion("MO").build(),
            new Locale.Builder().setLanguage("zh").setScript("Hans").build()
    );

    /**
     * Both formats use Locale.US, so the English month abbreviation in DATE_FORMAT_ENG stays
     * English whatever the device locale is, and the Chinese form is year 年, two-digit month 月 and
     * two-digit day 日.
     */
    private static final SimpleDateFormat DATE_FORMAT_CHI = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_ENG = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    /**
     * A null lhs throws NullPointerException, so every locale check below requires a non-null
     * locale.
     */
    private static boolean isEqual(Locale lhs, Locale rhs) {
        return lhs.equals(rhs);
    }

    public static boolean isEnglish(Locale locale) {
        return isEqual(locale, ApplicationLocale.English.getLocale());
    }

    public static boolean isChinese(Locale locale) {
        return isTraditionChinese(locale) || isSimplifiedChinese(locale);
    }

    public static boolean isTraditionChinese(Locale locale) {
        return Stream.of(TRADITION_CHINESE_LOCALES).anyMatch(l -> isEqual(locale, l));
    }

    public static boolean isSimplifiedChinese(Locale locale) {
        return Stream.of(SIMPLIFIED_CHINESE_LOCALES).anyMatch(l -> isEqual(locale, l));
    }

    /**
     * When the Optional is empty the caller's default is returned unchanged, even if it is null.
     */
    public static <S extends SubjectRecord> String getSubjectName(Optional<S> subject, Locale locale, String defaultSubjectName) {
        if (subject.isPresent()) {
            return getSubjectName(subject.get(), locale);
        } else {
            return defaultSubjectName;
        }
    }

    /**
     * Falls back to the short name when the localized name is null or empty, for example a Chinese
     * locale with no Chinese name stored.
     */
    public static <S extends SubjectRecord> String getSubjectNameOrShortName(S subject, Locale locale) {
        String subjectName = getSubjectName(subject, locale);
        if (TextUtils.isEmpty(subjectName)) {
            return subject.getSubject_shortname();
        } else {
            return subjectName;
        }
    }

    /**
     * Locales that are neither English nor Chinese get the English name, so only a matched Chinese
     * locale ever returns the Chinese field.
     */
    public static <S extends SubjectRecord> String getSubjectName(S subject, Locale locale) {
        if (Objects.isNull(subject)) return "";
        if (isEnglish(locale)) return subject.getSubject_englishname();
        else if (isChinese(locale)) return subject.getSubject_chinesename();
        else return subject.getSubject_englishname();
    }

    public static <C extends AbstractCenterRecord> String getCenterName(C center, Locale locale) {
        return getCenterName(center, locale, null);
    }

    /**
     * Tries names in order: English short name for English locales, Chinese short name for any
     * non-English locale, then the full centre name, then the alternative, and finally an empty
     * string; empty or null values are skipped at each step.
     */
    public static <C extends AbstractCenterRecord> String getCenterName(C center, Locale locale, String alternative) {
        if (center != null) {
            LOGGER.debug("Locale: {}, Center: {}", locale, center);
            if (isEnglish(locale) && !TextUtils.isEmpty(center.getCentershortname_english())) {
                return center.getCentershortname_english();
            } else if ((!isEnglish(locale) || isChinese(locale)) && !TextUtils.isEmpty(center.getCentershortname_chinese())) {
                return center.getCentershortname_chinese();
            } else if (!TextUtils.isEmpty(center.getCentername())) {
                return center.getCentername();
            }
        }

        if (!TextUtils.isEmpty(alternative)) {
            return alternative;
        }

        return "";
    }

    /**
     * Unlike getMessageContent and getPolicy, there is no fallback here: a Chinese locale returns
     * the Chinese name even when it is empty.
     */
    public static String getProductName(ProductRecord product, Locale locale) {
        if (product != null) {
            if (isChinese(locale)) return product.getChinesename();
            else return product.getEnglishname();
        }
        return "";
    }

    /**
     * The Chinese content is used only when a Chinese locale is given and that content is
     * non-empty; otherwise the English content is returned as it is, possibly null.
     */
    public static String getMessageContent(NotificationMessage msg, Locale locale) {
        if (msg != null) {
            if (isChinese(locale) && !TextUtils.isEmpty(msg.getMessageChineseContent())) {
                return msg.getMessageChineseContent();
            } else {
                return msg.getMessageEnglishContent();
            }
        }

        return "";
    }

    public static String getPolicy(CenterPolicy policy, Locale locale) {
        if (policy != null) {
            if (isChinese(locale) && !TextUtils.isEmpty(policy.getChinese())) {
                return policy.getChinese();
            } else {
                return policy.getEnglish();
            }
        }

        return "";
    }

    public static String getTitleWithArgs(String origin, String... args) {
        Pattern pattern = Pattern.compile("%@(\\d)");
        Matcher matcher = pattern.matcher(origin);
        String result = origin;

        // Each match is replaced with String.replace, which swaps every occurrence of that
        // placeholder, so a repeated %@1 is filled from a single argument.
        while (matcher.find()) {
            final String old = matcher.group(0);
            String number = matcher.group(1);
            // A digit of 0 or one larger than args.length makes this index fall outside the array
            // and throws ArrayIndexOutOfBoundsException.
            final String value = args[Integer.parseInt(number) - 1];
            result = result.replace(old, value);
        }

        // If not use index sub then replace it in sequential factor.
        if (result.equals(origin)) {
            // Sequential mode runs only when no numbered replacement changed the text: "%@ and %@"
            // with ("x", "y") becomes "x and y", and surplus args are ignored once no %@ is left.
            for (String arg : args) {
                // replaceFirst treats its replacement as a regex replacement, so quoteReplacement
                // keeps a dollar sign or backslash in an argument from being read as a group
                // reference.
                result = result.replaceFirst("%@", Matcher.quoteReplacement(arg));
            }
        }

        return result;
    }

    /**
     * English and unknown locales both get the English title; the Chinese title is used only for a
     * listed Chinese locale.
     */
    public static String getAttendanceName(AttendanceNature attendance, Locale locale) {
        if (isEnglish(locale)) return attendance.getEnglishTitle();
        else if (isChinese(locale)) return attendance.getChineseTitle();
        return attendance.getEnglishTitle();
    }

    /**
     * String.format prints a null first or last name as the text "null", and the single space is
     * kept even when a part is empty.
     */
    public static String getInstructor(Instructor instructor) {
        return String.format("%s %s", instructor.getFirstname(), instructor.getLastname());
    }

    public static String getInstructor(Optional<Instructor> instructor) {
        if (instructor.isPresent()) {
            return getInstructor(instructor.get());
        } else {
            return "";
        }
    }

    /**
     * A null instructor yields the caller's placeholder text instead of a name.
     */
    public static String getInstructorNameOrTBD(Instructor instructor, String tbd) {
        if (instructor != null) {
            return getInstructor(instructor);
        } else {
            return tbd;
        }
    }

    public static String getInstructorNameOrTBD(Optional<Instructor> instructor, String tbd) {
        if (instructor.isPresent()) {
            return getInstructorNameOrTBD(instructor.get(), tbd);
        } else {
            return tbd;
        }
    }

    public static Context setLocale(Context context, Locale locale) {
        return LocaleContextWrapper.wrap(context, locale);
    }

    public static Locale getCurrentLocale(Context context) {
        return LocaleContextWrapper.getCurrentLocale(context);
    }

    /**
     * With a non-null country code, an empty or null mobile becomes "" and any other mobile is
     * prefixed directly with no separator, for example code "852" and mobile "12345678" give
     * "85212345678"; without a country code the mobile is returned unchanged, even if null.
     */
    public static String getMobileWithCountryCode(String mobile, CountryCodeRecord countryCode) {
        if (Objects.nonNull(countryCode) && Objects.nonNull(countryCode.getCountryCode())) {
            if (TextUtils.isEmpty(mobile)) {
                return "";
            }
            mobile = String.format("%s%s", countryCode.getCountryCode(), mobile);
        }
        return mobile;
    }

    /**
     * Perform an operation which matches country code from the source to determine that record is the one we're looking for.
     *
     * @param source  A source collection which is supposed to be a list of country code ready to use.
     * @param predict A predict expression to check that record is match with which country code we're looking for.
     * @param backup  A backup record returned by default.
     * @return The record we looking for from source list, or the backup record if nothing matches the predictor.
     */
    public static CountryCodeRecord findMatchCountryCodeRecord(List<CountryCodeRecord> source, Predicate<CountryCodeRecord> predict, CountryCodeRecord backup) {
        // A null source list becomes an empty stream, so backup is returned; otherwise the first
        // record in list order passing the predicate wins.
        return Stream.ofNullable(source)
                .filter(predict)
                .findFirst()
                .orElse(backup);
    }

    public static String getLanguageName(Locale locale) {
        return ApplicationLocale.getByLocale(locale).getName();
    }

    public static String getStudentName(Optional<? extends ParentStudentRecord> student) {
        if (student.isPresent()) {
            return getStudentName(student.get());
        } else {
            return "";
        }
    }

    public static String getStudentName(ParentStudentRecord student) {
        return String.format("%s %s", student.getFirstname(), student.getLastname());
    }

    /**
     * When both Optionals hold a value the lead name wins, and with neither present the result is
     * an empty string.
     */
    public static String getStudentOrLeadName(StudentDisplay student, Optional<iStaffParentStudentRecord> iStaffStudent, LeadDisplay lead, Optional<Lead> iStaffLead) {
        if (iStaffLead.isPresent()) {
            return getLeadName(lead, iStaffLead);
        } else if (iStaffStudent.isPresent()) {
            return getStudentName(student, iStaffStudent);
        } else {
            return "";
        }
    }

    /**
     * Only records that are iStaffParentStudentRecord instances yield a name; any other
     * ParentStudentRecord, or an empty Optional, gives "".
     */
    public static <P extends ParentStudentRecord> String getStudentName(StudentDisplay display, Optional<P> optional) {
        return optional.filter(e -> e instanceof iStaffParentStudentRecord)
                .map(e -> (iStaffParentStudentRecord) e)
                .map(e -> display.setStudent(e).getFullName())
                .orElse("");
    }

    public static <P extends ParentStudentRecord> String getStudentName(StudentDisplay display, P source) {
        return getStudentName(display, Optional.ofNullable(source));
    }

    public static String getLeadName(LeadDisplay display, Optional<Lead> optional) {
        return optional.map(e -> getLeadName(display, e))
                .orElse("");
    }

    public static String getLeadName(LeadDisplay display, Lead source) {
        return display.setLead(source).getFullName();
    }

    /**
     * A null user returns ""; otherwise first and last names are joined with a space as in
     * getInstructor.
     */
    public static String getUsername(UserRecord user) {
        if (Objects.nonNull(user)) {
            return String.format("%s %s", user.getFirstname(), user.getLastname());
        } else {
            return "";
        }
    }

    /**
     * Chinese locales get the year-month-day Chinese form, every other locale the dd-MMM-yyyy
     * form.
     */
    public static String formatFullDateString(Locale locale, Date date) {
        if (LanguageUtils.isChinese(locale)) {
            return DATE_FORMAT_CHI.format(date);
        } else {
            return DATE_FORMAT_ENG.format(date);
        }
    }

    /**
     * Orders items by the extracted string using a Collator for the locale, so comparison follows
     * that language's sorting rules rather than raw character codes.
     */
    public static <I> ComparatorCompat<I> getSorter(Function<I, String> extractor, Locale locale) {
        return ComparatorCompat.comparing(extractor, Collator.getInstance(locale));
    }
}
