/*
 * A message composer that pairs a text-and-audio input with a list of pending attachments and a
 * reply preview. The constructors inflate the layout. onFinishInflate then wires the input's
 * audio-send and attachment-query callbacks, which call the listener fields directly, so
 * setSelectRecordAudioListener and setSendMessageListener must be called before a recording
 * finishes. Text sends and audio sends both snapshot the attachment list and clear the list and
 * the reply when the send is subscribed. If the send fails, they put the snapshot back. updateUI
 * keeps the list visible only while it holds items and refreshes the input after each change.
 */
package hk.com.solderia.ischool.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.media.FFmpegUtils;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.ischool.ui.databinding.MessageEditorBinding;
import hk.com.solderia.ischool.widget.media.AttachmentAudioRecorderEditText;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import io.reactivex.Completable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageEditor extends ConstraintLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(MessageEditor.class);

    /**
     * Set by init from every constructor, and every method below reaches the child views through
     * it.
     */
    private MessageEditorBinding binding;

    /**
     * Read by the audio-finish callback wired in onFinishInflate, which calls both listeners
     * without a null check.
     */
    private FinishAudioRecordingListener finishAudioRecordingListener;
    private SendMessageListener sendMessageListener;
    /**
     * May stay null, because setReplyMessage runs it only when it is set.
     */
    private Runnable replyEndListener;

    public MessageEditor(Context context) {
        super(context);
        init(context);
    }
    public MessageEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = MessageEditorBinding.inflate(inflater, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // By now the child views exist, because the constructor inflated them before the XML
        // inflation finished.
        binding.inputAudioRecorder.setShowSendButton(true);
        binding.inputAudioRecorder.setFinishRecordingAudioListener(audioFile -> {
            // The caller's listener turns the recorded file into an attachment, which is then sent
            // as the only attachment with empty text.
            AttachmentItem audioAttachment = finishAudioRecordingListener.onFinishAudioRecording(audioFile);
            // The pending attachments are snapshotted before the list is cleared, so the error
            // handler can restore them.
            List<AttachmentItem> pendingParams = getPhotoParams();
            return sendMessageListener.onSendMessage("", Collections.singletonList(audioAttachment))
                    .compose(ActivityUtils.applyCompletableHideKeyboard())
                    .doOnSubscribe(disposable -> {
                        binding.recyclerViewImages.clear();
                        setShowPhotoList(false);
                        setReplyMessage(null, null);
                    })
                    .doOnError(throwable -> onAddAttachments(Glide.with(getContext()), pendingParams));
        });
        binding.inputAudioRecorder.setHasAttachmentListener(new AttachmentAudioRecorderEditText.HasAttachmentListener() {
            @Override
            public boolean isHasAttachment() {
                return !getPhotoParams().isEmpty();
            }

            @Override
            public boolean isProgress() {
                // True while any pending attachment reports isProgress.
                return Stream.of(getPhotoParams()).anyMatch(AttachmentItem::isProgress);
            }
        });

        // Syncs the list's visibility and the input with whatever the list holds at inflation.
        updateUI();
    }

    public void setAvatar(boolean isPortrait) {
        binding.inputAudioRecorder.setAvatar(isPortrait);
    }

    public void setAvatar(String avatarUrl, View.OnClickListener onClickAvatarListener) {
        binding.inputAudioRecorder.setAvatar(avatarUrl, onClickAvatarListener);
    }

    public void setActiveColor(int activeColor) {
        binding.inputAudioRecorder.setActiveColor(activeColor);
    }

    public void setLocalization(ILocalization localization) {
        binding.recyclerViewImages.setLocalization(localization);
        binding.inputAudioRecorder.setLocalization(localization);
    }

    public void setAttachment(List<FileType> supportTypes,
                         SelectCameraListener selectCameraListener,
                         SelectGalleryListener selectGalleryListener,
                         SelectRecordVideoListener selectVideoListener,
                         SelectVideoGalleryListener selectVideoGalleryListener,
                         AttachPDFListener selectPdfListener,
                         EditPhotoParamListener editPhotoParamListener) {
        // Each picker file type runs its own listener, and any other file type is ignored.
        binding.recyclerViewImages.setAttachment(supportTypes,
                fileType -> {
                    switch (fileType) {
                        case CameraPhoto:
                            selectCameraListener.onSelectCamera();
                            break;

                        case PhotoGallery:
                            selectGalleryListener.onSelectGallery();
                            break;

                        case CameraVideo:
                            selectVideoListener.onSelectRecordVideo();
                            break;

                        case VideoGallery:
                            selectVideoGalleryListener.onSelectVideoGallery();
                            break;

                        case DocumentPDF:
                            selectPdfListener.onSelectPDF();
                            break;

                        default:
                            break;
                    }
                },
                (photoParamIndex, photoParam) -> {
                    // The index is dropped, and only the item goes to the caller.
                    editPhotoParamListener.onEditPhotoParam(photoParam);
                },
                (position, photoParam) -> {
                    // A video still in progress has its FFmpeg session cancelled by id. Every item
                    // then refreshes the UI.
                    if (photoParam.isVideo() && photoParam.isProgress()) {
                        long sessionId = photoParam.getVideoSessionId();
                        LOGGER.debug("Cancel Video SessionID: {}", sessionId);
                        FFmpegUtils.cancelVideo(sessionId);
                    }
                    updateUI();
                },
                this::updateUI);

        // Tapping the input's attachment button opens the list, which hides that button, and asks
        // the list to start adding.
        AttachmentAudioRecorderEditText.SelectAttachmentListener attachmentListener = () -> {
            setShowPhotoList(true);
            binding.recyclerViewImages.onSelectAddAttachment();
        };
        binding.inputAudioRecorder.setSelectAttachmentListener(attachmentListener);

    }

    public void onAddAttachments(RequestManager glide, List<AttachmentItem> photoParams) {
        binding.recyclerViewImages.addCurrentAttachments(glide, photoParams);
        updateUI();
    }

    public void onEditAttachment(int photoParamIndex, AttachmentItem photoParam) {
        // Unlike the update and delete-by-item methods, this does not call updateUI.
        binding.recyclerViewImages.onEditAttachment(photoParamIndex, photoParam);
    }

    public void onDeleteAttachment(int photoParamIndex) {
        binding.recyclerViewImages.onDeleteAttachment(photoParamIndex);
    }

    public int getAttachmentPosition(AttachmentItem attachment) {
        return binding.recyclerViewImages.getAttachmentPosition(attachment);
    }

    public void onDeleteAttachment(AttachmentItem attachment) {
        // The position comes from the list itself. The index overload then deletes the item, and
        // only this overload refreshes the UI.
        onDeleteAttachment(getAttachmentPosition(attachment));
        updateUI();
    }

    public void onUpdateAttachment(int photoParamIndex, AttachmentItem photoParam) {
        binding.recyclerViewImages.onUpdateAttachment(photoParamIndex, photoParam);
        updateUI();
    }

    public void setEnableVoice(boolean enableVoice) {
        binding.inputAudioRecorder.setEnableAudioRecording(enableVoice);
        updateUI();
    }

    public void setSendMessageListener(SendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;

        // Text send: the message goes with every pending attachment, snapshotted here so that a
        // failure can add them back.
        binding.inputAudioRecorder.setSendMessageListener(message -> {
            List<AttachmentItem> photoParams = getPhotoParams();
            return sendMessageListener.onSendMessage(message, photoParams)
                    .compose(ActivityUtils.applyCompletableHideKeyboard())
                    .doOnSubscribe(disposable -> {
                        // Clears the list, the preview and the reply in the same way as the audio
                        // send in onFinishInflate.
                        binding.recyclerViewImages.clear();
                        setShowPhotoList(false);
                        setReplyMessage(null, null);
                    })
                    .doOnError(throwable -> onAddAttachments(Glide.with(getContext()), photoParams));
        });
    }

    private void setShowPhotoList(boolean isShow) {
        // The attachment button and the list are never shown together: showing the list hides the
        // button, and hiding the list brings it back.
        if (isShow) {
            binding.inputAudioRecorder.setShowAttachmentButton(false);
            binding.recyclerViewImages.setVisibility(View.VISIBLE);

        } else {
            binding.inputAudioRecorder.setShowAttachmentButton(true);
            binding.recyclerViewImages.setVisibility(View.GONE);
        }
    }

    public void setSelectRecordAudioListener(AttachmentAudioRecorderEditText.SelectRecodingAudioListener selectRecodingAudioListener,
                                             FinishAudioRecordingListener finishAudioRecordingListener) {
        binding.inputAudioRecorder.setSelectRecodingAudioListener(selectRecodingAudioListener);
        // Stored for the audio-finish callback in onFinishInflate, while the first listener goes
        // straight to the input.
        this.finishAudioRecordingListener = finishAudioRecordingListener;
    }

    /**
     * Runs when the reply ends (null given to setReplyMessage): the holder of the reply drops it.
     */
    public void setReplyEndListener(Runnable replyEndListener) {
        this.replyEndListener = replyEndListener;
    }

    /**
     * Null hides the preview and ends the reply. The close button and a send clear the reply
     * through this same method.
     */
    public <M extends AbstractMessage> void setReplyMessage(MessageContent<M> reply, GlidePreloadModelProvider<MessageContentAttachment> glideProvider) {
        if (reply != null) {
            binding.messageReply.setVisibility(View.VISIBLE);
            binding.messageReply.setMessage(reply, glideProvider);
            // The reply's flat colours replace the rounded tinted box.
            binding.messageReply.setReplyBackground(reply.getIncludedBgColor(), reply.getIncludedBarColor());
            // Closing the preview goes through the null branch, so the end listener runs for it
            // too.
            binding.messageReply.setOnCloseListener(v -> setReplyMessage(null, glideProvider));

        } else {
            binding.messageReply.setVisibility(View.GONE);
            // Sends also pass null here, so the end listener runs on every send, even when no
            // reply was shown.
            if (replyEndListener != null) replyEndListener.run();
        }
    }

    public void updateUI() {
        // The list shows only while it holds items, and an empty list brings back the attachment
        // button.
        setShowPhotoList(!binding.recyclerViewImages.isEmpty());
        binding.inputAudioRecorder.refreshUI();
    }

    public List<AttachmentItem> getPhotoParams() {
        // Both sends and both attachment checks read the pending items through this method.
        return binding.recyclerViewImages.getPhotoParams();
    }

    public void setMessage(String message) {
        binding.inputAudioRecorder.setMessage(message);
    }

    public void setHint(String hint) {
        binding.inputAudioRecorder.setHint(hint);
    }

    /**
     * Picker callbacks, one for each file type handled by the switch in setAttachment.
     */
    public interface SelectCameraListener {
        void onSelectCamera();
    }

    public interface SelectGalleryListener {
        void onSelectGallery();
    }

    public interface SelectRecordVideoListener {
        void onSelectRecordVideo();
    }

    public interface SelectVideoGalleryListener {
        void onSelectVideoGallery();
    }

    public interface AttachPDFListener {
        void onSelectPDF();
    }

    /**
     * Receives an attachment the user chose to edit, without its index.
     */
    public interface EditPhotoParamListener {
        void onEditPhotoParam(AttachmentItem photoParam);
    }

    /**
     * The returned Completable is composed and handed to the input, and the clearing and restoring
     * steps run only once it is subscribed. Audio sends pass empty text.
     */
    public interface SendMessageListener {
        Completable onSendMessage(String message, List<AttachmentItem> photoParams);
    }

    /**
     * Turns a finished recording into the attachment that is sent straight away.
     */
    public interface FinishAudioRecordingListener {
        AttachmentItem onFinishAudioRecording(File audioFile);
    }

}
