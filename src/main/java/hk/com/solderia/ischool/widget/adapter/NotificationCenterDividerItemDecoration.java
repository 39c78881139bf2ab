/*
 * Divider decoration for notification lists. It swaps in the notification divider drawable and
 * draws a divider only under notification item holders that ask for one and are not last in their
 * group.
 */
package hk.com.solderia.ischool.widget.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.adapter.views.NotificationCenterItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

public class NotificationCenterDividerItemDecoration extends DividerItemDecoration{

    public NotificationCenterDividerItemDecoration(Context context) {
        super(context);

        // mDivider is inherited, so assigning it here replaces the drawable the base decoration
        // paints.
        mDivider = ContextCompat.getDrawable(context, R.drawable.notification_divider);
        withSectionGapOnLastItem(true);
        withDrawDividerOnLastItem(false);
        withSectionGapOffset(15);
    }

    @Override
    protected boolean shouldDrawDivider(RecyclerView.ViewHolder parentHolder) {
        final boolean isDraw;

        if (parentHolder instanceof NotificationCenterItemViewHolder) {
            final NotificationCenterItemViewHolder itemViewHolder = (NotificationCenterItemViewHolder) parentHolder;
            isDraw = itemViewHolder.isShowDivider() && !itemViewHolder.isLastItem();
        } else {
            isDraw = false;
        }

        return isDraw;
    }
}
