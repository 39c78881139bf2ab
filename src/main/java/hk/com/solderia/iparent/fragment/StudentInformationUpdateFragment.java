/*
 * Lets a parent edit the selected student's date of birth, grade and school, then send the changed
 * record to the server. onAttach injects the services, requires the host to implement the
 * listener, and loads the selected student and the first center setting. That load must happen
 * before onViewCreated, which reads both to fill the text views, the date wheel and the grade
 * wheel. Tapping the birth-date row or the grade row opens that row's wheel and closes the other
 * one. The confirm menu item runs save, which copies the wheel and text values into the record,
 * sends it, and tells the host when the update completes.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StudentInformationUpdateFragment extends BaseFragment implements OnBackCallback {

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    CenterSettingService<CenterRecord> centerSettingService;
    @Inject
    iParentStudentService parentStudentService;
    @Inject
    LanguageService languageService;
    @Inject
    SystemInfoService systemInfoService;

    /**
     * First entry of the center settings list, read in init; its comma-separated grade string
     * supplies the grade wheel's items.
     */
    private CenterSetting centerSetting;
    /**
     * Selected student, read in init; save edits this object in place before sending it.
     */
    private ParentStudentRecord studentRecord;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnStudentInformationUpdateFragmentListener mListener;

    private TextView txt_birth_date;
    private TextView txt_grade;
    private EditText edit_school;
    private WheelDatePicker wheelDatePicker;
    private WheelPicker gradePickerWheel;
    /**
     * Same list passed to the grade wheel, so a wheel position is also an index into this list.
     */
    private List<String> grades;

    public StudentInformationUpdateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_infomation_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Formats the first birth-date text and every accepted pick, using the date pattern
        // resource and the language service's locale.
        final SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(getString(R.string.date_format_patten_long), languageService.getLocale());

        txt_birth_date = view.findViewById(R.id.txt_birth_date);
        txt_grade = view.findViewById(R.id.txt_grade);
        edit_school = view.findViewById(R.id.txt_school);
        final RelativeLayout tbl_student_birth_day = view.findViewById(R.id.tbl_student_birth_day);

        //Init
        txt_birth_date.setText(simpleDateFormat.format(studentRecord.getDateofbirth()));
        // Shows the stored values before any wheel is touched; the stored grade text is shown even
        // if it matches none of the configured grades.
        txt_grade.setText(studentRecord.getGrade());
        edit_school.setText(studentRecord.getSchool());

        //Language
        final int key = application.getSelectCenterKey();
        final TextView txt_student_profile_heading = view.findViewById(R.id.txt_student_profile_heading);
        // Each label is looked up by the selected center key together with an English phrase.
        txt_student_profile_heading.setText(languageService.getTitle(key, "Student Information"));
        final TextView txt_label_birth_date = view.findViewById(R.id.txt_label_birth_date);
        txt_label_birth_date.setText(languageService.getTitle(key, "Date of Birth"));
        final TextView txt_label_grade = view.findViewById(R.id.txt_label_grade);
        txt_label_grade.setText(languageService.getTitle(key, "Grade"));
        final TextView txt_student_school_heading = view.findViewById(R.id.txt_student_school_heading);
        txt_student_school_heading.setText(languageService.getTitle(key, "School"));

        //Date Wheel Picker
        wheelDatePicker = view.findViewById(R.id.wheel_date_picker);
        // One Calendar is reused: first for the current year as the upper bound, then for the
        // birth date, and again inside the date listener.
        final Calendar calendar = Calendar.getInstance();
        wheelDatePicker.setAtmospheric(true);
        wheelDatePicker.setCurved(true);
        // Years offered run from 1800 up to the current year, inclusive.
        wheelDatePicker.setYearFrame(1800, calendar.get(Calendar.YEAR));
        //Align date and data frame at the centre point
        wheelDatePicker.setItemAlignYear(WheelPicker.ALIGN_CENTER);
        wheelDatePicker.setItemAlignMonth(WheelPicker.ALIGN_CENTER);
        wheelDatePicker.setItemAlignDay(WheelPicker.ALIGN_CENTER);
        //Display number of date and data
        wheelDatePicker.setVisibleItemCount(3);
        //Display the date and data selected
        wheelDatePicker.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.black));
        //Init year, month and day
        calendar.setTime(studentRecord.getDateofbirth());
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2, which is passed to the picker as 3.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        wheelDatePicker.setSelectedYear(year);
        wheelDatePicker.setSelectedMonth(month);
        wheelDatePicker.setSelectedDay(day);
        // Only a date before now is accepted and shown. Any other pick snaps the wheel back to the
        // stored birth date, not to the last accepted pick, because the record changes only in
        // save.
        wheelDatePicker.setOnDateSelectedListener((picker, date) -> {
            if(DateUtils.isBeforeNow(date)) {
                txt_birth_date.setText(simpleDateFormat.format(date));
            } else {
                //Init year, month and day
                calendar.setTime(studentRecord.getDateofbirth());
                final int y = calendar.get(Calendar.YEAR);
                final int m = calendar.get(Calendar.MONTH) + 1;
                final int d = calendar.get(Calendar.DAY_OF_MONTH);
                wheelDatePicker.setSelectedYear(y);
                wheelDatePicker.setSelectedMonth(m);
                wheelDatePicker.setSelectedDay(d);
            }
        });

        gradePickerWheel = view.findViewById(R.id.wheel_picker_student_grade);

        //Grade Wheel Picker
        grades = Stream.ofNullable(TextUtils.split(centerSetting.getGrade(), ",")).toList();
        gradePickerWheel.setData(grades);
        //Init grade
        Stream.ofNullable(grades)
                .indexed()
                .filter(i -> TextUtils.equals(studentRecord.getGrade(), i.getSecond()))
                .findFirst()
                .ifPresent(i -> gradePickerWheel.setSelectedItemPosition(i.getFirst()));
        // Updates only the displayed text; the record takes the grade from the wheel position when
        // save runs.
        gradePickerWheel.setOnItemSelectedListener((picker, data, position) -> {
            final String grade = grades.get(position);
            txt_grade.setText(grade);
        });

        // Hides the keyboard, closes the grade wheel, then toggles the date wheel. Each time the
        // wheel opens, its year, month and day headers are set again to the label strings in
        // black.
        Ui.bindOnClickListener(tbl_student_birth_day, v -> {
            LOGGER.debug("tbl_student_birth_day onClick");
            //Hide keyboard
            hideSoftKeyBoard();
            if(gradePickerWheel.getVisibility() == View.VISIBLE) {
                gradePickerWheel.setVisibility(View.GONE);
            }
            //Show date wheel picker
            if(wheelDatePicker.getVisibility() == View.VISIBLE) {
                wheelDatePicker.setVisibility(View.GONE);
            } else {
                wheelDatePicker.setVisibility(View.VISIBLE);
                final TextView textViewYear = wheelDatePicker.getTextViewYear();
                textViewYear.setText(R.string.label_dateofbirth_year);
                textViewYear.setTextColor(ContextCompat.getColor(activity, R.color.black));
                final TextView textViewMonth = wheelDatePicker.getTextViewMonth();
                textViewMonth.setText(R.string.label_dateofbirth_month);
                textViewMonth.setTextColor(ContextCompat.getColor(activity, R.color.black));
                final TextView textViewDay = wheelDatePicker.getTextViewDay();
                textViewDay.setText(R.string.label_dateofbirth_day);
                textViewDay.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }
        });

        RelativeLayout tbl_student_grade = view.findViewById(R.id.tbl_student_grade);
        // Mirrors the birth-date row: hides the keyboard, closes the date wheel, then toggles the
        // grade wheel.
        Ui.bindOnClickListener(tbl_student_grade, v -> {
            LOGGER.debug("tbl_student_grade onClick");
            //Hide keyboard
            hideSoftKeyBoard();
            if(wheelDatePicker.getVisibility() == View.VISIBLE) {
                wheelDatePicker.setVisibility(View.GONE);
            }
            //Show wheel picker
            if(gradePickerWheel.getVisibility() == View.VISIBLE) {
                gradePickerWheel.setVisibility(View.GONE);
            } else {
                gradePickerWheel.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the school field closes both wheels so that only the keyboard is left in use.
        Ui.bindOnClickListener(edit_school, v -> {
            LOGGER.debug("edit_school onClick");
            wheelDatePicker.setVisibility(View.GONE);
            gradePickerWheel.setVisibility(View.GONE);
        });

        //Menu
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
                inflater.inflate(R.menu.update, menu);
                Ui.setMenuColor(menu, systemInfoService.getColorScheme().getTitleColor().getColor());
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                final int menuItemId = menuItem.getItemId();
                // Only the confirm item is consumed; returning false leaves any other item to
                // other handlers.
                if (menuItemId == R.id.action_confirm) {
                    save();
                    return true;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private void hideSoftKeyBoard() {
        ActivityUtils.hideKeyboard();
    }

    /**
     * Reads the wheels' current state, not the text views. A null date or an out-of-range grade
     * index leaves that field unchanged. For example, with an empty grades list the size is 0, so
     * no index passes the check and the old grade stays.
     */
    private void save() {
        //Date of Birth
        final Date date = wheelDatePicker.getCurrentDate();
        if(date != null) {
            studentRecord.setDateofbirth(date);
        }
        //Grade
        final int index = gradePickerWheel.getCurrentItemPosition();
        if(index >= 0 && index < grades.size()) {
            studentRecord.setGrade(grades.get(index));
        }
        //School
        final Editable editable = edit_school.getText();
        if(editable != null) {
            studentRecord.setSchool(editable.toString());
        }

        //Update
        parentStudentService.updateStudentInfo(centerService.getSelectCenterRecord(),
                        accountService.getUsername(),
                        studentRecord)
                .compose(RxUtils.applyCompletableSchedulers())
                .doOnSubscribe(disposable -> {
                    // Runs when the update chain is subscribed: it closes the keyboard and both
                    // wheels. A progress dialog then covers the request, the host is told only on
                    // completion, errors are logged, and bindLifecycle ties the subscription to
                    // the fragment.
                    hideSoftKeyBoard();
                    wheelDatePicker.setVisibility(View.GONE);
                    gradePickerWheel.setVisibility(View.GONE);
                })
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .doOnComplete(() -> mListener.onUpdateStudentRecord())
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before init below, which calls the injected services.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnStudentInformationUpdateFragmentListener) {
            mListener = (OnStudentInformationUpdateFragmentListener) context;
            // init runs only after mListener is set; a context without the listener fails at once
            // with ClassCastException.
            init();
        } else {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    private void init() {
        if(mListener != null) {
            // The guard always passes when init is called from onAttach. get(0) on an empty
            // settings list throws IndexOutOfBoundsException.
            studentRecord = parentStudentService.getSelectedStudent();
            //get Center setting
            centerSetting = centerSettingService.getCenterSettings().get(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, onBackPress does nothing.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        // Leaves without saving: hides the keyboard, then asks the host to exit.
        if(mListener != null) {
            hideSoftKeyBoard();
            mListener.onExitStudentInformationUpdateFragment();
        }
    }

    //Callback
    public interface OnStudentInformationUpdateFragmentListener {
        /**
         * Called after the update request completes.
         */
        void onUpdateStudentRecord();
        /**
         * Called on back press while the fragment is attached.
         */
        void onExitStudentInformationUpdateFragment();
    }
}
