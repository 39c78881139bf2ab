/*
 * Package-private list item used by SelectCenterDialog: a checkable entry showing a center's
 * server avatar, a placeholder while it loads, and a caller-supplied label that may be null.
 */
package hk.com.solderia.ischool.widget.centers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

class SwitchCenterItem<C extends AbstractCenterRecord> extends CheckableImageItem<C> {

	SwitchCenterItem(@NonNull RequestManager loader, @NonNull C data, @Nullable String name) {
		super(loader, data, ServerImageHelper.getCenterAvatarURL(data), R.drawable.image_placeholder, name);
	}

}
