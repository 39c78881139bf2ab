/*
 * Declares the base contract for filter lists: a list that can be cleared and grown by index. Its
 * items come in three kinds, title, title with subtitle, and icon with title and subtitle. All
 * three share FilterItemView's selection flag and its click, release and display callbacks.
 */
package hk.com.solderia.ischool.ui.common.filter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface FilterListView {

    FilterListView clear();
    /**
     * @param index The index of the item.
     */
    FilterListView addItem(int index);

    interface FilterItemTitleView extends FilterItemView {

        FilterItemTitleView setTitle(String title);
    }

    interface FilterItemDoubleTitleView extends FilterItemView {

        FilterItemDoubleTitleView setTitle(String title);
        FilterItemDoubleTitleView setSubtitle(String subtitle);
    }

    /**
     * setIcon takes a Bitmap, while resetIcon takes a Drawable.
     */
    interface FilterItemIconTitleView extends FilterItemView {

        FilterItemIconTitleView setIcon(Bitmap icon);
        FilterItemIconTitleView resetIcon(Drawable icon);
        FilterItemIconTitleView setTitle(String title);
        FilterItemIconTitleView setSubtitle(final String subtitle);
    }

    interface FilterItemView {

        /**
         * Set the selection state of the item
         */
        FilterItemView setIsSelected(boolean isSelected);

        FilterItemView clicked(Clicked callback);

        FilterItemView releaseResources(ReleaseResources callback);

        FilterItemView display(Display callback);

        interface Clicked {
            void onClicked();
        }
        interface ReleaseResources {
            void onReleaseResources();
        }
        interface Display {
            /**
             * Display passes the item's position so the registered callback can fill the view for
             * that index.
             */
            void onDisplay(int position);
        }
    }
}
