/*
 * Shared view holder for rows built on the message record list layout. Its binding is protected so
 * that subclasses can fill the remaining labels. bind writes the person's name, shows or hides the
 * avatar, resets the label styles and visibility, and picks the background. unbind releases the
 * avatar loaded by bind.
 */
package hk.com.solderia.iparent.notifications.item.viewholder;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.data.NotificationRecord;
import hk.com.solderia.iparent.databinding.MessageRecordListItemBinding;
import hk.com.solderia.ischool.widget.adapter.views.NotificationCenterItemViewHolder;

public class NotificationRecordItemViewHolder extends NotificationCenterItemViewHolder {

    protected final MessageRecordListItemBinding binding;

    NotificationRecordItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        binding = MessageRecordListItemBinding.bind(view);
    }

    public void bind(NotificationRecord notificationRecord, CenterRecord centerRecord, Optional<ParentStudentRecord> studentRecord) {
        // The first and last names are joined with one space. Java concatenation turns a null part
        // into the text "null".
        String title = notificationRecord.getFirstname() + " " + notificationRecord.getLastname();
        binding.txtTopLeft.setText(title);

        // Show avatar.
        if (studentRecord.isPresent()) {
            binding.itemAvatar.load(centerRecord, studentRecord.get());
            binding.itemAvatar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout.
            binding.itemAvatar.setVisibility(View.INVISIBLE);
        }

        // Set the attributes of labels.
        Context context = getContentView().getContext();
        // Styles and middle-label visibility are reset on every bind, because a reused holder
        // keeps whatever was set for its previous row.
        binding.txtTopLeft.setTextAppearance(context, R.style.message_black_style);
        binding.txtTopRight.setTextAppearance(context, R.style.message_black_style);
        binding.txtTopMiddle.setTextAppearance(context, R.style.message_black_style);
        binding.txtBottomLeft.setTextAppearance(context, R.style.message_gray_style);
        binding.txtTopMiddle.setVisibility(View.VISIBLE);

        // The last row uses a different background drawable from the other rows.
        if (!isLastItem()) {
            getContentView().setBackgroundResource(R.drawable.message_item_bg);
        } else {
            getContentView().setBackgroundResource(R.drawable.message_item_last_bg);
        }
    }

    public void unbind() {
        binding.itemAvatar.release();
    }

}
