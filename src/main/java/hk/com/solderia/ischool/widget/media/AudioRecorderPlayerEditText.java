/*
 * Wraps an attachment-style edit text into a compose field that shows either typed text or a
 * recorded audio clip in its place. The constructor inflates the binding, onFinishInflate strips
 * the inner edit text down to text and recording, and init must then be called to wire
 * localization and the recording callback. A finished recording goes through setAudio, which swaps
 * the text field for the audio player and arms the clear button that reverts the swap.
 */
package hk.com.solderia.ischool.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.databinding.AudioRecorderPlayerEditTextBinding;

import io.reactivex.Completable;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AudioRecorderPlayerEditText extends ConstraintLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(AudioRecorderPlayerEditText.class);

    private final AudioRecorderPlayerEditTextBinding binding;
    /**
     * Set only when a recording finishes here and the Completable from the finish listener runs.
     * It stays null when audio arrives through setAudio alone, so clearing that audio deletes no
     * file.
     */
    private File audioFile;

    public AudioRecorderPlayerEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Passing this as the parent attaches the layout directly, so the binding's views exist
        // before onFinishInflate configures them.
        binding = AudioRecorderPlayerEditTextBinding.inflate(layoutInflater, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.editText.setShowSendButton(false);
        binding.editText.setShowAttachmentButton(false);
        binding.editText.setHasAttachmentListener(new AttachmentAudioRecorderEditText.HasAttachmentListener() {
            @Override
            public boolean isHasAttachment() {
                return false;
            }
            @Override
            public boolean isProgress() {
                return false;
            }
        });
        binding.editText.setAvatar(false);
        // The inner send hook completes at once and does nothing; callers read the result through
        // getMessage and getAudioFile.
        binding.editText.setSendMessageListener(attachments -> Completable.complete());
        binding.editText.refreshUI();
    }

    public void init(boolean needShowSelectAudio, boolean enable, ILocalization iLocalization, AttachmentAudioRecorderEditText.SelectRecodingAudioListener selectRecodingAudioListener) {
        binding.editText.setEnabled(enable);
        binding.editText.setLocalization(iLocalization);
        binding.editText.setFinishRecordingAudioListener(audioFile -> {
            // The player is shown right away. The field below is assigned only when the returned
            // Completable is subscribed, and that subscription repeats the same setAudio call.
            this.setAudio(binding.editText.getMessage(), audioFile.getPath());
            return Completable.create(emitter -> {
                this.audioFile = audioFile;
                this.setAudio(binding.editText.getMessage(), audioFile.getPath());
                emitter.onComplete();
            });
        });
        binding.editText.setEnableAudioRecording(needShowSelectAudio);
        binding.editText.setSelectRecodingAudioListener(selectRecodingAudioListener);
        binding.editText.refreshUI();
    }

    public void setAudio(String message, String audioPath) {
        binding.editText.setMessage(message);
        if (!TextUtils.isEmpty(audioPath)) {
            binding.audioPlayer.setUp(audioPath, true, "");
            showAudioPlayer(true);
            // The listener reads the audioFile field at click time, so a file stored after the
            // listener was set is still the one that gets deleted.
            binding.btnText.setOnClickListener(view -> {
                binding.editText.setMessage("");
                if (null != audioFile) {
                    boolean delete = audioFile.delete();
                    LOGGER.debug("Drop audio file {} {}", audioFile.getPath(), delete ? "Success" : "Failure");
                    audioFile = null;
                }
                showAudioPlayer(false);
            });
        }else{
            showAudioPlayer(false);
        }
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    public String getMessage() {
        return binding.editText.getMessage();
    }

    public File getAudioFile() {
        return audioFile;
    }

    private void showAudioPlayer(boolean enable){
        if(enable){
            binding.layoutAudio.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden child's space reserved while the widget
            // flips between text and audio.
            binding.editText.setVisibility(View.INVISIBLE);
        }else{
            binding.layoutAudio.setVisibility(View.INVISIBLE);
            binding.editText.setVisibility(View.VISIBLE);
        }
    }
}
