/*
 * Lets the user pick students and subjects in a multi-select list built from
 * enrollmentServices.getFilterItems(). The service's stored student keys and subject short names
 * act as state shared with other screens. The list is pre-selected from them when the view is
 * built, and confirming clears and rewrites them from the current selection before the host is
 * told. The host activity must implement OnEnrollmentRecordFilterFragmentListener, or onAttach
 * throws. A toolbar menu, tied to the view lifecycle, offers confirm and select-all.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentEnrollmentRecordFilterBinding;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.enrollment.views.EnrollmentStudentItem;
import hk.com.solderia.iparent.enrollment.views.EnrollmentSubjectItem;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import javax.inject.Inject;

public class EnrollmentRecordFilterFragment extends BaseFragment
        implements OnBackCallback {

    private OnEnrollmentRecordFilterFragmentListener mListener;

    private FragmentEnrollmentRecordFilterBinding binding;

    @Inject
    EnrollmentServices enrollmentServices;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    CenterService<CenterRecord> centerService;

    /**
     * Holds mixed item types: student rows, subject rows and any other FlexibleItem the service
     * returns; only the first two carry filter values.
     */
    private FlexibleAdapter<FlexibleItem> adapter;

    /**
     * Assigned in onCreateMenu; updateFilter dereferences it, so it is only usable once the menu
     * has been created.
     */
    private MenuItem selectAllMenuItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                FragmentEnrollmentRecordFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager itemLayoutManager =
                new LinearLayoutManager(activity,
                        LinearLayoutManager.VERTICAL,
                        false);
        binding.recyclerView.setLayoutManager(itemLayoutManager);

        // Headers in the item list are shown from the first layout pass rather than only after an
        // update.
        adapter = new FlexibleAdapter<>(enrollmentServices.getFilterItems())
                .setDisplayHeadersAtStartUp(true);

        adapter.setNotifyChangeOfUnfilteredItems(true);
        // MULTI mode lets any number of positions be selected at once, which selectAllItem and
        // confirmSelection rely on.
        adapter.setMode(SelectableAdapter.Mode.MULTI);
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view1, position) -> {
            // A click only flips the row's selection; nothing is written to the service until
            // confirm.
            adapter.toggleSelection(position);
            updateFilter();
            return true;
        });

        // Pre-select the students and subjects chosen previously
        IntStream
                .range(0, adapter.getItemCount())
                .forEach(position -> {
                    // Runs once per adapter position, headers included; rows that are neither
                    // student nor subject items are skipped.
                    FlexibleItem item = adapter.getItem(position);

                    if (item instanceof EnrollmentStudentItem) {
                        EnrollmentStudentItem studentItem = (EnrollmentStudentItem) item;

                        // Stream.ofNullable treats a null key list as empty, so nothing is
                        // pre-selected. TextUtils.equals is null-safe, and findFirst stops at the
                        // first match, so a key stored twice selects the row only once. For
                        // example, with stored keys S1 and S2, a student row whose key is S2 gets
                        // selected.
                        Stream.ofNullable(enrollmentServices.getSelectStudentKeys())
                                .filter(selectStudentKey -> TextUtils.equals(selectStudentKey, studentItem.getParentStudentRecord()
                                        .getStudentkey()))
                                .findFirst()
                                .ifPresent(selectStudentKey -> {
                                    adapter.addSelection(position);
                                });
                    } else if (item instanceof EnrollmentSubjectItem) {
                        EnrollmentSubjectItem subjectItem = (EnrollmentSubjectItem) item;

                        // The subject rows use the same matching rule as students, comparing the
                        // record's subject short name with the stored short names.
                        Stream.ofNullable(enrollmentServices.getSelectSubjectShortNames())
                                .filter(selectSubjectShortName -> TextUtils.equals(selectSubjectShortName, subjectItem.getSubjectRecord()
                                        .getSubject_shortname()))
                                .findFirst()
                                .ifPresent(selectSubjectShortName -> {
                                    adapter.addSelection(position);
                                });

                    }

                });


        // The adapter is handed to the list only after the pre-selection is in place. The
        // empty-state view is passed along with it.
        RecyclerViewProgressUtils.initAdapter(binding.recyclerView, adapter, binding.empty.empty);

        // With getViewLifecycleOwner and RESUMED, the menu appears only while the view is resumed,
        // and the provider goes away when the view is destroyed, so a recreated view does not
        // stack duplicate menus.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.filter, menu);
                // The menu item must be looked up before updateFilter runs, because updateFilter
                // sets its title.
                selectAllMenuItem = menu.findItem(R.id.action_select_all);
                updateFilter();

                Ui
                        .setMenuColor(menu, systemInfoService.getColorScheme()
                                .getTitleColor()
                                .getColor());
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();

                if (id == R.id.action_confirm) {
                    confirmSelection();
                    return true;
                } else if (id == R.id.action_select_all) {
                    selectAllItem();
                    return true;
                }
                // Returning false leaves any other menu id for other handlers to process.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

    }

    /**
     * Puts the select-all string back as the menu title; it runs after each click, after
     * select-all and when the menu is created.
     */
    private void updateFilter() {
        selectAllMenuItem.setTitle(R.string.action_select_all);
    }

    private void selectAllItem() {
        // Counts only rows inflated from the two multiple-choice layouts, so headers are not part
        // of the total. This count is what selectAllItem compares the selection against.
        int itemCount = adapter.getItemCountOfTypes(R.layout.simple_list_item_multiple_choice,
                R.layout.simple_list_item_multiple_choice_two);

        LOGGER.debug("Total: {}, Selected: {}", itemCount, adapter.getSelectedItemCount());
        // Acts as a toggle. With 5 choice rows and all 5 selected, the press clears everything.
        // With 2 of 5 selected, it clears and then toggles every position, ending with all
        // selected.
        if (adapter.getSelectedItemCount() == itemCount) {
            LOGGER.debug("Adapter is select all");
            adapter.clearSelection();
        } else {
            LOGGER.debug("Adapter isn't select all");
            // The selection is cleared first because toggleSelection would otherwise deselect rows
            // that were already selected.
            adapter.clearSelection();
            IntStream.range(0, adapter.getItemCount())
                    .forEach(value -> adapter.toggleSelection(value));
            // Rebinds every row so each one redraws its checked state after the bulk change.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }

        updateFilter();
    }

    private void confirmSelection() {
        // Nothing is written and no one is notified when there is no listener.
        if (mListener != null) {
            // Both collections must be non-null here, since clear is called on them directly.
            // Clearing first makes the stored filter match the current selection exactly instead
            // of adding to the old one.
            enrollmentServices.getSelectStudentKeys()
                    .clear();
            enrollmentServices.getSelectSubjectShortNames()
                    .clear();

            // A null position list is treated as empty. Each selected student adds its student key
            // and each selected subject adds its short name; any other selected item type is
            // ignored.
            Stream.ofNullable(adapter.getSelectedPositions())
                    .forEach(selectedPosition -> {

                        FlexibleItem item = adapter.getItem(selectedPosition);

                        if (item instanceof EnrollmentStudentItem) {
                            ParentStudentRecord parentStudentRecord =
                                    ((EnrollmentStudentItem) item).getParentStudentRecord();
                            enrollmentServices.getSelectStudentKeys()
                                    .add(parentStudentRecord.getStudentkey());
                        } else if (item instanceof EnrollmentSubjectItem) {
                            iParentSubjectRecord subjectRecord =
                                    ((EnrollmentSubjectItem) item).getSubjectRecord();
                            enrollmentServices.getSelectSubjectShortNames()
                                    .add(subjectRecord.getSubject_shortname());
                        }

                    });


            // The listener is called only after both collections have been refilled, so the host
            // reads the new filter.
            mListener.onConfirmEnrollmentRecordSelection();
        }


    }


    @Override
    public void onAttach(Context context) {
        // The injection runs before super.onAttach so the injected services are set before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnEnrollmentRecordFilterFragmentListener) {
            mListener = (OnEnrollmentRecordFilterFragmentListener) context;
        } else {
            // A host that does not implement the listener fails at attach time instead of later,
            // when confirm or back is pressed.
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone at this point, so the binding is dropped; onDetach sets it to null
        // again.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
        binding = null;
    }


    @Override
    public void onBackPress() {
        if (mListener != null) {
            mListener.onExitEnrollmentRecordFilterFragment();
        }
    }


    /**
     * @interface OnEnrollmentRecordFilterFragmentListener
     * @brief This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     */
    public interface OnEnrollmentRecordFilterFragmentListener {
        void onExitEnrollmentRecordFilterFragment();

        void onConfirmEnrollmentRecordSelection();

    }
}
