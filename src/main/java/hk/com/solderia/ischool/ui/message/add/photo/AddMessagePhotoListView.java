/*
 * A list of message attachments. Its count is changed with addCount and clearCount, items are
 * removed or refreshed by position, and item views are configured through a setup callback.
 * ItemChanged and ItemMoved listeners are attached and detached in add and remove pairs.
 * AddClicked reports which of five sources the user picked: photo gallery, video gallery, new
 * document, new photo or new video. Accepted file types and localization are supplied with
 * setFileTypes and setLocalization.
 */
package hk.com.solderia.ischool.ui.message.add.photo;

import androidx.annotation.NonNull;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.FileType;

import java.util.List;

public interface AddMessagePhotoListView {

    AddMessagePhotoListView addClicked(
            @NonNull AddClicked callback
    );

    /**
     * Adds to the current count rather than setting it; clearCount resets it.
     */
    AddMessagePhotoListView addCount(
            int count
    );

    AddMessagePhotoListView addItemChanged(
            @NonNull ItemChanged callback
    );

    AddMessagePhotoListView addItemMoved(
            @NonNull ItemMoved callback
    );

    AddMessagePhotoListView clearCount();

    AddMessagePhotoListView disableInteraction();

    AddMessagePhotoListView enableInteraction();

    AddMessagePhotoListView removeItemAt(
            int position
    );

    /**
     * Each remove call takes a listener of the same type as its add counterpart, so the owner can
     * detach a listener it added.
     */
    AddMessagePhotoListView removeItemChanged(
            @NonNull ItemChanged callback
    );

    AddMessagePhotoListView removeItemMoved(
            @NonNull ItemMoved callback
    );

    AddMessagePhotoListView setFileTypes(
            @NonNull List<FileType> fileTypes
    );

    AddMessagePhotoListView setLocalization(
            @NonNull ILocalization localization
    );

    AddMessagePhotoListView setupAddMessagePhotoItemView(
            @NonNull SetupAddMessagePhotoItemView callback
    );

    AddMessagePhotoListView updateItem(
            int position
    );

    interface AddClicked {

        void onFromPhotoGalleryClicked();

        void onFromVideoGalleryClicked();

        void onNewDocumentClicked();

        void onNewPhotoClicked();

        void onNewVideoClicked();

    }

    interface ItemChanged {

        /**
         * Gets a position and a count, as the names suggest for a changed range.
         */
        void onItemChanged(
                int position,
                int count
        );

    }

    interface ItemMoved {

        /**
         * Gets the source and destination positions of a moved item.
         */
        void onItemMoved(
                int fromPosition,
                int toPosition
        );

    }

    interface SetupAddMessagePhotoItemView {

        void onSetupAddMessagePhotoItemView(
                @NonNull AddMessagePhotoItemView view
        );

    }

}
