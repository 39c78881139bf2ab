/*
 * Shows a calendar marked with holidays from StudentCalendarService. After onAttach injects
 * services and takes the host as listener, onViewCreated calls init. init styles the calendar from
 * the colour scheme and then, on subscription, loads the holidays and initializes the widget with
 * them. The widget reports the displayed year through a callback that asks the host to set a
 * toolbar title built from the selected center's localized calendar title. Back presses also go
 * through the listener.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.databinding.FragmentCenterCalendarBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import io.reactivex.Single;

import java.util.Set;

import javax.inject.Inject;

public class CenterCalendarFragment extends BaseFragment implements OnBackCallback {

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    StudentCalendarService studentCalendarService;

    @Inject
    LanguageService languageService;

    /**
     * Set in onCreateView and cleared in onDestroy; init and the year callback read it.
     */
    private FragmentCenterCalendarBinding binding;

    /**
     * Host set in onAttach and cleared in onDetach; init does nothing without it, and the year
     * callback checks it again.
     */
    private OnCenterCalendarFragmentListener mListener;

    public CenterCalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCenterCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference at destroy time, so the fragment no longer holds the
        // inflated views.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onAttach(Context context) {
        // Injection before super.onAttach makes sure the services are set before init uses them.
        // Hosts lacking the listener interface throw ClassCastException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnCenterCalendarFragmentListener) {
            mListener = (OnCenterCalendarFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void init() {
        if(mListener != null){

            // Debug mode needs both a dev build, as reported by systemInfoService, and an attached
            // debugger.
            binding.calendar.setDebug(systemInfoService.isDevVer() && DebugUtils.isDebuggerConnected());

            ColorScheme colorScheme = systemInfoService.getColorScheme();
            binding.calendar.setBackgroundColor(colorScheme.getClassScheduleBackground().getColor());
            binding.calendar.setCalendarHeaderColor(colorScheme.getMainColor().getColor());
            binding.calendar.setCalendarHeaderTextColor(colorScheme.getTitleColor().getColor());
            // Single.create defers getHoliday until subscribe, so the fetch runs inside the chain
            // and its failure reaches the error handler. flatMapCompletable passes the holidays to
            // initWithCalendar, whose Completable ends the chain. The chain is wrapped in a
            // progress dialog and tied to the fragment lifecycle by bindLifecycle; errors are only
            // logged.
            Single.create(emitter -> emitter.onSuccess(studentCalendarService.getHoliday()))
            .flatMapCompletable(holidays -> binding.calendar.initWithCalendar(2000, 2031, false, (Set) holidays, null, year -> {
                if (mListener != null) {
                    // The title uses "%s (%s)": with a localized title T for the selected center's
                    // "Calendar" key and year Y, the host receives "T (Y)".
                    mListener.setToolbarTitleWithCenterName(
                            String.format("%s (%s)", languageService.getTitle(centerService.getSelectCenterKey(), "Calendar"), year)
                    );
                }
            }))
            .compose(DialogBuilder.applyCompletableProgressDialog(activity))
            .as(bindLifecycle())
            .subscribe(() -> { }, throwable -> LOGGER.error(throwable.getMessage(), throwable));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Back press is delegated to the host through the listener.
     */
    @Override
    public void onBackPress() {
        if(mListener != null){
            mListener.onExitCenterCalendarFragment();
        }
    }

    /**
     * Implemented by the host; it receives toolbar titles from the year callback and exit requests
     * on back press.
     */
    public interface OnCenterCalendarFragmentListener {
        void setToolbarTitleWithCenterName(String title);
        void onExitCenterCalendarFragment();
    }
}
