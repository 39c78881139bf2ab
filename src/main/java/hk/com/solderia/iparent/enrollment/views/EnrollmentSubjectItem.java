/*
 * Lists one subject as a selectable, checkable entry under an EnrollmentFilterHeaderItem section,
 * showing its full and short names in two text views. The FlexibleAdapter holds the selection,
 * which is copied to the check mark on bind and again after each activation toggle. The item's
 * identity follows the iParentSubjectRecord alone.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.view.View;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.SimpleListItemMultipleChoiceTwoBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public class EnrollmentSubjectItem extends FlexibleSectionItem<EnrollmentSubjectItem.EnrollmentSubjectItemViewHolder, EnrollmentFilterHeaderItem> {
    private final iParentSubjectRecord subjectRecord;
    private final String subjectFullName;
    private final String subjectShortName;

    public EnrollmentSubjectItem(
            final EnrollmentFilterHeaderItem header,
            final iParentSubjectRecord subjectRecord,
            final String subjectFullName,
            final String subjectShortName
    ) {
        super(header);
        // Marks the item selectable so the adapter lets its selection be toggled.
        setSelectable(true);

        this.subjectRecord = subjectRecord;
        this.subjectFullName = subjectFullName;
        this.subjectShortName = subjectShortName;
    }

    public iParentSubjectRecord getSubjectRecord() {
        return subjectRecord;
    }

    @Override
    public EnrollmentSubjectItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new EnrollmentSubjectItemViewHolder(view, adapter);
    }

    /**
     * Equality is a null-safe comparison of the subject records; the two name strings play no
     * part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof EnrollmentSubjectItem) {
            EnrollmentSubjectItem item = (EnrollmentSubjectItem) o;
            return Objects.equals(item.subjectRecord, subjectRecord);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same record that equals compares.
        return Objects.hashCode(subjectRecord);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_list_item_multiple_choice_two;
    }

    @Override
    public void bindViewHolder(
            final FlexibleAdapter<IFlexible> adapter,
            final EnrollmentSubjectItemViewHolder holder,
            final int position,
            final List<Object> payloads
    ) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // Names are bound first, then the check state read from the adapter for this position.
        holder.bind(subjectFullName, subjectShortName);
        holder.bind(adapter.isSelected(position));
    }

    static class EnrollmentSubjectItemViewHolder extends FlexibleItemViewHolder {
        private final SimpleListItemMultipleChoiceTwoBinding binding;

        EnrollmentSubjectItemViewHolder(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);

            binding = SimpleListItemMultipleChoiceTwoBinding.bind(view);
        }

        /**
         * text1 carries the full name and text2 the short name.
         */
        void bind(final String fullName, final String shortName) {
            binding.text1.setText(fullName);
            binding.text2.setText(shortName);
        }

        /**
         * Only text1 carries the check mark; text2 is never checked.
         */
        void bind(final boolean selected) {
            binding.text1.setChecked(selected);
        }

        /**
         * Reads the selection again for the holder's current adapter position once the superclass
         * has toggled it, keeping the check mark in step with the adapter.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();

            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
