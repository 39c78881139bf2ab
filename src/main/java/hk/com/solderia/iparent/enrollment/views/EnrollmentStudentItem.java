/*
 * Lists one student as a selectable, checkable entry under an EnrollmentFilterHeaderItem section.
 * The FlexibleAdapter holds the selection state. bindViewHolder reads it by position to set the
 * check mark, and the holder reads it again after each activation toggle. The item's identity
 * follows its ParentStudentRecord.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.view.View;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.SimpleListItemMultipleChoiceBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public class EnrollmentStudentItem extends FlexibleSectionItem<EnrollmentStudentItem.EnrollmentStudentItemViewHolder, EnrollmentFilterHeaderItem> {
    private final ParentStudentRecord parentStudentRecord;
    private final String studentName;

    public EnrollmentStudentItem(
            final EnrollmentFilterHeaderItem header,
            final ParentStudentRecord parentStudentRecord,
            final String studentName) {
        super(header);
        // Marks the item selectable so the adapter lets its selection be toggled.
        setSelectable(true);

        this.parentStudentRecord = parentStudentRecord;
        this.studentName = studentName;
    }

    public ParentStudentRecord getParentStudentRecord() {
        return parentStudentRecord;
    }

    @Override
    public EnrollmentStudentItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new EnrollmentStudentItemViewHolder(view, adapter);
    }

    /**
     * Equality compares only the wrapped student record, null-safely; the displayed name is
     * ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof EnrollmentStudentItem) {
            EnrollmentStudentItem item = (EnrollmentStudentItem) o;
            return Objects.equals(parentStudentRecord, item.parentStudentRecord);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(parentStudentRecord);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_list_item_multiple_choice;
    }

    @Override
    public void bindViewHolder(
            final FlexibleAdapter<IFlexible> adapter,
            final EnrollmentStudentItemViewHolder holder,
            final int position,
            final List<Object> payloads
    ) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // The two bind overloads set the text and the check state separately; the check state
        // comes from the adapter's selection at this position.
        holder.bind(studentName);
        holder.bind(adapter.isSelected(position));
    }

    static class EnrollmentStudentItemViewHolder extends FlexibleItemViewHolder {
        private final SimpleListItemMultipleChoiceBinding binding;

        EnrollmentStudentItemViewHolder(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);

            binding = SimpleListItemMultipleChoiceBinding.bind(view);
        }

        void bind(final String name) {
            binding.text1.setText(name);
        }

        void bind(final boolean selected) {
            binding.text1.setChecked(selected);
        }

        /**
         * After the superclass toggles activation, the check mark is refreshed from the adapter at
         * this holder's current position, so the view matches the new selection without a full
         * rebind.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();

            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
