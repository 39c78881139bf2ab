package hk.com.solderia.ischool.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.Permission;
import hk.com.solderia.ischool.ui.databinding.FragmentCheckPermissionsBinding;
import hk.com.solderia.ischool.widget.adapter.views.CheckboxTextItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the given permission actions (see Permission.ACTIONS) with a check mark on each action
 * whose permissions are all granted. Tapping an action asks for its permissions. The list is
 * checked again on every resume and on pull to refresh.
 */
public class CheckPermissionsFragment<A extends CustomBackendApplication<C, S>,
        C extends AbstractCenterRecord,
        S extends ParentStudentRecord>
        extends AbstractBaseFragment<A, C, S> implements OnBackCallback {

    private static final String ACTIONS = "ACTIONS";
    private static final String ICON_TINT = "ICON_TINT";

    private FragmentCheckPermissionsBinding binding;
    private FlexibleAdapter<CheckboxTextItem> adapter;
    private String[] actions = new String[0];
    @ColorRes
    private int iconTint;
    private ILocalization localization;
    private OnBackCallback onBackCallback;

    /**
     * The actions and the tint go into the arguments; the localization and the back callback are
     * kept in fields.
     */
    public static <A extends CustomBackendApplication<C, S>,
            C extends AbstractCenterRecord,
            S extends ParentStudentRecord>
    CheckPermissionsFragment<A, C, S> newInstance(String[] actions,
                                                  @ColorRes int iconTint,
                                                  ILocalization localization,
                                                  OnBackCallback onBackCallback) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(ACTIONS, actions);
        bundle.putInt(ICON_TINT, iconTint);

        CheckPermissionsFragment<A, C, S> fragment = new CheckPermissionsFragment<>();
        fragment.setArguments(bundle);
        fragment.localization = localization;
        fragment.onBackCallback = onBackCallback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String[] values = arguments.getStringArray(ACTIONS);
            if (values != null) {
                actions = values;
            }
            iconTint = arguments.getInt(ICON_TINT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckPermissionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.setMode(SelectableAdapter.Mode.MULTI);
        // Returning false keeps the tap from toggling the mark; only a grant changes it.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (v, position) -> {
            CheckboxTextItem item = adapter.getItem(position);
            if (item != null) {
                Permission.requestPermissions(this, localization, item.getId())
                        .as(bindLifecycle())
                        .subscribe(this::refresh, throwable -> refresh());
            }
            return false;
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeLayout.setOnRefreshListener(() -> {
            refresh();
            binding.swipeLayout.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also catches permissions changed in the system settings while this page was away.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onBackPress() {
        if (onBackCallback != null) {
            onBackCallback.onBackPress();
        }
    }

    private void refresh() {
        if (binding == null) {
            return;
        }
        List<CheckboxTextItem> items = Stream.of(actions)
                .map(action -> new CheckboxTextItem(requireContext(), action,
                        localization != null ? localization.getTitle(action) : action,
                        R.drawable.ic_checked, iconTint))
                .toList();
        // Not animated: the items are in place at once, so the selection below marks them (an
        // animated update swaps them later and shifts the selection).
        RecyclerViewProgressUtils.updateItems(binding.list, adapter, items, binding.empty.empty, binding.list.getItemAnimator(), false);
        adapter.clearSelection();
        for (int position = 0; position < actions.length; position++) {
            if (isGranted(actions[position])) {
                adapter.addSelection(position);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An action is granted when every permission it needs is granted; one that needs none is.
     */
    private boolean isGranted(String action) {
        return Stream.of(Permission.getPermission(action))
                .allMatch(permission -> ContextCompat.checkSelfPermission(requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED);
    }
}
