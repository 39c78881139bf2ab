/*
 * Shows one coupon as a row in a FlexibleAdapter list and fills the row's inflated views with that
 * coupon's data. The item holds everything the row needs: the coupon, center and student records,
 * two colours, localization, the date format and the selectable flag. On each bind it makes two
 * calls on its view holder. The first sets the disabled overlay and the selection marker, and the
 * second builds the localized text lines and passes them to the coupon view. Two items are equal
 * when their coupon records are equal, so the adapter matches rows by coupon alone.
 */
package hk.com.solderia.iparent.sales.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.CouponRecordListItemBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Objects;

public class CouponRecordItem extends FlexibleItem<CouponRecordItem.CouponRecordItemViewHolder> {
    CenterRecord centerRecord;
    CouponRecord couponRecord;
    ParentStudentRecord studentRecord;
    /**
     * Passed to the coupon view together with the student record as that student's colour.
     */
    int studentColor;
    ILocalization localization;
    DateFormat dateFormat;
    RequestManager requestManager;
    /**
     * Tints the selection marker: it fills the marker when the coupon is selected and draws a 1dp
     * outline when it is not.
     */
    int enabledColor;
    /**
     * Decides whether the selection marker is shown at all. It is fixed per item, unlike the
     * selected and disabled state, which are read from the coupon at each bind.
     */
    private final boolean isSelectable;

    public CouponRecordItem(RequestManager requestManager, CenterRecord centerRecord, CouponRecord couponRecord, ParentStudentRecord studentRecord, int studentColor, int enabledColor, ILocalization localization, DateFormat dateFormat, boolean isSelectable) {
        this.requestManager = requestManager;
        this.centerRecord = centerRecord;
        this.couponRecord = couponRecord;
        this.studentRecord = studentRecord;
        this.studentColor = studentColor;
        this.enabledColor = enabledColor;
        this.localization = localization;
        this.dateFormat = dateFormat;
        this.isSelectable = isSelectable;
    }

    public CouponRecord getCouponRecord() {
        return couponRecord;
    }

    @Override
    public CouponRecordItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CouponRecordItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the coupon records through Objects.equals, so two items holding null
        // coupons are equal and differences in the other fields are ignored.
        return o instanceof CouponRecordItem && Objects.equals(((CouponRecordItem) o).couponRecord, this.couponRecord);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.coupon_record_list_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CouponRecordItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // isDisabled and isSelected are read from the coupon record on every bind, so a change to
        // the record shows up the next time the row is rebound.
        holder.bind(couponRecord.isDisabled(), isSelectable, couponRecord.isSelected(), enabledColor);
        holder.bind(requestManager, centerRecord, couponRecord, studentRecord, studentColor, localization, dateFormat);
    }

    public static class CouponRecordItemViewHolder extends FlexibleItemViewHolder {

        private final CouponRecordListItemBinding binding;

        public CouponRecordItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            // bind() only works on a view inflated from coupon_record_list_item, the layout
            // getLayoutRes returns for this item.
            binding = CouponRecordListItemBinding.bind(view);
        }

        <C extends AbstractCenterRecord> void bind(RequestManager requestManager, C centerRecord, CouponRecord couponRecord, ParentStudentRecord studentRecord, int color, ILocalization localization, DateFormat dateFormat) {
            binding.couponView.setBackground(couponRecord);
            binding.couponView.setStudentRecord(requestManager, centerRecord, studentRecord, color);

            // Picks the Chinese description when the localization's locale is Chinese according to
            // LanguageUtils, and the default description otherwise.
            String couponRemarkText = LanguageUtils.isChinese(localization.getLocale()) ? couponRecord.getDescriptionChinese() : couponRecord.getDescription();
            // Always built; the "%@1" placeholder is filled with the formatted start date.
            String couponValidFromText = localization.getTitle("Valid from %@1", dateFormat.format(couponRecord.getEffectiveFrom()));
            // Has text only when the end date passes DateUtils' validity check and the coupon is
            // valid or not yet valid; otherwise it is an empty string. An expired coupon therefore
            // gets the text on the next line instead of this one.
            String couponExpiredToText = !DateUtils.isInvalid(couponRecord.getEffectiveTo()) && (couponRecord.isValid() || couponRecord.isNotYetValid()) ? localization.getTitle("Expires on %@1", dateFormat.format(couponRecord.getEffectiveTo())) : "";
            String couponExpiredText = couponRecord.isExpiry() ? localization.getTitle("Expired on %@1", dateFormat.format(couponRecord.getEffectiveTo())) : "";
            String cannotBeUsedWithOtherCouponsText = couponRecord.isCanNotUseConjunctionWithOtherCoupons() ? localization.getTitle("Cannot be used conjunction with others") : "";
            // Has text only for a used coupon, formatted from the date it was used; otherwise it
            // is an empty string.
            String couponUsedText = couponRecord.isUsed() ? localization.getTitle("Used on %@1", dateFormat.format(couponRecord.getDateUsed())) : "";
            String couponId = localization.getTitle("ID%@1", couponRecord.getCouponKey());
            String couponAmount = couponRecord.getCouponAmount();
            String couponType = couponRecord.getType();

            // The arguments follow setCouponInfo's own parameter order, which puts the expired
            // text after the conjunction text and so differs from the order the strings are built
            // above.
            binding.couponView.setCouponInfo(couponRemarkText, couponValidFromText, couponExpiredToText, cannotBeUsedWithOtherCouponsText, couponExpiredText, couponUsedText, couponId, couponAmount, couponType);

        }

        public void bind(boolean isDisabled, boolean isSelectable, boolean select, int enabledColor) {

            binding.layoutOverlay.setVisibility(isDisabled ? View.VISIBLE : View.GONE);

            if (isSelectable) {
                binding.btnSelected.setVisibility(View.VISIBLE);

                Context context = binding.getRoot().getContext();
                // Uses the pressed drawable when the coupon is selected. The cast requires both
                // drawable resources to inflate as GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, select ? R.drawable.order_selected_pressed : R.drawable.order_selected);
                if (drawable != null) {
                    // mutate() gives this drawable its own state, so the colour or stroke set
                    // below does not change other drawables loaded from the same resource.
                    drawable.mutate();
                    if (select) {
                        drawable.setColor(ColorStateList.valueOf(enabledColor));
                    } else {
                        // The 1dp stroke width is converted to pixels for the screen density
                        // before it is applied.
                        drawable.setStroke(Ui.convertDpToPixel(context, 1), ColorStateList.valueOf(enabledColor));
                    }
                    binding.btnSelected.setImageDrawable(drawable);
                }
            } else {
                binding.btnSelected.setVisibility(View.GONE);
            }
        }

    }

}
