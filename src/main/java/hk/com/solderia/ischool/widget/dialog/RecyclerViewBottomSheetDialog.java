/*
 * Bottom-sheet dialog that lists CheckableImageItems, each wrapping a data value, in a vertical
 * RecyclerView. The title bar, divider and background color are fixed at construction. setItems
 * creates the FlexibleAdapter on first use, and the mode, preselection and click-listener setters
 * do nothing until then, so setItems must come first. A click toggles the item, reports its data
 * value to the listener and closes the dialog. The dismiss listener receives the data of every
 * selected position.
 */
package hk.com.solderia.ischool.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.RecyclerViewBottomSheetDialogBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecyclerViewBottomSheetDialog<E, I extends CheckableImageItem<E>> extends BottomSheetDialog {

	private final Logger LOGGER = LoggerFactory.getLogger(getClass());

	private AppCompatActivity activity;

	private FlexibleAdapter<I> adapter;

	private RecyclerViewBottomSheetDialogBinding binding;

	private FlexibleAdapter.OnItemClickListener onItemClickListener;

	private RecyclerViewBottomDialogDividerItemDecoration dividerItem;

	public RecyclerViewBottomSheetDialog(Context context, int dividerId, int recyclerViewBackgroundColorId, int titleBackground) {
		super(context);
		init(context, dividerId, recyclerViewBackgroundColorId, titleBackground);
	}

	/**
	 * The constructors chain down to the four-argument one, filling in the center divider, the
	 * popup background color and the gray round header, in that order.
	 */
	public RecyclerViewBottomSheetDialog(Context context) {
		this(context, R.drawable.switch_center_divider);
	}

	public RecyclerViewBottomSheetDialog(Context context, int dividerId) {
		this(context, dividerId, ContextCompat.getColor(context, R.color.switch_center_btn_popup_bg));
	}

	public RecyclerViewBottomSheetDialog(Context context, int dividerId, int recyclerViewBackgroundColorId) {
		this(context, dividerId, recyclerViewBackgroundColorId, R.drawable.gray_round_header_bg);
	}

	private void init(Context context, int dividerId, int recyclerViewBackgroundColorId, int titleBackground) {

		// The context must be an AppCompatActivity, or this cast throws. It is kept for the
		// screen-size lookup in setMinimumHeightRadio.
		activity = (AppCompatActivity) context;

		View view = (binding = RecyclerViewBottomSheetDialogBinding.inflate(getLayoutInflater())).getRoot();
		setContentView(view);
		if (titleBackground == -1) {
			// A title background of -1 hides the title.
			binding.txtTitle.setVisibility(View.GONE);
		} else {
			binding.txtTitle.setVisibility(View.VISIBLE);
			binding.txtTitle.setBackgroundResource(titleBackground);
		}
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		// The argument is used directly as a color value and is not resolved as a resource.
		binding.recyclerView.setBackgroundColor(recyclerViewBackgroundColorId);
		if (dividerItem != null) {
			binding.recyclerView.removeItemDecoration(dividerItem);
		}
		dividerItem = new RecyclerViewBottomDialogDividerItemDecoration(context, dividerId);
		binding.recyclerView.addItemDecoration(dividerItem);
		// Dialog resolves the string and calls the overridden setTitle below, so the header text
		// starts as the switch-center title.
		setTitle(R.string.title_switch_center);
		setCanceledOnTouchOutside(true);

		// The root has a parent only after setContentView. Clearing that container's background
		// leaves only the content's own backgrounds visible.
		View parent = (View) binding.getRoot().getParent();
		parent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		binding.txtTitle.setText(title);
	}

	public void setItems(final List<I> items) {
		if (adapter == null) {
			// Starts empty in single-selection mode. Later calls reuse this adapter and pass new
			// items to it.
			adapter = new FlexibleAdapter<>(new ArrayList<>());
			adapter.setNotifyChangeOfUnfilteredItems(true)
				.setMode(SelectableAdapter.Mode.SINGLE);
		}

		RecyclerViewProgressUtils.updateItems(binding.recyclerView, adapter, items, binding.empty.empty);
	}

	public void setSelectableAdapterMode(SelectionMode mode) {
		if (adapter != null) {
			// A null mode, or any mode that is not matched, falls back to IDLE, which means no
			// selection.
			int selectMode = mode == SelectionMode.SINGLE ? SelectableAdapter.Mode.SINGLE
					: mode == SelectionMode.MULTIPLE ? SelectableAdapter.Mode.MULTI
					: SelectableAdapter.Mode.IDLE;
			adapter.setMode(selectMode);
		}
	}

	public void selectItemsMatching(Predicate<? super E> predicate) {
		if (adapter != null) {
			// Runs 50 ms later on the view's queue, against whatever items the adapter holds at
			// that time. Each item whose data matches is toggled, so a match that is already
			// selected becomes unselected. For example, with three items where only the second
			// matches, position 1 is toggled and redrawn.
			binding.recyclerView.postDelayed(() -> Stream.of(adapter.getCurrentItems())
					.indexed()
					.filter(pair -> predicate.test(pair.getSecond().getItem()))
					.mapToInt(IntPair::getFirst)
					.forEach(position -> {
						LOGGER.debug("Position #{} is checked", position);
						adapter.toggleSelection(position);
						adapter.notifyItemChanged(position);
					}), 50);
		}
	}

	public void setOnItemClickListener(OnSelectItemListener<E> listener) {
		if (adapter != null) {
			// Removing the old listener stops repeated calls from firing several callbacks per
			// click.
			if (onItemClickListener != null) {
				adapter.removeListener(onItemClickListener);
			}
			onItemClickListener = (view, position) -> {
				CheckableImageItem<?> holder = adapter.getItem(position);
				if (holder != null) {
					LOGGER.debug("Select Item: #{} current: {}", position, adapter.isSelected(position));
					Object item = holder.getItem();
					adapter.toggleSelection(position);
					adapter.notifyItemChanged(position);
					if (listener != null) {
						// Posting queues the selection redraw before the callback runs and the
						// dialog closes. A null listener leaves the dialog open.
						binding.recyclerView.post(() -> {
							if (item != null) {
								listener.onSelectItem((E) item);
								dismiss();
							}
						});
					}
					// True tells the adapter the click was handled; false is returned for a
					// position that has no item.
					return true;
				} else {
					return false;
				}
			};
			adapter.addListener(onItemClickListener);
		}
	}

	public void setOnDismissListener(OnDismissListener<E> listener) {
		// The cast selects Dialog's own setOnDismissListener instead of this overload. The
		// selected positions are read at dismiss time, mapped to their data, and null entries are
		// dropped.
		this.setOnDismissListener((DialogInterface.OnDismissListener) dialogInterface -> listener.onDismiss(Stream.of(adapter.getSelectedPositions())
				.map(position -> {
					I i = adapter.getItem(position);
					return i != null ? i.getItem() : null;
				})
				.filter(Objects::nonNull)
				.toList()));
	}

	public RecyclerView getRecyclerView() {
		return binding != null ? binding.recyclerView : null;
	}

	public void setMinimumHeightRadio(float radio) {
		DisplayMetrics screenSize = Ui.getScreenSize(activity);
		int screenheight = screenSize.heightPixels;
		RecyclerView recyclerView = getRecyclerView();
		if (recyclerView != null) {
			// For example, a screen 2000 pixels tall with radio 0.4 gives a minimum height of 800
			// pixels.
			recyclerView.setMinimumHeight((int) (screenheight * radio));
		}
	}

	public enum SelectionMode {
		SINGLE,
		MULTIPLE
	}

	public interface OnDismissListener<E> {
		void onDismiss(List<E> selectedItems);
	}

	public interface OnSelectItemListener<E> {
		void onSelectItem(E item);
	}

	static class RecyclerViewBottomDialogDividerItemDecoration extends DividerItemDecoration {

		RecyclerViewBottomDialogDividerItemDecoration(Context context, int dividerIdId) {
			super(context);
			// Replaces the base class's divider drawable with the one given by the resource id.
			mDivider = ContextCompat.getDrawable(context, dividerIdId);
		}

	}

}
