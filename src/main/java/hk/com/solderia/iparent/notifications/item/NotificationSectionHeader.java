/*
 * Section header for groups of notifications, built from a message-type key, a display title and a
 * numeric count. getTitle maps the known keys to English titles. Equality depends only on the key,
 * so two headers with the same type count as the same section. Binding passes all three values to
 * the inner view holder, which picks an icon and formats the count.
 */
package hk.com.solderia.iparent.notifications.item;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.HeaderMessageRecordBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class NotificationSectionHeader extends FlexibleHeaderItem<NotificationSectionHeader.NotificationSectionHeaderViewHolder> {

    private final String messageType;
    private final String title;
    private final double amountCount;

    public NotificationSectionHeader(String messageType, String title, double amountCount) {
        this.messageType = messageType;
        this.title = title;
        this.amountCount = amountCount;
    }

    /**
     * Maps a message-type key to its header title. Matching is case-sensitive: "Messages" is
     * capitalised while the other keys are lower case. An unknown or null key returns an empty
     * string.
     */
    public static String getTitle(String messageType) {
        if (TextUtils.equals(messageType, "firstclass")) {
            return "First Class";
        } else if (TextUtils.equals(messageType, "nextclass")) {
            return "Next Class";
        } else if (TextUtils.equals(messageType, "lastclass")) {
            return "Last Class";
        } else if (TextUtils.equals(messageType, "outstanding")) {
            return "Outstanding Payment";
        } else if (TextUtils.equals(messageType, "pendingrenewal")) {
            return "Renew on or Before";
        } else if (TextUtils.equals(messageType, "Messages")) {
            return "Messages";
        }
        return "";
    }

    @Override
    public boolean equals(Object o) {
        // Only the message type is compared, so headers whose titles or counts differ are still
        // equal.
        if (o instanceof NotificationSectionHeader) {
            NotificationSectionHeader item = (NotificationSectionHeader) o;
            return TextUtils.equals(messageType, item.messageType);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_message_record;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationSectionHeaderViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(messageType, title, amountCount);
    }

    @Override
    public NotificationSectionHeaderViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter adapter) {
        return new NotificationSectionHeaderViewHolder(view, adapter);
    }

    static class NotificationSectionHeaderViewHolder extends FlexibleItemViewHolder {

        private final HeaderMessageRecordBinding binding;

        NotificationSectionHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = HeaderMessageRecordBinding.bind(view);
        }

        /**
         * Chooses the icon and count text by type. "outstanding" and "Messages" get an icon but no
         * count, the three class types and "pendingrenewal" get both, and any other type gets a
         * count but no icon.
         */
        void bind(String messageType, String title, double amountCount) {
            String count = "";
            int resIcon = 0;

            if (TextUtils.equals(messageType, "outstanding")) {
                resIcon = R.drawable.ic_payment_infomation;
            } else if (TextUtils.equals(messageType, "Messages")) {
                resIcon = R.drawable.ic_message_center;
            } else if (TextUtils.equals(messageType, "firstclass")) {
                resIcon = R.drawable.ic_first_class;
                // A DecimalFormat with grouping and no fraction digits rounds the double, so
                // 12345.6 is shown as "12,346", using the default locale's symbols.
                count = new DecimalFormat("#,###,###").format(amountCount);
            } else if (TextUtils.equals(messageType, "nextclass")) {
                resIcon = R.drawable.ic_next_class;
                count = new DecimalFormat("#,###,###").format(amountCount);
            } else if (TextUtils.equals(messageType, "lastclass")) {
                resIcon = R.drawable.ic_last_class;
                count = new DecimalFormat("#,###,###").format(amountCount);
            } else if (TextUtils.equals(messageType, "pendingrenewal")) {
                resIcon = R.drawable.ic_class_renewal;
                count = new DecimalFormat("#,###,###").format(amountCount);
            } else {
                count = new DecimalFormat("#,###,###").format(amountCount);
            }
            binding.text1.setText(title);
            // A zero resource id means no icon was picked, so the icon is set to GONE instead of
            // keeping an image from an earlier bind of this holder.
            if (resIcon != 0) {
                binding.icon.setImageResource(resIcon);
                binding.icon.setVisibility(View.VISIBLE);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            // The count stays empty only for "outstanding" and "Messages", which hides text2. A
            // zero amount still formats to "0" and is shown.
            if (!TextUtils.isEmpty(count)) {
                binding.text2.setText(count);
                binding.text2.setVisibility(View.VISIBLE);
            } else {
                binding.text2.setVisibility(View.GONE);
            }
        }

    }

}
