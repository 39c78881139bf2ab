/*
 * Hosts one content container (R.id.layout_container) and swaps fragments into it in response to
 * navigation drawer picks, fragment listener callbacks, notification extras and deep links.
 * Fragments report their tag through onFragmentStart, which sets the toolbar title, the drawer
 * toggle or back arrow and the theme for that screen, so the tag given to a transaction must match
 * a string compared there. Shared state includes mTitle, the fromNotification and
 * fromClassSchedule flags that decide where onExitPaymentFragment returns, and static fields on
 * IParentApplication. Payment results arrive either through a deep link path or through
 * onActivityResult with TAP_N_GO and are passed to OnlinePaymentService. A notification naming an
 * unselected center first runs a full local data update and only then opens the requested screen.
 */
package hk.com.solderia.iparent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qualevia.tapngosdk.TapNGoPayResult;

import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContactType;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.Permission;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.databinding.ActivityMainBinding;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.iParentMessageContactService;
import hk.com.solderia.iparent.messages.iParentMessageService;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.ischool.ui.CheckPermissionsFragment;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactCenterFragment;
import hk.com.solderia.ischool.ui.message.ImageCardsFragment;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.message.items.MessageContactItem;
import hk.com.solderia.ischool.widget.recycleview.FilterableRecyclerViewFragment;

import io.reactivex.Completable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Implements the listener interfaces of the fragments it hosts, so each of them can call back here
 * to move to another screen. Most callbacks only replace the container's fragment and leave the
 * title and toolbar set-up to onFragmentStart.
 */
