/*
 * Shows the selected student's profile as a list header, with one row below it for each class
 * summary fetched for the selected center. On view creation, load inflates the header binding,
 * fills it through setStudentInfo and attaches it to the list, then calls init. init first runs a
 * local-data update for the student's classes, then retrieves the class summaries into
 * mClassSummaryRecords before building the adapter that reads that list. A toolbar item can open
 * the attendance screen, and when that screen returns, setStudentInfo and init run again to
 * refresh the view. Leaving the screen or editing the student is handed to the host, which must
 * implement OnStudentInformationFragmentListener.
 */
package hk.com.solderia.iparent.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.annimon.stream.Optional;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ClassSummaryRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SubjectScheduleRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.databinding.HeaderStudenerInformationBinding;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lombok.val;
import me.grantland.widget.AutofitHelper;

/**
 * Acts as the back-press handler and also as the click listener for the student info block, though
 * that listener is only registered when the center lets parents update personal information.
 */
public class StudentInformationFragment extends BaseListFragment implements OnBackCallback, View.OnClickListener {
    /**
     * Injected fields are filled in onAttach before super.onAttach, so they are set before
     * onAttach reads the locale and before any view code runs.
     */
    @Inject ILocalization localization;
    @Inject CenterService<CenterRecord> centerService;
    @Inject SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    @Inject LanguageService languageService;
    @Inject SystemInfoService systemInfoService;
    @Inject iParentStudentService studentService;
    @Inject UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    /**
     * The header binding is recreated on each load, and setStudentInfo writes into it, so
     * setStudentInfo must not run before load has inflated it.
     */
    private HeaderStudenerInformationBinding binding;

    private OnStudentInformationFragmentListener mListener;

    private ClassSummaryRecordAdapter mAdapter;
    /**
     * Holds the latest summaries from init and stays null until the first fetch succeeds; the
     * adapter is built around this exact list.
     */
    private List<ClassSummaryRecord> mClassSummaryRecords;

    private ParentStudentRecord mParentStudentRecord;
    private CenterRecord centerRecord;
    private Locale locale;

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Whatever result comes back, the header is refilled and
     * the class summaries are fetched again.
     */
    private final ActivityResultLauncher<Intent> attendanceActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Refresh the current view
        this.setStudentInfo();
        this.init();
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // load calls getListView, which needs the view hierarchy, so it runs only after
        // super.onViewCreated.
        load();

        // The provider is tied to the view lifecycle and only active while RESUMED, so it is
        // removed with the view and doesn't pile up when the view is re-created.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.internal_student_information_tool_bar, menu);
                // The attendance item is disabled and hidden unless the center selected in
                // application enables scanning to take attendance.
                boolean isEnablescantotakeattendance = application.getSelectCenterRecord().isEnablescantotakeattendance();
                if (!isEnablescantotakeattendance) {
                    menu.findItem(R.id.student_list_attendance).setEnabled(false).setVisible(false);
                }

                // Every menu item is tinted with the title color of the current color scheme.
                val primaryColor = systemInfoService.getColorScheme().getTitleColor().getColor();
                Ui.setMenuColor(menu, primaryColor);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returning false for any other item leaves it to other menu providers or the
                // activity.
                if (menuItem.getItemId() == R.id.student_list_attendance) {
                    val intent = new Intent(StudentInformationFragment.this.activity, AttendanceActivity.class);
                    attendanceActivityResultLauncher.launch(intent);
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

    }

    private void load() {
        // A fresh header binding is inflated with no parent; it is attached to the list further
        // down with addHeaderView.
        binding = HeaderStudenerInformationBinding.inflate(LayoutInflater.from(getContext()));

        this.setStudentInfo();

        getListView().setBackgroundColor(ContextCompat.getColor(activity, R.color.student_info_bg));
        getListView().setDivider(null);
        getListView().setDividerHeight(0);
        // When an adapter already exists, it is detached, the header is added, and the adapter is
        // set again, because ListView on older platform versions only accepts header views added
        // before an adapter. On the first load the header is simply added, and init supplies the
        // adapter later.
        if (mAdapter != null) {
            getListView().setAdapter(null);
            getListView().addHeaderView(binding.getRoot());
            getListView().setAdapter(mAdapter);
        } else {
            getListView().addHeaderView(binding.getRoot());
        }
        init();
    }

