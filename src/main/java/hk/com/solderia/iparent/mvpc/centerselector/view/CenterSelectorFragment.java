/*
 * Shows a single-choice list of centers and, when the done menu item is pressed, saves a changed
 * selection and runs a full local data update before telling the presenter. On view creation it
 * reads its arguments, builds the adapter and calls refreshCenters. refreshCenters runs a
 * center-only update through resultHelper and then fills the list with sorted SelectCenterItem
 * rows. The done handler needs one selected row and compares it with the center the service holds;
 * when nothing changed it calls onClickedDone(false). setPresenter must be called before done is
 * pressed, since both branches use mPresenter.
 */
package hk.com.solderia.iparent.mvpc.centerselector.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.widget.center.selector.CenterSelectorView;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.mvpc.centerselector.CenterSelectorPresenter;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.centers.SelectCenterItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CenterSelectorFragment extends BaseFragment implements CenterSelectorView {

    @Inject CenterService<CenterRecord> centerService;
    @Inject UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;
    @Inject StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject LanguageService languageService;

    /**
     * Null until setPresenter is called.
     */
    private CenterSelectorPresenter mPresenter;
    private RecyclerView mCenterView;
    /**
     * When this equals InitSelection.CURRENT, getCenters ignores any passed center keys and lists
     * every center.
     */
    private int mInitSelection;
    private FlexibleAdapter<SelectCenterItem<CenterRecord>> mAdapter;

    /**
     * Argument names and values read from getArguments in onViewCreated.
     */
    public static final class InitSelection {

        public static final String ARG_NAME = "initSelection";
        public static final int CURRENT = 0;
        public static final int NONE = 1;
    }

    public static final class SelectMode {

        public static final String ARG_NAME = "selectMode";
        public static final int SINGLE = 1;
    }

    public static final class CenterKeys {

        public static final String ARG_NAME = "centerKeys";
    }

    public static final class SaveSelection {

        public static final String ARG_NAME = "saveSelection";
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.internal_fragment_center_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Only under SplashScreenActivity does the fragment's own toolbar carry the menu and the
        // edge-to-edge header; under any other host it is hidden.
        if(activity instanceof SplashScreenActivity) {
            toolbar.addMenuProvider(menuProvider);
            toolbar.setTitleTextColor(ContextCompat.getColor(activity, android.R.color.white));
            Ui.setupEdgeToEdgeCustomHeader(activity, toolbar, ContextCompat.getColor(activity, R.color.gray_tool_bar_background));
        } else {
            toolbar.setVisibility(View.GONE);
        }
        mCenterView = view.findViewById(R.id.recycler_view);

        // The listener reads mAdapter, which this same statement assigns; clicks only arrive after
        // the assignment, so the field is set by then. In SINGLE mode, toggling leaves at most one
        // row selected.
        mAdapter = new FlexibleAdapter<>(new ArrayList<>(), (FlexibleAdapter.OnItemClickListener) (itemView, position) -> {
            mAdapter.toggleSelection(position);
            return true;
        });

        mAdapter.setNotifyChangeOfUnfilteredItems(true)
                .setMode(SelectableAdapter.Mode.SINGLE);

        mCenterView.setAdapter(mAdapter);
        mCenterView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCenterView.addItemDecoration(new DividerItemDecoration(activity));

        // Stays null when there are no arguments or no key array, which makes getCenters list
        // every center.
        int[] centerKeys = null;

        final Bundle arguments = getArguments();
        if(arguments != null) {
            // A missing key yields 0, which is CURRENT, so passed center keys are then ignored.
            mInitSelection = arguments.getInt(InitSelection.ARG_NAME);
            centerKeys = arguments.getIntArray(CenterKeys.ARG_NAME);
            // The select mode is read but not used
            arguments.getInt(SelectMode.ARG_NAME);
        } else {
            // 0 equals InitSelection.CURRENT.
            mInitSelection = 0;
        }

        refreshCenters(centerKeys);

        // Tied to the view lifecycle owner at RESUMED, so the menu is present only while the view
        // is resumed and is removed with the view.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Shared by the toolbar and activity registrations. It handles only the done item and returns
     * false for any other item, so those reach other handlers.
     */
    private final MenuProvider menuProvider = new MenuProvider() {
        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.internal_fragment_center_selector_tool_bar, menu);

            // Select-all is hidden and disabled because the adapter allows only one selection.
            menu.findItem(R.id.center_selector_select_all)
                    .setVisible(false)
                    .setEnabled(false);

            Ui.setMenuColor(menu, ContextCompat.getColor(activity, android.R.color.white));
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            if(menuItem.getItemId() == R.id.center_selector_done) {
                // This guard keeps isSelectionChanged from calling get(0) on an empty list.
                if(mAdapter.getSelectedItemCount() == 0) {
                    showChooseAtLeastOneCenterDialog();
                    return true;
                }
                // The new selection is stored in the service before the full update runs for it.
                // The presenter gets true from the completion of that chain, which is bound to
                // this fragment's lifecycle.
                if(isSelectionChanged()) {
                    final List<CenterRecord> selectedCenters = getSelectedCenters();
                    centerService.setSelectCenterRecords(selectedCenters);
                    final iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
                    event.setCenterRecords(selectedCenters);
                    event.setUpdateTypes(iParentUpdateLocalDataEvent.FULL_UPDATE_TYPES);
                    resultHelper.subscribe(event, activity)
                            .compose(DialogBuilder.applySingleProgressDialog(activity))
                            .filter(status -> status == UpdateLocalDataResultHelper.Status.SUCCESS)
                            .ignoreElement()
                            .doOnComplete(() -> mPresenter.onClickedDone(true))
                            .as(CenterSelectorFragment.this.bindLifecycle())
                            .subscribe();
                    return true;
                }
                else {
                    mPresenter.onClickedDone(false);
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    public void onAttach(@NonNull final Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Compares the first selected center's key with the center held by the service, and counts a
     * missing held center as a change. For example, held key 3 with selected key 5 gives true, and
     * selected key 3 gives false. The caller guarantees that a row is selected.
     */
    private boolean isSelectionChanged() {
        final CenterRecord selectedCenter = getSelectedCenters().get(0);
        final CenterRecord initCenter = centerService.getSelectCenterRecord();
        return initCenter == null || (selectedCenter != null && selectedCenter.getCenterkey() != initCenter.getCenterkey());
    }

    private void showChooseAtLeastOneCenterDialog() {
        final String message = languageService.getTitle(centerService.getSelectCenterKey(), "Please select center");
        DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .create()
                .show();
    }

    public void setPresenter(final CenterSelectorPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Maps selected adapter positions back to records by index among the current items; a null
     * item list gives an empty result. The result keeps list order and, in single mode, holds at
     * most one center.
     */
    @Override
    public List<CenterRecord> getSelectedCenters() {
        final List<Integer> selectedPositions = mAdapter.getSelectedPositions();
        return Stream.ofNullable(mAdapter.getCurrentItems())
                .filterIndexed((i, item) -> selectedPositions.contains(i))
                .map(item -> item.getItem())
                .toList();
    }

    /**
     * Explicit keys apply only when the initial selection is not CURRENT and keys were passed.
     * Otherwise every known center is used. Both paths are sorted by the given locale.
     */
    private List<CenterRecord> getCenters(@Nullable final int[] centerKeys, final Locale locale) {
        // For example, keys {7, 2} with selection NONE give centers 7 and 2, each cast to
        // CenterRecord and then sorted; with CURRENT, the keys are ignored.
        return mInitSelection != InitSelection.CURRENT && centerKeys != null
                ? IntStream.of(centerKeys)
                .mapToObj(key -> (CenterRecord) centerService.getCenter(key))
                .sorted(CenterService.getCenterSorter(locale))
                .toList()
                : Stream.ofNullable(centerService.getCenterRecords())
                .sorted(CenterService.getCenterSorter(locale))
                .toList();
    }

    /**
     * Sends a center-only update for the centers to be shown. On success it calls getCenters again
     * and rebuilds the rows from what the service then returns. One Glide request manager bound to
     * this fragment is shared by every row.
     */
    private void refreshCenters(@Nullable final int[] centerKeys) {
        final Locale locale = languageService.getLocale();
        final iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
        event.setCenterRecords(getCenters(centerKeys, locale));
        event.setUpdateTypes(Collections.singletonList(UpdateLocalDataEvent.UpdateType.CENTER));
        resultHelper.subscribe(event, activity)
                .compose(DialogBuilder.applySingleProgressDialog(activity))
                .doOnSuccess(status -> {
                    final RequestManager glide = Glide.with(CenterSelectorFragment.this);
                    RecyclerViewProgressUtils.updateItems(mCenterView, mAdapter, Stream.of(getCenters(centerKeys, locale))
                            .map(center -> new SelectCenterItem<>(glide, center, locale))
                            .toList());
                })
                .ignoreElement()
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
