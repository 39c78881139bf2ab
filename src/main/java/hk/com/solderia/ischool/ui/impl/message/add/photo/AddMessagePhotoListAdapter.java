/*
 * Shows a grid of attached photo items followed, while interaction is allowed, by one trailing add
 * button, tracking only how many photos exist rather than holding the photos themselves. The
 * owning list view changes the count and issues the matching notifications, while this adapter
 * turns positions into item views. Photo items get their content from display(position), and the
 * add button opens an attachment dialog whose choice is routed back to the list view's click
 * methods.
 */
package hk.com.solderia.ischool.ui.impl.message.add.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.util.DialogBuilder;

import java.util.List;

public class AddMessagePhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AddMessagePhotoListViewImpl mView;
    /**
     * Controls both whether photo items show their remove control and whether the add button
     * exists at all.
     */
    private boolean mCanInteract;
    /**
     * Number of photo items only; the add button is never counted here.
     */
    private int mCount;

    private List<FileType> fileTypes;
    private ILocalization localization;

    private static class ViewType {
        static final int PHOTO = 0;
        static final int BUTTON = 1;
    }

    private static final int BUTTON_COUNT = 1;

    AddMessagePhotoListAdapter(AddMessagePhotoListViewImpl view) {
        mView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddMessagePhotoListViewImpl view = mView;
        switch (viewType) {
            case ViewType.PHOTO:
                // The layout's root must be an AddMessagePhotoItemViewImpl, or this cast throws
                // ClassCastException.
                AddMessagePhotoItemViewImpl photoItemView = (AddMessagePhotoItemViewImpl) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_message_add_photo_list_item, parent, false);
                // Lets the list view run its registered setup callback on each newly inflated
                // photo item.
                view.setupItemView(photoItemView);
                RecyclerView.ViewHolder photoViewHolder = new RecyclerView.ViewHolder(photoItemView) {
                };
                // When an item reports an update, it is rebound at whatever position its holder
                // currently has, so moves since creation are respected.
                photoItemView.setUpdated(() -> notifyItemChanged(photoViewHolder.getBindingAdapterPosition()));
                return photoViewHolder;
            case ViewType.BUTTON:
                View buttonView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_message_add_photo_list_button, parent, false);
                RecyclerView.ViewHolder buttonViewHolder = new RecyclerView.ViewHolder(buttonView) {
                };
                // The dialog gets a label function, the allowed file types, a selection handler
                // and a final callback that does nothing.
                buttonView.setOnClickListener(v -> DialogBuilder.selectAttachmentDialog(mView.getContext(), type -> {
                    switch (type) {
                        case CameraPhoto:
                            return localization.getTitle("Take Photo");
                        case CameraVideo:
                            return localization.getTitle("Record Video");
                        case PhotoGallery:
                            return localization.getTitle("Photo Library");
                        case VideoGallery:
                            return localization.getTitle("Video Library");
                        case DocumentPDF:
                            return localization.getTitle("Document");
                    }
                    // Any type not matched above gets an empty label.
                    return "";
                }, fileTypes, type -> {
                    // Each selected type is forwarded to the matching list view method; a type
                    // with no branch here is ignored.
                    if (FileType.CameraPhoto == type) {
                        view.newPhotoClicked();
                    } else if (FileType.CameraVideo == type) {
                        view.newVideoClicked();
                    } else if (FileType.PhotoGallery == type) {
                        view.fromPhotoGalleryClicked();
                    } else if (FileType.VideoGallery == type) {
                        view.fromVideoGalleryClicked();
                    } else if (FileType.DocumentPDF == type) {
                        view.newDocumentClicked();
                    }
                }, dialog -> {
                }).show());
                return buttonViewHolder;
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    /**
     * @noinspection DataFlowIssue
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ViewType.PHOTO:
                AddMessagePhotoItemViewImpl addMessagePhotoItemView = (AddMessagePhotoItemViewImpl) holder.itemView;
                // Content is looked up by adapter position, so it follows count and move
                // notifications rather than any stored list.
                addMessagePhotoItemView.display(position);
                if (mCanInteract) {
                    addMessagePhotoItemView.showRemove();
                } else {
                    addMessagePhotoItemView.hideRemove();
                }
                break;
            // The button layout's root is cast to AddMessagePhotoButtonView and always shows the
            // add icon.
            case ViewType.BUTTON:
                ((AddMessagePhotoButtonView) holder.itemView).setIcon(R.drawable.ic_add);
                break;
            default:
                throw new IllegalArgumentException("Unknown view type: " + holder.getItemViewType());
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only photo items hold resources to release; the button is skipped.
        if (holder.getItemViewType() == ViewType.BUTTON) return;

        ((AddMessagePhotoItemViewImpl) holder.itemView).releaseResources();
    }

    @Override
    public int getItemViewType(int position) {
        // Photos occupy positions 0 to mCount-1 and anything after is the button, e.g. mCount 2
        // gives photos at 0 and 1 and the button at 2.
        return position < mCount ? ViewType.PHOTO : ViewType.BUTTON;
    }

    @Override
    public int getItemCount() {
        // With 2 photos this is 3 while interaction is on and 2 while it is off.
        return mCount + buttonCount();
    }

    private int buttonCount() {
        return mCanInteract ? BUTTON_COUNT : 0;
    }

    int getCountWithoutButtons() {
        return mCount;
    }

    void clearCount() {
        mCount = 0;
    }

    void addCount(int count) {
        // Also receives negative deltas, as removeItemAt passes -1.
        mCount += count;
    }

    void setCanInteract(boolean canInteract) {
        // Returning early keeps the button from being inserted or removed twice, which would put
        // getItemCount out of step with the notifications.
        if (mCanInteract == canInteract) return;

        mCanInteract = canInteract;
        // Photo items bound before the change rebind, so their remove controls follow the flag.
        notifyItemRangeChanged(0, mCount);
        // The button always sits at index mCount, right after the last photo.
        if (canInteract) {
            notifyItemRangeInserted(mCount, BUTTON_COUNT);
        } else {
            notifyItemRangeRemoved(mCount, BUTTON_COUNT);
        }
    }

    public void setLocalization(ILocalization localization) {
        this.localization = localization;
    }

    public void setFileTypes(List<FileType> fileTypes) {
        this.fileTypes = fileTypes;
    }
}
