/*
 * Wraps the material bottom navigation bar with three schedule tabs, tracks which tab is current,
 * and draws a number badge next to each tab. Calls must run in order. isShowPending caches the
 * menu items, and setMenuItem then titles them and creates badges for the cached ones.
 * setBadgeColor must run before setBadgeCount, or the colours stay 0. A user tap goes through the
 * listener installed by setOnItemSelectListener, which records the tab in itemType. setItemType
 * writes the same field, and setBadgeCount reads it to colour the current tab's badge.
 */
package hk.com.solderia.ischool.ui.classschedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import hk.com.solderia.ischool.ui.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ClassScheduleBottomNavigationView extends BottomNavigationView {

    public enum ItemType {
        Scheduled,
        Unscheduled,
        Pending
    }

    private int enabledColor;
    private int disabledColor;
    private OnItemSelectListener onItemSelectListener;
    private MenuItem menuItemScheduled;
    private MenuItem menuItemUnscheduled;
    private MenuItem menuItemPending;
    private Badge badgeScheduled;
    private Badge badgeUnscheduled;
    private Badge badgePending;
    private ItemType itemType;

    public ClassScheduleBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(R.menu.class_schedule_bottom_nav_menu);
    }

    public void setBadgeColor(int enabledColor, int disabledColor) {
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }

    /**
     * When hidden, the pending item is removed and not cached, so later calls skip the pending
     * title and badge, and setItemType(Pending) checks nothing.
     */
    public void isShowPending(boolean isShow) {
        Menu menu = getMenu();
        if(isShow)
            menuItemPending = menu.findItem(R.id.menu_item_pending);
        else
            getMenu().removeItem(R.id.menu_item_pending);
        menuItemScheduled = menu.findItem(R.id.menu_item_scheduled);
        menuItemUnscheduled = menu.findItem(R.id.menu_item_unscheduled);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        setOnItemSelectedListener(item -> {
            ItemType itemType;

            int id = item.getItemId();
            if (id == R.id.menu_item_scheduled) {
                itemType = ItemType.Scheduled;
            } else if (id == R.id.menu_item_unscheduled) {
                itemType = ItemType.Unscheduled;
            } else if (id == R.id.menu_item_pending) {
                itemType = ItemType.Pending;
            } else {
                itemType = null;
            }

            // A tap is accepted only for a known item id and only when a listener is set.
            // Returning false tells the bar not to select the tapped item, and itemType keeps its
            // old value.
            if(itemType != null && this.onItemSelectListener != null) {
                this.itemType =itemType;
                this.onItemSelectListener.onSelect(itemType);
                return true;
            } else {
                return false;
            }

        });
    }

    /**
     * itemType is stored even when the matching item is not cached, so badge colours follow it
     * even though no tab gets checked.
     */
    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
        MenuItem item = null;
        switch (itemType) {
            case Scheduled:
                item = menuItemScheduled;
                break;
            case Unscheduled:
                item = menuItemUnscheduled;
                break;
            case Pending:
                item = menuItemPending;
                break;
            default:
                break;
        }
        if(item != null)
            item.setChecked(true);
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setMenuItem(String scheduledTxt, String unscheduledTxt, String pendingTxt) {
        if(menuItemScheduled != null) {
            menuItemScheduled.setTitle(scheduledTxt);
            badgeScheduled = initBadgeView(findViewById(R.id.menu_item_scheduled));
        }
        if(menuItemUnscheduled != null) {
            menuItemUnscheduled.setTitle(unscheduledTxt);
            badgeUnscheduled = initBadgeView(findViewById(R.id.menu_item_unscheduled));
        }
        if(menuItemPending != null) {
            menuItemPending.setTitle(pendingTxt);
            badgePending = initBadgeView(findViewById(R.id.menu_item_pending));
        }
    }

    /**
     * The current tab's badge uses enabledColor and the other two use disabledColor; a badge never
     * created in setMenuItem is skipped. For example, with itemType Unscheduled and counts 3, 5,
     * 0, the unscheduled badge gets 5 in the enabled colour.
     */
    public void setBadgeCount(int scheduledCount, int unscheduledCount, int pendingCount) {
        updateBadge(badgeScheduled, itemType == ItemType.Scheduled, scheduledCount);
        updateBadge(badgeUnscheduled, itemType == ItemType.Unscheduled, unscheduledCount);
        updateBadge(badgePending, itemType == ItemType.Pending, pendingCount);
    }

    /**
     * The badge has a transparent background and no shadow, so only the coloured number shows,
     * placed at the end of the tab and centred vertically.
     */
    private Badge initBadgeView(View target) {
        Context context = getContext();
        return new QBadgeView(context)
                .bindTarget(target)
                .setShowShadow(false)
                .setBadgeTextSize(18, true)
                .setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                .setBadgeTextColor(ContextCompat.getColor(context, R.color.badge))
                    .setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);

    }

    private void updateBadge(Badge badge, boolean isEnable, int count) {
        if(badge != null) {
            badge.setBadgeTextColor(isEnable ? enabledColor : disabledColor)
                    .setBadgeNumber(count);
        }
    }

    public interface OnItemSelectListener {
        void onSelect(ItemType itemType);
    }
}
