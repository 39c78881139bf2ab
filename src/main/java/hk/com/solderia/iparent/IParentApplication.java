/*
 * Application object that sets up dependency injection at startup and then acts as a facade. Most
 * methods forward to injected services for locale and text lookup, students, centers, calendars
 * and subjects, while key/value settings such as the registration token and login times go through
 * the setting repository. onCreate must finish injection before any delegating method runs,
 * because the Inject fields stay null until then. It also keeps process-wide static state: a
 * display density used to size list views, plus shared flags and sales lists.
 */
package hk.com.solderia.iparent;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.annimon.stream.Optional;
import com.qualevia.tapngosdk.TapNGoSdkSettings;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.glide.GlideService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;

import java.sql.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class IParentApplication extends CustomBackendApplication<CenterRecord, ParentStudentRecord> {

    public static final String APP_SETTING = "APP_SETTING";
    public static final String IS_PRIMARY = "isPrimary";
    public static final String DEV_SERVER = "devServer";

    /**
     * Screen density set in onCreate; until then it is 0, so list height sizing counts each row as
     * 0 pixels.
     */
    private static float scale;
    /**
     * In-memory copy of the registration token; null means it has not been loaded from the setting
     * repository yet.
     */
    private String regId;

    /**
     * Static and mutable, so these values are shared by every caller in the process rather than
     * held per screen.
     */
    public static boolean isPrimary;
    public static boolean isPossibleTrySecondary = false;
    public static boolean isShowingPhotoCorner = false;

    public static String devServer;

    /**
     * Full and filtered sales lists are kept as separate static pairs; isFilter is an independent
     * flag set by callers, not derived from the lists here.
     */
    public static List<ParentStudentRecord> salesFilterStudentList;
    public static List<ParentStudentRecord> salesFullStudentList;
    public static List<ProductRecord> salesFilterProductList;
    public static List<ProductRecord> salesFullProductList;
    public static boolean isFilter = false;

    /**
     * Sizes a ListView to show every row without scrolling, estimating each row at 45dp instead of
     * measuring the children. The compound += truncates at each step, so at density 2.0 a row adds
     * (int)(90 + 0.5) = 90 pixels, and three rows with 2-pixel dividers give 3 × 90 + 2 × 2 = 274.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // get listview's adapter
        ListAdapter listAdapter = listView.getAdapter();
        // No adapter means no rows to count, so the current height is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int i = 0;
        while(i < listAdapter.getCount()) {
            // each row is counted as 45dp
            totalHeight += (45 * scale) + 0.5f;
            i++;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // dividerHeight:get all the dividers' height sum
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Filled by inject(this) in onCreate; nothing that reads these fields may run before that
     * call.
     */
    @Inject
    CenterSettingService<CenterRecord> centerSettingService;
    @Inject
    SettingRepository settingRepository;
    @Inject
    GlideService glideService;
    @Inject
    ProductService<CenterRecord> productService;
    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    CalendarService<CenterRecord> calendarService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    @Inject
    LanguageService languageService;
    @Inject
    SystemInfoService systemInfoService;
    @Inject
    iParentUpdateLocalDataServices updateLocalDataServices;

    /**
     * The id is passed to the service as a subject code, and the service's Optional is returned
     * unchanged.
     */
    public Optional<iParentSubjectRecord> getSubject(String subjectId) {
        return subjectService.getSubjectForSubjectCode(subjectId);
    }

    /**
     * Order matters here: the base application initializes first, then the component injects the
     * fields, and only then can languageService apply the saved locale.
     */
    @Override
    public void onCreate() {

        // let super application to initialize the things belongs to super application, if there is any.
        super.onCreate();

        // initialize DI components for the application.
        DaggerIParentApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);

        // force setting App language when startup
        setLocale(this, languageService.getLocaleFormSetting());

        // Cached statically for setListViewHeightBasedOnChildren, which has no Context of its own.
        scale = getResources().getDisplayMetrics().density;
        // The returned stream is subscribed with no handlers attached, so startup neither waits
        // for nor reacts to its outcome.
        glideService.init()
                .subscribe();

        setPaymentGateway();
    }

    /**
     * Only logs the TapNGo SDK version and whether sandbox mode is on; no gateway state is changed
     * here.
     */
    private void setPaymentGateway() {
        LOGGER.debug("TapNGo Version: {}, isSandBox: {}", TapNGoSdkSettings.getSdkVersion(), TapNGoSdkSettings.isSandboxModeEnabled());
    }

    /**
     * Attaches the base context wrapped with the locale currently in use.
     *
     * @param base new base context
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, while the injected language service is still null, so the locale
        // is read and applied through the static LanguageUtils helpers on the raw base context.
        super.attachBaseContext(LanguageUtils.setLocale(base, LanguageUtils.getCurrentLocale(base)));
    }

    @Override
    public Locale getLocale() {
        return languageService.getLocale();
    }

    /**
     * Ignores the passed base context and lets the language service apply the locale.
     */
    @Override
    public Context setLocale(Context baseContext, Locale appLocale) {
        return languageService.setLocale(appLocale);
    }

    @Override
    public long getApplicationVersionCode() {
        return systemInfoService.getApplicationVersionCode();
    }

    @Override
    public String getTitle(int resourceId, String title) {
        return languageService.getTitle(resourceId, title);
    }

    @Override
    public String getTitle(int resourceId, String title, String... values) {
        return languageService.getTitle(resourceId, title, values);
    }

    /**
     * The title argument is not forwarded; the text is looked up by resource id and key only.
     */
    @Override
    public String getTitle(int resourceId, String title, String key) {
        return languageService.getTitle(resourceId, key);
    }

    /**
     * As above, title is dropped and the lookup uses resource id, key and the substitution values.
     */
    @Override
    public String getTitle(int resourceId, String title, String key, String... values) {
        return languageService.getTitle(resourceId, key, values);
    }

    /**
     * Neither title nor the locale argument is forwarded to the language service.
     */
    public String getTitle(int resourceId, String title, String key, Locale locale) {
        return languageService.getTitle(resourceId, key);
    }

    /**
     * Upserts a setting. It returns false without touching storage when key or value is null or
     * empty, inserts when the stored value is null or empty, and otherwise updates, returning the
     * repository's result. For example, the first call for "lastlogin" inserts and later calls
     * update the same key.
     */
    public boolean InsertOrUpdateParameter(String key, String value) {
        if ((key == null || key.isEmpty()) || (value == null || value.isEmpty()))
            return false;
        String holdValue = settingRepository.queryParameter(key);
        if (holdValue == null || holdValue.isEmpty())
            return settingRepository.insertParameter(key, value);
        return settingRepository.updateParameter(key, value);
    }

    public void updateLastLogin() {
        // Stores the current time, formatted with the server date-time format, under the
        // "lastlogin" key.
        final java.sql.Date currentLastLogin = new java.sql.Date(System.currentTimeMillis());
        InsertOrUpdateParameter("lastlogin", DateTimeFormatter.SERVER_DATE_TIME_FORMAT.format(currentLastLogin));
    }

    /**
     * Same as updateLastLogin, but under the "lastlogout" key.
     */
    public void updateLastLogout() {
        final java.sql.Date currentLastLogout = new java.sql.Date(System.currentTimeMillis());
        InsertOrUpdateParameter("lastlogout", DateTimeFormatter.SERVER_DATE_TIME_FORMAT.format(currentLastLogout));
    }

    /**
     * Returns the cached token, reading the "registerid" setting only while the cache is null; a
     * missing stored value leaves it null, so the repository is queried again on the next call.
     */
    @Override
    public String getRegId() {
        // cache the stored token after the first lookup
        if (this.regId == null) {
            this.regId = settingRepository.queryParameter("registerid");
        }
        return this.regId;
    }

    /**
     * The cache is updated before storing, so it holds the new token even when the write is
     * rejected; a null or empty token is always rejected by InsertOrUpdateParameter and only
     * logged.
     */
    @Override
    public void setRegId(String registrationToken) {
        LOGGER.debug("GCM Registration Token updated");
        this.regId = registrationToken;
        if (!InsertOrUpdateParameter("registerid", registrationToken)) {
            LOGGER.info("GCM Store Failure");
        }
    }

    @Override
    public String getUsername() {
        return accountService.getUsername();
    }

    /**
     * Counts by fetching the whole student list from the service.
     */
    @Override
    public int getSizeOfStudent() {
        return studentService.list()
                .size();
    }

    @Override
    public List<ParentStudentRecord> listStudent() {
        return studentService.list();
    }

    /**
     * Matches the argument against each record's student key; TextUtils.equals treats two nulls as
     * equal, so a null argument matches a record whose key is null.
     */
    @Override
    public Optional<ParentStudentRecord> getStudent(String centerKey) {
        return studentService.get(studentRecord -> TextUtils.equals(centerKey, studentRecord.getStudentkey()));
    }

    /**
     * Check is single child
     *
     * @return true if the children is 1
     */
    public boolean isSingleChild() {
        return studentService.list()
                .size() == 1;
    }

    @Override
    public String getApplicationId() {
        // Both values come from the BuildConfig constants in this package.
        return BuildConfig.APPLICATION_ID;
    }

    @Override
    public String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    @Override
    public List<CalendarRecord> getCalendars(long studentKey) {
        return calendarService.getCalendars(studentKey);
    }

    @Override
    public CalendarRecord getCalendar(long studentKey, int position) {
        return calendarService.getCalendar(studentKey, position);
    }

    @Override
    public Map<Long, List<CalendarRecord>> getCalendarMap() {
        return calendarService.getCalendarMap();
    }

    @Override
    public boolean isEmptyCalendar() {
        return calendarService.isEmptyCalendar();
    }

    @Override
    public List<CenterSetting> getCenterSettings() {
        return centerSettingService.getCenterSettings();
    }

    /**
     * Center queries and the selected-center state live in the center service; these overrides
     * only forward to it.
     */
    @Override
    public List<CenterRecord> getSelectCenterRecords() {
        return centerService.getSelectCenterRecords();
    }

    @Override
    public List<CenterRecord> getCenterRecords() {
        return centerService.getCenterRecords();
    }

    @Override
    public void setSelectCenterRecords(List<CenterRecord> centerRecords) {
        centerService.setSelectCenterRecords(centerRecords);
    }

    @Override
    public CenterRecord getCenter(int ordinal) {
        return centerService.getCenter(ordinal);
    }

    @Override
    public boolean isSelectCenterRecord() {
        return centerService.isSelectCenterRecord();
    }

    @Override
    public boolean isSelectSingleCenter() {
        return centerService.isSelectSingleCenter();
    }

    @Override
    public boolean isSingleCenter() {
        return centerService.isSingleCenter();
    }

    @Override
    public boolean isNoCenterRecord() {
        return centerService.isNoCenterRecord();
    }

    @Override
    public CenterRecord getSelectCenterRecord() {
        return centerService.getSelectCenterRecord();
    }
}
