/*
 * Shows one recipient row in a message's read-status list: an avatar, relationship text, an
 * optional country flag, a user name, and a tinted read icon with its label. Every display value
 * is worked out by the caller and stored at construction. bindViewHolder only pushes those values
 * into the view binding through two holder calls: one for identity and one for read state. The two
 * getters expose the status record and relation text to code outside the row.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.RequestBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.MessageReadStatusDetails;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ReadStatusDetailItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class ReadStatusDetailItem extends FlexibleItem<ReadStatusDetailItem.ReadStatusDetailItemViewHolder> {

    private final MessageReadStatusDetails messageReadStatus;
    private final String relationString;
    /**
     * A request built elsewhere; the holder only points it at the avatar view.
     */
    private final RequestBuilder<?> requestBuilder;
    /**
     * Drawable resource id of the flag; -1 means no flag is shown.
     */
    private final int countryImgRes;
    private final String usernameStr;
    /**
     * A color int that becomes the read icon's tint.
     */
    private final int readStatusTintColor;
    private final String readStatusStr;

    public ReadStatusDetailItem(RequestBuilder<?> requestBuilder,
                                MessageReadStatusDetails messageReadStatus,
                                String relationString,
                                int countryImgRes,
                                String usernameStr,
                                int readStatusTintColor,
                                String readStatusStr) {
        this.requestBuilder = requestBuilder;
        this.messageReadStatus = messageReadStatus;
        this.relationString = relationString;
        this.countryImgRes = countryImgRes;
        this.usernameStr = usernameStr;
        this.readStatusTintColor = readStatusTintColor;
        this.readStatusStr = readStatusStr;
    }

    public MessageReadStatusDetails getMessageReadStatus() {
        return messageReadStatus;
    }

    public String getRelationString() {
        return relationString;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.read_status_detail_item;
    }

    @Override
    public ReadStatusDetailItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ReadStatusDetailItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
            ReadStatusDetailItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The two calls write to separate views, so their order does not affect the result.
        holder.bind(requestBuilder, relationString, countryImgRes, usernameStr);
        holder.bind(readStatusStr, readStatusTintColor);
    }

    static class ReadStatusDetailItemViewHolder extends FlexibleItemViewHolder {
        private final ReadStatusDetailItemBinding binding;

        ReadStatusDetailItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once per holder and reused on every later bind.
            binding = ReadStatusDetailItemBinding.bind(view);
        }

        void bind(RequestBuilder<?> requestBuilder, String relation, int countryImgRes, String username) {
            // Starts a load on every bind. Glide replaces any earlier request tied to the same
            // target view, so a recycled row does not show the previous avatar once this one
            // loads.
            requestBuilder.into(binding.imgStatusAvatar);
            binding.txtStatusRelationship.setText(relation);
            // Both branches set visibility, because a recycled holder may still carry the last
            // row's state. For example, -1 hides the flag, and any other value shows that
            // resource.
            if (countryImgRes == -1) {
                binding.imgStatusCountry.setVisibility(View.GONE);
            } else {
                binding.imgStatusCountry.setVisibility(View.VISIBLE);
                binding.imgStatusCountry.setImageResource(countryImgRes);
            }
            binding.txtStatusUsername.setText(username);
        }

        void bind(String readStatus, int readStatusTintColor) {
            binding.txtStatusRead.setText(readStatus);
            // valueOf wraps the single color, so the same tint applies in every view state.
            ImageViewCompat.setImageTintList(binding.imgStatusRead,
                    ColorStateList.valueOf(readStatusTintColor));
        }
    }
}
