/*
 * Hosts a horizontal RecyclerView of AddedMessagePhotoItem rows whose last row acts as an "add"
 * tile backed by an AttachmentItem with a null uri. Clicking the last row opens a dialog of
 * supported file types; clicking any other row reports an edit, and delete icons remove rows and
 * report deletions. Callers must call setAttachment and setLocalization before user clicks, then
 * push items in with addCurrentAttachments and later refresh rows with onEditAttachment,
 * onUpdateAttachment or onDeleteAttachment. The adapter is created in onFinishInflate, so every
 * method that touches it needs the view to have been inflated from layout XML first.
 */
package hk.com.solderia.ischool.widget.attachment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.IntPair;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.ischool.ui.databinding.AttachmentPickerBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttachmentPicker extends ConstraintLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(AttachmentPicker.class);

    /**
     * Passed unchanged to the selection dialog, which builds its choices from it.
     */
    private List<FileType> supportFileTypes;

    private AttachmentPickerBinding binding;
    private FlexibleAdapter<AddedMessagePhotoItem> adapter;

    private ILocalization localization;

    private AddAttachmentListener addAttachmentListener;
    private EditAttachmentListener editAttachmentListener;
    private DeleteAttachmentListener deleteAttachmentListener;
    private CancelAddAttachmentListener cancelAddAttachmentListener;

    public AttachmentPicker(Context context) {
        this(context, null);
    }

    public AttachmentPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with this view as parent attaches the layout's children directly to the picker.
     */
    public void init(Context context) {
        binding = AttachmentPickerBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate is only called by the framework for views inflated from XML; a picker
        // built only through the code constructors has no adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            // The last row is always treated as the add tile, regardless of its content.
            if (position == adapter.getItemCount() - 1) {
                onSelectAddAttachment();
            } else if (editAttachmentListener != null) {
                Optional.ofNullable(adapter.getItem(position))
                        .map(AddedMessagePhotoItem::getPhotoParam)
                        .ifPresent(f -> {
                            LOGGER.info("Edit {}", f.toString());
                            editAttachmentListener.onEditAttachment(position, f);
                        });
            }
            return true;
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the listeners without null checks; onSelectAddAttachment later calls the add and
     * cancel listeners directly, so those two must be set before the add tile is clicked.
     */
    public void setAttachment(List<FileType> supportFileTypes, AddAttachmentListener addAttachmentListener, EditAttachmentListener editAttachmentListener,
                              DeleteAttachmentListener deleteAttachmentListener, CancelAddAttachmentListener cancelAddAttachmentListener) {
        this.supportFileTypes = supportFileTypes;
        this.addAttachmentListener = addAttachmentListener;
        this.editAttachmentListener = editAttachmentListener;
        this.deleteAttachmentListener = deleteAttachmentListener;
        this.cancelAddAttachmentListener = cancelAddAttachmentListener;
    }

    public void setLocalization(ILocalization localization) {
        this.localization = localization;
    }

    /**
     * Drops rows with a null uri, which removes the add tile, so only real attachments are
     * returned in display order.
     */
    public List<AttachmentItem> getPhotoParams() {
        return Stream.ofNullable(adapter.getCurrentItems())
                .map(AddedMessagePhotoItem::getPhotoParam)
                .filter(s -> Objects.nonNull(s.getUri()))
                .toList();
    }

    /**
     * True when the list holds only the add tile or nothing at all.
     */
    public boolean isEmpty() {
        return getPhotoParams().isEmpty();
    }

    public void clear() {
        adapter.clear();
    }

    public void addCurrentAttachments(RequestManager requestManager, List<AttachmentItem> photoParams) {
        // Fetches the row before removing it so its AttachmentItem can still be passed to the
        // delete listener.
        final AddedMessagePhotoItem.OnDeleteListener addMessagePhotoItemOnDeleteListener = position -> {
            AddedMessagePhotoItem photoItem = adapter.getItem(position);
            adapter.removeItem(position);
            if (deleteAttachmentListener != null && photoItem != null) {
                deleteAttachmentListener.onDeleteAttachment(position, photoItem.getPhotoParam());
            }
        };

        List<AddedMessagePhotoItem> result = Stream.ofNullable(photoParams)
                .withoutNulls()
                .map(param -> new AddedMessagePhotoItem(requestManager, param, addMessagePhotoItemOnDeleteListener))
                .toList();
        // The add tile is appended only on the first non-empty batch; an empty batch on an empty
        // adapter adds nothing, leaving no add tile to click.
        if (!result.isEmpty() && adapter.isEmpty()) {
            result.add(new AddedMessagePhotoItem(requestManager, new AttachmentItem(null, 0), addMessagePhotoItemOnDeleteListener));
        }
        // Inserts before the existing last row so the add tile stays last; for example, with two
        // photos plus the tile (count 3), a new batch goes in at position 2 and pushes the tile to
        // the end.
        adapter.addItems(adapter.getMainItemCount() - 1, result);
        LOGGER.debug("Adapter Item Count: {}, new item size: {}", adapter.getMainItemCount(), result.size());
        if (adapter.isEmpty()) {
            LOGGER.debug("No item can show");
        } else {
            LOGGER.debug("{} item can show", adapter.getMainItemCount());
        }
    }

    public void onSelectAddAttachment() {
        // The first lambda turns each FileType into a localized dialog label, so localization must
        // be set before this runs.
        DialogBuilder.selectAttachmentDialog(getContext(), t -> {
            switch (t) {
                case CameraPhoto:
                    return localization.getTitle("Take Photo");
                case PhotoGallery:
                    return localization.getTitle("Photo Library");
                case CameraVideo:
                    return localization.getTitle("Record Video");
                case VideoGallery:
                    return localization.getTitle("Video Library");
                case DocumentPDF:
                    return localization.getTitle("Document");
                // Types without a mapping get an empty label.
                default:
                    return "";
            }
        }, supportFileTypes, t -> addAttachmentListener.onAddAttachment(t),
                l -> cancelAddAttachmentListener.onCancelAddAttachment()).show();
    }

    /**
     * Passes the new AttachmentItem as the update payload, so the row is rebound with it as a
     * partial update.
     */
    public void onEditAttachment(int position, AttachmentItem attachmentItem) {
        AddedMessagePhotoItem item = adapter.getItem(position);
        if (item != null) {
            item.setPhotoParam(attachmentItem);
            adapter.updateItem(position, item, attachmentItem);
        }
    }

    /**
     * Matches by AttachmentItem.equals against each row's item and returns the row index, or -1
     * when the argument is null or no row matches.
     */
    public int getAttachmentPosition(AttachmentItem item) {
        return Stream.of(adapter.getCurrentItems())
                .indexed()
                .filter(s -> Objects.nonNull(s.getSecond())
                        && Objects.nonNull(item)
                        && Objects.nonNull(s.getSecond().getPhotoParam()))
                .filter(s -> Objects.equals(s.getSecond().getPhotoParam(), item))
                .map(IntPair::getFirst)
                .findFirstOrElse(-1);
    }

    /**
     * Rebinds the row fully; shouldNotifyChange is not consulted here.
     */
    public void onUpdateAttachment(int attachmentPosition, AttachmentItem attachmentItem) {
        AddedMessagePhotoItem item = adapter.getItem(attachmentPosition);
        if (Objects.nonNull(item)) {
            item.setPhotoParam(attachmentItem);
            adapter.notifyItemChanged(attachmentPosition);
        }
    }

    public void onDeleteAttachment(int attachmentPosition) {
        LOGGER.info("Remove position {} item", attachmentPosition);
        AddedMessagePhotoItem item = adapter.getItem(attachmentPosition);
        if (item != null) {
            adapter.removeItem(attachmentPosition);
            // After removal this position holds the next row, if any, so that row is the one
            // rebound.
            adapter.notifyItemChanged(attachmentPosition);
            if (isEmpty()) {
                LOGGER.info("Adapter is empty");
            } else {
                LOGGER.info("Adapter isn't empty");
            }
            // Reports the removed item's AttachmentItem with the position it had before removal.
            if (deleteAttachmentListener != null) {
                deleteAttachmentListener.onDeleteAttachment(attachmentPosition, item.getPhotoParam());
            }
        }
    }

    public interface AddAttachmentListener {

        void onAddAttachment(FileType filetype);
    }

    public interface EditAttachmentListener {
        void onEditAttachment(int position, AttachmentItem attachmentItem);
    }

    public interface DeleteAttachmentListener {

        void onDeleteAttachment(int position, AttachmentItem attachmentItem);
    }

    public interface CancelAddAttachmentListener {

        void onCancelAddAttachment();
    }
}
