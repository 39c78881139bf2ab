/*
 * Represents one slide in the slider and binds it to a data-bound view. On bind it gets the Glide
 * request from the preload provider installed by the header. The holder then fills in a date
 * caption: the days since posting, optionally joined with the days left until expiry or a
 * "forever" text. It also sets a delete icon and click handler for editable records, the centre
 * name, the image and a description. On unbind it clears the image request through the item's
 * request manager. Two items are equal when they wrap equal SlideRecords.
 */
package hk.com.solderia.ischool.widget.imageslider;

import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ImageSliderSlideBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 簡報內容 Flexible Item
 */

public class SlideRecordItem extends ImageSlider.Item<SlideRecordItem.SlideRecordItemViewHolder, SlideRecord, SlideRecordItem> {

    private final boolean isShowCenter;
    private final boolean isShowExpiriedDate;
    private final OnDeleteListener onDeleteListener;
    private final String todayStr;
    /**
     * The caption texts come in from the caller. The single-day and multi-day forms are filled
     * with the day count through LanguageUtils.getTitleWithArgs.
     */
    private final String pastDayAgoStr;
    private final String pastDaysAgoStr;
    private final String leftDayAgoStr;
    private final String leftDaysAgoStr;
    private final String foreverStr;
    /**
     * The holder is a non-static inner class, so it reads onDeleteListener and locale from the
     * SlideRecordItem instance that created it.
     */
    private final Locale locale;

    public enum Type {

        iParent,

        iStaff;
    }

    /**
     * Called from the date text's click handler, which is set only for editable records.
     */
    public interface OnDeleteListener {

        void onDelete(final SlideRecord slideRecord);
    }

    public SlideRecordItem(final boolean isShowCenter,
                           final boolean isShowExpiriedDate,
                           final OnDeleteListener onDeleteListener,
                           final SlideRecord slideRecord,
                           final String todayStr,
                           final String pastDayAgoStr,
                           final String pastDaysAgoStr,
                           final String leftDayAgoStr,
                           final String leftDaysAgoStr,
                           final String foreverStr,
                           final Locale locale) {

        super(slideRecord);
        this.isShowCenter = isShowCenter;
        this.isShowExpiriedDate = isShowExpiriedDate;
        this.onDeleteListener = onDeleteListener;
        this.todayStr = todayStr;
        this.pastDayAgoStr = pastDayAgoStr;
        this.pastDaysAgoStr = pastDaysAgoStr;
        this.leftDayAgoStr = leftDayAgoStr;
        this.leftDaysAgoStr = leftDaysAgoStr;
        this.foreverStr = foreverStr;
        this.locale = locale;
    }

    // Binding Methods for each type of ViewHolder

    @Override
    public SlideRecordItem.SlideRecordItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {

        return new SlideRecordItem.SlideRecordItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,
                               final SlideRecordItem.SlideRecordItemViewHolder holder,
                               final int position,
                               final List<Object> payloads) {

        super.bindViewHolder(adapter, holder, position, payloads);
        // The header's bind must already have set the preload provider, otherwise
        // getPreloadModelProvider() has nothing to build the request from.
        final RequestBuilder<?> requestBuilder = getPreloadModelProvider().getPreloadRequestBuilder(this);
        final SlideRecord slideRecord = getItem();
        holder.bind(isShowCenter, slideRecord.isEditable(), isShowExpiriedDate, slideRecord, requestBuilder, todayStr, pastDayAgoStr, pastDaysAgoStr, leftDayAgoStr, leftDaysAgoStr, foreverStr, slideRecord.getFileType());
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, SlideRecordItem.SlideRecordItemViewHolder holder, int position) {

        super.unbindViewHolder(adapter, holder, position);
        // Clears the image load started in bind so the recycled ImageView does not keep this
        // slide's image.
        holder.unbind(getRequestManager());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_slider_slide;
    }

    @Override
    public boolean equals(Object o) {

        // Equality depends only on the wrapped record; display flags and caption texts are
        // ignored. Objects.equals lets two null records compare equal.
        return (o instanceof SlideRecordItem) && Objects.equals(((SlideRecordItem)o).getItem(), getItem());
    }

    // Flexible Item View Holder
    class SlideRecordItemViewHolder extends FlexibleItemViewHolder {

        @SuppressWarnings("WeakerAccess")
        ImageSliderSlideBinding binding;

        // Constructors
        SlideRecordItemViewHolder(final View view, final FlexibleAdapter adapter) {

            super(view, adapter);
            this.binding = ImageSliderSlideBinding.bind(view);
        }

