/*
 * Shows a center's localized name and, when there is more than one center to choose from, opens a
 * SelectCenterDialog on click. setSelectableCenter builds the dialog, marks the current center and
 * wires the selection callback. dismiss closes the latest dialog if it is showing.
 */
package hk.com.solderia.ischool.widget.centers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.annimon.stream.function.Predicate;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Display the center name and display a popup list of centers when the button is pressed
 */
public class SwitchCenterButton extends AppCompatButton {

	private static final Logger LOGGER = LoggerFactory.getLogger(SwitchCenterButton.class);

	private SelectCenterDialog dialog;

	public SwitchCenterButton(Context context) {
		super(context);
	}

	public SwitchCenterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public <C extends AbstractCenterRecord> void setCenter(C center, Locale locale) {
		setText(LanguageUtils.getCenterName(center, locale));
	}

	public <C extends AbstractCenterRecord> void setDisabledCenter(C center, Locale locale, String suffix) {
		// Appends the suffix in brackets, so a center named Main with suffix closed reads "Main
		// (closed)".
		setText(String.format("%s (%s)", LanguageUtils.getCenterName(center, locale), suffix));
	}

	public <C extends AbstractCenterRecord> void setSelectableCenter(List<C> centers, C cur, Locale locale, RecyclerViewBottomSheetDialog.OnSelectItemListener<C> onSelectItemListener) {
		// Exactly one center hides the button. Any other size, including an empty list, shows the
		// button and builds a new dialog.
		if (centers.size() == 1) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			SelectCenterDialog dialog = new SelectCenterDialog<>(getContext());
			// The center list must be set first, because the marking and click wiring below do
			// nothing until the dialog's adapter exists.
			dialog.setAvailableCenterList(centers, locale);
			dialog.selectItemsMatching((Predicate<AbstractCenterRecord>) item -> cur.getCenterkey() == item.getCenterkey());
			dialog.setOnItemClickListener(onSelectItemListener);
			setOnClickListener(v -> {
				LOGGER.debug("Change Select Center");
				// Reads the field at click time, so it opens whichever dialog the latest call
				// stored.
				this.dialog.show();
			});
			this.dialog = dialog;
		}
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
