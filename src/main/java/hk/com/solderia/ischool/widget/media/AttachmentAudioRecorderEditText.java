/*
 * A chat input bar that combines a text field, send and attachment buttons, an optional avatar and
 * a hold-to-record voice button. Holding the button runs the holding layout's callbacks in order:
 * onBeforeExpand fades the input out and shows the slide-to-cancel hint and a timer, onExpand gets
 * a target file and starts a MediaRecorder, and onCollapse either discards the recording or
 * finalizes it. Finished recordings and typed text go to FinishRecordingAudioListener and
 * SendMessageListener as Completables, and refreshUI then recomputes the buttons from the text and
 * HasAttachmentListener. The host must set the listeners and the localization before the user
 * interacts, because those callbacks use them directly. mediaRecorder, audioFile, status and
 * mStartTime are shared by the holding callbacks, the recorder's info listener, stopRecord and
 * cancelAudio.
 */
package hk.com.solderia.ischool.widget.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.media.AsyncPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.talvonex.holdinglibrary.SimpleHoldingButtonLayoutListener;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.Permission;
import hk.com.solderia.backend.util.media.MediaUtil;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AudioRecorderBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttachmentAudioRecorderEditText extends FrameLayout {

    /**
     * The hint's alpha is 1 - offset * 2.5, so an offset of 0.2 gives 0.5 and the hint is fully
     * transparent by 0.4.
     */
    private static final float SLIDE_TO_CANCEL_ALPHA_MULTIPLIER = 2.5f;
    /**
     * While recording, the timer text is re-rendered every 50 ms through postDelayed on txtTime.
     */
    private static final long TIME_INVALIDATION_FREQUENCY = 50L;

    /**
     * Elapsed milliseconds are formatted as a Date, so 75,000 ms renders as "01:15". Hours are not
     * shown, so 3,600,000 ms renders as "00:00" again.
     */
    private static final DateFormat FORMAT = new SimpleDateFormat("mm:ss", Locale.US);
    private static final Logger LOGGER = LoggerFactory.getLogger(AttachmentAudioRecorderEditText.class);

    static {
        // Without UTC the device's zone offset would be added to every elapsed time. In a zone
        // with a half-hour offset, for example, the start would read 30:00.
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * STATUS_NO_ACTION means no recorder is running. STATUS_RECORDING is set only after
     * MediaRecorder.start succeeds. onCollapse uses this value to choose between the permission
     * toast, cancelling and stopping.
     */
    private final int STATUS_NO_ACTION = 0x0;
    private final int STATUS_RECORDING = 0x1;

    private final AudioRecorderBinding binding;
    private HasAttachmentListener hasAttachmentListener;
    private SelectRecodingAudioListener selectRecodingAudioListener;
    private SelectAttachmentListener selectAttachmentListener;
    private SendMessageListener sendMessageListener;
    private FinishRecordingAudioListener finishRecordingAudioListener;
    private ILocalization localization;
    /**
     * -1 means no custom tint, and setButtonStatus skips tinting in that case.
     */
    private int activeColor = -1;
    private boolean isEnableAudioRecording;
    private boolean isShowAttachmentButton;
    private boolean isShowSendButton;
    private String avatarURL;

    private AsyncPlayer asyncPlayer;
    private ViewPropertyAnimator mInputAnimator;
    private ViewPropertyAnimator mSlideToCancelAnimator;
    private ViewPropertyAnimator mTimeAnimator;
    /**
     * Wall-clock time at which recording started. A value of 0 makes getFormattedTime return
     * 00:00.
     */
    private long mStartTime;
    /**
     * Holds the latest self-reposting timer runnable, so that it can be removed from txtTime's
     * queue.
     */
    private Runnable mTimerRunnable;
    int mAnimationDuration;
    /**
     * The file comes from SelectRecodingAudioListener. It is deleted on cancel and handed to
     * FinishRecordingAudioListener on a successful stop.
     */
    private File audioFile;
    private MediaRecorder mediaRecorder;
    private int status;
    private Disposable recordDisposable;

    /**
     * Listeners are wired in onFinishInflate, which the framework calls only when this view is
     * inflated from XML.
     */
    public AttachmentAudioRecorderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AudioRecorderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // No AsyncPlayer is created in the layout editor preview.
        if (!isInEditMode()) {
            asyncPlayer = new AsyncPlayer("MessageInputWithAudioRecorder");
        }
        status = STATUS_NO_ACTION;
        // The system's short animation duration is reused for every fade in this view.
        mAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Setup recording button
        binding.layoutHolder.addListener(new SimpleHoldingButtonLayoutListener() {
            @Override
            public void onBeforeExpand() {
                // Any timer still posted from an earlier recording is removed before the new one
                // begins.
                if (mTimerRunnable != null) {
                    binding.txtTime.removeCallbacks(mTimerRunnable);
                    mStartTime = System.currentTimeMillis();
                }
                AttachmentAudioRecorderEditText.this.pauseAudio();
                // In-flight animations are cancelled first so that they don't fight the new ones
                // on the same views.
                cancelAllAnimations();
                binding.layoutRelease.setTranslationX(0);
                binding.layoutRelease.setAlpha(0);
                binding.layoutRelease.setVisibility(VISIBLE);
                mSlideToCancelAnimator = binding.layoutRelease.animate()
                        .alpha(1)
                        .setDuration(mAnimationDuration);
                mSlideToCancelAnimator.start();
                mInputAnimator = binding.groupInput.animate()
                        .alpha(0)
                        .setDuration(mAnimationDuration);
                // view.animate() returns the same animator for each call on a view, so the
                // listener removes itself to avoid firing on later animations of groupInput.
                mInputAnimator.setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.groupInput.setVisibility(View.INVISIBLE);
                        mInputAnimator.setListener(null);
                    }
                });
                mInputAnimator.start();

                // The timer starts one view height below its place and slides up while fading in.
                binding.txtTime.setTranslationY(binding.txtTime.getHeight());
                binding.txtTime.setAlpha(0);
                binding.txtTime.setVisibility(VISIBLE);
                binding.txtTime.setText(FORMAT.format(new Date(0)));
                mTimeAnimator = binding.txtTime.animate()
                        .translationY(0)
                        .alpha(1)
                        .setDuration(mAnimationDuration);
                mTimeAnimator.start();
            }

            @Override
            public void onExpand() {
                // The listener yields a file after permission and file creation, and the start
                // sound plays on subscription. A one-second delay follows before the recorder
                // opens. RxJava's delay emits on the computation scheduler by default, so the
                // recorder setup and the timer start below run off the main thread.
                recordDisposable = selectRecodingAudioListener.onSelectRecordingAudio()
                        .doOnSubscribe(d -> ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.audio_start))
                        .delay(1, TimeUnit.SECONDS)
                        .doOnSuccess(file -> {
                            // Create MediaRecorder
                            audioFile = file;
                            mediaRecorder = new MediaRecorder();
                            // Recorder errors are only logged. Recording state is not changed
                            // here.
                            mediaRecorder.setOnErrorListener((mr, what, extra) -> LOGGER.error("MediaRecorder#Error Code={}, Extra={}", what, extra));
                            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                                LOGGER.info("MediaRecorder#Info Code={}, Extra={}", what, extra);
                                // Info codes 800 and 801 finalize the recording through
                                // stopRecord, just as releasing the button would.
                                if (what == 801 || what == 800) {
                                    stopRecord();
                                }
                            });
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                            // setOutputFile(File) exists only from API 26. Older versions take the
                            // path string.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                mediaRecorder.setOutputFile(audioFile);
                            } else {
                                mediaRecorder.setOutputFile(audioFile.getPath());
                            }
                            // On failure the recorder is released and the exception rethrown, so
                            // doOnError logs it and cancels the holding layout on the UI thread.
                            // status stays STATUS_NO_ACTION.
                            try {
                                mediaRecorder.prepare();
                                mediaRecorder.start();
                            } catch (Exception e) {
                                mediaRecorder.release();
                                mediaRecorder = null;
                                throw e;
                            }
                            // status changes only after start succeeds, so a cancel before this
                            // point never calls stop on an unstarted recorder.
                            status = STATUS_RECORDING;
                        })
                        .doOnSuccess(file -> {
                            // The clock starts only once the recorder is running, so the displayed
                            // time matches the recorded length.
                            mStartTime = System.currentTimeMillis();
                            invalidateTimer();
                        })
                        .doOnError(e -> LOGGER.error(e.getMessage(), e))
                        .doOnError(e -> binding.layoutHolder.post(binding.layoutHolder::cancel))
                        .subscribe(file -> { }, e -> { });
            }

            // Reverses onBeforeExpand: the hint fades out and becomes invisible, the input fades
            // back in, and the timer slides down and is set to GONE.
            @Override
            public void onBeforeCollapse() {
                cancelAllAnimations();
                mSlideToCancelAnimator = binding.layoutRelease.animate()
                        .alpha(0)
                        .setDuration(mAnimationDuration);
                mSlideToCancelAnimator.setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutRelease.setVisibility(INVISIBLE);
                        mSlideToCancelAnimator.setListener(null);
                    }
                });
                mSlideToCancelAnimator.start();

                // Alpha is forced to 0 before the view is shown, so the fade starts from
                // transparent even if the fade-out was cancelled midway.
                binding.groupInput.setAlpha(0.0f);
                binding.groupInput.setVisibility(VISIBLE);
                mInputAnimator = binding.groupInput.animate()
                        .alpha(1)
                        .setDuration(mAnimationDuration);
                mInputAnimator.start();

                mTimeAnimator = binding.txtTime.animate()
                        .translationY(binding.txtTime.getHeight())
                        .alpha(0)
                        .setDuration(mAnimationDuration);
                mTimeAnimator.setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.txtTime.setVisibility(GONE);
                        mTimeAnimator.setListener(null);
                    }
                });
                mTimeAnimator.start();
            }

            @Override
            public void onOffsetChanged(float offset, boolean canceled) {
                // For a width of 1000 px and an offset of 0.3, the hint moves 300 px left and its
                // alpha becomes 0.25.
                binding.layoutRelease.setTranslationX((-getWidth()) * offset);
                binding.layoutRelease.setAlpha(1.0f - offset * SLIDE_TO_CANCEL_ALPHA_MULTIPLIER);
            }

            @Override
            public void onCollapse(boolean isCancel) {
                // Disposing stops a pending chain. If the user releases during the one-second
                // delay, no recorder is created and status stays STATUS_NO_ACTION.
                if (recordDisposable != null) {
                    recordDisposable.dispose();
                }
                stopTimer();
                // A cancel while status is STATUS_NO_ACTION shows the permission toast, and a
                // cancel while recording discards the file. A normal release finalizes only an
                // active recording.
                if (isCancel) {
                    if (status == STATUS_NO_ACTION) {
                        Toast.makeText(getContext(), localization.getTitle("Permission denied, can't enable the microphone"), Toast.LENGTH_SHORT).show();
                    } else if (status == STATUS_RECORDING) {
                        cancelAudio();
                    }
                } else {
                    if (status == STATUS_RECORDING) {
                        stopRecord();
                    }
                }
            }
        });

        // Setup message EditText
        binding.editMessage.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Editing the text pauses any media that is playing.
                        AttachmentAudioRecorderEditText.this.pauseAudio();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit re-runs refreshUI, which swaps between the send and record
                        // buttons.
                        AttachmentAudioRecorderEditText.this.refreshUI();
                    }
                });

        // Send button
        binding.btnSend.setOnClickListener(view -> {
            // Non-empty text always sends. Empty text sends only when an attachment exists and is
            // not in progress.
            final String message = getMessage();
            if (TextUtils.isEmpty(message)) {
                if (!hasAttachmentListener.isHasAttachment()) {
                    return;
                }
                if (hasAttachmentListener.isProgress()) {
                    return;
                }
            }
            // The text is cleared on subscribe and restored on error. The attachment button is
            // disabled for the duration of the send, and doFinally re-enables it and refreshes the
            // UI on both success and error.
            sendMessageListener.onSendMessage(message)
                    .compose(ActivityUtils.applyCompletableHideKeyboard())
                    .doOnSubscribe(disposable -> Optional.ofNullable(binding.editMessage.getEditableText()).ifPresent(Editable::clear))
                    .doOnError(ignored -> binding.editMessage.setText(message))
                    .doOnSubscribe(disposable -> binding.btnAttachment.setEnabled(false))
                    .doFinally(() -> binding.btnAttachment.setEnabled(true))
                    .doFinally(this::refreshUI)
                    .subscribe(() -> { }, ignored -> { });
        });

        // Select Attachment button
        binding.btnAttachment.setOnClickListener(view -> {
            AttachmentAudioRecorderEditText.this.pauseAudio();
            selectAttachmentListener.onSelectAttachment();
        });
    }

    /**
     * Only the text field follows the enabled state. The buttons are not changed here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.editMessage.setEnabled(enabled);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        binding.editMessage.clearFocus();
    }

    // --------------------------------------------------------------------------------------------
    // Public API
    // --------------------------------------------------------------------------------------------

    public void refreshUI() {
        // Re-applies the stored avatar. The attachment button's visibility is then overridden by
        // isShowAttachmentButton.
        setButtonStatus();
        setAvatar(avatarURL);
        binding.btnAttachment.setVisibility(isShowAttachmentButton ? VISIBLE : GONE);
        // When the attachment button is hidden, its id is dropped from groupInput. Otherwise the
        // group's visibility and alpha changes during recording would show it again.
        if (!isShowAttachmentButton) {
            int[] array = Arrays.stream(binding.groupInput.getReferencedIds())
                    .filter(id -> id != R.id.btn_attachment)
                    .toArray();
            binding.groupInput.setReferencedIds(array);
        }
    }

    private void setButtonStatus() {
        boolean isMessageEmpty = TextUtils.isEmpty(getMessage());
        boolean isHasAttachment;
        if (Objects.nonNull(hasAttachmentListener)) {
            isHasAttachment = hasAttachmentListener.isHasAttachment();
        } else {
            isHasAttachment = false;
        }
        boolean isProgress;
        if (Objects.nonNull(hasAttachmentListener)) {
            isProgress = hasAttachmentListener.isProgress();
        } else {
            isProgress = false;
        }

        binding.btnAttachment.setVisibility(!isEnableAudioRecording && (!isShowAttachmentButton || isHasAttachment) ? GONE : VISIBLE);
        // The record button is shown and the holding layout enabled only when recording is on, the
        // text is empty, there is no attachment and nothing is in progress.
        binding.btnRecording.setVisibility(isEnableAudioRecording && isMessageEmpty && !isHasAttachment && !isProgress ? VISIBLE : GONE);
        binding.layoutHolder.setButtonEnabled(isEnableAudioRecording && isMessageEmpty && !isHasAttachment && !isProgress);
        // && binds tighter than ||, so this reads !isMessageEmpty || (isHasAttachment &&
        // !isProgress). Typed text with an upload in progress still enables send.
        binding.btnSend.setEnabled(!isMessageEmpty || isHasAttachment && !isProgress);
        if (isShowSendButton) {
            // The send button is hidden exactly when the record button takes its place. Progress
            // is not part of this test.
            binding.btnSend.setVisibility(isEnableAudioRecording && isMessageEmpty && !isHasAttachment ? GONE : VISIBLE);
        } else {
            binding.btnSend.setVisibility(GONE);
        }

        // The stored colour is re-applied on every refresh, including to the holding layout.
        if (activeColor != -1) {
            binding.layoutHolder.setColor(activeColor);
            binding.btnSend.getBackground().setTint(activeColor);
            binding.btnRecording.getBackground().setTint(activeColor);
            binding.btnAttachment.getBackground().setTint(activeColor);
        }
    }

    private void pauseAudio() {
        iSchoolMediaRegistry.pauseAll();
    }

    /**
     * Stop and release each have their own try block, so a failing stop still releases the
     * recorder. When called from stopRecord's short-recording path, the recorder is already null,
     * and the resulting exceptions are swallowed by the same catches.
     */
    private void cancelAudio() {
        mStartTime = 0;
        try {
            mediaRecorder.stop();
        } catch (Exception ignored) {
        }
        try {
            mediaRecorder.release();
        } catch (Exception ignored) {
        }
        mediaRecorder = null;
        // The file is removed now.
        Optional.ofNullable(audioFile).ifPresent(File::delete);
        status = STATUS_NO_ACTION;
        binding.txtTime.removeCallbacks(mTimerRunnable);
    }

    /**
     * Finalizes the recorder, then reads the file's duration. Recordings of one second or more go
     * to FinishRecordingAudioListener, and shorter ones are discarded through cancelAudio.
     */
    private void stopRecord() {
        // The null check lets a second call skip the recorder steps when the info listener has
        // already finalized it.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                status = STATUS_NO_ACTION;
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        }

        // blockingGet blocks the calling thread until the duration has been read from the file.
        Duration duration = MediaUtil.getDuration(getContext(), Uri.fromFile(audioFile)).blockingGet();
        // A 0.8-second clip is deleted with a toast and the cancel sound. Exactly 1 second is
        // accepted.
        if (duration.compareTo(Duration.ofSeconds(1)) >= 0) {
            // mStartTime is not reset here, so the toast shows the time elapsed since recording
            // began.
            Toast.makeText(getContext(), getFormattedTime(), Toast.LENGTH_SHORT).show();
            finishRecordingAudioListener.onFinishRecordingAudio(audioFile)
                    .compose(ActivityUtils.applyCompletableHideKeyboard())
                    .doOnSubscribe(disposable -> Optional.ofNullable(binding.editMessage.getEditableText()).ifPresent(Editable::clear))
                    .doOnSubscribe(disposable -> binding.btnAttachment.setEnabled(false))
                    .doFinally(() -> binding.btnAttachment.setEnabled(true))
                    .doFinally(this::refreshUI)
                    .subscribe();
            ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.audio_stop);
        } else {
            cancelAudio();
            Toast.makeText(getContext(), localization.getTitle("Voice cannot less than 1 second"), Toast.LENGTH_SHORT).show();
            ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.audio_cancel);
        }
    }

    private void cancelAllAnimations() {
        if (mInputAnimator != null) {
            mInputAnimator.cancel();
        }
        if (mSlideToCancelAnimator != null) {
            mSlideToCancelAnimator.cancel();
        }
        if (mTimeAnimator != null) {
            mTimeAnimator.cancel();
        }
    }

    /**
     * Each run updates the text and posts a new runnable, which replaces mTimerRunnable. Removing
     * the latest one ends the chain.
     */
    private void invalidateTimer() {
        mTimerRunnable = () -> {
            binding.txtTime.setText(getFormattedTime());
            invalidateTimer();
        };
        binding.txtTime.postDelayed(mTimerRunnable, TIME_INVALIDATION_FREQUENCY);
    }

    /**
     * Removes the pending tick through the view's handler. cancelAudio removes it through the View
     * instead.
     */
    private void stopTimer() {
        if (mTimerRunnable != null) {
            binding.txtTime.getHandler().removeCallbacks(mTimerRunnable);
        }
    }

    /**
     * A recording started 75,300 ms ago renders as "01:15".
     */
    private String getFormattedTime() {
        if (mStartTime == 0) {
            return FORMAT.format(new Date(0));
        }
        return FORMAT.format(new Date(System.currentTimeMillis() - mStartTime));
    }

    /**
     * Only toggles visibility. The stored URL is left unchanged.
     */
    public void setAvatar(boolean isShow) {
        if (isShow) {
            LOGGER.info("Show avatar selector");
            binding.imgMessageAvatar.setVisibility(VISIBLE);
        } else {
            LOGGER.info("Hide avatar selector");
            binding.imgMessageAvatar.setVisibility(GONE);
        }
    }

    /**
     * The URL is stored so that refreshUI can re-apply it. An empty value clears it to null and
     * hides the avatar.
     */
    private void setAvatar(String avatarURL) {
        if (!TextUtils.isEmpty(avatarURL)) {
            // Show the avatar selector
            this.avatarURL = avatarURL;
            setAvatar(true);
            // Glide.with(this) ties the load to this view's lifecycle.
            binding.imgMessageAvatar.load(Glide.with(this), this.avatarURL);
        } else {
            // Hide the avatar selector
            this.avatarURL = null;
            setAvatar(false);
        }
    }

    /**
     * Both a URL and a click listener are required. If either is missing, the avatar is hidden and
     * the stored URL cleared.
     */
    public void setAvatar(final String avatarURL, final OnClickListener onClickListener) {
        if (TextUtils.isEmpty(avatarURL) || Objects.isNull(onClickListener)) {
            setAvatar("");
            return;
        }
        setAvatar(avatarURL);
        binding.imgMessageAvatar.setOnClickListener(onClickListener);
    }

    /**
     * Tints the buttons now and stores the colour so that setButtonStatus keeps applying it.
     */
    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        binding.btnSend.getBackground().setTint(this.activeColor);
        binding.btnRecording.getBackground().setTint(this.activeColor);
        binding.btnAttachment.getBackground().setTint(this.activeColor);
    }

    public void setLocalization(ILocalization localization) {
        this.localization = localization;
        // The localization is also used later by onCollapse and stopRecord for their toasts.
        binding.txtRelease.setText(localization.getTitle("Release here to cancel"));
    }

    public void setHasAttachmentListener(HasAttachmentListener hasAttachmentListener) {
        this.hasAttachmentListener = hasAttachmentListener;
    }

    public void setSelectRecodingAudioListener(SelectRecodingAudioListener selectRecodingAudioListener) {
        this.selectRecodingAudioListener = selectRecodingAudioListener;
    }

    public void setSelectAttachmentListener(SelectAttachmentListener selectAttachmentListener) {
        this.selectAttachmentListener = selectAttachmentListener;
    }

    public void setSendMessageListener(SendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }

    public void setFinishRecordingAudioListener(FinishRecordingAudioListener finishRecordingAudioListener) {
        this.finishRecordingAudioListener = finishRecordingAudioListener;
    }

    /**
     * This flag and the two below take effect on the next refreshUI.
     */
    public void setEnableAudioRecording(boolean isEnableAudioRecording) {
        this.isEnableAudioRecording = isEnableAudioRecording;
    }

    public void setShowAttachmentButton(boolean isShowAttachmentButton) {
        this.isShowAttachmentButton = isShowAttachmentButton;
    }

    public void setShowSendButton(boolean isShowSendButton) {
        this.isShowSendButton = isShowSendButton;
    }

    public void setInputType(int type) {
        binding.editMessage.setInputType(type);
    }

    public void setMinLines(int minLines) {
        binding.editMessage.setMinLines(minLines);
    }

    /**
     * Returns "" when the field has no editable text, so callers can use TextUtils.isEmpty safely.
     */
    public String getMessage() {
        Editable editableText = binding.editMessage.getEditableText();
        if (Objects.nonNull(editableText)) {
            return editableText.toString();
        } else {
            return "";
        }
    }

    /**
     * Null or empty input is ignored, so this can't clear existing text.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            binding.editMessage.setText(message);
        }
    }

    public void setHint(String hint) {
        binding.editMessage.setHint(hint);
    }

    // --------------------------------------------------------------------------------------------
    // Listener Interface
    // --------------------------------------------------------------------------------------------

    public interface HasAttachmentListener {
        boolean isHasAttachment();
        boolean isProgress();
    }

    public interface SelectRecodingAudioListener {

        /**
         * Must emit the file to record into. An error cancels the holding gesture.
         */
        Single<File> onSelectRecordingAudio();

        class Builder {

            /**
             * Requests microphone permission first, and the file is created only after that
             * Completable completes. Errors from either step are shown through DialogBuilder
             * before they reach this view.
             */
            public static SelectRecodingAudioListener create(final Fragment fragment, final ILocalization localization) {
                return () -> Permission.requestPermissions(fragment, localization, Permission.ACTION_RECORD_AUDIO)
                        .andThen(Single.create((SingleEmitter<File> emitter) ->
                                emitter.onSuccess(MediaUtil.createRecordFile(fragment.getContext(), localization.getTitle("Fail to create audio file, please check permission first"))))
                                .compose(DialogBuilder.applyDisplayErrorHandling(fragment.getContext())));
            }
        }
    }

    public interface SelectAttachmentListener {
        void onSelectAttachment();
    }

    public interface SendMessageListener {
        /**
         * The returned Completable is subscribed once per send. Its error restores the typed text.
         */
        Completable onSendMessage(String message);
    }

    public interface FinishRecordingAudioListener {
        /**
         * Receives recordings of at least one second. The keyboard is hidden and the text cleared
         * when it is subscribed.
         */
        Completable onFinishRecordingAudio(File file);
    }
}