public class MainActivity extends BaseActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks,
        NotificationsCenterFragment.OnNotificationsCenterFragmentListener,
        StudentListFragment.OnStudentListFragmentListener,
        StudentInformationFragment.OnStudentInformationFragmentListener,
        StudentInformationUpdateFragment.OnStudentInformationUpdateFragmentListener,
        ClassScheduleFragment.OnClassScheduleFragmentListener,
        ClassScheduleFilterFragment.OnClassScheduleFilterFragmentListener,
        SalesRecordsFragment.OnSalesRecordsFragmentListener,
        CouponRecordsFragment.OnCouponsFragmentListener,
        SalesRecordFilterFragment.OnSalesRecordFilterFragmentListener,
        EnrollmentRecordsFragment.OnEnrollmentRecordsFragmentListener,
        EnrollmentRecordFilterFragment.OnEnrollmentRecordFilterFragmentListener,
        CenterInformationFragment.OnCenterInformationFragmentListener,
        ContactInformationFragment.OnContactInformationFragmentListener,
        CenterLocationFragment.OnCenterLocationFragmentListener,
        CenterCalendarFragment.OnCenterCalendarFragmentListener,
        CenterDeclaimerFragment.OnCenterDeclaimerFragmentListener,
        CenterPrivacyPolicyFragment.OnCenterPrivacyPolicyFragmentListener,
        CenterPolicyFragment.OnCenterPolicyFragmentListener,
        ApplicationSettingFragment.OnApplicationSettingFragmentListener,
        MyAccountFragment.OnMyAccountFragmentListener,
        AbstractMessageContactCenterFragment.Listener,
        PaymentFragment.Listener,
        OnFragmentStartListener {

    // SharedPreferences key for the time the activity was last stopped. onStop writes the current
    // time in milliseconds and onCreate removes it again.
    private static final String LAST_SEEN = "lastSeen";

    // Last style resource passed to changeTheme. It is stored even while the view binding does not
    // exist yet.
    private int themeRes;
    // Set to true by setNoticationCallback whenever a notification opens a screen.
    // onExitPaymentFragment reads it to send the user back to the notifications center.
    private boolean fromNotification = false;
    // Set by onClickOutstandingClass and cleared by onExitPaymentFragment once it has returned to
    // the notifications center, so it covers one trip into payments.
    private boolean fromClassSchedule = false;

    public static final String QR_CODE = "qr_code";

    // Request code checked in onActivityResult; a RESULT_OK answer for it shows the contact
    // information screen again.
    public static final int SHOW_MAP = 1;
    // Request code for the payment SDK result; onActivityResult turns the returned data into
    // "success" or "failure" for OnlinePaymentService.
    private static final int TAP_N_GO = 100;
    public static final String PAYMENT_FRAGMENT_TYPE = "paymentFragmentType";
    // Fragment tag used both when the new-contact list is pushed in onSelectNewContactDetails and
    // when onFragmentStart matches it, so the two uses must stay equal.
    private static final String SELECT_NEW_CONTACT_DETAILS = "SelectNewContactDetails";

    // ================================================================================
    // - Injects
    // ================================================================================

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;

    // Used only by getApplicationVersion, to report which backend server is active.
    @Inject
    BackendServerHttpCommunicationService communicationService;

    @Inject
    SystemInfoService systemInfoService;

    // Passed only to ImageCardsFragment.create when photo corner opens a post with several
    // attachments.
    @Inject
    OkHttpClient okHttpClient;

    @Inject
    ILocalization localization;

    @Inject
    LanguageService languageService;

    @Inject
    OnlinePaymentService onlinePaymentService;

    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    ClassScheduleService classScheduleService;

    @Inject
    EnrollmentServices enrollmentServices;

    @Inject
    iParentMessageService messageService;

    @Inject
    ProductService<CenterRecord> productService;

    @Inject
    iParentMessageContactService messageContactService;

    @Inject
    SettingRepository settingRepository;

    // Used in two places. init listens on its subject for the RESET_PASSWORD status, and
    // setNoticationCallback subscribes it to a full update event after switching center.
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHandler;

    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    // Current toolbar title. Most callers assign it inline before showing it, and
    // setNoticationCallback reuses it to refresh the subtitle after changing the selected center.
    private CharSequence mTitle;
    // Null until onCreate inflates the layout. changeTheme checks for null because onCreate calls
    // it before this field is assigned.
    private ActivityMainBinding binding;

    // Pops the back stack. setPhotoCornerFragment pushes the image cards screen with
    // addToBackStack, so popping returns to photo corner.
    private final ImageCardsFragment.Listener imageCardsFragmentListener = () -> getSupportFragmentManager().popBackStack();

    // Sets the theme before inflating, clears LAST_SEEN, logs any launch URI and hands the
    // remaining set-up to init.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is still null here, so this call only records themeRes. The toolbar colors
        // are applied later, when the first fragment reports its tag.
        changeTheme(R.style.AppThemeIParent_Organ);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The preferences file is named after the class's simple name, the same file onStop writes
        // to.
        final SharedPreferences prefs = getSharedPreferences(getClass().getSimpleName(), MODE_PRIVATE);
        prefs.edit().remove(LAST_SEEN).apply();

        final Uri data = getIntent().getData();
        if (data != null) {
            LOGGER.debug("URI: {}", data);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Plain title: clears the subtitle and hides the "more" icon, unlike
    // setTitleAndShowSelectedCenter. A call such as setTitle(mTitle = x) resolves to this
    // overload, because an assignment expression has the type of mTitle, CharSequence.
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getToolbar().setTitle(title);
        getToolbar().setSubtitle("");
        mTitle = title;
        binding.toolbarTitleMore.setVisibility(View.GONE);
    }

    // Shows the selected center's name as subtitle. It adds the expand icon and the click handler
    // that opens the center selector only when there is more than one center. It does not update
    // mTitle, which callers assign themselves. It also highlights the drawer entry whose text
    // equals the title, so it needs mNavigationDrawerFragment, which is set in init.
    public void setTitleAndShowSelectedCenter(CharSequence title) {
        super.setTitle(title);
        final boolean showMore = !centerService.isSingleCenter();
        final String subtitle = LanguageUtils.getCenterName(centerService.getSelectCenterRecord(), localization.getLocale(), null);
        final View.OnClickListener clickListener = showMore ? view -> setCenterSelectorFragment() : null;
        Ui.setTitleSubtitleShowMoreListener(binding.toolbar, binding.toolbarTitleMore, title, subtitle, showMore, clickListener);
        mNavigationDrawerFragment.highlightItem(title);
    }

    // Installs the toolbar, finds and sets up the drawer fragment, then chooses the first screen.
    // Notification extras are tried first and the deep link second; the notifications center is
    // shown only when neither handles the intent.
    private void init() {
        setSupportActionBar(binding.toolbar);

        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

        setNavigationDrawerFragment();

        final Intent intent = getIntent();

        // Validate whether the intent has the notification or link, if notification, launch again from the notification
        if (!(setNoticationCallback(intent) || setDeepLinkCallback(intent))) {
            setNotificationsCenterFragment();
        }

        // Reacts only to the RESET_PASSWORD status by starting the reset password flow through
        // SplashScreenActivity. The subscription is bound to this activity's lifecycle.
        resultHandler.getUpdateLocalDataSubject()
                .filter(status -> status == UpdateLocalDataResultHelper.Status.RESET_PASSWORD)
                .doOnNext(status -> startActivity(ActivityUtils.getResetPasswordIntent(this, SplashScreenActivity.class)))
                .as(bindLifecycle())
                .subscribe();
    }

    // Handles an ACTION_VIEW intent with data only while a payment request is pending. The event
    // and result come from the URI path: with three segments they are indexes 1 and 2, with four
    // they are indexes 2 and 3. For example, a path a/b/c yields event "b" and result "c". Any
    // other segment count, or an empty event or result, returns false and leaves the payment
    // untouched.
    private boolean setDeepLinkCallback(Intent intent) {
        final String resultCode = intent.getAction();
        final Uri data = intent.getData();

        LOGGER.debug("ResultCode={}, Data={}", resultCode, data);

        if (Intent.ACTION_VIEW.equals(resultCode) && (data != null)) {
            final List<String> segments = data.getPathSegments();
            LOGGER.debug("URI: {}, Path Segments: {}", data.getPath(), Stream.of(segments).collect(Collectors.joining(",")));
            if (onlinePaymentService.getPaymentRequestResponse() != null) {
                String event = "";
                String paymentResult = "";
                if (segments.size() == 3) {
                    event = segments.get(1);
                    paymentResult = segments.get(2);
                } else if (segments.size() == 4) {
                    event = segments.get(2);
                    paymentResult = segments.get(3);
                }
                if (!(TextUtils.isEmpty(event) || TextUtils.isEmpty(paymentResult))) {
                    onlinePaymentService.setPaymentResult(event, paymentResult);
                    return true;
                }
            }
        }
        return false;
    }

    // Resets mTitle to the activity title and runs the drawer set-up again. It is called again
    // after a center switch, a language change and on return from the message or point activities,
    // so the drawer shows current data.
    private void setNavigationDrawerFragment() {
        // Set up the drawer.
        final DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mTitle = getTitle();
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                drawerLayout,
                binding.toolbar);
    }

    // Maps a drawer entry to its screen. Each entry except MyAccount and Order sets
    // IParentApplication.isShowingPhotoCorner, true only for Photo_Corner. Class_Schedule also
    // clears the static filter flag and the service filter, so the schedule always opens
    // unfiltered from the drawer. Any other entry is ignored.
    @Override
    public void onNavigationDrawerItemSelected(final NavigationDrawerFragment.NavigationDrawerItemType position) {

        switch (position) {
            case Notifications:
                // update the main content by replacing fragments
                IParentApplication.isShowingPhotoCorner = false;
                setNotificationsCenterFragment();
                break;

            case Student_Information:
                IParentApplication.isShowingPhotoCorner = false;
                setStudentListFragment();
                break;

            case Class_Schedule:
                IParentApplication.isShowingPhotoCorner = false;
                IParentApplication.isFilter = false;
                classScheduleService.resetFilter();
                setClassScheduleFragment();
                break;

            case Setting:
                IParentApplication.isShowingPhotoCorner = false;
                setApplicationSettingFragment();
                break;

            case Center_Information:
                IParentApplication.isShowingPhotoCorner = false;
                setCenterInformationFragment();
                break;
            case Photo_Corner:
                IParentApplication.isShowingPhotoCorner = true;
                setPhotoCornerFragment();
                break;

            case Messages:
                IParentApplication.isShowingPhotoCorner = false;
                setMessageContactCenterFragment();
                break;
            case MyAccount:
                setMyAccountFragment();
                break;

            case Order:
                setPaymentFragment(PaymentFragment.Type.Order);
                break;
            default:
                break;
        }
    }

    // Called by a fragment when it starts, with its tag. A null tag throws
    // IllegalArgumentException and an unknown tag changes nothing. Passing true to
    // setShowDrawerIndicator shows the drawer toggle; passing false shows a back arrow that runs
    // the given listener.
    @Override
    public void onFragmentStart(final String tag) {
        LOGGER.debug("onFragmentStart tag={}", tag);
        if (tag == null) {
            throw new IllegalArgumentException("tag is null");
        } else {
            if (tag.compareTo("NotificationsCenterFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Notifications"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("StudentListFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Student Information"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("StudentInformationFragment") == 0) {
                // The student name comes from the student chosen in onStudentSelect. The
                // CharSequence overload of setTitle is used, so no center subtitle appears.
                setTitle(mTitle = LanguageUtils.getStudentName(studentService.getSelectedStudent()));
                setShowDrawerIndicator(false, view -> onExitStudentInformationFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("ClassScheduleFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Class Schedule"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("ClassScheduleFilterFragment") == 0) {
                setTitle(mTitle = getString(R.string.title_section_filter));
                setShowDrawerIndicator(false, view -> onExitClassScheduleFilterFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("EnrollmentRecordsFragment") == 0) {
                // Opening the enrollment list clears the sales and schedule filters, and opening
                // the sales list clears the enrollment and schedule filters. A filter therefore
                // lasts only while the user stays within its own list.
                cleanSalesList();
                cleanScheduleList();
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Orders"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("SalesRecordsFragment") == 0) {
                cleanEnrollmentList();
                cleanScheduleList();
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Orders"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("PhotoCornerFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Photo Corner"));
                // The drawer toggle stays visible, but a back click listener is still passed,
                // returning to the notifications center.
                setShowDrawerIndicator(true, view -> setNotificationsCenterFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("CenterSelectorFragment1") == 0) {
                setTitle(mTitle = localization.getTitle("Select One"));
                setShowDrawerIndicator(false, view -> getSupportFragmentManager().popBackStack());
                changeTheme(R.style.AppThemeIParent_Gray);

            } else if (tag.compareTo("CenterInformationFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Center Information"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("ContactInformationFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Contact Us"));
                setShowDrawerIndicator(false, view -> onExitContactInformationFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("CenterCalendarFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Calendar"));
                setShowDrawerIndicator(false, view -> onExitCenterCalendarFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("CenterPolicyFragment") == 0) {
                // This branch and the privacy policy and disclaimer branches below do not call
                // changeTheme, so the theme of the previous screen stays.
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Policy"));
                setShowDrawerIndicator(false, view -> setCenterInformationFragment());

            } else if (tag.compareTo("CenterPrivacyPolicyFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Privacy Policy"));
                setShowDrawerIndicator(false, view -> onExitCenterPrivacyPolicyFragment());

            } else if (tag.compareTo("CenterDeclaimerFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Disclaimer"));
                setShowDrawerIndicator(false, view -> onExitCenterDeclaimerFragment());

            } else if ("MessageContactCenterFragment".equals(tag)) {
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment.highlightItem(localization.getTitle("Messages"));
                }
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Messages"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (SELECT_NEW_CONTACT_DETAILS.equals(tag)) {
                setTitle(mTitle = localization.getTitle("New Message"));
                setShowDrawerIndicator(false, view -> setMessageContactCenterFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if ("MessageContactDetailFragment".equals(tag)) {
                // Needs a selected contact in messageContactService when this tag starts. The
                // notification path sets one before opening message details.
                setTitle(mTitle = messageContactService.getSelectContact().getContactName());
                setShowDrawerIndicator(false, view -> onBackPressed());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (ImageCardsFragment.class.getSimpleName().equals(tag)) {
                setTitle(mTitle = localization.getTitle("Document"));
                setShowDrawerIndicator(false, view -> imageCardsFragmentListener.onExitImageCardsFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (tag.compareTo("MyAccountFragment") == 0) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("My Account"));
                setShowDrawerIndicator(true, view -> onExitMyAccountFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (TextUtils.equals("PaymentFragment", tag)) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Orders"));
                setShowDrawerIndicator(true, view -> onExitPaymentFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (TextUtils.equals(String.format("%s@%s", "WebViewFragment", "Checkout"), tag)) {
                mTitle = localization.getTitle("Checkout");
                setShowDrawerIndicator(false, view -> setPaymentFragment(PaymentFragment.Type.Order));
                setTitle(mTitle);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (TextUtils.equals("PaymentRecyclerViewFragment", tag)) {
                setTitleAndShowSelectedCenter(mTitle = localization.getTitle("Orders"));
                setShowDrawerIndicator(true, view -> onExitPaymentFragment());
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (TextUtils.equals("ApplicationSettingFragment", tag)) {
                setTitle(mTitle = localization.getTitle("Settings"));
                setShowDrawerIndicator(true, null);
                changeTheme(R.style.AppThemeIParent_Organ);

            } else if (TextUtils.equals(CheckPermissionsFragment.class.getSimpleName(), tag)) {
                setTitle(mTitle = localization.getTitle("Permissions"));
                setShowDrawerIndicator(false, view -> setApplicationSettingFragment());
                changeTheme(R.style.AppThemeIParent_Organ);
            }
        }
    }


    ////////////////////////////////////////
    /////          Center selector      ////
    ///////////////////////////////////////

    private void setCenterSelectorFragment() {
        final CenterSelectorFragment centerSelectorFragment = new CenterSelectorFragment();
        centerSelectorFragment.setPresenter((isCenterSelected) -> {
            if (isCenterSelected) {
                mNavigationDrawerFragment.updateCenterAvatar();
                getSupportFragmentManager().popBackStack();
                setNavigationDrawerFragment();
            } else {
                mNavigationDrawerFragment.updateCenterAvatar();
                getSupportFragmentManager().popBackStack();
            }
        });

        final Bundle args = new Bundle();
        args.putInt("selectMode", 1);
        args.putInt("initSelection", 0);
        args.putBoolean("saveSelection", true);
        args.putIntArray("centerKeys", null);
        centerSelectorFragment.setArguments(args);

        // The tag "CenterSelectorFragment1" matches the onFragmentStart branch that sets the
        // "Select One" title and the gray theme.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, centerSelectorFragment, "CenterSelectorFragment1")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    // Records the style and, once the binding exists, applies it to the toolbar with the main and
    // title colors from the current color scheme. The "more" icon is tinted with the title color
    // so it matches the title text.
    private void changeTheme(int resId) {
        themeRes = resId;
        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        if (binding != null) {
            Ui.setTheme(this,
                    getToolbar(),
                    themeRes,
                    colorScheme.getMainColor().getColor(),
                    colorScheme.getTitleColor().getColor());
            final Drawable icon = binding.toolbarTitleMore.getDrawable();
            if (icon != null) {
                icon.setTint(colorScheme.getTitleColor().getColor());
            }
        }
    }

    // Replaces the container's fragment. When the fragment is added to the back stack, the toolbar
    // shows a back arrow that pops it; otherwise the indicator is left as it was.
    // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
    // saved.
    public void replaceFragment(final Fragment fragment, final boolean addTomBackStack, final String tag) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_container, fragment, tag);
        if (addTomBackStack) {
            setShowDrawerIndicator(false, view -> getSupportFragmentManager().popBackStack());
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    // Shows photo corner and decides how a tapped thumbnail opens. A post with more than one
    // attachment opens the swipeable image cards screen in this activity, starting at the tapped
    // URL's position in the attachment list. A single attachment opens the full-screen viewer
    // activity.
    public void setPhotoCornerFragment() {
        final PhotoCornerFragment f = new PhotoCornerFragment();
        f.setOnClickedThumbnail((position, imageItem, url) -> {

            if (imageItem.getAttachments().size() > 1) { //Multiple attachment
                final ImageItem[] imageItems = Stream.ofNullable(imageItem.getAttachments()).map(PostAttachmentDisplay::toImageItem).toArray(ImageItem[]::new);
                final int index = imageItem.getAttachments().indexOf(url);
                final ImageCardsFragment imageCardsFragment = ImageCardsFragment.create(localization, imageItems, index, okHttpClient, imageCardsFragmentListener);
                // This transaction uses commit(), which throws if called after the activity state
                // has been saved; the other transactions here use commitAllowingStateLoss.
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.layout_container, imageCardsFragment, ImageCardsFragment.class.getSimpleName())
                        .commit();
            } else {
                // The viewer receives a one-item list, so Position 0 selects the tapped item. The
                // localized strings are passed as extras for its share and password prompts.
                final List<FullScreenImageItem> fullScreenImageItems = Collections.singletonList(new FullScreenImageItem(imageItem, url));
                final Intent intent = new Intent(this, FullScreenImageViewerActivity.class);
                intent.putExtra("ShareHint", localization.getTitle("Share"));
                intent.putExtra("AskPasswordMsg", localization.getTitle("This document is password protected."));
                intent.putExtra("InvalidPasswordTitle", localization.getTitle("Invalid Password"));
                intent.putExtra("InvalidPasswordMsg", localization.getTitle("Please enter the password again."));
                intent.putExtra("ErrorMsg", localization.getTitle("Invalid PDF file"));
                intent.putExtra("Position", 0);
                // The items are cast to Parcelable so the array can go through putExtra(String,
                // Parcelable[]).
                intent.putExtra("FullScreenImageItems", Stream.ofNullable(fullScreenImageItems).map(item -> (Parcelable) item).toArray(Parcelable[]::new));
                startActivity(intent);
            }
        });

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, f, "PhotoCornerFragment")
                .commitAllowingStateLoss();
    }

    //////////////////////////////////////////
    ////////  messages fragment //////////////
    ////////////////////////////////////////////

    private final ActivityResultLauncher<Intent> messageActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        setNavigationDrawerFragment();
        setNotificationsCenterFragment();
        setMessageContactCenterFragment();
    });

    // On return from the point and reward activity, whatever its result, the drawer is rebuilt and
    // the notifications center shown.
    private final ActivityResultLauncher<Intent> pointActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        setNavigationDrawerFragment();
        setNotificationsCenterFragment();
    });

    // Not added to the back stack, so the toolbar indicator is left to onFragmentStart, which
    // shows the drawer toggle for this tag.
    public void setMessageContactCenterFragment() {
        final MessageContactCenterFragment messageContactCenterFragment = new MessageContactCenterFragment();
        replaceFragment(messageContactCenterFragment, false, "MessageContactCenterFragment");
    }

    // Loads the contacts that can start a new conversation and shows them in a filterable list
    // pushed on the back stack. Picking entries selects the first one as the new contact and opens
    // the message detail activity; an empty pick does nothing. Load errors are only logged.
    @Override
    public void onSelectNewContactDetails() {
        // Item title color: the theme's accent color, or white when none is found.
        final int titleColor = FlexibleUtils.fetchAccentColor(this, Color.WHITE);
        final RequestManager requestManager = Glide.with(this);
        messageContactService.retrieveNewContactList()
                .doOnSuccess(contentList -> replaceFragment(
                        FilterableRecyclerViewFragment.create(localization,
                                contentList,
                                contactContent -> new MessageContactItem(contactContent, requestManager, titleColor),
                                item -> item.getMessageContactContent(),
                                OptionalInt.empty(),
                                systemInfoService.getColorScheme().getTitleColor().getColor(),
                                contentList1 -> Stream.ofNullable(contentList1).findFirst().ifPresent(contact -> {
                                    messageService.selectNewContact(contact);
                                    startActivity(new Intent(this, MessageContactDetailActivity.class));
                                })),
                        true,
                        SELECT_NEW_CONTACT_DETAILS))
                .as(bindLifecycle())
                .subscribe(contentList -> { }, throwable -> LOGGER.error(throwable.getMessage(), throwable));
    }

    // Returns to the notifications center whatever fromNotification holds.
    @Override
    public void onExistMessageCenterFragment() {
        if (!fromNotification) {
            setNotificationsCenterFragment();
        } else {
            setNotificationsCenterFragment();
        }
    }

    // Title color from the current color scheme, given to the message screens.
    @Override
    @ColorInt
    public int getMessageTitleColor() {
        return systemInfoService.getColorScheme().getTitleColor().getColor();
    }

    // Does nothing until init has found the drawer fragment.
    private void setShowDrawerIndicator(boolean showDrawerIndicator, View.OnClickListener onBackClickListener) {
        if (mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.syncDrawerToggle(showDrawerIndicator, onBackClickListener);
        }
    }

    // No indicator or title is set here; onFragmentStart sets them when the fragment reports its
    // tag.
    private void setContactInformationFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new ContactInformationFragment(), "ContactInformationFragment")
                .commitAllowingStateLoss();

    }

    private void setCenterCalendarFragment() {
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new CenterCalendarFragment(), "CenterCalendarFragment")
                .commitAllowingStateLoss();
    }

    // Sets the title, back arrow and theme itself because onFragmentStart has no branch for this
    // tag. The same holds for the student update, enrollment filter, sales filter and enrollment
    // detail screens below.
    private void setLocationFragment() {
        setTitle(mTitle = getString(R.string.title_section_center_info));
        setShowDrawerIndicator(false, view -> onExitCenterLocationFragment());
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new CenterLocationFragment(), "CenterLocationFragment")
                .commitAllowingStateLoss();
    }

    private void setCenterInformationFragment() {
        final CenterInformationFragment centerInformationFragment = new CenterInformationFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, centerInformationFragment, "CenterInformationFragment")
                .commitAllowingStateLoss();
    }

    // Enrollment records are shown as a PaymentFragment of type Enrollment, so onFragmentStart
    // sees the tag "PaymentFragment" and titles the screen "Orders".
    private void setEnrollmentRecordsFragment() {
        setPaymentFragment(PaymentFragment.Type.Enrollment);
    }

    private void setEnrollmentRecordFilterFragment() {
        setTitle(mTitle = getString(R.string.title_section_filter));
        setShowDrawerIndicator(false, view -> onExitEnrollmentRecordFilterFragment());
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new EnrollmentRecordFilterFragment(), "EnrollmentRecordFilterFragment")
                .commitAllowingStateLoss();
    }

    // Sales records likewise reuse PaymentFragment, with type Sales.
    private void setSalesRecordFragment() {
        setPaymentFragment(PaymentFragment.Type.Sales);
    }

    private void setSalesRecordFilterFragment() {
        setTitle(mTitle = getString(R.string.title_section_filter));
        setShowDrawerIndicator(false, view -> onExitSalesRecordFilterFragment());
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new SalesRecordFilterFragment(), "SalesRecordFilterFragment")
                .commitAllowingStateLoss();
    }


    private void setStudentListFragment() {
        final StudentListFragment f = new StudentListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, f, "StudentListFragment")
                .commitAllowingStateLoss();
    }

    private void setStudentInformationFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new StudentInformationFragment(), "StudentInformationFragment")
                .commitAllowingStateLoss();
    }

    // Back hides the soft keyboard first so it does not stay open over the student information
    // screen.
    private void setStudentInformationUpdateFragment() {
        setTitle(mTitle = LanguageUtils.getStudentName(studentService.getSelectedStudent()));
        setShowDrawerIndicator(false, view -> {
            ActivityUtils.hideKeyboard();
            onExitStudentInformationUpdateFragment();
        });
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new StudentInformationUpdateFragment(), "StudentInformationUpdateFragment")
                .commitAllowingStateLoss();
    }

    // Not on the back stack; the title and drawer toggle come from onFragmentStart.
    private void setClassScheduleFragment() {
        final ClassScheduleFragment classScheduleFragment = new ClassScheduleFragment();
        changeTheme(R.style.AppThemeIParent_Organ);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, classScheduleFragment, "ClassScheduleFragment")
                .commitAllowingStateLoss();
    }

    private void setClassScheduleFilterFragment() {
        final ClassScheduleFilterFragment classScheduleFilterFragment = new ClassScheduleFilterFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, classScheduleFilterFragment, "ClassScheduleFilterFragment")
                .commitAllowingStateLoss();
    }

    // Public because it is also the fallback screen for many exits and for init. It does not touch
    // fromNotification or fromClassSchedule.
    public void setNotificationsCenterFragment() {
        final NotificationsCenterFragment f = new NotificationsCenterFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, f, "NotificationsCenterFragment")
                .commitAllowingStateLoss();
    }

    private void setApplicationSettingFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new ApplicationSettingFragment(), "ApplicationSettingFragment")
                .commitAllowingStateLoss();
    }

    private void setCenterDeclaimerFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new CenterDeclaimerFragment(), "CenterDeclaimerFragment")
                .commitAllowingStateLoss();
    }

    private void setCenterPrivacyPolicyFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new CenterPrivacyPolicyFragment(), "CenterPrivacyPolicyFragment")
                .commitAllowingStateLoss();
    }

    // Pops the back stack first. With nothing to pop, the last fragment in the manager's list gets
    // the back press if it implements OnBackCallback; otherwise the activity finishes with
    // RESULT_OK.
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().popBackStackImmediate()) return;

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        final Fragment f = fragments.get(fragments.size() - 1);

        if (f instanceof OnBackCallback) {
            ((OnBackCallback) f).onBackPress();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFilterSelectClassSchedule() {
        setClassScheduleFilterFragment();
    }

    // Overload from a fragment listener interface. Unlike setTitle(CharSequence), a String
    // argument routes here and shows the selected center as subtitle.
    @Override
    public void setTitle(final String title) {
        setTitleAndShowSelectedCenter(title);
    }

    @Override
    public void onFilterSelectSalesRecord() {
        setSalesRecordFilterFragment();
    }

    @Override
    public void onFilterSelectEnrollmentRecord() {
        setEnrollmentRecordFilterFragment();
    }

    // The selected student is stored in StudentService before the information screen is shown,
    // because its title is read from there when the screen starts.
    @Override
    public void onStudentSelect(final ParentStudentRecord studentRecord) {
        studentService.setSelectedStudent(studentRecord);
        setStudentInformationFragment();
    }

    @Override
    public void onExitStudentListFragment() {
        setNotificationsCenterFragment();
    }

    @Override
    public void onExitStudentInformationFragment() {
        setStudentListFragment();
    }

    @Override
    public void onConfirmEnrollmentRecordSelection() {
        setEnrollmentRecordsFragment();
    }

    @Override
    public void onExitEnrollmentRecordFilterFragment() {
        setEnrollmentRecordsFragment();
    }

    @Override
    public void onExitSalesRecordFilterFragment() {
        setSalesRecordFragment();
    }

    @Override
    public CenterRecord getCenterRecord() {
        // Reads the selection from the application object rather than from centerService.
        return application.getSelectCenterRecord();
    }

    @Override
    public void onExitCenterPolicyFragment() {
        setCenterInformationFragment();
    }

    @Override
    public void onUpdateStudentInformation() {
        setStudentInformationUpdateFragment();
    }

    // Stores the new locale and calls recreate(). recreate() schedules a rebuild, so the calls
    // after it still run on this instance. The server-side language update is sent for the
    // selected centers and current user, and its errors are only logged.
    @Override
    public void onChangeLanguage(Locale locale) {
        languageService.setLocale(locale);
        recreate();     //After change language, refresh
        setApplicationSettingFragment();
        setNavigationDrawerFragment();

        // Not bound to this activity: the recreate above ends it before the server has answered.
        languageService.updateLanguageSetting(centerService.getSelectCenterRecords(), accountService.getUsername())
                .subscribe(() -> { }, throwable -> LOGGER.error(throwable.getMessage(), throwable));
    }

    @Override
    public void onExitCenterDeclaimerFragment() {
        setCenterInformationFragment();
    }

    @Override
    public void onExitCenterPrivacyPolicyFragment() {
        setCenterInformationFragment();
    }

    // Builds "name (code) server", where the server letter is P for Primary, S for Secondary and D
    // for any other value. For example, version "1.2" with code 34 on the primary server gives
    // "1.2 (34) P".
    @Override
    public String getApplicationVersion() {
        final String applicationVersionName = systemInfoService.getApplicationVersion();
        final long applicationVersionCode = systemInfoService.getApplicationVersionCode();
        final String hostname;
        final BackendServerHttpCommunicationService.Server serverEnum = communicationService.getActiveServerEnum();
        switch (serverEnum) {
            case Primary:
                hostname = "P";
                break;
            case Secondary:
                hostname = "S";
                break;
            default:
                hostname = "D";
        }
        return String.format("%s (%d) %s", applicationVersionName, applicationVersionCode, hostname);
    }

    @Override
    public void onExitApplicationSettingFragment() {
        setNotificationsCenterFragment();
    }

    // Opens the permission check screen with the permission list, an accent color and a completion
    // callback that returns to settings. It is not pushed on the back stack.
    @Override
    public void onClickPermissionPage() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container,
                        CheckPermissionsFragment.newInstance(
                                Permission.ACTIONS, R.color.orange_color, localization, this::setApplicationSettingFragment),
                        CheckPermissionsFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onSelectLocationFragment() {
        setLocationFragment();
    }

    @Override
    public void onExitContactInformationFragment() {
        setCenterInformationFragment();
    }

    @Override
    public void onExitStudentInformationUpdateFragment() {
        setStudentInformationFragment();
    }

    @Override
    public void onUpdateStudentRecord() {
        setStudentInformationFragment();
    }

    @Override
    public void onExitEnrollmentRecordFragment() {
        setNotificationsCenterFragment();
    }

    @Override
    public void goToEnrollmentDetailFragment() {
        setEnrollmentRecordDetailViewFragment();
    }

    // Shows nothing when no enrollment record is selected. Otherwise the title is the name of the
    // student whose key is on the record, and both the back arrow and the fragment's own listener
    // return to the enrollment list.
    private void setEnrollmentRecordDetailViewFragment() {
        Optional.ofNullable(enrollmentServices.getSelectEnrollmentRecord()).ifPresent(enrollmentRecord -> {
            setShowDrawerIndicator(false, view -> setEnrollmentRecordsFragment());
            setTitle(mTitle = LanguageUtils.getStudentName(studentService.getStudent(enrollmentRecord.getStudentkey())));
            final EnrollmentRecordDetailViewFragment fragment = new EnrollmentRecordDetailViewFragment();
            fragment.setListener(this::setEnrollmentRecordsFragment);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_container, fragment, "EnrollmentRecordDetailViewFragment")
                    .commitAllowingStateLoss();
        });
    }

    private void setCenterPolicyFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new CenterPolicyFragment(), "CenterPolicyFragment")
                .commitAllowingStateLoss();
    }

    // Clears the static sales filter and full lists held on IParentApplication, so the next sales
    // screen starts from fresh data.
    private void cleanSalesList() {
        IParentApplication.salesFilterProductList = null;
        IParentApplication.salesFilterStudentList = null;
        IParentApplication.salesFullProductList = null;
        IParentApplication.salesFullStudentList = null;
    }

    private void cleanScheduleList() {
        classScheduleService.resetFilter();
    }

    private void cleanEnrollmentList() {
        enrollmentServices.clearFilter();
    }

    @Override
    public void onExitSalesRecordFragment() {
        setNotificationsCenterFragment();
    }

    @Override
    public void onExitClassScheduleFragment() {
        setNotificationsCenterFragment();
    }

    // Marks the trip so that leaving the order list returns to the notifications center rather
    // than to another order list.
    @Override
    public void onClickOutstandingClass(final StudentClass studentClass) {
        fromClassSchedule = true;
        setPaymentFragment(PaymentFragment.Type.Order);
    }

    @Override
    public void onExitClassScheduleFilterFragment() {
        setClassScheduleFragment();
    }

    @Override
    public boolean isMultipleCenter() {
        return !(application.isSingleCenter());
    }

    @Override
    public void selectContactInformationFragment() {
        setContactInformationFragment();
    }

    @Override
    public void selectCenterCalenderFragment() {
        setCenterCalendarFragment();
    }

    @Override
    public void selectCenterPoliceFragment() {
        setCenterPolicyFragment();
    }

    @Override
    public void selectDisclaimerFragment() {
        setCenterDeclaimerFragment();
    }

    @Override
    public void selectPrivacyFragment() {
        setCenterPrivacyPolicyFragment();
    }

    @Override
    public void onExitCenterInformationFragment() {
        setNotificationsCenterFragment();
    }

    // Shows a server-error titled dialog with one OK button that runs the given callback.
    private void createErrorDialog(final String errorMsg, final DialogInterface.OnClickListener callback) {
        DialogBuilder.build(this, R.style.ischool_dialog_theme)
                .setTitle(R.string.title_server_error)
                .setMessage(errorMsg)
                .setPositiveButton(android.R.string.ok, callback)
                .show();
    }

    // Records a logout time on the application each time the activity leaves the foreground;
    // onResume records the matching login time.
    @Override
    protected void onPause() {
        super.onPause();
        application.updateLastLogout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.updateLastLogin();

        // Without an internet connection the user can only acknowledge the dialog, which finishes
        // the activity.
        if (application.isNoInternetAvailable()) {
            createErrorDialog(getString(R.string.msg_no_internet_connection), (dialog, which) -> {
                finish();
                dialog.dismiss();
            });
        }
    }

    // Stores the stop time under LAST_SEEN in the same preferences file that onCreate clears.
    @Override
    protected void onStop() {
        super.onStop();
        final SharedPreferences prefs = getSharedPreferences(getClass().getSimpleName(), MODE_PRIVATE);
        prefs.edit().putLong(LAST_SEEN, System.currentTimeMillis()).apply();
    }

    @Override
    public void onExitCenterLocationFragment() {
        setContactInformationFragment();
    }

    @Override
    public void onExitCenterCalendarFragment() {
        setCenterInformationFragment();
    }

    // Stores the title before showing it with the center subtitle, because
    // setTitleAndShowSelectedCenter does not update mTitle.
    @Override
    public void setToolbarTitleWithCenterName(String title) {
        mTitle = title;
        setTitleAndShowSelectedCenter(title);
    }

    // Handles two request codes independently. SHOW_MAP returning RESULT_OK shows contact
    // information again. TAP_N_GO reports "success" only for RESULT_OK with a result code equal to
    // "0"; a null or any other code, or a result other than RESULT_OK, reports "failure".
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHOW_MAP) {
            if (resultCode == RESULT_OK) {
                LOGGER.debug("Back from MapViewActivity");
                setContactInformationFragment();
            }
        }

        if (requestCode == TAP_N_GO) {
            if (resultCode == RESULT_OK) {
                final TapNGoPayResult result = new TapNGoPayResult(data, this);
                if (result.getResultCode() != null && result.getResultCode().equals("0")) {
                    //Payment Success
                    LOGGER.debug("onPaymentSuccess, result code:" + result.getResultCode());
                    onlinePaymentService.setPaymentResult("success");
                } else {
                    // Success to Request But Payment is fail or cancelled by user
                    LOGGER.debug("onPaymentFail, result code:" + result.getResultCode());
                    onlinePaymentService.setPaymentResult("failure");
                }
            } else {
                // Built from a fixed code only so that a result code can be logged for the
                // cancelled or failed return.
                final TapNGoPayResult result = new TapNGoPayResult("SA998", this);
                LOGGER.debug("onPaymentFail, result code:" + result.getResultCode());
                onlinePaymentService.setPaymentResult("failure");
            }
        }

    }

    @Override
    public void goToMessageFragment() {
        setMessageContactCenterFragment();
    }


    @Override
    public void goToPaymentFragment() {
        setPaymentFragment(PaymentFragment.Type.Order);
    }

    @Override
    public void goToCouponFragment() {
        setPaymentFragment(PaymentFragment.Type.Coupon);
    }

    // Not pushed on the back stack; back and exit both lead to the notifications center.
    private void setMyAccountFragment() {
        changeTheme(R.style.AppThemeIParent_Organ);
        final MyAccountFragment fragment = new MyAccountFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, fragment, "MyAccountFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onExitMyAccountFragment() {
        setNotificationsCenterFragment();
    }

    // Asks for confirmation first. Reset Now logs out, requests a password reset for the username
    // without country code, and shows the returned message in a dialog that cannot be cancelled;
    // its OK starts the reset password flow. Errors from the chain are shown by the shared error
    // handler, and the chain is bound to this activity's lifecycle.
    @Override
    public void onSelectChangePassword() {
        String tile = localization.getTitle("Reset Password");
        String msg = localization.getTitle("Are you sure to reset the password?");
        DialogBuilder.build(this, R.style.ischool_dialog_theme)
                .setTitle(tile)
                .setMessage(msg)
                .setPositiveButton(localization.getTitle("Reset Now"), (dialog, which) -> {
                    // Read before the logout chain is built, so the reset request uses the
                    // username held at the moment of confirmation.
                    final String username = accountService.getUsernameWithoutCountryCode();
                    accountService.logout()
                            .andThen(
                                    accountService.resetPassword(username, localization)
                                            .cast(String.class)
                                            .doOnSuccess(errorMsg -> DialogBuilder.build(this, R.style.ischool_dialog_theme)
                                                    .setTitle(localization.getTitle("Reset Password"))
                                                    .setMessage(errorMsg)
                                                    .setCancelable(false)
                                                    .setPositiveButton(android.R.string.ok, (confirmedDialog, confirmedWhich) -> startActivity(ActivityUtils.getResetPasswordIntent(this, SplashScreenActivity.class)))
                                                    .show()))
                            .compose(DialogBuilder.applySingleErrorHandling(this))
                            .as(bindLifecycle())
                            .subscribe();
                })
                .setNegativeButton(localization.getTitle("Cancel"), (dialog, which) -> dialog.dismiss())
                .show();
    }

    // logout(this) emits a Completable that is run in turn behind a progress dialog. When it
    // completes, the splash screen opens with goToLogin set and this activity finishes.
    @Override
    public void onSelectLogout() {
        accountService.logout(this)
                .as(bindLifecycle())
                .subscribe(completable -> completable
                        .compose(DialogBuilder.applyCompletableProgressDialog(this))
                        .as(bindLifecycle())
                        .subscribe(() -> {
                            final Intent intent = new Intent(this, SplashScreenActivity.class);
                            intent.putExtra("goToLogin", true);
                            startActivity(intent);
                            finish();
                        }));
    }

    @Override
    public void onSelectSwitchCenter() {
        setCenterSelectorFragment();
    }

    // Every type uses the tag "PaymentFragment", so onFragmentStart gives them all the "Orders"
    // title and a back listener that calls onExitPaymentFragment.
    private void setPaymentFragment(PaymentFragment.Type type) {
        changeTheme(R.style.AppThemeIParent_Organ);
        final PaymentFragment paymentFragment = PaymentFragment.create(type);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, paymentFragment, "PaymentFragment")
                .commitAllowingStateLoss();
    }

    // Decides where leaving a payment list goes. A notification-started trip or a class-schedule
    // trip returns to the notifications center, and the class-schedule flag is cleared. Otherwise
    // a pending payment request shows the order list again, and no pending request shows the
    // notifications center.
    @Override
    public void onExitPaymentFragment() {
        if (fromNotification == true) {
            setNotificationsCenterFragment();
        } else if (fromClassSchedule) {
            setNotificationsCenterFragment();
            fromClassSchedule = false;
        } else {
            if(onlinePaymentService.getPaymentRequestResponse() == null) {
                setNotificationsCenterFragment();
            } else {
                setPaymentFragment(PaymentFragment.Type.Order);
            }
        }
    }

    // Checks the deep link before notification extras, the reverse of init. The superclass gets
    // the intent only when neither handles it. setIntent is not called, so getIntent() still
    // returns the launch intent.
    @Override
    protected void onNewIntent(final Intent intent) {
        // Validate whether the intent has the notification or link, if notification, launch again from the notification
        if (!(setDeepLinkCallback(intent) || setNoticationCallback(intent))) {
            super.onNewIntent(intent);
        }
    }

    // Returns false when the intent has no extras or an empty "category". Otherwise it builds the
    // navigation as a Completable, runs it after any needed center switch, and returns true. This
    // holds for categories it does not recognise too, so init then skips the default notifications
    // screen.
    private boolean setNoticationCallback(final Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        } else {
            for (final String key : extras.keySet()) {
                LOGGER.debug("Bundle#Extra {}={}", key, extras.get(key));
            }
        }

        final String category = extras.getString("category", "");
        final String type = extras.getString("type", "");

        if (TextUtils.isEmpty(category)) {
            return false;
        } else {
            // Completable.create runs its body only when subscribed, so navigation waits until the
            // center update below has finished whenever the center has to change.
            final Completable completable = Completable.create(emitter -> {
                LOGGER.debug("category={}, type={}", category, type);
                // Within "order", type "reminder" opens the order list and type "coupon" the
                // coupon list; any other type opens nothing. Each category check below is
                // independent, but one category string can match only one of them.
                if (TextUtils.equals("order", category)) {
                    if (TextUtils.equals("reminder", type)) {
                        fromNotification = true;
                        LOGGER.debug("Open Order Fragment");
                        setPaymentFragment(PaymentFragment.Type.Order);
                    }
                    if (TextUtils.equals("coupon", type)) {
                        fromNotification = true;
                        LOGGER.debug("Open Coupon Fragment");
                        setPaymentFragment(PaymentFragment.Type.Coupon);
                    }
                }
                if (TextUtils.equals("photocorner", category)) {
                    fromNotification = true;
                    LOGGER.debug("Open Photo Fragment");
                    setPhotoCornerFragment();
                }
                if (TextUtils.equals("point", category)) {
                    fromNotification = true;
                    LOGGER.debug("Open Point Activity");
                    Intent pointIntent = new Intent(this, PointAndRewardActivity.class);
                    // The student key is read from the intent's "studentkey" extra and handed to
                    // the point activity as STUDENT_KEY.
                    pointIntent.putExtra("STUDENT_KEY", intent.getStringExtra("studentkey"));
                    pointActivityResultLauncher.launch(pointIntent);
                }
                if (TextUtils.equals("message", category)) {
                    fromNotification = true;
                    LOGGER.debug("Open MessageCenter Fragment");
                    final String messageContact = extras.getString("messagecontact", "");
                    final String messageContactType = extras.getString("messagecontacttype", "");
                    final String centerKeyString = extras.getString("centerKey", "");

                    // Uses the center named by the extra, or the currently selected center when it
                    // is not found. If neither exists, no message screen opens.
                    final CenterRecord centerRecord = centerService.getOptionalCenterRecord(centerKeyString)
                            .orElse(centerService.getSelectCenterRecord());
                    if (centerRecord != null) {
                        final Locale locale = localization.getLocale();
                        final Date now = new Date();
                        // Three formats built from string resources in the current localization
                        // locale, passed to the contact service to build the contact's display
                        // content.
                        final SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_patten_long), locale);
                        final SimpleDateFormat timeFormat = new SimpleDateFormat(getString(R.string.date_format_patten_with_time), locale);
                        final SimpleDateFormat messageContactDateFormat = new SimpleDateFormat(getString(R.string.time_format_server), locale);

                        // Builds a contact from the notification's contact id and type, the
                        // resolved center and the current user as recipient, with the current time
                        // as start. It is then made the selected contact in both services before
                        // the detail activity opens.
                        final MessageContact messageContactObj = new MessageContact();
                        messageContactObj.setMessagestarttime(now);
                        messageContactObj.setMessageContact(messageContact);
                        messageContactObj.setCenterKey(centerRecord.getCenterkey());
                        messageContactObj.setMessageContactType(MessageContactType.of(messageContactType));
                        messageContactObj.setRecipient(accountService.getUsername());

                        final MessageContactContent content = messageContactService.getMessageContactContent(this, messageContactObj, locale, now, dateFormat, timeFormat, messageContactDateFormat);
                        messageContactService.setSelectContact(content);
                        messageService.selectNewContact(content);
                        // Shows all message types in the detail view, whatever filter was set
                        // before.
                        messageService.setFilterMessageType(MessageType.All);
                        final Intent messageDetail = new Intent(this, MessageContactDetailActivity.class);
                        messageActivityResultLauncher.launch(messageDetail);
                    }
                }
            });

            final String centerKeyString = extras.getString("centerKey", "");
            if (!TextUtils.isEmpty(centerKeyString)) {
                // Integer.parseInt throws NumberFormatException for a key that is not a number.
                final CenterRecord centerRecord = centerService.getCenter(Integer.parseInt(centerKeyString));

                // When the center exists and is not already selected, it becomes the only selected
                // center, the subtitle is refreshed, and a full local data update runs before the
                // navigation. Update errors are logged and, because ignoreElement passes an error
                // on, andThen never starts the navigation; the final subscriber ignores that
                // error.
                Optional.ofNullable(centerRecord)
                        .filter(center -> !centerService.isCenterSelected(center))
                        .ifPresentOrElse(center -> {
                                    centerService.setSelectCenterRecords(Collections.singletonList(center));
                                    setTitleAndShowSelectedCenter(mTitle);

                                    final iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
                                    event.setCenterRecords(centerService.getSelectCenterRecords());
                                    event.setUpdateTypes(iParentUpdateLocalDataEvent.FULL_UPDATE_TYPES);

                                    resultHandler.subscribe(event, this)
                                            .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                                            .ignoreElement()
                                            .andThen(completable)
                                            .as(bindLifecycle())
                                            .subscribe(() -> { }, throwable -> { });
                                },
                                () -> completable
                                        .doOnError(throwable -> setNotificationsCenterFragment())
                                        .as(bindLifecycle())
                                        .subscribe());
            } else {
                // Without a center key the navigation runs directly, and an error shows a dialog
                // asking the user to select the center again.
                completable
                        .compose(DialogBuilder.applyCompletableErrorHandling(this,
                                localization.getTitle("Server Error"),
                                localization.getTitle("Failure to Select Center, please try again.")))
                        .as(bindLifecycle())
                        .subscribe();
            }

            return true;
        }
    }

    @Override
    public void onExitCouponsFragment() {
        setNotificationsCenterFragment();
    }

    // Always false: this activity asks its fragments to show no accept-disclaimer action.
    @Override
    public boolean showAcceptDisclaimerAction() {
        return false;
    }
}