        public void bind(final boolean showCenter,
                         final boolean isEditable,
                         final boolean showExpiriedDate,
                         final SlideRecord slideRecord,
                         final RequestBuilder<?> requestBuilder,
                         final String todayStr,
                         final String pastDayAgoStr,
                         final String pastDaysAgoStr,
                         final String leftDayAgoStr,
                         final String leftDaysAgoStr,
                         final String foreverStr,
                         final String fileType) {

            final String filename = slideRecord.getFilename();
            // Today is truncated to the start of the day before any day counts are taken.
            final Date today = DateUtils.getStartOfDate(new Date());
            String strDate;
            // A caption is built only for records that have a filename. Otherwise the text is set
            // to null, which clears any caption left from a previous bind.
            if (!TextUtils.isEmpty(filename)) {

                // Counts the days from the post date to today. A count of 0 shows todayStr, 1 uses
                // the single-day template, and any other count uses the multi-day template, so 3
                // fills pastDaysAgoStr with "3".
                final long number = DateUtils.getDifferenceDays(slideRecord.getPostdate(), today);
                if (number == 0) {

                    strDate = todayStr;
                } else if (number == 1) {

                    strDate = LanguageUtils.getTitleWithArgs(pastDayAgoStr, String.valueOf(number));
                } else {

                    strDate = LanguageUtils.getTitleWithArgs(pastDaysAgoStr, String.valueOf(number));
                }

                if (showExpiriedDate) {

                    String result;

                    Date expiredDate = slideRecord.getHn_expiry_date();
                    // An expiry date that DateUtils.isInvalid rejects shows foreverStr instead of
                    // a day count.
                    if (!DateUtils.isInvalid(expiredDate)) {

                        // The arguments are the reverse of the posting count: this counts from
                        // today forward to the expiry date, giving the days left.
                        final long leftNumber = DateUtils.getDifferenceDays(today, expiredDate);
                        if (leftNumber == 0) {

                            result = todayStr;
                        } else if (leftNumber == 1) {

                            result = LanguageUtils.getTitleWithArgs(leftDayAgoStr, String.valueOf(leftNumber));
                        } else {

                            result = LanguageUtils.getTitleWithArgs(leftDaysAgoStr, String.valueOf(leftNumber));
                        }
                    } else {

                        result = foreverStr;
                    }

                    // The two parts are joined as "<posted> / <remaining>".
                    strDate = String.format("%s / %s", strDate, result);
                }
            } else {

                strDate = null;
            }
            binding.txtDate.setText(strDate);
            // Both branches reset the icon, listener and clickability, so a recycled holder never
            // keeps the delete action of an earlier record. setClickable(false) is needed because
            // clearing the listener does not make the view unclickable.
            if (isEditable) {

                binding.txtDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_delete_white_24dp, 0, 0, 0);
                binding.txtDate.setOnClickListener(view -> onDeleteListener.onDelete(slideRecord));
            } else {

                binding.txtDate.setCompoundDrawables(null, null, null, null);
                binding.txtDate.setOnClickListener(null);
                binding.txtDate.setClickable(false);
            }

            if (showCenter) {

                binding.txtCenter.setText(LanguageUtils.getCenterName(slideRecord.getCenterRecord(), locale));
                binding.txtCenter.setVisibility(View.VISIBLE);
            } else {

                // INVISIBLE keeps the centre label's space in the layout, unlike GONE.
                binding.txtCenter.setVisibility(View.INVISIBLE);
            }
            requestBuilder.into(binding.attachmentView.getImageView());
            // An empty title falls back to the filename only for PDF records. For other records an
            // empty title hides the description below.
            String description = slideRecord.getTitle();
            if (TextUtils.isEmpty(description)) {

                boolean isPDF = slideRecord.isPDF();
                if (isPDF) {

                    description = slideRecord.getFilename();
                }
            }

            if (TextUtils.isEmpty(description)) {

                binding.txtDesc.setVisibility(View.GONE);
            } else {

                binding.txtDesc.setVisibility(View.VISIBLE);
                binding.txtDesc.setText(description);
            }

            // The video flag is set only when the file type is exactly "video".
            binding.attachmentView.isVideo("video".equals(fileType));
            binding.attachmentView.setFilename(false, null);
        }

        public void unbind(final RequestManager requestManager) {

            // Cancels this ImageView's pending Glide load and frees its resources.
            requestManager.clear(binding.attachmentView.getImageView());
        }
    }
}