    /**
     * Reads the selected center and student, and if no student is selected it tells the host to
     * exit and fills nothing. Otherwise it fills the photo, membership tier, birth date, grade and
     * school, and decides whether the block can be tapped.
     */
    private void setStudentInfo() {
        this.centerRecord = centerService.getSelectCenterRecord();
        mParentStudentRecord = studentService.getSelectedStudent();

        if (mParentStudentRecord == null) {
            mListener.onExitStudentInformationFragment();
            return;
        }

        binding.imgStudent.load(centerRecord, mParentStudentRecord);
        binding.imgMembershipTier.loadMembershipTier(centerRecord, mParentStudentRecord);


        // The birth date uses the long date pattern with the application's locale, while the
        // adapter's formats use the locale cached in onAttach.
        @SuppressLint("SimpleDateFormat") val formatter = new SimpleDateFormat(getString(R.string.date_format_patten_long), application.getLocale());
        // dateofbirth is Long.Min_value, meaning it is missing.
        if (mParentStudentRecord.getDateofbirth().getTime() == Long.MIN_VALUE) {
            // The whole birth-date row is hidden rather than left blank.
            binding.layoutDob.setVisibility(View.GONE);
        } else {
            binding.txtBirthDate.setText(formatter.format(mParentStudentRecord.getDateofbirth()));
        }

        // The grade is wrapped in parentheses, so a grade of "P3" shows as "(P3)".
        binding.txtGrade.setText(String.format("(%s)", mParentStudentRecord.getGrade()));
        binding.txtSchool.setText(mParentStudentRecord.getSchool());
        LOGGER.debug("can? {}", centerRecord.isIparentusercanupdatepersonalinformation());
        val center_key = centerRecord.getCenterkey();
        // Only in this branch does the fragment become the block's click listener, so onClick can
        // fire only when updates are allowed. Both hint texts are looked up per center key by
        // passing the English text to getTitle.
        if (centerRecord.isIparentusercanupdatepersonalinformation()) {
            binding.rllStudentInfo.setOnClickListener(this);
            val studentInfoHintTxt = languageService.getTitle(center_key, "*Please tap to update the above for us to better understand the student's need");
            binding.studentInfoHint.setText(studentInfoHintTxt);
        } else {
            val studentInfoHintTxt = languageService.getTitle(center_key, "*Please contact your center to update the information");
            binding.studentInfoHint.setText(studentInfoHintTxt);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the services are set before the locale lookup
        // below and before any later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host context must implement the listener interface, or attaching fails with a
        // ClassCastException whose message names OnFragmentInteractionListener.
        if (context instanceof OnStudentInformationFragmentListener) {
            mListener = (OnStudentInformationFragmentListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        // This cached locale feeds the adapter's date formats and subject names.
        locale = languageService.getLocale();
    }

    /**
     * Re-reads the student, and takes the center from application rather than centerService. It
     * does nothing if either is null.
     */
    private void init() {
        mParentStudentRecord = studentService.getSelectedStudent();
        centerRecord = application.getSelectCenterRecord();
        if (centerRecord != null && mParentStudentRecord != null) {

            val request = new iParentUpdateLocalDataEvent();
            request.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
            request.setCenterRecords(Collections.singletonList(centerRecord));

            // When subscribed, the list adapter is cleared and the local-data update for
            // STUDENT_CLASS on this single center runs to completion with its emitted items
            // dropped. Only then are the summaries fetched. An error in either step shows a
            // server-error dialog, and the chain goes through bindLifecycle before it is
            // subscribed.
            resultHelper.subscribe(request, activity)
                    .doOnSubscribe(d -> setListAdapter(null))
                    .ignoreElement()
                    .andThen(
                            studentService.retrieveClassSummaryRecord(
                                    centerRecord,
                                    mParentStudentRecord)
                                    .doOnSuccess(records -> {
                                        // The list must be assigned before the adapter is
                                        // constructed, because the constructor passes
                                        // mClassSummaryRecords to ArrayAdapter.
                                        mClassSummaryRecords = records;
                                        setListAdapter(mAdapter = new ClassSummaryRecordAdapter(getActivity()));
                                    })
                                    .ignoreElement())

                    .compose(DialogBuilder.applyCompletableErrorHandling(
                            activity,
                            localization.getTitle("Server Error"),
                            localization.getTitle("Failure to get class summary, Please try again later")))
                    .as(bindLifecycle())
                    .subscribe();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onBackPress and onClick, which both check for null, skip the host after
        // detach.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if (mListener != null)
            mListener.onExitStudentInformationFragment();
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The displayed student is stored again as selected before the host is asked to open
            // the update screen.
            studentService.setSelectedStudent(mParentStudentRecord);
            mListener.onUpdateStudentInformation();
        }
    }

    /**
     * Implemented by the hosting activity. Exit is called on back press or when no student is
     * selected, and update is called when the info block is tapped.
     */
    public interface OnStudentInformationFragmentListener {
        void onExitStudentInformationFragment();

        void onUpdateStudentInformation();
    }

    /**
     * Binds each ClassSummaryRecord to a class_summary_list_item row and reuses row views through
     * an ItemHelper tag. As an inner class it reads the fragment's locale, services and
     * mClassSummaryRecords.
     */
    class ClassSummaryRecordAdapter extends ArrayAdapter<ClassSummaryRecord> {

        /**
         * Both formats use the locale cached in onAttach. The next and last class show date and
         * time, and the renew-by date shows only the date.
         */
        DateFormat displayDateTimeFormat = new SimpleDateFormat(getString(R.string.date_format_patten_long_with_time), locale);
        DateFormat displayDateFormat = new SimpleDateFormat(getContext().getString(R.string.date_format_patten_long), locale);

        ClassSummaryRecordAdapter(Context context) {
            super(context, R.layout.class_summary_list_item, mClassSummaryRecords);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHelper helper;
            // Only a freshly inflated row looks up its views and sets the fixed hint labels. A
            // recycled row reuses the helper from its tag, so the hints are set once per row view.
            if (convertView == null) {
                helper = new ItemHelper();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.class_summary_list_item, parent, false);
                helper.txt_class_name = convertView.findViewById(R.id.txt_class_name);
                helper.txt_next_section = convertView.findViewById(R.id.txt_next_section);
                helper.txt_sum_section = convertView.findViewById(R.id.txt_sum_section);
                helper.txt_last_section = convertView.findViewById(R.id.txt_last_section);
                helper.txt_payment_status = convertView.findViewById(R.id.txt_payment_status);
                helper.txt_last_payment_date = convertView.findViewById(R.id.txt_last_payment_date);

                val selectCenterKey = application.getSelectCenterKey();
                ((TextView) convertView.findViewById(R.id.class_summary_next_class_hint)).setText(languageService.getTitle(selectCenterKey, "Next Class"));
                ((TextView) convertView.findViewById(R.id.class_summary_remaining_class_hint)).setText(languageService.getTitle(selectCenterKey, "Scheduled/Unscheduled Left"));
                ((TextView) convertView.findViewById(R.id.class_summary_last_class_hint)).setText(languageService.getTitle(selectCenterKey, "Last Class"));
                ((TextView) convertView.findViewById(R.id.class_summary_due_payment_hint)).setText(languageService.getTitle(selectCenterKey, "Due Payment"));
                ((TextView) convertView.findViewById(R.id.class_summary_renew_hint)).setText(languageService.getTitle(selectCenterKey, "Please kindly renew on or before"));

                convertView.setTag(helper);
            } else
                helper = (ItemHelper) convertView.getTag();

            ClassSummaryRecord record = this.getItem(position);

            // A null item returns the row untouched, so a recycled view keeps the previous
            // record's values.
            if (record == null) {
                return convertView;
            }
            String subject = record.getSubject();
            String schedule = record.getSchedulekey();
            val subjectRecord = getSubjectRecord(subject);
            // The subject is looked up by code and the schedule within that subject. If either is
            // missing the Optional is empty, the schedule title becomes "", and the row reads like
            // "Math ()".
            val scheduleRecord = subjectRecord
                    .flatMap(r -> r.getOptionalScheduleRecord(schedule))
                    .or(Optional::empty);
            final int selectCenterKey = centerService.getSelectCenterKey();
            val scheduleTitle = scheduleRecord
                    .map(SubjectScheduleRecord::getSchedulename)
                    .map(scheduleName -> localization.getTitle(scheduleName))
                    .orElse("");
            // The subject name is resolved for the cached locale, with the record's raw subject
            // code also passed in.
            val subjectTitle = LanguageUtils.getSubjectName(subjectRecord, locale, record.getSubject());
            LOGGER.debug("Request: Subject: {}, Schedule: {}", subject, schedule);
            LOGGER.debug("Target: Subject: {}, Schedule: {}",
                    subjectRecord.map(iParentSubjectRecord::getSubject_shortname).orElse(""),
                    scheduleRecord.map(SubjectScheduleRecord::getSchedulekey).orElse("")
            );

            helper.txt_class_name.setText(String.format("%s (%s)", subjectTitle, scheduleTitle));
            helper.txt_class_name.setBackgroundTintList(ColorStateList.valueOf(systemInfoService.getColorScheme().getMainColor().getColor()));

            // An invalid next-class date shows "-", while an invalid last-class date shows the
            // localized "TBD".
            if (DateUtils.isInvalid(record.getNextclass()))
                helper.txt_next_section.setText("-");
            else {
                val nextClassDate = record.getNextclass();
                helper.txt_next_section.setText(displayDateTimeFormat.format(nextClassDate));
            }
            val lastClassDateStr = DateUtils
                    .isInvalid(record.getLastclass())
                    ? languageService.getTitle(selectCenterKey, "TBD")
                    : displayDateTimeFormat.format(record.getLastclass());
            helper.txt_last_section.setText(lastClassDateStr);

            // The unscheduled count is the sum of TBD classes and TBD make-ups, each parsed as an
            // int, so a non-numeric value throws NumberFormatException. For example, scheduled
            // "5", TBD "2" and make-up "1" show "5/3".
            val remainingClasses = Integer.parseInt(record.getRemainingclassTBDclass()) + Integer.parseInt(record.getRemainingclassTBDmakeup());
            helper.txt_sum_section.setText(String.format("%s/%s", record.getRemainingclassscheduled(), remainingClasses));

            // "NA" means nothing is outstanding and shows "-". Any other value gets a dollar sign,
            // so "1200" shows as "$1200". The value must be non-null, since equals is called on
            // it.
            if (!record.getOutstandingpayment().equals("NA"))
                helper.txt_payment_status.setText(String.format("$%s", record.getOutstandingpayment()));
            else helper.txt_payment_status.setText("-");

            String lastPaymentDateStr;
            // The renew-by date comes from getLastclassminus1. "NA" and "Dropped" are shown as
            // localized titles. Any other value is parsed first as date-time, then as date only,
            // and "-" is shown if neither yields a date.
            if ("NA".equals(record.getLastclassminus1()) || "Dropped".equals(record.getLastclassminus1())) {
                lastPaymentDateStr = languageService.getTitle(selectCenterKey, record.getLastclassminus1());
            } else {
                Date lastClassDate = DateTimeFormatter.parse(record.getLastclassminus1());
                if (lastClassDate == null) {
                    lastClassDate = DateFormatter.parse(record.getLastclassminus1());
                }
                if (lastClassDate == null) {
                    LOGGER.debug("Failed to parse date.");
                    lastPaymentDateStr = "-";
                } else {
                    lastPaymentDateStr = displayDateFormat.format(lastClassDate);
                }
            }
            helper.txt_last_payment_date.setText(lastPaymentDateStr);

            // Applied on every bind so that the class name text can shrink to fit its view.
            AutofitHelper.create(helper.txt_class_name);

            return convertView;
        }

        private Optional<iParentSubjectRecord> getSubjectRecord(String subjectName) {
            return subjectService.getSubjectForSubjectCode(subjectName);
        }

        /**
         * Keeps the row's value views so that recycled rows skip findViewById.
         */
        class ItemHelper {
            TextView txt_class_name, txt_next_section, txt_sum_section,
                    txt_last_section, txt_payment_status, txt_last_payment_date;
        }
    }
}
