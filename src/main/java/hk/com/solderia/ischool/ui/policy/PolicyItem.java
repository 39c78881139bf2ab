/*
 * Wraps one policy record and a background colour as a FlexibleAdapter item that uses the
 * policy_item layout. Binding copies the record's heading and content into the row and tints the
 * row background with the colour.
 */
package hk.com.solderia.ischool.ui.policy;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.policy.communication.response.PolicyRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.PolicyItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class PolicyItem extends FlexibleItem<PolicyItem.PolicyItemViewHolder> {

    private final PolicyRecord policyRecord;
    private final int bgColor;

    /**
     * Package-private, so items are built from within this package, as the policy view does when
     * grouping records.
     */
    PolicyItem(PolicyRecord policyRecord, int bgColor) {
        this.policyRecord = policyRecord;
        this.bgColor = bgColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PolicyItem) {
            PolicyItem item = (PolicyItem) obj;
            return policyRecord.equals(item.policyRecord);
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.policy_item;
    }

    @Override
    public PolicyItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PolicyItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PolicyItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // A null record leaves the holder's views as they were.
        if( policyRecord != null ) {
            holder.setPolicy(bgColor, policyRecord);
        }
    }

    static class PolicyItemViewHolder extends FlexibleItemViewHolder {

        private final PolicyItemBinding binding;

        PolicyItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = PolicyItemBinding.bind(view);
        }

        void setPolicy(int bgColor, PolicyRecord policyRecord) {
            // mutate gives this row its own drawable state, so the tint does not spread to other
            // views that share the same background resource.
            binding.layoutPolicy.getBackground().mutate().setTint(bgColor);
            binding.txtPolicyHeader.setText(policyRecord.getHeading());
            binding.txtPolicy.setText(policyRecord.getContent());
        }

    }

}
