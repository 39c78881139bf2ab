/*
 * Wraps one center record as a checkable list item: its image is the center's avatar URL from the
 * server, a placeholder drawable shows while it loads, and its label is the center's name resolved
 * for the given locale.
 */
package hk.com.solderia.ischool.widget.centers;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import java.util.Locale;

public class SelectCenterItem<C extends AbstractCenterRecord> extends CheckableImageItem<C> {

	public SelectCenterItem(@NonNull RequestManager loader, @NonNull C data, @NonNull Locale locale) {
		super(loader, data,
				ServerImageHelper.getCenterAvatarURL(data),
				R.drawable.image_placeholder,
				LanguageUtils.getCenterName(data, locale));
	}

}
