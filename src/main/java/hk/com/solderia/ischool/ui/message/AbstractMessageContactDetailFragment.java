/*
 * Shows one contact's message thread in a reversed RecyclerView and lets the user send text,
 * voice, photo, video and PDF messages to that contact. loadData turns each MessageContent from
 * the subclass's MessageService into a sent, received or unread-count item and stores the list in
 * messageItems. load, reload and the type filter then push that list into one FlexibleAdapter,
 * which is shared with two ActionModeHelpers for multi-select delete and forward. The adapter,
 * preloader and helpers are built in onCreate, before the view exists, so they read binding only
 * inside callbacks. Attachments come back through activity-result launchers, are validated against
 * the contact's center and are handed to the MessageEditor. The host activity must implement
 * Listener.
 */
package hk.com.solderia.ischool.ui.message;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.CustomColor;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.media.FFmpegUtils;
import hk.com.solderia.backend.media.VideoComposer;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.message.data.Channel;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContactRecord;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.ILocalize;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.backend.util.Permission;
import hk.com.solderia.backend.util.PhotoStorageUtils;
import hk.com.solderia.backend.util.bitmap.BitmapUtils;
import hk.com.solderia.backend.util.media.MediaUtil;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.core.glide.RotateTransformation;
import hk.com.solderia.ischool.ui.databinding.FragmentMessageContactDetailBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.media.AttachmentAudioRecorderEditText;
import hk.com.solderia.ischool.widget.media.helper.iSchoolMediaHelper;
import hk.com.solderia.ischool.widget.media.iSchoolAudioPlayer;
import hk.com.solderia.ischool.widget.media.iSchoolMediaRegistry;
import hk.com.solderia.ischool.widget.message.MessageEditor;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.message.items.MessageItem;
import hk.com.solderia.ischool.widget.message.items.OnClickViewMoreListener;
import hk.com.solderia.ischool.widget.message.items.PhotoMessageItem;
import hk.com.solderia.ischool.widget.message.items.ReceivedPhotoMessageItem;
import hk.com.solderia.ischool.widget.message.items.ReceivedTextMessageItem;
import hk.com.solderia.ischool.widget.message.items.ReceivedVoiceMessageItem;
import hk.com.solderia.ischool.widget.message.items.SentPhotoMessageItem;
import hk.com.solderia.ischool.widget.message.items.SentTextMessageItem;
import hk.com.solderia.ischool.widget.message.items.SentVoiceMessageItem;
import hk.com.solderia.ischool.widget.message.items.TextMessageItem;
import hk.com.solderia.ischool.widget.message.items.UnreadMessageCountItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.glide.RecyclerViewPreloadModelProvider;
import hk.com.solderia.ischool.widget.recycleview.glide.RecyclerViewViewPreloadSizeProvider;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Subclasses supply the message and contact services, the permission checks, the HTTP client, the
 * file types, the view-more listener and the video composer through the abstract methods. M is the
 * message type carried by every item in the adapter.
 */
