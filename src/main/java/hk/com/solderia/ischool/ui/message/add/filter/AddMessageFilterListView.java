/*
 * A list of selectable filter items. The list itself only inserts an item at an index or clears
 * all items. Each item view shares a base contract: a click listener, a display callback that gets
 * the item's position, a resource-release callback and a selected flag. Three item kinds add
 * setters for title only, title with subtitle, or icon with title and subtitle.
 */
package hk.com.solderia.ischool.ui.message.add.filter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public interface AddMessageFilterListView {

    /**
     * Takes the index at which to insert, not an item object; the item is filled in through a
     * setup callback.
     */
    AddMessageFilterListView addItem(
            int index
    );

    AddMessageFilterListView clear();

    interface AddMessageFilterItemDoubleTitleView extends AddMessageFilterItemView {

        AddMessageFilterItemDoubleTitleView setSubtitle(
                @NonNull String subtitle
        );

        AddMessageFilterItemDoubleTitleView setTitle(
                @NonNull String title
        );

    }

    interface AddMessageFilterItemIconTitleView extends AddMessageFilterItemView {

        /**
         * resetIcon takes a Drawable, whereas setIcon takes a Bitmap.
         */
        AddMessageFilterItemIconTitleView resetIcon(
                @NonNull Drawable icon
        );

        AddMessageFilterItemIconTitleView setIcon(
                @NonNull Bitmap icon
        );

        AddMessageFilterItemIconTitleView setSubtitle(
                @NonNull String subtitle
        );

        AddMessageFilterItemIconTitleView setTitle(
                @NonNull String title
        );

    }

    interface AddMessageFilterItemTitleView extends AddMessageFilterItemView {

        AddMessageFilterItemTitleView setTitle(
                @NonNull String title
        );

    }

    interface AddMessageFilterItemView {

        AddMessageFilterItemView clicked(
                @NonNull Clicked callback
        );

        AddMessageFilterItemView display(
                @NonNull Display callback
        );

        AddMessageFilterItemView releaseResources(
                @NonNull ReleaseResources callback
        );

        AddMessageFilterItemView setIsSelected(
                boolean isSelected
        );

        interface Clicked {

            void onClicked();

        }

        interface Display {

            /**
             * Gets the adapter position of the item being shown.
             */
            void onDisplay(
                    int position
            );

        }

        interface ReleaseResources {

            /**
             * Lets the owner free what it attached to the item.
             */
            void onReleaseResources();

        }

    }

}
