/*
 * Turns point-history records into list rows for a FlexibleAdapter. The static create method picks
 * a subclass from the record's type text, and each subclass fixes an icon and a view type. create
 * then fills the formatted display strings once, and bindViewHolder later pushes those cached
 * strings into PointItemViewHolder. A record with an unrecognized type gives null. Items pass the
 * filter only under the constraint HISTORY, and two items are equal when their records are equal.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.PointRecordItemBinding;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;
import java.util.Objects;

public abstract class PointRecordItem extends FlexibleItem<PointRecordItem.PointItemViewHolder> implements IFilterable<String> {
    /**
     * View-type codes, one per record type, returned by the subclasses from getItemViewType. The
     * adapter uses them to tell rows apart.
     */
    final static int SALES  = 1;
    final static int COURSE = 2;
    final static int REWARD = 3;
    final static int CENTER = 4;
    final static int ADJ    = 5;

    private final PointRecord pointRecord;
    private final int         icon;
    private final String      title;
    /**
     * Display strings that create fills after construction. An item built without the setters
     * keeps them null, and the views then show empty text.
     */
    private       String      point;
    private       String      issueDate;
    private       String      subType;
    private       String      remark;

    public PointRecordItem(PointRecord pointRecord, int icon, String title) {
        this.pointRecord = pointRecord;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Matches type by exact, case-sensitive text and looks up the localized title with that same
     * text. For example, a "Sales purchase" record with point 1234.0 becomes a
     * PurchaseSalesPointRecordItem titled localization.getTitle("Sales purchase"), with point
     * "+1,234" in an English locale.
     */
    public static PointRecordItem create(PointRecord pointRecord, ILocalization localization) {
        PointRecordItem item = null;
        if ("Sales purchase".equals(pointRecord.getType())) {
            item = new PurchaseSalesPointRecordItem(pointRecord, localization.getTitle(pointRecord.getType()));
        } else if ("Reward redeemed".equals(pointRecord.getType())) {
            item = new RedeemRewardPointRecordItem(pointRecord, localization.getTitle(pointRecord.getType()));
            item.setIssueDate(DateFormatter.format(pointRecord.getIssueDateTime()));
        } else if ("Course enrollment".equals(pointRecord.getType())) {
            item = new EnrollmentCoursePointRecordItem(pointRecord, localization.getTitle(pointRecord.getType()));
            item.setIssueDate(DateFormatter.format(pointRecord.getIssueDateTime()));
        } else if ("Granted by center".equals(pointRecord.getType())) {
            item = new CenterGrantPointRecordItem(pointRecord, localization.getTitle(pointRecord.getType()));
            item.setIssueDate(DateFormatter.format(pointRecord.getIssueDateTime()));
        } else if ("Adjustment".equals(pointRecord.getType())) {
            item = new AdjustmentPointRecordItem(pointRecord, localization.getTitle(pointRecord.getType()));
        }
        // Reached with a non-null item only for the five recognized types. An unknown or null type
        // skips this block and returns null.
        if (item != null) {
            item.setSubType(pointRecord.getSubType());
            // Always signed, grouped, and rounded to no decimals in the localization's locale. For
            // example, 1234.0 becomes "+1,234", -50.0 becomes "-50", and 0.4 becomes "+0".
            item.setPoint(String.format(localization.getLocale(), "%+,.0f", pointRecord.getPoint()));
            item.setIssueDate(DateFormatter.format(pointRecord.getIssueDateTime()));
            item.setRemark(pointRecord.getRemarks());
        }
        return item;
    }

    @Override
    public boolean filter(String constraint) {
        // Case-insensitive, so "history" also matches. Any other constraint, including null, hides
        // the row.
        return "HISTORY".equalsIgnoreCase(constraint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.point_record_item;
    }

    @Override
    public PointItemViewHolder createFlexibleItemViewHolder(View view,
            FlexibleAdapter<IFlexible> adapter) {
        return new PointItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PointItemViewHolder holder,
            int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(icon);
        holder.bind(title, subType);
        // The colour comes from the raw point, not from the formatted text. Only values above zero
        // get the positive colour, so 0 is shown in the negative colour.
        holder.bind(
                point,
                issueDate,
                pointRecord.getPoint() > 0 ?
                        R.color.txtPositiveNumber :
                        R.color.txtNegativeNumber);
        holder.bind(remark);
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public PointRecord getPointRecord() {
        return pointRecord;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to PointRecord.equals. PointRecord declares no equals of its own, so two items
        // match only when they hold the same record instance.
        if (obj instanceof PointRecordItem)
            return Objects.equals(getPointRecord(), ((PointRecordItem) obj).getPointRecord());
        return false;
    }

    /**
     * Holds the generated binding for one row. Each bind overload sets one group of views.
     */
    static class PointItemViewHolder extends FlexibleItemViewHolder {
        private final PointRecordItemBinding binding;

        public PointItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = PointRecordItemBinding.bind(view);
        }

        void bind(int icon) {
            binding.imgIcon.setImageResource(icon);
        }

        void bind(String title, String subTitle) {
            binding.txtTitle.setText(title);
            binding.txtSubtype.setText(subTitle);
        }

        void bind(String point, String issueDate, int color) {
            binding.txtAmount.setText(point);
            binding.txtIssueDate.setText(issueDate);
            // The colour resource id is resolved against the row's context at bind time.
            binding.txtAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        }

        void bind(String strRemark) {
            binding.txtRemarks.setText(strRemark);
            // Hides the remarks view when the text is null or empty, so an empty line does not
            // take up space.
            binding.txtRemarks.setVisibility(TextUtils.isEmpty(strRemark) ? View.GONE : View.VISIBLE);
        }
    }
}