public abstract class AbstractMessageContactDetailFragment<A extends CustomBackendApplication<C, S>, C extends AbstractCenterRecord, S extends ParentStudentRecord, M extends AbstractMessage>
        extends AbstractBaseFragment<A, C, S>
        implements OnBackCallback, ILocalize, ShareAttachmentListener {

    /**
     * Bundle key for the layout manager's scroll state. onSaveInstanceState writes it and
     * onViewStateRestored reads it back, next to the adapter's own saved state.
     */
    private final static String BUNDLE_RECYCLERVIEW_STATE = "BUNDLE_RECYCLERVIEW_STATE";

    protected View.OnClickListener avatarOnClickListener;

    private RecyclerViewPreloader<MessageContentAttachment> recyclerViewPreloader;
    /**
     * Maps each message item to its photo attachments and builds the Glide request for them. It is
     * passed to every message item and to the editor's reply preview, so they all load images
     * through the same pipeline.
     */
    private RecyclerViewPreloadModelProvider<MessageItem<?, M>, MessageContentAttachment> preloadModelProvider;
    protected RequestManager requestManager;
    /**
     * Full, unfiltered result of the last loadData. The type filter builds its visible list from
     * this field rather than from the adapter, so filtering needs no reload.
     */
    protected List<MessageItem<?, M>> messageItems;
    protected FragmentMessageContactDetailBinding binding;

    protected MenuItem mActionFilter;
    private MenuItem mSearchItem;
    protected SearchView searchView;
    private LinearLayoutManager layoutManager;
    /**
     * Mode 0 is FlexibleAdapter's idle mode, with no selection. The action-mode helpers switch it
     * to selection while deleting or forwarding, and several click paths test getMode() != 0 to
     * tell the two states apart.
     */
    private FlexibleAdapter<MessageItem<?, M>> adapter;
    protected ActionModeHelper deleteMessageActionModeHelper;
    /**
     * Stays null when isEnableSendMessage() was false during onCreate, which is why every use is
     * null-checked.
     */
    protected ActionModeHelper forwardMessageActionModeHelper;
    /**
     * The host activity, cast in onAttach. It supplies colors, the photo-list screen and
     * forwarding, so callbacks that use it only work after attachment.
     */
    private Listener<M> listener;

    /**
     * Plays the short success sound after a message has been sent.
     */
    private AsyncPlayer asyncPlayer;
    private iSchoolMediaHelper mediaHelper;
    private iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder;
    /**
     * Visible position range, refreshed on every scroll. It decides whether a playing voice item
     * has left the screen.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;

    /**
     * Text, voice and photo items call this to ask whether they may be selected. The return value
     * is simply isEnableDeleteMessage for that content; the two snackbars only inform the user.
     * The delete warning appears only during a selection mode, while the send warning appears
     * whenever sending is disabled.
     */
    private final TextMessageItem.OnSelectableListener<M> onSelectableListener = content -> {
        boolean enableDeleteMessage = isEnableDeleteMessage(content);
        boolean enableSendMessage = isEnableSendMessage();
        if (adapter.getMode() != 0 && deleteMessageActionModeHelper != null && !enableDeleteMessage) {
            Snackbar.make(binding.messageEditor, getLocalization().getTitle("No permission to deletable") , Snackbar.LENGTH_SHORT)
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(ContextCompat.getColor(activity, R.color.message_snack_bar))
                    .show();
        }

        if (!enableSendMessage) {
            Snackbar.make(binding.messageEditor, getLocalization().getTitle("No permission to send message"), Snackbar.LENGTH_SHORT)
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(ContextCompat.getColor(activity, R.color.message_snack_bar))
                    .show();
        }
        return enableDeleteMessage;
    };

    /**
     * A photo tap behaves in one of two ways. With no selection mode it opens the attachments;
     * during a selection mode it toggles the tapped message's selection instead. Any playing audio
     * is paused first in both cases.
     */
    private final PhotoMessageItem.OnClickImageListener<M> onClickImageListener = photoMessageContent -> {
        pauseAudio();

        if (adapter.getMode() == 0) {
            // The tapped content is stored on the service as the current selection before either
            // the full-screen viewer or the photo list opens.
            getMessageService().setSelectMessageContents(Collections.singletonList(photoMessageContent));

            if (photoMessageContent.getPhotos().size() == 1) {
                // a single-image message
                MessageContentAttachment photo = photoMessageContent.getPhotos().get(0);
                // The viewer takes its items as a Parcelable array, plus localized labels for
                // sharing and for password-protected PDFs. Position 0 opens the only item.
                List<FullScreenImageItem> fullScreenImageItems = Collections.singletonList(new FullScreenImageItem(photo));
                ILocalization localization = getLocalization();
                Intent intent = new Intent(activity, FullScreenImageViewerActivity.class);
                intent.putExtra("ShareHint", localization.getTitle("Share"));
                intent.putExtra("AskPasswordMsg", localization.getTitle("This document is password protected."));
                intent.putExtra("InvalidPasswordTitle", localization.getTitle("Invalid Password"));
                intent.putExtra("InvalidPasswordMsg", localization.getTitle("Please enter the password again."));
                intent.putExtra("ErrorMsg", localization.getTitle("Invalid PDF file"));
                intent.putExtra("Position", 0);
                intent.putExtra("FullScreenImageItems", Stream
                        .ofNullable(fullScreenImageItems)
                        .map(fullScreenImageItem -> (Parcelable) fullScreenImageItem)
                        .toArray(Parcelable[]::new));
                startActivity(intent);
            } else {
                // any other number of attachments: open the photo list
                listener.onListMessagePhotos();
            }
        } else {
            // for selection
            IntStream.range(0, adapter.getMainItemCount())
                    .filter(i -> Optional.ofNullable(adapter.getItem(i)).map(MessageItem::getMessageContent).filter(photoMessageContent::equals).isPresent())
                    .findFirst()
                    .ifPresent(index -> {
                        // Only a helper whose action mode is active gets the toggle. The index is
                        // the first adapter position whose content equals the tapped one; when no
                        // position matches, nothing happens.
                        if (deleteMessageActionModeHelper != null && deleteMessageActionModeHelper.getActionMode() != null) {
                            deleteMessageActionModeHelper.toggleSelection(index);
                        }
                        if (forwardMessageActionModeHelper != null && forwardMessageActionModeHelper.getActionMode() != null) {
                            forwardMessageActionModeHelper.toggleSelection(index);
                        }
                    });
        }
    };

    /**
     * Deletes a single message. The call is skipped silently when the subclass forbids deleting
     * that message. Otherwise the service call runs behind a progress dialog and is disposed with
     * the fragment lifecycle.
     */
    private final TextMessageItem.OnDeleteListener<M> onDeleteListener = new TextMessageItem.OnDeleteListener<M>() {
        @Override
        public void onDelete(int position, @NonNull M message) {
            if (isEnableDeleteMessage(message)) {
                getMessageService()
                        .delete(Collections.singletonList(message))
                        .compose(RxUtils.applyCompletableSchedulers())
                        .doOnComplete(() -> {
                            // After the deletion completes, any active player is released and the
                            // row is redrawn at the position the item reported when it was tapped.
                            mediaHelper.releaseVideoPlayer();
                            adapter.notifyItemChanged(position);
                        })
                        .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                        .as(bindLifecycle())
                        .subscribe();
            }
        }
    };

    /**
     * Jumps to the quoted message using the position stored in the reply's content.
     * scrollToPosition also ends any selection mode.
     */
    private final TextMessageItem.OnClickReplyMessageListener<M> onClickReplyMessageListener = messageContent -> scrollToPosition(messageContent.getPosition());

    protected abstract MessageService<C, S, M> getMessageService();

    protected abstract MessageContactService<C, S> getMessageContactService();

    /**
     * Read when building the forward helper, when restoring the editor after a selection ends,
     * when warning in onSelectableListener, and by the reply and forward entry points.
     */
    protected abstract boolean isEnableSendMessage();

    /**
     * Per-message delete permission. It decides whether the delete and forward modes may start,
     * and it drops forbidden messages from a batch delete.
     */
    protected abstract boolean isEnableDeleteMessage(M message);

    /**
     * Builds everything that does not need the view: the success-sound player, an empty adapter
     * and the media helper. It then sets up the adapter listeners, the preloader and the
     * action-mode helpers; the adapter must exist before setRecyclerAdapter runs. Finally it
     * starts listening to the service's message events for the fragment's whole life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOGGER.debug("onCreate");
        super.onCreate(savedInstanceState);
        asyncPlayer = new AsyncPlayer("asyncPlayer");
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        setAudioPlayer();
        setRecyclerAdapter();
        // Only events that touch at least one currently selected center trigger a reload. Errors
        // are swallowed per event inside flatMapCompletable, so one failed reload does not end the
        // subscription. The subscription is disposed at ON_DESTROY rather than with the view
        // lifecycle.
        getMessageService().getMessageSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(messageEvent -> Stream.of(messageEvent.getCenterRecrods()).anyMatch(getCenterService()::isCenterSelected))
                .flatMapCompletable( messageEvent-> {
                    LOGGER.debug("Reload Data by {}", messageEvent);
                    return reload(messageEvent)
                            .onErrorComplete(t -> {
                                LOGGER.warn("Background detail reload failed silently on message event: {}", t.getMessage());
                                return true;
                            });
                })
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();
    }

    /**
     * One media helper serves every voice item; each voice item receives both the helper and this
     * builder. The play tag set here differs from the "VoiceMessageItem" tag that onScrolled
     * checks for.
     */
    public void setAudioPlayer(){
        mediaHelper = new iSchoolMediaHelper(activity,new iSchoolAudioPlayer(activity));
        mediaHelperBuilder = new iSchoolMediaHelper.iSchoolMediaHelperBuilder();
        mediaHelperBuilder
                .setIsTouchWiget(true)
                .setCacheWithPlay(true)
                .setReleaseWhenLossAudio(true)
                .setShowDragProgressTextOnSeekBar(true)
                .setPlayTag("MessageContactDetailFragment");
        mediaHelper.setGsyVideoOptionBuilder(mediaHelperBuilder);
    }

    /**
     * Configures the adapter's click handling, the Glide preloading pipeline and the two
     * selection-mode helpers. It runs from onCreate, so binding may only be touched from inside
     * the callbacks registered here.
     */
    protected void setRecyclerAdapter(){
        adapter.setNotifyChangeOfUnfilteredItems(true)
                .setMode(0);

        // A long press opens the subclass's view-more action for the item, when the subclass
        // provides one. Selection modes are started through onDeleteMessage and onForwardMessage
        // instead.
        adapter.addListener((FlexibleAdapter.OnItemLongClickListener) position -> {
            MessageItem<?,M> messageItem = adapter.getItem(position);
            if (messageItem != null) {
                OnClickViewMoreListener<M> onClickViewMoreListener = getOnClickViewMoreListener();
                if (onClickViewMoreListener != null) {
                    onClickViewMoreListener.onClickViewMore(position, messageItem.getMessageContent());
                }
            }
        });

        // A tap is routed to the selection helpers. Outside a selection mode, isSeleted returns
        // false.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) ->
                isSeleted(position)
        );

        requestManager = Glide.with(this);
        // Rounded 5 dp corners with center crop, applied at the end of every preload request.
        RequestOptions requestOption = new RequestOptions()
                .transform(new RoundedCorners(Ui.convertDpToPixel(activity, 5)))
                .centerCrop();

        // The preload size for each attachment comes from its own stored width and height.
        RecyclerViewViewPreloadSizeProvider<MessageContentAttachment> messagePreloadSizeProvider = new RecyclerViewViewPreloadSizeProvider<>(
                messageContentAttachment -> new Integer[]{messageContentAttachment.getWidth(), messageContentAttachment.getHeight()}
        );
        preloadModelProvider =
                new RecyclerViewPreloadModelProvider<>(requestManager, (MessageItem<?,M> messageItem) -> messageItem.getMessageContent().getPhotos());
        // Builds the Glide request for one attachment, or returns null to skip it. Only images,
        // videos and PDFs are loaded. The image is center-cropped, rotated by the attachment's
        // angle, signed with its URL string for caching, and preceded by a half-size thumbnail
        // request.
        preloadModelProvider.setRequestBuilderMapper(messageItem -> {
            if (messageItem.isImage() || messageItem.isVideo() || messageItem.isPDF()){
                // Uses the thumbnail URL first and the photo URL second. If both are null, the
                // Optional is empty and the attachment is skipped.
                Optional<String> fileUrl = Optional.ofNullable(Optional.ofNullable(messageItem.getThumbnail()).orElse(messageItem.getPhotoUrl()));
                if (fileUrl.isPresent()){
                    LOGGER.info("Load image {} with angle {} size [width={}, height={}]", fileUrl.get(), messageItem.getAngle(), messageItem.getWidth(), messageItem.getHeight());
                    return preloadModelProvider.getRequestManager().asBitmap()
                            .load(Uri.parse(fileUrl.get()))
                            .transform(
                                    new MultiTransformation<>(
                                            new CenterCrop(),
                                            new RotateTransformation(messageItem.getAngle())
                                    )
                            )
                            .signature(new ObjectKey(fileUrl.get()))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .thumbnail(requestManager.asBitmap().sizeMultiplier(0.5f))
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.error_placeholder)
                            .apply(requestOption);
                }
            }
            return null;
        });
        // The model provider reads its items from the adapter. The preloader built next asks Glide
        // for the images of up to 25 items ahead while scrolling, and setRecyclerView attaches it
        // to the list.
        preloadModelProvider.setAdapter(adapter);

        // preloader, added to the RecyclerView in setRecyclerView()
        recyclerViewPreloader =
                new RecyclerViewPreloader<>(requestManager, preloadModelProvider, messagePreloadSizeProvider, 25);

        // Delete selection mode, using the multiple_delete menu. The bar's title, background and
        // status-bar color follow the host's color scheme, reached by reflection on the action
        // mode's private views. When the mode ends the adapter returns to mode 0, and dragging and
        // swiping stay off while selecting.
        deleteMessageActionModeHelper = new ActionModeHelper(adapter, R.menu.multiple_delete, new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Hides the editor while selecting. Returning false from onCreateActionMode aborts
                // the mode, so the mode starts only when every message already selected passes
                // isEnableDeleteMessage. With nothing selected, allMatch is true.
                LOGGER.debug("onCreateActionMode");
                binding.messageEditor.setVisibility(View.GONE);
                AbstractMessage[] messages = Stream
                        .ofNullable(adapter.getSelectedPositions())
                        .map(adapter::getItem)
                        .map(messageItem -> messageItem.getMessageContent().getMessageItem())
                        .toArray(AbstractMessage[]::new);
                return Stream
                        .of(messages)
                        .allMatch(message -> isEnableDeleteMessage((M) message));
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                LOGGER.debug("onPrepareActionMode");
                // Redraws all rows so they show their selectable state.
                adapter.notifyDataSetChanged();

                // Change CAB background color
                View actionBarView;
                try {
                    // The context bar view is read from the action mode's private field
                    // mContextView. If that lookup throws, the method returns without recoloring
                    // anything.
                    Field field = mode.getClass().getDeclaredField("mContextView");
                    field.setAccessible(true);
                    actionBarView = (View) field.get(mode);
                } catch (Exception e) {
                    LOGGER.debug("Reflection failed: {}", e.getMessage());
                    return false;
                }

                try {
                    if (actionBarView != null){
                        CustomColor mainColor = listener.getColorScheme().getMainColor();
                        // Alpha is forced to 255 so the bar is fully opaque; for example, main
                        // color (30, 136, 229) becomes 0xFF1E88E5.
                        int ribbonColor = Color.argb(255, mainColor.getRed(), mainColor.getGreen(), mainColor.getBlue());
                        actionBarView.setBackground(new ColorDrawable(ribbonColor));
                        activity.getWindow().setStatusBarColor(ribbonColor);
                        LOGGER.debug("Color: {}", mainColor);
                    } else {
                        LOGGER.debug("ActionMode view not found");
                    }
                } catch (Exception e) {
                    LOGGER.debug("Reflection failed: {}", e.getMessage());
                }
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                LOGGER.debug("onActionItemClicked");
                // Deletes only the selected messages the subclass allows; the others are dropped
                // silently. The mode ends once the service finishes, and the deletion runs behind
                // a progress dialog tied to the fragment lifecycle.
                if (item.getItemId() == R.id.action_delete) {
                    List<M> messages = Stream
                            .ofNullable(adapter.getSelectedPositions())
                            .map(adapter::getItem)
                            .map(messageItem -> messageItem.getMessageContent().getMessageItem())
                            .filter(AbstractMessageContactDetailFragment.this::isEnableDeleteMessage)
                            .toList();
                    getMessageService()
                            .delete(messages)
                            .compose(RxUtils.applyCompletableSchedulers())
                            .doOnComplete(() -> {
                                if (deleteMessageActionModeHelper != null) {
                                    deleteMessageActionModeHelper.destroyActionModeIfCan();
                                }
                            })
                            .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                            .as(bindLifecycle())
                            .subscribe();
                }
                return false;
            }

            // Puts the adapter back into mode 0 and redraws only the rows on screen. It shows the
            // editor again when sending is allowed and returns the status bar to the scheme's main
            // color.
            @Override
            public void onDestroyActionMode(ActionMode mode) {
                LOGGER.debug("onDestroyActionMode");
                adapter.setNotifyChangeOfUnfilteredItems(true)
                        .setMode(0);
                // Update items between first and last visible items
                int fromPosition = layoutManager.findFirstVisibleItemPosition();
                // The +1 is needed because IntStream.range excludes its end. With first 3 and last
                // 7, the range is 3 to 8, which redraws rows 3 through 7.
                int toPosition = layoutManager.findLastVisibleItemPosition() + 1;
                LOGGER.debug("Notify update from={} to={}", fromPosition, toPosition);

                IntStream.range(fromPosition, toPosition).forEach(i -> adapter.notifyItemChanged(i));

                if (isEnableSendMessage()) {
                    binding.messageEditor.setVisibility(View.VISIBLE);
                }

                int mainColor = listener.getColorScheme().getMainColor().getColor();
                activity.getWindow().setStatusBarColor(mainColor);
            }
        })
        {
            // Overrides the helper's title update to color the title with the host's title color.
            // A blank title is set first, then the private mTitleView is looked up; if it is
            // missing, the bar keeps the blank title. Otherwise a count of 1 uses
            // action_selected_one and any other count uses action_selected_many, each formatted
            // with the count as text.
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    // Change CAB title color
                    try {
                        Field field = mActionMode.getClass().getDeclaredField("mContextView");
                        field.setAccessible(true);

                        ActionBarContextView actionBarView = (ActionBarContextView) field.get(mActionMode);
                        if (actionBarView != null) {
                            String actionTitle = "  ";
                            listener.getColorScheme();
                            actionBarView.setTitle(actionTitle);
                            field = actionBarView.getClass().getDeclaredField("mTitleView");
                            field.setAccessible(true);
                            TextView titleView = (TextView) field.get(actionBarView);
                            if (titleView != null) {
                                int titleColor = listener.getMessageTitleColor();
                                LOGGER.debug("deleteMessageActionModeHelper#Title Color: {}", titleColor);
                                titleView.setTextColor(titleColor);
                            } else {
                                return;
                            }
                            actionBarView.setTitle(count == 1 ? getString(R.string.action_selected_one, Integer.toString(count)) : getString(R.string.action_selected_many, Integer.toString(count)));
                        }
                    } catch (Exception e) {
                        LOGGER.debug("Reflection title failed: {}", e.getMessage());
                    }
                }
            }
        }.withDefaultMode(0).disableDragOnActionMode(true).disableSwipeOnActionMode(true);

        // The forward mode exists only when sending was allowed in onCreate. It mirrors the delete
        // mode but uses the multiple_forward menu.
        if (isEnableSendMessage()) {
            forwardMessageActionModeHelper = new ActionModeHelper(adapter, R.menu.multiple_forward, new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    LOGGER.debug("forwardMessageActionModeHelper#onCreateActionMode");
                    binding.messageEditor.setVisibility(View.GONE);
                    AbstractMessage[] messages = Stream
                            .ofNullable(adapter.getSelectedPositions())
                            .map(adapter::getItem)
                            .map(messageItem -> messageItem.getMessageContent().getMessageItem())
                            .toArray(AbstractMessage[]::new);

                    // The forward menu item is visible only if sending is still allowed at the
                    // moment the mode starts.
                    if (menu != null) {
                        MenuItem itemForward = menu.findItem(R.id.action_forward);
                        if (itemForward != null) {
                            itemForward.setVisible(isEnableSendMessage());
                        }
                    }

                    // Like the delete mode, the forward mode starts only when every selected
                    // message passes isEnableDeleteMessage.
                    return Stream
                            .of(messages)
                            .allMatch(message -> isEnableDeleteMessage((M) message));
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    LOGGER.debug("forwardMessageActionModeHelper#onPrepareActionMode");
                    adapter.notifyDataSetChanged();

                    // Change CAB background color
                    View actionBarView;
                    try {
                        Field field = mode.getClass().getDeclaredField("mContextView");
                        field.setAccessible(true);
                        actionBarView = (View) field.get(mode);
                    } catch (Exception e) {
                        LOGGER.debug("forwardMessageActionModeHelper#Reflection failed: {}", e.getMessage());
                        return false;
                    }

                    try {
                        if (actionBarView != null){
                            CustomColor mainColor = listener.getColorScheme().getMainColor();
                            int ribbonColor = Color.argb(255, mainColor.getRed(), mainColor.getGreen(), mainColor.getBlue());
                            actionBarView.setBackground(new ColorDrawable(ribbonColor));
                            activity.getWindow().setStatusBarColor(ribbonColor);
                            LOGGER.debug("forwardMessageActionModeHelper#Color: {}", mainColor);
                        } else {
                            LOGGER.debug("forwardMessageActionModeHelper#ActionMode view not found");
                        }
                    } catch (Exception e) {
                        LOGGER.debug("forwardMessageActionModeHelper#Reflection failed: {}", e.getMessage());
                    }
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    LOGGER.debug("forwardMessageActionModeHelper#onActionItemClicked");
                    // Forwards every selected message content with no permission filter, through
                    // the host's Completable. The mode ends only when that Completable completes.
                    if (item.getItemId() == R.id.action_forward) {
                        List<MessageContent<M>> messages = Stream
                                .ofNullable(adapter.getSelectedPositions())
                                .map(adapter::getItem)
                                .map(MessageItem::getMessageContent)
                                .toList();
                        listener.onForwardMessage(messages)
                                .doOnComplete(() -> {
                                    if (forwardMessageActionModeHelper != null) {
                                        forwardMessageActionModeHelper.destroyActionModeIfCan();
                                    }
                                })
                                .as(bindLifecycle())
                                .subscribe();
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    LOGGER.debug("forwardMessageActionModeHelper#onDestroyActionMode");
                    adapter.setNotifyChangeOfUnfilteredItems(true)
                            .setMode(0);
                    // Update items between first and last visible items
                    int fromPosition = layoutManager.findFirstVisibleItemPosition();
                    // Same exclusive-end adjustment as in the delete mode: the last visible
                    // position plus one.
                    int toPosition = layoutManager.findLastVisibleItemPosition() + 1;
                    LOGGER.debug("forwardMessageActionModeHelper#Notify update from={} to={}", fromPosition, toPosition);

                    IntStream.range(fromPosition, toPosition).forEach(i -> adapter.notifyItemChanged(i));

                    if (isEnableSendMessage()) {
                        binding.messageEditor.setVisibility(View.VISIBLE);
                    }

                    int mainColor = listener.getColorScheme().getMainColor().getColor();
                    activity.getWindow().setStatusBarColor(mainColor);
                }
            }) {
                // Same title handling as the delete helper, with its own log prefix.
                @Override
                public void updateContextTitle(int count) {
                    if (mActionMode != null) {
                        // Change CAB title color
                        try {
                            Field field = mActionMode.getClass().getDeclaredField("mContextView");
                            field.setAccessible(true);

                            ActionBarContextView actionBarView = (ActionBarContextView) field.get(mActionMode);
                            if (actionBarView != null) {
                                String actionTitle = "  ";
                                listener.getColorScheme();
                                actionBarView.setTitle(actionTitle);
                                field = actionBarView.getClass().getDeclaredField("mTitleView");
                                field.setAccessible(true);
                                TextView titleView = (TextView) field.get(actionBarView);
                                if (titleView != null) {
                                    int titleColor = listener.getMessageTitleColor();
                                    LOGGER.debug("forwardMessageActionModeHelper#Title Color: {}", titleColor);
                                    titleView.setTextColor(titleColor);
                                } else {
                                    return;
                                }
                                actionBarView.setTitle(count == 1 ? getString(R.string.action_selected_one, Integer.toString(count)) : getString(R.string.action_selected_many, Integer.toString(count)));
                            }
                        } catch (Exception e) {
                            LOGGER.debug("forwardMessageActionModeHelper#Reflection title failed: {}", e.getMessage());
                        }
                    }
                }
            }.withDefaultMode(0).disableDragOnActionMode(true).disableSwipeOnActionMode(true);
        }
    }

    /**
     * Lets the delete helper toggle a tapped row, but only while the adapter is selecting and that
     * helper holds an active action mode. The row is redrawn and the helper's handled flag is
     * returned.
     */
    private boolean isDeletedItem(int position){
        if (adapter.getMode() != 0
                && deleteMessageActionModeHelper != null
                && deleteMessageActionModeHelper.getActionMode() != null) {
            boolean handled = deleteMessageActionModeHelper.onClick(position);
            adapter.notifyItemChanged(position);
            LOGGER.debug("Delete Mode: {}, Item#{}, isSelected: {}", adapter.getMode(), position, adapter.isSelected(position));
            return handled;
        }
        return false;
    }

    /**
     * Forward counterpart of isDeletedItem, with the same conditions applied to the forward
     * helper.
     */
    private boolean isForwardItem(int position){
        if (adapter.getMode() != 0
                && forwardMessageActionModeHelper != null
                && forwardMessageActionModeHelper.getActionMode() != null) {
            boolean handled = forwardMessageActionModeHelper.onClick(position);
            adapter.notifyItemChanged(position);
            LOGGER.debug("Forward Mode: {}, Item#{}, isSelected: {}", adapter.getMode(), position, adapter.isSelected(position));
            return handled;
        }
        return false;
    }

    /**
     * Tries the delete mode first. The forward helper is asked only when the delete helper did not
     * handle the tap.
     */
    protected boolean isSeleted(int position){
        return isDeletedItem(position) || isForwardItem(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMessageContactDetailBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding, so it can only run once the view exists.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus from the editor on every resume and tells the media registry to resume with
        // false.
        binding.messageEditor.clearFocus();
        iSchoolMediaRegistry.onResume(false);
    }

    /**
     * Builds a bottom-anchored list. The layout is reversed and stacked from the end, so adapter
     * position 0 sits at the bottom. That is where sent items are inserted and where
     * scrollToPosition(0) lands.
     */
    private void setRecyclerView(){
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return super.generateDefaultLayoutParams();
            }
        };
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setStackFromEnd(true);
        // Attaches the preloader built in setRecyclerAdapter, so Glide starts loading images as
        // the user scrolls.
        binding.recyclerView.addOnScrollListener(recyclerViewPreloader);

        RecyclerViewProgressUtils.initAdapter(binding.recyclerView, adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // A play position of -1 means nothing is playing. A voice item that keeps playing
                // after scrolling outside the visible range is released and redrawn; for example,
                // a voice item playing at 12 with rows 0 to 8 visible is stopped.
                if (mediaHelper.getPlayPosition() >= 0) {
                    int position = mediaHelper.getPlayPosition();
                    // release the voice player once its item scrolls out of view
                    if (mediaHelper.getPlayTAG().equals("VoiceMessageItem")) {
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            iSchoolMediaRegistry.releaseAllVideos();
                            mediaHelper.releaseVideoPlayer();
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the editor's attachment buttons and reply preview. For non-broadcast threads it also
     * wires voice recording and sending; broadcasts get neither listener here.
     */
    protected void setMessageEditor(MessageEditor messageEditor){
        messageEditor.setVisibility(View.VISIBLE);
        // Localization
        messageEditor.setLocalization(getLocalization());
        // The callbacks are, in order: take photo, pick photos, record video, pick videos, pick
        // PDFs, and edit an attached item.
        messageEditor.setAttachment(
                getCenterService().getAvailableFileTypes(getIFileType()),
                () -> Permission.requestPermissions(this, getLocalization(), Permission.ACTION_TAKE_PHOTO)
                        .andThen(Single.<java.io.File>create(emitter -> emitter.onSuccess(BitmapUtils.getTempOutputMediaFile(activity)))
                                .map(imageFile -> PhotoStorageUtils.getUriFromFileProvider(activity, application.getApplicationId(), imageFile))
                                .doOnSuccess(uri -> {
                                    // The FileProvider URI is stored before the camera starts
                                    // because the result callback reads it from this field, not
                                    // from the returned intent. The temp file is created only
                                    // after the permission request completes.
                                    selectedImageUri = uri;
                                    takePhotoActivityResultLauncher.launch(ActivityUtils.getTakePhotoIntent(selectedImageUri));
                                })
                        )
                        .as(bindLifecycle())
                        .subscribe(),
                () -> selectPhotoActivityResultLauncher.launch(ActivityUtils.getSelectMultiplePhotoFromGalleryIntent()),
                () -> Permission.requestPermissions(this, getLocalization(), Permission.ACTION_RECORD_VIDEO)
                        .andThen(Single.<java.io.File>create(emitter -> emitter.onSuccess(BitmapUtils.getTempOutputMediaFile(activity, "mp4")))
                                .map(videoFile -> PhotoStorageUtils.getUriFromFileProvider(activity, application.getApplicationId(), videoFile))
                                .doOnSuccess(uri -> {
                                    // Video recording shares the same selectedImageUri field,
                                    // using an mp4 temp file. Only one photo or video capture can
                                    // therefore be pending at a time.
                                    selectedImageUri = uri;
                                    recordingVideoActivityResultLauncher.launch(ActivityUtils.getRecordVideoIntent(selectedImageUri));
                                })
                        )
                        .as(bindLifecycle())
                        .subscribe(),
                () -> selectVideoActivityResultLauncher.launch(ActivityUtils.getSelectMultipleVideoFromGalleryIntent()),
                () -> {
                    String title = getLocalization().getTitle("Select");
                    selectPDFActivityResultLauncher.launch(ActivityUtils.getSelectMultiplePDFFromPickerIntent(activity, title));
                },
                attachmentItem -> {
                    List<AttachmentItem> photoParams = messageEditor.getPhotoParams();
                    int selectedPosition = -1;
                    for (int i = 0; i < photoParams.size(); i++) {
                        if (Objects.equals(photoParams.get(i), attachmentItem)) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    editPhotoActivityResultLauncher.launch(PhotoParamEditorActivity.getIntent(activity, selectedPosition, true, photoParams));
                }
        );

        MessageService<C, S, M> messageService = getMessageService();
        messageEditor.setReplyMessage(messageService.getReplyMessageContent(), preloadModelProvider);
        // Closing the reply preview clears the reply content stored on the service.
        messageEditor.setReplyEndListener(() -> messageService.setReplyMessageContent(null));
        if (!messageService.isBroadcast()) {
            messageEditor.setAvatar(null, null);
            // Turns a finished recording into an attachment of type audio. Both size slots are set
            // to the length in whole seconds; for example, a 42.7 s clip gives [42, 42]. The
            // duration is read with blockingGet, so this step waits on the calling thread.
            messageEditor.setSelectRecordAudioListener(AttachmentAudioRecorderEditText.SelectRecodingAudioListener.Builder.create(this, getLocalization()), file -> {
                int duration[] = new int[2];

                Uri uri = PhotoStorageUtils.getUriFromFileProvider(activity, application.getApplicationId(), file);
                Duration audioDuration = MediaUtil.getDuration(activity, uri).blockingGet();
                LOGGER.info("File {} size {}", uri.getPath(), PhotoStorageUtils.getFileSize(activity, uri));
                AttachmentItem attachmentItem = new AttachmentItem(uri, 0);

                attachmentItem.setFileType("audio");
                duration[0] = duration[1] = (int) audioDuration.getSeconds();
                attachmentItem.setSize(duration);
                return attachmentItem;
            });
            // Sending runs in three steps: validate the media, build and show a local item at
            // once, then send through the service on the io scheduler.
            messageEditor.setSendMessageListener((text, medias) -> {
                C center = getMessageContactCenter();
                // Each media is validated on its own against the contact's center, and non-empty
                // error messages are collected. For example, two failing attachments produce one
                // dialog with both messages on separate lines, and the send fails with a
                // SendMessageException before the list is touched.
                List<String> errorMessages = Stream
                        .ofNullable(medias)
                        .map(media -> messageService.validate(activity, Collections.singletonList(center), media, getLocalization()))
                        .filter(errorMessage -> !TextUtils.isEmpty(errorMessage))
                        .collect(Collectors.toList());
                if (errorMessages != null && !errorMessages.isEmpty()) {
                    String errorMessage = Stream.of(errorMessages).collect(Collectors.joining("\n"));
                    DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                            .setMessage(errorMessage)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    return Completable.error(new OutboxMessageService.SendMessageException(errorMessage));
                }

                // The channel copies that of the newest message, which is position 0 in the
                // reversed list, with APP_SMS narrowed to APP. An empty thread defaults to APP.
                MessageItem<?, M> lastMessage = adapter.getItem(0);
                Channel forwardChannels = Channel.APP;
                if (lastMessage != null) {
                    Channel channel = lastMessage.getMessageContent().getMessageItem().getChannel();
                    LOGGER.info("Last Message is sent by {}", channel);
                    if (channel == Channel.APP_SMS) {
                        channel = Channel.APP;
                    }
                    forwardChannels = channel;
                }

                MessageContactContent messageContactContent = getMessageContactContent();
                // The local item is built from the service's sent-content and shown before the
                // server call, so it appears at once whatever the send's outcome.
                MessageContent<M> sentMessageContent = messageService.getSentMessageContent(activity, messageContactContent, activity.getString(R.string.time_format_server), text, medias);
                OnClickViewMoreListener<M> onClickViewMoreListener = getOnClickViewMoreListener();
                ColorScheme colorScheme = listener.getColorScheme();
                ColorStateList buttonColorStateList = Ui.getButtonColorState(colorScheme.getButtonEisabled().getColor(), colorScheme.getButtonDisabled().getColor());
                MessageItem<?, M> messageItem;
                if (sentMessageContent.getType() == MessageContent.Type.Text) {
                    messageItem = new SentTextMessageItem<>(
                            sentMessageContent,
                            buttonColorStateList,
                            preloadModelProvider,
                            onClickViewMoreListener,
                            onDeleteListener,
                            onClickReplyMessageListener,
                            onSelectableListener);
                } else if (sentMessageContent.getType() == MessageContent.Type.Audio) {

                    // Resets the play position to -1 with an empty tag before the new voice item
                    // is created, so onScrolled sees nothing playing.
                    mediaHelper.setPlayPositionAndTag(-1, "");

                    messageItem = new SentVoiceMessageItem<>(
                            sentMessageContent,
                            buttonColorStateList,
                            preloadModelProvider,
                            mediaHelper, mediaHelperBuilder,
                            getLocalization(),
                            onDeleteListener,
                            this,
                            onClickViewMoreListener,
                            onClickReplyMessageListener,
                            onSelectableListener);
                } else {
                    messageItem = new SentPhotoMessageItem<>(
                            sentMessageContent,
                            buttonColorStateList,
                            preloadModelProvider,
                            onClickImageListener,
                            this,
                            onClickViewMoreListener,
                            onDeleteListener,
                            onClickReplyMessageListener,
                            onSelectableListener);
                }

                // The new item is inserted at 0, the bottom of the reversed list, and the list
                // scrolls there with no offset.
                adapter.addItem(0, messageItem);
                layoutManager.scrollToPositionWithOffset(0, 0);

                // This Completable is returned to the editor's send callback, and its subscription
                // starts on the io scheduler.
                return getMessageService()
                        .sendMessage(activity, messageContactContent.getMessageContact(), forwardChannels, text, medias)
                        .doOnError(throwable -> {
                            // Outbox send exceptions show their message unchanged; server response
                            // exceptions show it localized. Both checks run independently, and the
                            // player is released on any error.
                            if (throwable instanceof OutboxMessageService.SendMessageException) {
                                DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                                        .setMessage(throwable.getMessage())
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                            }
                            if (throwable instanceof iSchoolResponseException){
                                DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                                        .setMessage(getLocalization().getTitle(throwable.getMessage()))
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                            }
                            mediaHelper.releaseVideoPlayer();
                        })
                        .doOnComplete(() -> {
                            // play success sound
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build();
                            // The success sound uses notification and sonification audio
                            // attributes and does not loop.
                            asyncPlayer.play(activity, ActivityUtils.getUriByResId(activity, R.raw.success), false, audioAttributes);
                        })
                        .subscribeOn(Schedulers.io());
            });
        }
    }

    /**
     * Turns a picker result into attachments of one file type and adds them to the editor.
     * Non-videos are validated and added at once. Videos are added first with progress 0, then
     * passed through the video composer and validated on success. The editor UI is refreshed at
     * the end, even when data is null.
     */
    private void getMultipleFilePickerResponse(Intent data, String fileType){
        if (data != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            List<String> isSupportExifTag = Arrays.asList("image", "video");
            ClipData clipData = data.getClipData();
            // Each URI becomes an attachment with its bitmap size and angle 0. For images and
            // videos the EXIF angle is also read, but it appears only in the log.
            Function<Uri, AttachmentItem> uriAttachmentItemFunction = uri -> {

                int size[] = BitmapUtils.getBitmapSize(contentResolver, uri);

                int angleFromExif = 0;
                if (isSupportExifTag.contains(fileType)){
                    angleFromExif = BitmapUtils.getRotateAngleFromExif(contentResolver, uri);
                }

                LOGGER.info("Select {}: {} with angle {}, Angle from EXIF {}, Size[width={} x height={}]",
                        fileType, uri.getPath(), 0, angleFromExif, size[0], size[1]);
                AttachmentItem attachmentItem = new AttachmentItem(uri, 0);

                attachmentItem.setFileType(fileType);
                attachmentItem.setSize(size);
                return attachmentItem;
            };

            List<AttachmentItem> attachmentItems;
            // Multi-select pickers return ClipData, while a single pick returns only getData().
            // Null URIs are skipped in both cases.
            if (clipData != null) {
                attachmentItems = IntStream
                        .range(0, clipData.getItemCount())
                        .mapToObj(clipData::getItemAt)
                        .map(ClipData.Item::getUri)
                        .filter(Objects::nonNull)
                        .map(uriAttachmentItemFunction)
                        .toList();
            } else {
                attachmentItems = Stream.ofNullable(data.getData())
                        .filter(Objects::nonNull)
                        .map(uriAttachmentItemFunction)
                        .toList();
            }

            Stream.ofNullable(attachmentItems)
                    .filter(attachmentItem -> !attachmentItem.isVideo())
                    .forEach(attachmentItem -> {
                        MessageService<C, S, M> messageService = getMessageService();
                        C center = getMessageContactCenter();
                        String errorMessage = messageService.validate(activity, Collections.singletonList(center), attachmentItem, getLocalization());
                        if (TextUtils.isEmpty(errorMessage)) {
                            binding.messageEditor.onAddAttachments(requestManager, Collections.singletonList(attachmentItem));
                        } else {
                            DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                                    .setMessage(errorMessage)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    });

            // videos go through the video composer and are validated afterwards
            Stream.ofNullable(attachmentItems)
                    .filter(AttachmentItem::isVideo)
                    .forEach(attachmentItem -> {
                        attachmentItem.setProgress(0);
                        binding.messageEditor.onAddAttachments(requestManager, Collections.singletonList(attachmentItem));
                        VideoComposer videoComposer = getVideoComposer();
                        // The composer callbacks switch to the UI thread before touching the
                        // editor. The item's position is looked up by getAttachmentPosition on
                        // every update, so it stays correct when other attachments are added or
                        // removed.
                        VideoComposer.ResultCallback resultCallback = new VideoComposer.ResultCallback() {
                            @Override
                            public void onSuccess(@NonNull AttachmentItem attachmentItem) {
                                LOGGER.debug("onSuccess {}", attachmentItem);
                                // The video is marked 100 percent before validation. A composed
                                // video that fails validation is removed from the editor and its
                                // error is shown.
                                attachmentItem.setProgress(100);
                                Ui.runOnUiThread(() -> {
                                    MessageService<C, S, M> messageService = getMessageService();
                                    C center = getMessageContactCenter();
                                    String errorMessage = messageService.validate(activity, Collections.singletonList(center), attachmentItem, getLocalization());
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        int position = binding.messageEditor.getAttachmentPosition(attachmentItem);
                                        binding.messageEditor.onUpdateAttachment(position, attachmentItem);
                                    } else {
                                        binding.messageEditor.onDeleteAttachment(attachmentItem);
                                        DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                                                .setMessage(errorMessage)
                                                .setPositiveButton(android.R.string.ok, null)
                                                .show();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(@NonNull AttachmentItem attachmentItem, int progress, int duration) {
                                LOGGER.debug("onProgress Session#{} {}/{} {}%", attachmentItem.getVideoSessionId(), FFmpegUtils.millisToMicrowaveTime(progress), FFmpegUtils.millisToMicrowaveTime(duration), attachmentItem.getProgress());
                                Ui.runOnUiThread(() -> {
                                    int position = binding.messageEditor.getAttachmentPosition(attachmentItem);
                                    binding.messageEditor.onUpdateAttachment(position, attachmentItem);
                                });
                            }

                            @Override
                            public void onFailure(@NonNull Exception error) {
                                // A failed compose removes the placeholder that was added before
                                // composing and shows the error message.
                                LOGGER.error(error.getMessage(), error);
                                Ui.runOnUiThread(() -> {
                                    binding.messageEditor.onDeleteAttachment(attachmentItem);
                                    DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                                            .setMessage(error.getMessage())
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show();
                                });
                            }
                        };
                        videoComposer.compose(getMessageContactCenter(), attachmentItem, resultCallback);
                    });
        }
        binding.messageEditor.updateUI();
    }

    /**
     * Runs once per view. It sets up the list, then the editor, starts the first load, and adds
     * the search and filter menu, which is active only while the view is resumed.
     */
    protected void init(){
        setRecyclerView();
        setMessageEditor(binding.messageEditor);
        // The first load shows a progress dialog, is tied to the fragment lifecycle, and ends by
        // scrolling to the unread marker.
        load().as(bindLifecycle()).subscribe();

        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.search, menu);
                // Get the search menu.
                mSearchItem = menu.findItem(R.id.search);
                // setSearchItem needs mSearchItem to be set, so the lookup must come first. The
                // same order holds for mActionFilter and setFilterItem.
                setSearchItem();

                menuInflater.inflate(R.menu.list, menu);
                mActionFilter = menu.findItem(R.id.action_filter);
                setFilterItem();

                // Set color for menu
                Ui.setMenuColor(menu, listener.getMessageTitleColor());
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                // Home calls onBackPress but still returns false, so other handlers see it too;
                // only the filter item is reported as handled.
                if (item.getItemId() == android.R.id.home) {
                    onBackPress();
                } else if (item.getItemId() == R.id.action_filter) {
                    pauseAudio();

                    MessageService<C, S, M> messageService = getMessageService();
                    RecyclerViewBottomSheetDialog<MessageType, CheckableImageItem<MessageType>> dialog = new RecyclerViewBottomSheetDialog<>(
                            activity,
                            R.drawable.message_type_filter_divider,
                            ContextCompat.getColor(activity, R.color.clear_color));

                    // The seven message types offered in the filter sheet, with All first.
                    List<MessageType> messageTypes = Arrays.asList(
                            MessageType.All,
                            MessageType.Important,
                            MessageType.Promotional,
                            MessageType.General,
                            MessageType.Attendance,
                            MessageType.Teacher_Note,
                            MessageType.eInvoiceReceipt);

                    dialog.setTitle(getLocalization().getTitle("Message Type"));
                    dialog.setItems(Stream
                            .ofNullable(messageTypes)
                            .map(messageType -> new CheckableImageItem<>(null, messageType, "", -1, getLocalization().getTitle(messageType.toString())))
                            .toList());
                    // Single selection, so picking a type applies it immediately.
                    dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
                    // Preselects the type stored on the service, so the sheet opens showing the
                    // active filter.
                    dialog.selectItemsMatching(messageType -> Objects.equals(messageType, messageService.getFilterMessageType()));
                    dialog.setOnItemClickListener(messageType -> {
                        getMessageService().setFilterMessageType(messageType);
                        // Filtering works on the loaded messageItems, not on the adapter. All
                        // keeps every item; any other type keeps items whose message type matches
                        // and drops items missing a content, message or type. The result replaces
                        // the adapter contents through scrollToLastReadPosition.
                        List<MessageItem<?, M>> viewItems = Stream
                                .ofNullable(messageItems)
                                .filter(messageItem -> messageType == MessageType.All
                                        || Boolean.TRUE.equals(Optional.ofNullable(messageItem)
                                        .map(MessageItem::getMessageContent)
                                        .map(messageContent -> messageContent.getMessageItem())
                                        .map(message -> message.getMessageType())
                                        .map(mType -> mType == messageType)
                                        .orElse(false)))
                                .toList();
                        scrollToLastReadPosition(viewItems);
                    });
                    // Cancelling the sheet only refreshes the editor UI; the filter stays as it
                    // was.
                    dialog.setOnCancelListener(dialog1 -> binding.messageEditor.updateUI());
                    dialog.show();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Fetches the selected contact's messages and converts each one to a list item. It stores the
     * list in messageItems and never touches the adapter, leaving that to its callers. With no
     * selected contact it completes at once and leaves messageItems unchanged.
     */
    protected Completable loadData(){
        OnClickViewMoreListener<M> onClickViewMoreListener = getOnClickViewMoreListener();
        MessageService<C, S, M> messageService = getMessageService();
        MessageContactContent messageContactContent = getMessageContactContent();
        if (messageContactContent != null) {
            MessageContactRecord messageContactRecord = messageContactContent.getMessageContact();
            return messageService
                    .getMessages(
                            activity, messageContactRecord,
                            activity.getString(R.string.date_format_patten_long),
                            activity.getString(R.string.date_format_patten_with_time),
                            activity.getString(R.string.time_format_server))
                    .map(messages -> Stream
                            .ofNullable(messages)
                            .<MessageItem<?, M>>map(messageContent -> {
                                ColorScheme colorScheme = listener.getColorScheme();
                                ColorStateList buttonColorStateList = Ui.getButtonColorState(colorScheme.getButtonEisabled().getColor(), colorScheme.getButtonDisabled().getColor());
                                // The item class is chosen by direction, then by type. Text and
                                // Audio get their own classes, and any other type becomes a photo
                                // item. Content that is neither SENT nor RECEIVED becomes the
                                // unread-count marker.
                                if (messageContent.getDirection() == MessageContent.Direction.SENT) {
                                    if (messageContent.getType() == MessageContent.Type.Text) {
                                        return new SentTextMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                onClickViewMoreListener,
                                                onDeleteListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    } else if (messageContent.getType() == MessageContent.Type.Audio) {
                                        return new SentVoiceMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                mediaHelper, mediaHelperBuilder,
                                                getLocalization(),
                                                onDeleteListener,
                                                this,
                                                onClickViewMoreListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    } else {
                                        return new SentPhotoMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                onClickImageListener,
                                                this,
                                                onClickViewMoreListener,
                                                onDeleteListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    }
                                } else if (messageContent.getDirection() == MessageContent.Direction.RECEIVED) {
                                    if (messageContent.getType() == MessageContent.Type.Text) {
                                        // Received text and photo items take the delete listener
                                        // before the view-more listener, the reverse of their sent
                                        // counterparts. Voice items use the same order in both
                                        // directions.
                                        return new ReceivedTextMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                onDeleteListener,
                                                onClickViewMoreListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    } else if (messageContent.getType() == MessageContent.Type.Audio) {
                                        return new ReceivedVoiceMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                mediaHelper, mediaHelperBuilder,
                                                getLocalization(),
                                                onDeleteListener,
                                                this,
                                                onClickViewMoreListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    } else {
                                        return new ReceivedPhotoMessageItem<>(
                                                messageContent,
                                                buttonColorStateList,
                                                preloadModelProvider,
                                                onClickImageListener,
                                                this,
                                                onDeleteListener,
                                                onClickViewMoreListener,
                                                onClickReplyMessageListener,
                                                onSelectableListener);
                                    }
                                } else {
                                    return new UnreadMessageCountItem<>(
                                            messageContent,
                                            listener.getMesageBackgroundColor());
                                }
                            })
                            .collect(Collectors.toList()))
                    .compose(RxUtils.applySingleSchedulers())
                    .doOnSuccess(items -> messageItems = items)
                    .ignoreElement()
                    .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable));
        } else {
            return Completable.complete();
        }
    }

    /**
     * Replaces the adapter contents with the given list, together with the empty view, refreshes
     * the filter title and ends any selection mode. It then scrolls to the first unread-count
     * marker, which is centered, or to position 0 at the bottom when there is no marker.
     */
    protected void scrollToLastReadPosition(List<MessageItem<?, M>> messageItems) {
        RecyclerViewProgressUtils.updateItems(binding.recyclerView, adapter, messageItems, binding.empty.empty);
        setFilterItem();
        if (deleteMessageActionModeHelper != null) {
            deleteMessageActionModeHelper.destroyActionModeIfCan();
        }
        if (forwardMessageActionModeHelper != null) {
            forwardMessageActionModeHelper.destroyActionModeIfCan();
        }

        Stream.of(adapter.getCurrentItems())
                .filter(item -> item instanceof UnreadMessageCountItem)
                .map(item -> {
                    UnreadMessageCountItem messageItem = (UnreadMessageCountItem) item;
                    return adapter.getGlobalPositionOf(messageItem);
                })
                .findFirst()
                .ifPresentOrElse(
                        this::scrollToPosition,
                        () -> scrollToPosition(0)
                );
    }

    /**
     * Ends any selection mode, then scrolls after a 100 ms delay. Any position other than 0 is
     * offset by half the list height; for example, a 1200 px list gives 600 px. If the adapter is
     * still empty, the whole call repeats after another 100 ms until items appear.
     */
    private void scrollToPosition(int position){
        if (deleteMessageActionModeHelper != null) {
            deleteMessageActionModeHelper.destroyActionModeIfCan();
        }
        if (forwardMessageActionModeHelper != null) {
            forwardMessageActionModeHelper.destroyActionModeIfCan();
        }

        if (binding != null && binding.recyclerView != null){
            binding.recyclerView.postDelayed(() -> {
                if (adapter.getMainItemCount() > 0){
                    LOGGER.debug("Scroll to End");
                    int offset = 0;
                    if (position != 0 && binding != null && binding.recyclerView != null){
                        offset = binding.recyclerView.getHeight() / 2;
                    }
                    LOGGER.debug("Scroll to Position #{}, Offset {}, Size {}", position, offset, adapter.getMainItemCount());
                    layoutManager.scrollToPositionWithOffset(position, offset);
                } else {
                    scrollToPosition(position);
                }
            }, 100);
        }
    }

    /**
     * The full load runs in order: load the messages, mark the contact as read, then fill the
     * adapter and scroll. A progress dialog covers the whole chain. defer makes the contact lookup
     * happen after loadData finishes, not when load() is called.
     */
    protected Completable load(){
        return Completable
                .concatArray(
                        loadData(),
                        Completable.defer(() -> {
                            MessageService<C, S, M> messageService = getMessageService();
                            MessageContactContent messageContactContent = getMessageContactService().getSelectContact();
                            MessageContactRecord messageContactRecord = messageContactContent != null ? messageContactContent.getMessageContact() : null;
                            // Only MessageContact records are marked as read. A failure here is
                            // logged and ignored, so the list is still shown.
                            if (messageContactRecord != null && messageContactRecord instanceof MessageContact) {
                                return messageService.markAsRead((MessageContact) messageContactContent.getMessageContact())
                                        .compose(RxUtils.applyCompletableSchedulers())
                                        .doOnError(e -> LOGGER.warn("Mark as read failed: {}", e.getMessage()))
                                        .onErrorComplete();
                            } else {
                                return Completable.complete();
                            }
                        })
                )
                .doOnComplete(() -> scrollToLastReadPosition(messageItems))
                .compose( DialogBuilder.applyCompletableProgressDialog(activity));
    }

    /**
     * Starts the delete selection mode with this row selected, but only if this message may be
     * deleted.
     */
    protected void onDeleteMessage(final int adapterPosition, M message){
        if (isEnableDeleteMessage(message)
                && deleteMessageActionModeHelper != null){
            deleteMessageActionModeHelper.onLongClick(activity, adapterPosition);
        }
    }

    /**
     * Starts the forward selection mode with this row selected, but only if sending is allowed.
     */
    protected void onForwardMessage(final int adapterPosition){
        if (isEnableSendMessage()
                && forwardMessageActionModeHelper != null){
            forwardMessageActionModeHelper.onLongClick(activity, adapterPosition);
        }
    }

    /**
     * Builds reply content from the chosen message, stores it on the service and shows it in the
     * editor. Nothing happens when sending is disabled.
     */
    protected void onReplyMessage(MessageContent<M> messageContent){
        if (isEnableSendMessage()) {
            MessageService<C, S, M> messageService = getMessageService();
            messageService.setReplyMessageContent(messageService.getSentReplyMessageContent(activity, messageContent));
            binding.messageEditor.setReplyMessage(messageService.getReplyMessageContent(), preloadModelProvider);
        }
    }

    /**
     * Saves the adapter's selection state first, then the list's scroll position under
     * BUNDLE_RECYCLERVIEW_STATE.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter != null) {
            adapter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
        if (layoutManager != null){
            outState.putParcelable(BUNDLE_RECYCLERVIEW_STATE, layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores state only when the adapter and layout manager exist. onViewCreated has already
        // run setRecyclerView by this point, so both are normally present.
        if (savedInstanceState != null && adapter != null && layoutManager != null) {
            adapter.onRestoreInstanceState(savedInstanceState);
            Parcelable listState = savedInstanceState.getParcelable(BUNDLE_RECYCLERVIEW_STATE);
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    // Set the search menu item.
    private void setSearchItem() {
        // Runs from onCreateMenu, so the localized texts and listeners are applied again whenever
        // the menu is created.
        mSearchItem.setTitle(getLocalization().getTitle("Search"));
        searchView = (SearchView) mSearchItem.getActionView();
        if (searchView != null) {
            searchView.setQueryHint(getLocalization().getTitle("Search"));
            searchView.setSubmitButtonEnabled(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    ActivityUtils.hideKeyboard();
                    // Submitting hides the keyboard, then filters exactly as a text change does.
                    return onQueryTextChange(query);
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    pauseAudio();

                    // Refilters only when the text differs from the current filter, so repeated
                    // identical callbacks do no work.
                    if (adapter.hasNewFilter(newText)) {
                        LOGGER.debug("New Search Keyword: {}", newText);
                        adapter.setFilter(newText);
                        adapter.filterItems();
                    }
                    return true;
                }
            });
            // Closing the search clears the adapter filter. Returning false keeps the SearchView's
            // default close behavior.
            searchView.setOnCloseListener(() -> {
                adapter.setFilter("");
                adapter.filterItems();
                return false;
            });
            // Set Text color
            TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
            searchText.setTextColor(listener.getMessageTitleColor());
        }
    }

    /**
     * Shows the active message type as the filter item's title, in the host's title color. It does
     * nothing until onCreateMenu has set mActionFilter, or while no filter type is set.
     */
    protected void setFilterItem(){
        ILocalization localization = getLocalization();
        MessageType messageType = getMessageService().getFilterMessageType();
        if (Objects.nonNull(messageType) && Objects.nonNull(mActionFilter)) {
            SpannableString spFilter = new SpannableString(localization.getTitle(messageType.toString()));
            spFilter.setSpan(new ForegroundColorSpan(listener.getMessageTitleColor()), 0, spFilter.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mActionFilter.setTitle(spFilter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, which is the order the Dagger Android support
        // injector expects for fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The cast checks only the Listener interface; the M type argument is not checked at
            // runtime.
            listener = (Listener<M>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MessageContactDetail.Listener");
        }
    }

    @Override
    public void onBackPress() {
        // A full-screen player takes the back press first. The selection modes end only when the
        // player was not in full screen.
        if (!mediaHelper.backFromFull()) {
            if (deleteMessageActionModeHelper != null) {
                deleteMessageActionModeHelper.destroyActionModeIfCan();
            }

            if (forwardMessageActionModeHelper != null) {
                forwardMessageActionModeHelper.destroyActionModeIfCan();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases playback whenever the fragment leaves the foreground.
        if (mediaHelper != null) {
            mediaHelper.releaseVideoPlayer();
        }
        iSchoolMediaRegistry.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaHelper != null) {
            mediaHelper.releaseVideoPlayer();
        }
        iSchoolMediaRegistry.releaseAllVideos();
        // binding is cleared here in onDestroy, not in onDestroyView. scrollToPosition checks it
        // both before posting and inside the delayed task.
        binding = null;
    }

    /**
     * Refreshes the list when a message event arrives. It reloads the messages, then swaps them
     * into the adapter and moves to the top through updateItemsGoToTop. The progress dialog
     * appears only for foreground events that are not sends, so send refreshes and background
     * events update silently.
     */
    protected Completable reload(MessageEvent<C> event){
        Completable completable = loadData()
                .doOnComplete(() -> RecyclerViewProgressUtils.updateItemsGoToTop(binding.recyclerView, adapter, messageItems, layoutManager));
        if ((event.getAction() != MessageEvent.Action.Send)
                && event.getAppStatus() == MessageEvent.AppStatus.Foreground) {
            completable = completable.compose(DialogBuilder.applyCompletableProgressDialog(activity));
        }
        return completable;
    }

    private void pauseAudio(){
        iSchoolMediaRegistry.onPause();
    }

    protected MessageContactContent getMessageContactContent(){
        return getMessageContactService().getSelectContact();
    }

    /**
     * Picks the center used for validation and video composing. It is the contact's own center,
     * found by its key, or the currently selected center when there is no contact or no match.
     */
    protected C getMessageContactCenter(){
        MessageContactContent messageContactContent = getMessageContactContent();
        CenterService<C> centerService = getCenterService();
        AbstractCenterRecord center = null;
        if (messageContactContent != null) {
            center = centerService.getCenter(messageContactContent.getCenterKey());
        }
        if (center == null){
            center = centerService.getSelectCenterRecord();
        }
        return (C) center;
    }

    protected final FlexibleAdapter<MessageItem<?, M>> getAdapter() {
        return adapter;
    }

    @Override
    public void onShare(MessageContentAttachment photo) {
        pauseAudio();
        DialogBuilder.share(activity, getOKHttpClient(), getLocalization(), application.getApplicationId(), Collections.singletonList(photo.getPhotoUrl()));
    }

    protected abstract OkHttpClient getOKHttpClient();

    protected abstract CenterService<C> getCenterService();

    protected abstract FileType.IFileType getIFileType();

    protected abstract OnClickViewMoreListener<M> getOnClickViewMoreListener();

    protected abstract VideoComposer getVideoComposer();

    /**
     * Implemented by the host activity and cast in onAttach; the fragment calls it for colors, the
     * photo list and forwarding.
     */
    public interface Listener<M extends AbstractMessage> {

        ColorScheme getColorScheme();

        int getMesageBackgroundColor();

        int getMessageTitleColor();

        /**
         * Called for photo messages with zero or several attachments, after the message has been
         * stored on the service.
         */
        void onListMessagePhotos();

        /**
         * The forward selection mode ends only when this Completable completes.
         */
        Completable onForwardMessage(List<MessageContent<M>> messages);
    }

    /**
     * The launchers are registered as field initializers because registerForActivityResult must
     * run during the fragment's initialization. On cancel, each launcher refreshes the editor UI.
     */
    private final ActivityResultLauncher<Intent> selectPhotoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getMultipleFilePickerResponse(result.getData(), "image");
        } else {
            binding.messageEditor.updateUI();
        }
    });

    /**
     * Holds the FileProvider URI of the pending camera photo or video. It is set just before the
     * camera launches and read by both capture result callbacks.
     */
    private Uri selectedImageUri;

    /**
     * The captured photo gets angle 0 and its bitmap size, and is added to the editor only after
     * the service's validation passes; otherwise the error is shown.
     */
    private final ActivityResultLauncher<Intent> takePhotoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            C center = getMessageContactCenter();
            int rotateAngle = 0;
            LOGGER.info("Take Photo: {} with angle {}", selectedImageUri.getPath(), rotateAngle);
            AttachmentItem attachmentItem = new AttachmentItem(selectedImageUri, rotateAngle);
            attachmentItem.setFileType("image");

            int size[] = BitmapUtils.getBitmapSize(activity.getContentResolver(), selectedImageUri);
            attachmentItem.setSize(size);
            MessageService<C, S, M> messageService = getMessageService();
            String errorMessage = messageService.validate(activity, Collections.singletonList(center), attachmentItem, getLocalization());
            if (TextUtils.isEmpty(errorMessage)) {
                binding.messageEditor.onAddAttachments(requestManager, Collections.singletonList(attachmentItem));
            } else {
                DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                        .setMessage(errorMessage)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        } else {
            binding.messageEditor.updateUI();
        }
    });

    /**
     * Recorded videos are validated and added directly, without going through the video composer
     * that picked videos use.
     */
    private final ActivityResultLauncher<Intent> recordingVideoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            C center = getMessageContactCenter();
            int rotateAngle = 0;
            LOGGER.info("Video Recording: {} with angle {}", selectedImageUri.getPath(), rotateAngle);
            AttachmentItem attachmentItem = new AttachmentItem(selectedImageUri, rotateAngle);
            attachmentItem.setFileType("video");

            int size[] = BitmapUtils.getBitmapSize(activity.getContentResolver(), selectedImageUri);
            attachmentItem.setSize(size);
            MessageService<C, S, M> messageService = getMessageService();
            String errorMessage = messageService.validate(activity, Collections.singletonList(center), attachmentItem, getLocalization());
            if (TextUtils.isEmpty(errorMessage)) {
                binding.messageEditor.onAddAttachments(requestManager, Collections.singletonList(attachmentItem));
            } else {
                DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                        .setMessage(errorMessage)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        } else {
            binding.messageEditor.updateUI();
        }
    });

    private final ActivityResultLauncher<Intent> selectVideoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getMultipleFilePickerResponse(result.getData(), "video");
        } else {
            binding.messageEditor.updateUI();
        }
    });

    private final ActivityResultLauncher<Intent> selectPDFActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getMultipleFilePickerResponse(result.getData(), "pdf");
        } else {
            binding.messageEditor.updateUI();
        }
    });

    /**
     * Applies the photo editor's result. ChangeAngle replaces the item at the returned position,
     * DeleteAttachment removes it, and any other action only refreshes the editor.
     */
    private final ActivityResultLauncher<Intent> editPhotoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String action = PhotoParamEditorActivity.getAction(data);
                AttachmentItem photoParam = PhotoParamEditorActivity.getPhotoParam(data);
                int position = PhotoParamEditorActivity.getPosition(data);
                if (TextUtils.equals(action, "ChangeAngle")) {
                    LOGGER.info("Rotate angle to {}", photoParam.getAngle());
                    binding.messageEditor.onEditAttachment(position, photoParam);
                } else if (TextUtils.equals(action, "DeleteAttachment")) {
                    binding.messageEditor.onDeleteAttachment(position);
                }
                binding.messageEditor.updateUI();
            }
        } else {
            binding.messageEditor.updateUI();
        }
    });
}
