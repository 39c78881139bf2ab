/*
 * Lets the user choose which students filter the class schedule. init lists every student from
 * StudentService as a checkbox row in a multi-select FlexibleAdapter. Shortly afterwards it
 * pre-selects the rows whose student key is already in ClassScheduleService's filter. A menu with
 * "Select all" and "Done" is attached to the view lifecycle. Done maps the selected adapter
 * positions back into studentRecords, stores that list in ClassScheduleService and asks the host
 * to close the fragment. Adapter positions and studentRecords indexes must refer to the same
 * student, which holds because the items are built from that list in order.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.databinding.FragmentClassScheduleFilterBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.views.CheckboxTextItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ClassScheduleFilterFragment extends BaseFragment implements OnBackCallback {

	@Inject
	CenterService<CenterRecord> centerService;
	@Inject
	LanguageService languageService;
	@Inject
	StudentService<ParentStudentRecord, CenterRecord> studentService;
	@Inject
	SystemInfoService systemInfoService;
	@Inject
	ILocalization localization;
	@Inject
	ClassScheduleService classScheduleService;

	/**
	 * Cleared in onDetach. Code that runs later, such as the delayed pre-selection, must not rely
	 * on it.
	 */
	private FragmentClassScheduleFilterBinding binding;

	private OnClassScheduleFilterFragmentListener mListener;

	private FlexibleAdapter<CheckboxTextItem> adapter;

	/**
	 * Kept so that selected adapter positions can be turned back into records in confirmSelection.
	 */
	private List<ParentStudentRecord> studentRecords;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentClassScheduleFilterBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		// The student header title is looked up for the selected center's key.
		int key = centerService.getSelectCenterKey();
		binding.txtHeaderClassStudent.setText(languageService.getTitle(key, "Student"));

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		binding.recyclerViewClassTypeFilter.setLayoutManager(mLayoutManager);
		binding.recyclerViewClassTypeFilter.addItemDecoration(new DividerItemDecoration(activity));

		studentRecords = studentService.list();
		// A null student list becomes an empty list. Each row's id is the student key, which the
		// pre-selection step compares against.
		List<CheckboxTextItem> items = Stream.ofNullable(studentRecords)
				.map(record -> {
					String name = LanguageUtils.getStudentName(record);
					return new CheckboxTextItem(activity, record.getStudentkey(), name, R.mipmap.ic_check_circle_white_24dp, R.color.colorPrimaryDarkBlue);
				}).toList();
		// A tap only toggles that row's selection. Nothing is saved until Done is pressed.
		adapter = new FlexibleAdapter<>(items, (FlexibleAdapter.OnItemClickListener) (view, position) -> {
			adapter.toggleSelection(position);
			return true;
		});
		adapter.setNotifyChangeOfUnfilteredItems(true)
				.setMode(SelectableAdapter.Mode.MULTI);
		RecyclerViewProgressUtils.updateItems(binding.recyclerViewClassTypeFilter, adapter, items, binding.empty.empty);
		// Posted on the RecyclerView and run 200 ms later, after updateItems has handed the items
		// over, so the indexes refer to the adapter's current items.
		binding.recyclerViewClassTypeFilter.postDelayed(() -> {
			List<ParentStudentRecord> filterRecords = classScheduleService.getFilterStudentRecords();
			// Example: with items [A, B, C] and a stored filter of [C, A], the matching indexes
			// are [0, 2]. Rows are matched by student key, not by object identity.
			List<Integer> selectedIndexes = Stream.ofNullable(adapter.getCurrentItems())
					.indexed()
					.filter(indexItemPairs -> {
						CheckboxTextItem checkboxTextItem = indexItemPairs.getSecond();
						boolean isFilter = Stream.ofNullable(filterRecords)
								.anyMatch(studentRecord -> TextUtils.equals(studentRecord.getStudentkey(), checkboxTextItem.getId()));
						LOGGER.debug("Index {}, Filter Size: {} found: {}", indexItemPairs.getFirst(), filterRecords == null ? 0 : filterRecords.size(), isFilter);
						return isFilter;
					}).map(indexItemPairs -> indexItemPairs.getFirst())
					.toList();

			// The loop runs only when at least one row matched, so filterRecords cannot be null
			// here. Toggling selects each matched row, and notifyItemChanged redraws it.
			for (int i = 0; i < selectedIndexes.size(); i++) {
				LOGGER.debug("Selected Index {}, Filter Size: {}", selectedIndexes.get(i), filterRecords.size());
				adapter.toggleSelection(selectedIndexes.get(i));
				adapter.notifyItemChanged(selectedIndexes.get(i));
			}
		}, 200);

		// Tied to the view lifecycle at RESUMED, so the menu appears only while the fragment is
		// resumed and is removed with the view.
		requireActivity().addMenuProvider(new MenuProvider() {
			@Override
			public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
				menuInflater.inflate(R.menu.filter, menu);
				MenuItem item = menu.findItem(R.id.action_select_all);
				ColorScheme colorScheme = systemInfoService.getColorScheme();
				int textColor = colorScheme.getTitleColor().getColor();
				// The menu labels are localized and tinted with the color scheme's title color.
				Ui.setMenuItem(item, localization.getTitle("Select all"), textColor);
				item = menu.findItem(R.id.action_confirm);
				Ui.setMenuItem(item, localization.getTitle("Done"), textColor);
				Ui.setMenuColor(menu, colorScheme.getTitleColor().getColor());
			}

			@Override
			public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
				int itemId = menuItem.getItemId();
				if (itemId == R.id.action_select_all) {
					selectAll();
					return true;
				}
				if (itemId == R.id.action_confirm) {
					confirmSelection();
					return true;
				}
				// Returning false leaves any other menu item to other handlers.
				return false;
			}
		}, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
	}

	private void selectAll() {

		// Works as a toggle. Example with 3 students: 1 selected gives 1 ≠ 3, so every row is
		// selected; all 3 selected clears the selection.
		if (adapter.getSelectedItemCount() != (studentRecords == null ? 0 : studentRecords.size())) {
			adapter.clearSelection();
			for (int i = 0; i < adapter.getItemCount(); i++) {
				adapter.addSelection(i);
			}
		} else {
			adapter.clearSelection();
		}
		// Redraws every row, because any number of rows may have changed state.
		adapter.notifyItemRangeChanged(0, adapter.getItemCount());
	}

	private void confirmSelection() {
		// Positions outside studentRecords are dropped. Records come out in the order the adapter
		// reports its selected positions.
		List<ParentStudentRecord> selectRecords = Stream.ofNullable(adapter.getSelectedPositions())
				.filter(pos -> pos >= 0 && pos < studentRecords.size())
				.map(pos -> studentRecords.get(pos))
				.toList();

		classScheduleService.setFilterStudentRecords(selectRecords);
		// Called only from the menu, which exists only while the view is resumed, so the fragment
		// is attached and mListener is set.
		mListener.onExitClassScheduleFilterFragment();
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the services are ready before onViewCreated
		// calls init.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		if (context instanceof OnClassScheduleFilterFragmentListener) {
			mListener = (OnClassScheduleFilterFragmentListener) context;
		} else {
			throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
		binding = null;
	}

	@Override
	public void onBackPress() {
		// Back exits without storing the current selection, so the filter in ClassScheduleService
		// stays as it was.
		if (mListener != null) {
			mListener.onExitClassScheduleFilterFragment();
		}
	}

	public interface OnClassScheduleFilterFragmentListener {
		void onExitClassScheduleFilterFragment();
	}
}
