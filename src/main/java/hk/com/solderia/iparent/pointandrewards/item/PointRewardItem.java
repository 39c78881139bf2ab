/*
 * List row for a reward in a FlexibleAdapter. Unlike PointRecordItem, it has no factory: whoever
 * builds it sets the Reward and each display string through setters. bindViewHolder then hands
 * those strings to CouponRewardItemViewHolder in a single call. Equality follows the wrapped
 * Reward.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.RewardListItemBinding;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;
import java.util.Objects;

public class PointRewardItem extends FlexibleItem<PointRewardItem.CouponRewardItemViewHolder> {
    /**
     * Read only by getReward and equals. Binding never reads it, so the display strings are the
     * only source for the views.
     */
    private Reward reward;
    /**
     * Each display string stays null until its setter is called, and a null string leaves its view
     * with empty text.
     */
    private String title;
    private String validFrom;
    private String validTo;
    private String remarks;
    private String conjunction;
    private String point;
    private String pointLabel;
    private String value;

    @Override
    public int getLayoutRes() {
        return R.layout.reward_list_item;
    }

    @Override
    public CouponRewardItemViewHolder createFlexibleItemViewHolder(View view,
            FlexibleAdapter<IFlexible> adapter) {
        return new CouponRewardItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CouponRewardItemViewHolder holder,
            int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The argument order must match the holder's bind parameters. All eight are Strings, so
        // swapped arguments would still compile and show the wrong text.
        holder.bind(
                title,
                validFrom,
                validTo,
                remarks,
                conjunction,
                point,
                pointLabel,
                value);
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setConjunction(String conjunction) {
        this.conjunction = conjunction;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointLabel(String pointLabel) {
        this.pointLabel = pointLabel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Objects.equals treats two nulls as equal, so two rows with no Reward set compare equal.
     * Reward declares no equals, so set rewards match only when they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointRewardItem)
            return Objects.equals(reward, ((PointRewardItem) obj).reward);
        return false;
    }

    /**
     * Fills every view of a reward row in one call, showing or hiding the optional lines by
     * whether their text is empty.
     */
    static class CouponRewardItemViewHolder extends FlexibleItemViewHolder {
        private final RewardListItemBinding binding;

        public CouponRewardItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = RewardListItemBinding.bind(view);
        }

        void bind(String title, String validFrom, String validTo, String remarks, String conjunction,
                String point, String pointLabel, String value) {
            binding.txtRewardTitle.setText(title);

            binding.txtRewardEffectFrom.setText(validFrom);
            // A null or empty start date removes the line with GONE, so it takes no space.
            binding.txtRewardEffectFrom.setVisibility(TextUtils.isEmpty(validFrom) ? View.GONE : View.VISIBLE);

            binding.txtRewardEffectTo.setText(validTo);
            binding.txtRewardEffectTo.setVisibility(TextUtils.isEmpty(validTo) ? View.GONE : View.VISIBLE);

            // Unlike the validity and conjunction lines, remarks keep their visibility even when
            // the text is empty.
            binding.txtRemarks.setText(remarks);

            binding.txtConjunction.setText(conjunction);
            // The conjunction line is hidden when its text is null or empty.
            binding.txtConjunction.setVisibility(TextUtils.isEmpty(conjunction) ? View.GONE : View.VISIBLE);

            // Point, label and value are always shown, even when blank.
            binding.txtPoint.setText(point);
            binding.txtPointLabel.setText(pointLabel);
            binding.txtRewardAmount.setText(value);
        }
    }
}
