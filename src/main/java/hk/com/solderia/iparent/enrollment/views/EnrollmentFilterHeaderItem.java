/*
 * Shows one line of header text above a group of selectable filter entries; the student and
 * subject items in this package use it as their section header. Its string is its only data and
 * drives equality, hashing and the shown text.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class EnrollmentFilterHeaderItem extends FlexibleHeaderItem<EnrollmentFilterHeaderItem.EnrollmentFilterHeaderItemViewHolder> {
    private final String string;

    public EnrollmentFilterHeaderItem(final String string) {
        this.string = string;
    }

    @Override
    public EnrollmentFilterHeaderItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new EnrollmentFilterHeaderItemViewHolder(view, adapter);
    }

    /**
     * Equality rests on the string alone, compared null-safely, so two headers built from the same
     * text count as the same adapter item.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof EnrollmentFilterHeaderItem) {
            EnrollmentFilterHeaderItem item = (EnrollmentFilterHeaderItem) o;
            return Objects.equals(string, item.string);
        }
        return false;
    }

    /**
     * Returns 0 for a null string so that hashing agrees with the null-safe equals.
     */
    @Override
    public int hashCode() {
        return string == null ? 0 : string.hashCode();
    }

    @Override
    public void bindViewHolder(
            final FlexibleAdapter<IFlexible> adapter,
            final EnrollmentFilterHeaderItemViewHolder holder,
            final int position,
            final List<Object> payloads
    ) {
        super.bindViewHolder(adapter, holder, position, payloads);

        holder.bind(string);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.enrollment_filter_header_item;
    }

    /**
     * The layout root must itself be a TextView, since the holder casts the view directly to that
     * type.
     */
    static class EnrollmentFilterHeaderItemViewHolder extends FlexibleItemViewHolder {
        TextView textView;

        EnrollmentFilterHeaderItemViewHolder(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);

            textView = (TextView) view;
        }

        void bind(final String string) {
            textView.setText(string);
        }
    }
}
