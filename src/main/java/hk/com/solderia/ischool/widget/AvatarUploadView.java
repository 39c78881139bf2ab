/*
 * A ConstraintLayout showing an avatar image, for a student, lead, instructor or default icon,
 * with an optional camera button for choosing a new photo. When a listener is set, a click gets an
 * image. The chosen file is shown at once through a FileProvider URI. Then the listener's
 * Completable and a Glide cache clear run in sequence behind a progress dialog. The load methods
 * forward to the inner image view, passing a Glide request manager bound to that view.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.os.OperationCanceledException;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.data.istaff.Lead;
import hk.com.solderia.backend.glide.GlideUtils;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.PhotoStorageUtils;
import hk.com.solderia.ischool.ui.databinding.AvatarUploadViewBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import io.reactivex.Completable;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class AvatarUploadView extends ConstraintLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(AvatarUploadView.class);

    private AvatarUploadViewBinding binding;

    public AvatarUploadView(Context context) {
        super(context);
        init(context);
    }

    public AvatarUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AvatarUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = AvatarUploadViewBinding.inflate(inflater, this);
    }

    /**
     * A non-null listener shows the camera button and wires the pick-and-upload chain to it. A
     * null listener only hides the button.
     */
    public void setOnFileChangeListener(FragmentActivity activity, ILocalization localization, String authority, int errorImg, OnFileListener listener) {
        if (listener != null) {
            binding.imgCamera.setVisibility(VISIBLE);
            // Each click starts its own chain. The picked file is previewed before the upload
            // starts, and concatArray runs reload only after onChangeImage completes, so a failed
            // upload skips the cache clear. The progress dialog wraps both steps.
            binding.imgCamera.setOnClickListener(view -> ActivityUtils.getImage(activity, localization)
                    .doOnSuccess(file -> {
                        // Releases the current image before loading the new URL into the same
                        // view.
                        binding.imgStudent.release();
                        final String url = PhotoStorageUtils
                                .getUriFromFileProvider(activity, authority, file)
                                .toString();
                        binding.imgStudent.load(url, errorImg);
                    })
                    .flatMapCompletable(file -> Completable.concatArray(
                                    listener.onChangeImage(file),
                                    reload()
                            ).compose(DialogBuilder.applyCompletableProgressDialog(activity))
                    ).doOnError(e -> LOGGER.debug(e.getMessage()))
                    .onErrorComplete(e -> {
                        // Every error is logged here. Only OperationCanceledException is turned
                        // into completion. Any other error returns false, stays an error and
                        // reaches the subscribe error handler, which logs it again.
                        LOGGER.error(e.getMessage(), e);
                        if (e instanceof OperationCanceledException) {
                            LOGGER.debug(e.getMessage());
                            return true;
                        }
                        return false;
                    })
                    .subscribe(() -> { }, e -> LOGGER.debug(e.getMessage())));
        } else {
            binding.imgCamera.setVisibility(GONE);
        }
    }

    public <C extends AbstractCenterRecord, P extends ParentStudentRecord> void loadStudent(C center, P student) {
        binding.imgStudent.load(Glide.with(binding.imgStudent), center, student);
    }

    public <C extends AbstractCenterRecord> void loadLead(C center, Lead student) {
        binding.imgStudent.load(Glide.with(binding.imgStudent), center, student);
    }

    public <C extends AbstractCenterRecord> void loadInstructor(C center, Instructor student, int defaultIcon) {
        binding.imgStudent.load(Glide.with(binding.imgStudent), center, student, defaultIcon);
    }

    /**
     * Wraps GlideUtils.clear on the Glide instance for this context as a Completable, so it can be
     * chained after the upload.
     */
    private Completable reload() {
        return GlideUtils.clear(Glide.get(getContext()));
    }

    public void loadDefault(int defaultIcon) {
        binding.imgStudent.load(defaultIcon);
    }

    public interface OnFileListener {
        Completable onChangeImage(File file);
    }
}
