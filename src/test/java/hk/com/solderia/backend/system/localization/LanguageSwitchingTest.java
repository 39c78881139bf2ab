/*
 * Checks how any Locale or language code is reduced to English, traditional Chinese or simplified
 * Chinese. It checks that choosing a locale stores a tag in the "language" setting and selects the
 * matching translation of screen titles. It also checks the language name sent to the server in an
 * update-language request.
 */
package hk.com.solderia.backend.system.localization;

import static org.junit.Assert.assertEquals;

import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.data.TitleTranslation;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.localization.communication.UpdateLanguageRequest;
import hk.com.solderia.iparent.AppDriver;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which language the app shows and tells the server: English, traditional or simplified Chinese. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchingTest {

    @Test
    public void localesComeDownToTheThreeLanguages() {
        assertEquals(ApplicationLocale.TraditionalChinese, ApplicationLocale.getByLocale(Locale.forLanguageTag("zh-HK")));
        // The script wins over the region: Hant with region CN is still traditional.
        assertEquals(ApplicationLocale.TraditionalChinese, ApplicationLocale.getByLocale(Locale.forLanguageTag("zh-Hant-CN")));
        assertEquals(ApplicationLocale.SimplifiedChinese, ApplicationLocale.getByLocale(Locale.forLanguageTag("zh-CN")));
        // A bare "zh" with no region or script falls to simplified.
        assertEquals(ApplicationLocale.SimplifiedChinese, ApplicationLocale.getByLocale(Locale.forLanguageTag("zh")));
        // Every language other than Chinese becomes English.
        assertEquals(ApplicationLocale.English, ApplicationLocale.getByLocale(Locale.FRANCE));
        // The code is matched regardless of case, and a null code gives English.
        assertEquals(ApplicationLocale.TraditionalChinese, ApplicationLocale.getByCode("ZH-HANT"));
        assertEquals(ApplicationLocale.English, ApplicationLocale.getByCode(null));
    }

    @Test
    public void theChosenLanguageIsKeptAndPicksTheTitles() {
        // Both services are read by reflection from fields of the Application object, so the test
        // uses the app's own instances.
        LanguageService languages = AppDriver.injected(RuntimeEnvironment.getApplication(), LanguageService.class);
        SettingRepository settings = AppDriver.injected(RuntimeEnvironment.getApplication(), SettingRepository.class);
        // Only "Settings" belongs to centre 1; "Photo Corner" is given for centre 2.
        languages.setTitleTranslation(new TitleTranslation[]{
                title(1, "Settings", "Settings", "設定", "设定"), title(2, "Photo Corner", "Photo Corner", "相片角", "相片角")});

        languages.setLocale(Locale.forLanguageTag("zh-HK"));
        // The stored tags are "zh-Hant", "zh-Hans" and "en" for the three languages.
        assertEquals("zh-Hant", settings.queryParameter("language"));
        assertEquals("設定", languages.getTitle(1, "Settings"));
        // a title the centre lacks comes from another centre; an unknown one stays as it is
        assertEquals("相片角", languages.getTitle(1, "Photo Corner"));
        assertEquals("Logout", languages.getTitle(1, "Logout"));

        languages.setLocale(Locale.forLanguageTag("zh-CN"));
        assertEquals("zh-Hans", settings.queryParameter("language"));
        assertEquals("设定", languages.getTitle(1, "Settings"));

        // Germany has no translation of its own, so English is stored and the English title is
        // shown.
        languages.setLocale(Locale.GERMANY);
        assertEquals("en", settings.queryParameter("language"));
        assertEquals("Settings", languages.getTitle(1, "Settings"));
    }

    @Test
    public void theServerIsToldTheLanguageByName() {
        CenterRecord centre = new CenterRecord();
        centre.setCenterkey(1);
        centre.setCenterdb("ifc");
        // The request is built for the iParent app with one centre, a phone number and a locale;
        // its form fields are then read back with get.
        UpdateLanguageRequest chinese = new UpdateLanguageRequest(App.iParent, List.of(centre), "85291234567", Locale.forLanguageTag("zh-Hans"));
        assertEquals("updateparentlanguage", chinese.get("action"));
        assertEquals("Chinese", chinese.get("messagelanguage"));
        assertEquals("English", new UpdateLanguageRequest(App.iParent, List.of(centre), "85291234567", Locale.ENGLISH).get("messagelanguage"));
    }

    /**
     * Builds one translation row for the "iparent" platform: the title key plus its English,
     * traditional and simplified texts.
     */
    private static TitleTranslation title(int centre, String key, String english, String chinese, String simplified) {
        TitleTranslation t = new TitleTranslation();
        t.setCenterkey(centre);
        t.setPlatform("iparent");
        t.setTitle(key);
        t.setEnglish(english);
        t.setChinese(chinese);
        t.setSchinese(simplified);
        return t;
    }
}
