/*
 * Builds and binds the section headers of the class schedule list. A header shows a title and,
 * when one applies, a count. Headers come either from a formatted date, whose count is hidden, or
 * from a class category, whose title is looked up through the localization service. Equality
 * covers type, title and count, so changing any one of them makes the adapter see a different
 * header.
 */
package hk.com.solderia.iparent.classschedule.list.items;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.databinding.ClassScheduleListItemHeaderBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class HeaderItem extends FlexibleHeaderItem<HeaderItem.HeaderItemViewHolder> {

    private final ClassScheduleService.ClassType type;
    private final String title;
    private final int count;

    /**
     * The constructor is private, so headers are made only through the two build methods.
     */
    private HeaderItem(ClassScheduleService.ClassType type, String title, int count) {
        this.type = type;
        this.title = title;
        this.count = count;
    }

    /**
     * Date headers are always of type Scheduled and use -1 as the count, which bind hides.
     */
    public static HeaderItem build(DateFormat dateFormat, Date date) {
        String title = dateFormat.format(date);
        return new HeaderItem(ClassScheduleService.ClassType.Scheduled, title, -1);
    }

    /**
     * Pending, Scheduled and Unscheduled each get a localized title, and any other type returns
     * null. Callers must check for null before adding the result.
     */
    public static HeaderItem build(ILocalization localization, ClassScheduleService.ClassType type, boolean isCombine, int count) {
        switch (type) {
            case Pending:
                return new HeaderItem(type, localization.getTitle("Pending Request"), count);
            case Scheduled:
                return new HeaderItem(type, localization.getTitle("Scheduled Class"), count);
            case Unscheduled:
                // Passing true for isCombine switches the unscheduled title to its makeup wording.
                return new HeaderItem(type, localization.getTitle(!isCombine ? "Unscheduled Class" : "Unscheduled Makeup Class"), count);
            default:
                return null;
        }
    }

    /**
     * A header with the same title but a new count is not equal to the old one, so a count change
     * reads as a different header.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof HeaderItem) {
            final HeaderItem headerItem = (HeaderItem) object;
            return headerItem.type == this.type && TextUtils.equals(headerItem.title, this.title)
                    && headerItem.count == this.count;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.class_schedule_list_item_header;
    }

    @Override
    public HeaderItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, final HeaderItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(title, count);
    }

    static class HeaderItemViewHolder extends FlexibleItemViewHolder {

        private final ClassScheduleListItemHeaderBinding binding;

        HeaderItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ClassScheduleListItemHeaderBinding.bind(view);
        }

        void bind(String title, int count) {
            binding.text1.setText(title);
            binding.text2.setText(String.valueOf(count));
            // INVISIBLE rather than GONE keeps the count's space in the layout, so date headers
            // line up with the counted ones.
            binding.text2.setVisibility(count == -1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
