/*
 * Shows the enrollment list of the selected centre and keeps it in step with the server. On attach
 * it injects its services and takes the host as listener. It also builds a localization keyed by
 * the selected centre and clears the enrollment filter whenever the centre subject emits. Once the
 * view exists it refreshes the centre's student and class data, then loads enrollment items into a
 * lazily created adapter; pull-to-refresh reruns only the load. A row click stores the chosen
 * record in the shared enrollment service before asking the host for the detail, and the filter
 * menu item is handed to the host.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.databinding.FragmentEnrollmentRecordBinding;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.enrollment.views.EnrollmentItem;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lists the enrollments of the parent's students at the selected centre. The toolbar opens the
 * student/subject filter, a row opens the enrollment detail, and pull-to-refresh reloads. The host
 * activity must implement OnEnrollmentRecordsFragmentListener.
 */
public class EnrollmentRecordsFragment extends BaseFragment implements OnBackCallback {

    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    LanguageService languageService;
    @Inject
    EnrollmentServices enrollmentServices;
    @Inject
    SystemInfoService systemInfoService;
    @Inject
    SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    /**
     * Built in onAttach and read from onViewCreated onward, so the view code depends on onAttach
     * having run first.
     */
    private ILocalization localization;

    /**
     * Created on the first completed load and reused by later loads and refreshes, so the click
     * listener is added only once.
     */
    private FlexibleAdapter<EnrollmentItem> adapter;

    /**
     * The host activity; null after onDetach, which the click and menu handlers check.
     */
    private OnEnrollmentRecordsFragmentListener mListener;

    private FragmentEnrollmentRecordBinding binding;

    private MenuItem mActionFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is passed only for layout params; the root is returned unattached for the
        // fragment manager to place.
        binding = FragmentEnrollmentRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // localization already exists here because onAttach runs before the view is created.
        binding.empty.text1.setText(localization.getTitle("No Record"));
        setupRecyclerView();
        init();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.enrollmentRecordList.setLayoutManager(layoutManager);
        binding.enrollmentRecordList.setHasFixedSize(true);
        binding.enrollmentRecordList.addItemDecoration(new FlexibleItemDecoration(activity).withEdge(true).withOffset(5));
        // A refresh reruns only loadData, not the local-data update that init runs first.
        binding.enrollmentRecordRefresh.setOnRefreshListener(() -> loadData().as(bindLifecycle()).subscribe());
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the services are in place before the base
        // class's onAttach runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnEnrollmentRecordsFragmentListener) {
            mListener = (OnEnrollmentRecordsFragmentListener) context;
        } else {
            // A host that does not implement the listener fails here, at attach time, rather than
            // at the first callback.
            throw new ClassCastException(context + " must implement OnEnrollmentRecordsFragmentListener");
        }
        // Passes a method reference, so the key is read from centerService each time the
        // localization calls it rather than fixed here.
        localization = new Localization(languageService, centerService::getSelectCenterKey);

        // A filter chosen for one centre is not kept for the next.
        centerService.getCenterSelectSubject()
                .doOnNext(centerRecords -> enrollmentServices.clearFilter())
                .as(bindLifecycle())
                .subscribe();
    }

    /**
     * Refreshes only student/class data of the selected centre; the emitted status is dropped.
     */
    private Completable updateLocalData() {
        // Asks for the STUDENT_CLASS update type only, for a one-element list holding the selected
        // centre.
        iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
        event.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
        event.setCenterRecords(Collections.singletonList(centerService.getSelectCenterRecord()));
        // ignoreElement drops the result value but still passes an error on, which stops init's
        // chain before loadData.
        return resultHelper.subscribe(event, activity)
                .ignoreElement();
    }

    /**
     * Returns a Completable that loads enrollment items and fills the list. Nothing runs until a
     * caller subscribes, and the refresh layout, the list and a progress dialog are wrapped around
     * the whole run.
     */
    private Completable loadData() {
        // The RequestManager is bound to this fragment rather than to the activity.
        final RequestManager glide = Glide.with(this);
        final Locale locale = localization.getLocale();
        // Dates are formatted with the long pattern from resources, in the localization's locale.
        return enrollmentServices.retrieveParentStudentEnrollment(glide, locale,
                        new SimpleDateFormat(getString(R.string.date_format_patten_long), locale))
                .flatMapCompletable(enrollmentItems -> {
                    if (adapter == null) {
                        adapter = new FlexibleAdapter<>(new ArrayList<>());
                        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
                            // getItem can return null for a stale position; then the click is left
                            // unhandled by returning false.
                            EnrollmentItem item = adapter.getItem(position);
                            if (item != null && mListener != null) {
                                // The record is stored in the shared service first, so the detail
                                // screen can read it once the host switches to it.
                                enrollmentServices.setSelectEnrollmentRecord(item.getEnrollmentRecord());
                                mListener.goToEnrollmentDetailFragment();
                                return true;
                            }
                            return false;
                        });
                    }
                    // The empty view from the layout, whose text was set in onViewCreated, goes
                    // along with the new items.
                    RecyclerViewProgressUtils.updateItems(binding.enrollmentRecordList,
                            adapter,
                            enrollmentItems,
                            binding.empty.empty);
                    return Completable.complete();
                })
                .compose(RecyclerViewCompleteUtils.loading(binding.enrollmentRecordRefresh))
                .compose(RecyclerViewCompleteUtils.loading(binding.enrollmentRecordList))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity));
    }

    private void init() {
        // Loading is skipped when no host is attached, but the filter menu is still added.
        if (mListener != null) {
            // andThen starts loadData only after the update completes, so an update error ends the
            // chain without loading.
            updateLocalData().andThen(loadData())
                    .as(bindLifecycle())
                    .subscribe();
        }
        // Tied to the view lifecycle with RESUMED, so the filter item shows only while the
        // fragment is resumed and goes away with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.list, menu);
                mActionFilter = menu.findItem(R.id.action_filter);
                // The title is localized and coloured with the colour scheme's title colour.
                Ui.setMenuItem(mActionFilter, localization.getTitle("Filter"),
                        systemInfoService.getColorScheme().getTitleColor().getColor());
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_filter) {
                    if (mListener != null) {
                        mListener.onFilterSelectEnrollmentRecord();
                    }
                    // The filter item counts as handled even when no host is attached.
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        binding = null;
    }

    @Override
    public void onBackPress() {
        mListener.onExitEnrollmentRecordFragment();
    }

    /**
     * Implemented by the host activity; the fragment leaves all navigation to it.
     */
    public interface OnEnrollmentRecordsFragmentListener {
        void onExitEnrollmentRecordFragment();

        void onFilterSelectEnrollmentRecord();

        void goToEnrollmentDetailFragment();
    }
}
