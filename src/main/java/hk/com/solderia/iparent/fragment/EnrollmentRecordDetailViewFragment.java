/*
 * Shows a vertical list of class schedule items fetched through EnrollmentServices.selectClass,
 * and passes a back press on to a listener set from outside. Android calls the steps in order:
 * onAttach injects the service, onCreateView inflates the binding, and onViewCreated builds the
 * list and then starts the load. While the load runs, a progress dialog is shown. On success the
 * rows are shown; on failure an empty list is shown and the error is logged. onDetach clears the
 * adapter and drops the listener and the binding.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.iparent.databinding.FragmentEnrollmentRecordDeailViewBinding;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.enrollment.views.ClassScheduleItem;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnrollmentRecordDetailViewFragment extends BaseFragment
        implements OnBackCallback {

    /**
     * Set only through setListener, never from the host context, and cleared in onDetach;
     * onBackPress relies on it having been set first.
     */
    private OnEnrollmentRecordDetailViewFragmentListener mListener;

    private FragmentEnrollmentRecordDeailViewBinding binding;

    @Inject
    EnrollmentServices enrollmentServices;

    private FlexibleAdapter<ClassScheduleItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                FragmentEnrollmentRecordDeailViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setListener(OnEnrollmentRecordDetailViewFragmentListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onAttach(Context context) {
        // The injection runs before super.onAttach, so enrollmentServices is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before init starts the load, because both load callbacks pass it
        // to RecyclerViewProgressUtils.updateItems.
        setRecyclerView();

        init();


    }

    private void setRecyclerView() {
        LinearLayoutManager itemLayoutManager =
                new LinearLayoutManager(activity);
        itemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(itemLayoutManager);

        DividerItemDecoration itemDividerItemDecoration =
                new DividerItemDecoration(activity, itemLayoutManager.getOrientation());
        binding.list.addItemDecoration(itemDividerItemDecoration);

        // The adapter starts with no rows; init fills it later through
        // RecyclerViewProgressUtils.updateItems.
        adapter = new FlexibleAdapter<>(new ArrayList<>());

    }

    private void init() {
        // The list is updated before the progress dialog is composed in, so a failed load still
        // shows an empty list with the empty view. The second doOnError only logs the error. The
        // empty error consumer in subscribe keeps RxJava from treating the error as unhandled, and
        // as(bindLifecycle()) ties the subscription to this fragment's lifecycle.
        enrollmentServices.selectClass(activity)
                .doOnSuccess(classScheduleItems -> RecyclerViewProgressUtils
                        .updateItems(binding.list, adapter, classScheduleItems, binding.empty.empty))
                .doOnError(throwable -> RecyclerViewProgressUtils
                        .updateItems(binding.list, adapter, new ArrayList<>(), binding.empty.empty))
                .compose(DialogBuilder.applySingleProgressDialog(activity))
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .as(bindLifecycle())
                .subscribe(classScheduleItems -> { }, throwable -> { });


    }

    @Override
    public void onDetach() {
        super.onDetach();

        // This call reads binding.list, so it has to run before binding is set to null below.
        RecyclerViewProgressUtils.clearAdapter(binding.list, adapter);
        mListener = null;
        binding = null;
    }


    @Override
    public void onBackPress() {
        mListener.onExitEnrollmentRecordDetailViewFragment();
    }


    /**
     * Callback set through {@link #setListener} to be notified when the user
     * leaves this fragment.
     */
    public interface OnEnrollmentRecordDetailViewFragmentListener {
        void onExitEnrollmentRecordDetailViewFragment();
    }
}
