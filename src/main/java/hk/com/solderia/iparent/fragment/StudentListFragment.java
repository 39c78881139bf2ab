/*
 * Shows the parent's students for the selected center as a pull-to-refresh list. onViewCreated
 * sets up the RecyclerView and starts loadData. loadData asks the update helper to refresh local
 * student-class data, waits two seconds, then reads the student records and fills the
 * FlexibleAdapter. onCreate also listens for the helper's completion signal and reloads the list
 * when it arrives. Tapping a student passes its record to the host activity; back press asks the
 * host to exit.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.student.item.StudentItem;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StudentListFragment extends BaseFragment implements OnBackCallback {

    @Inject
    BackendServerHttpCommunicationService communicationService;
    @Inject
    ILocalization localization;
    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    iParentStudentService studentService;
    /**
     * Used both to send the update request in updateLocalData and to signal its completion in
     * onCreate.
     */
    @Inject
    UpdateLocalDataResultHelper<CenterRecord,
            iParentUpdateLocalDataEvent,
            SplashScreenActivity,
            UpdateLocalDataRequestResponse> resultHelper;

    /**
     * Created on the first successful load and reused for every later load.
     */
    private FlexibleAdapter<StudentItem> mAdapter;
    private EmptyViewHelper emptyViewHelper;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ConstraintLayout emptyView;
    private ProgressBar progressView;
    private OnStudentListFragmentListener mListener;

    public StudentListFragment() {
        //Do nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscribes once per fragment instance to the helper's completion; when it completes, the
        // list reloads on the main thread. Completable.defer builds the reload only after
        // completion, so progressView is read then and not during onCreate, when it is still
        // unset.
        super.onCreate(savedInstanceState);
        //Update Local Data
        resultHelper.getUpdateLocalDataComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.defer(() -> getStudentList()
                        .compose(RecyclerViewCompleteUtils.loading(progressView))))
                .as(bindLifecycle())
                .subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.student_list_refresh);
        recyclerView = view.findViewById(R.id.student_list_list);
        emptyView = view.findViewById(R.id.empty);
        progressView = view.findViewById(android.R.id.progress);

        // Setting up the list also starts the first load.
        setRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so the services are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnStudentListFragmentListener) {
            mListener = (OnStudentListFragmentListener) context;
        } else {
            // A host without the listener fails attachment with ClassCastException.
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    private void setRecyclerView() {
        //Layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //Optimize
        recyclerView.setHasFixedSize(true);

        //Add item decoration (dividers)
        final FlexibleItemDecoration itemDecoration = new FlexibleItemDecoration(activity)
                .withDefaultDivider(R.layout.student_list_item)
                .withDrawDividerOnLastItem(true);
        // Dividers use the student item layout and are drawn under the last item as well.
        recyclerView.addItemDecoration(itemDecoration);

        //Listen the swipe gesture on a view
        refreshLayout.setOnRefreshListener(this::loadData);

        //Distance the user must pull to trigger a refresh
        refreshLayout.setDistanceToTriggerSync(390);

        // Pull-to-refresh, which triggers after a 390-pixel pull, and this first call both run the
        // same loadData.
        loadData();
    }

    private Completable updateLocalData() {
        // Builds a request for the selected center only, with the STUDENT_CLASS update type;
        // ignoreElement keeps only completion or error from the helper's result.
        final CenterRecord centerRecord = centerService.getSelectCenterRecord();
        final iParentUpdateLocalDataEvent requestEvent = new iParentUpdateLocalDataEvent();
        requestEvent.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
        requestEvent.setCenterRecords(Collections.singletonList(centerRecord));

        return resultHelper.subscribe(requestEvent, activity)
                .ignoreElement();
    }

    private void loadData() {
        // The two-second delay starts after the local update completes. If the update errors,
        // getStudentList is not run by this chain. The progress bar is shown while the whole chain
        // runs.
        updateLocalData()
                .delay(2L, TimeUnit.SECONDS)
                .compose(RxUtils.applyCompletableSchedulers())
                .andThen(getStudentList())
                .compose(RecyclerViewCompleteUtils.loading(progressView))
                .as(bindLifecycle())
                .subscribe();
    }

    private Completable getStudentList() {
        // Fetches the records for the selected center and user, wraps each in a StudentItem, and
        // turns a null list into an empty one. The list and refresh indicators cover the load, and
        // a failure shows a localized server-error dialog.
        return studentService.getParentStudentRecords(
                centerService.getSelectCenterRecord(),
                accountService.getUsername())
                .map(student -> Stream.ofNullable(student)
                        .map(s -> {
                            // The center is read again for each item, which gives the same value
                            // for every item in one pass unless the selection changes during it.
                            final CenterRecord centerRecord = centerService.getSelectCenterRecord();
                            return new StudentItem(centerRecord, s);
                        })
                        .toList()
                )
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(studentList -> {
                    // Only the first load creates the adapter and adds the click listener; later
                    // loads replace the items, so the listener is never added twice.
                    if (mAdapter == null) {
                        mAdapter = new FlexibleAdapter<>(studentList);
                        // The helper returned on each load replaces the one stored before.
                        emptyViewHelper = RecyclerViewProgressUtils.updateItems(
                                recyclerView,
                                mAdapter,
                                studentList,
                                emptyView
                        );
                        mAdapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
                            // getItem can return null for a position with no item, in which case
                            // nothing is sent.
                            final StudentItem studentItem = mAdapter.getItem(position);
                            if (studentItem != null) {
                                mListener.onStudentSelect(studentItem.getParentStudentRecord());
                            }

                            // Returning false tells FlexibleAdapter not to activate the clicked
                            // item.
                            return false;
                        });
                    } else {
                        emptyViewHelper = RecyclerViewProgressUtils.updateItems(
                                recyclerView,
                                mAdapter,
                                studentList,
                                emptyView
                        );
                    }
                })
                .ignoreElement()
                .compose(RecyclerViewCompleteUtils.loading(recyclerView))
                .compose(RecyclerViewCompleteUtils.loading(refreshLayout))
                .compose(DialogBuilder.applyCompletableErrorHandling(
                        activity,
                        localization.getTitle("Server Error"),
                        localization.getTitle("Failure to get student list, please try again later.")
                ));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, onBackPress does nothing.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if(mListener != null) {
            // Only asks the host to exit; the fragment does no cleanup of its own here.
            mListener.onExitStudentListFragment();
        }
    }

    //Callback
    public interface OnStudentListFragmentListener {
        /**
         * Receives the tapped student's record.
         */
        void onStudentSelect(ParentStudentRecord record);
        /**
         * Called on back press while the fragment is attached.
         */
        void onExitStudentListFragment();
    }
}
