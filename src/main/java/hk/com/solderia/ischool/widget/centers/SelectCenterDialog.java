/*
 * Builds a single-choice bottom-sheet list of centers. Each center record becomes a
 * SwitchCenterItem that shows its avatar and its name in the given locale, and all items share one
 * Glide request manager.
 */
package hk.com.solderia.ischool.widget.centers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import java.util.List;
import java.util.Locale;

public class SelectCenterDialog<C extends AbstractCenterRecord> extends RecyclerViewBottomSheetDialog<C, SwitchCenterItem<C>> {

	public SelectCenterDialog(@NonNull Context context) {
		super(context, R.drawable.switch_center_divider, ContextCompat.getColor(context, R.color.switch_center_btn_popup_bg));
	}

	public void setAvailableCenterList(@Nullable List<C> list, @NonNull Locale locale) {
		RequestManager loader = Glide.with(getContext());
		// A null list becomes an empty stream, so the dialog shows no items instead of failing.
		setItems(Stream.ofNullable(list)
				.map(center -> {
					String name = LanguageUtils.getCenterName(center, locale);
					return new SwitchCenterItem<>(loader, center, name);
				})
				.toList());
		// This must follow setItems, because the adapter is created there and this call does
		// nothing before it exists.
		setSelectableAdapterMode(SelectionMode.SINGLE);
	}

}
