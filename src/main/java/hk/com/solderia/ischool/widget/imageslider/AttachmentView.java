/*
 * Compound view for one attachment: it inflates its layout into itself and exposes the image view,
 * plus toggles for a video badge and a filename label.
 */
package hk.com.solderia.ischool.widget.imageslider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hk.com.solderia.ischool.ui.databinding.AttachmentViewBinding;

public class AttachmentView extends ConstraintLayout {

    private AttachmentViewBinding binding;

    public AttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        binding = AttachmentViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public AppCompatImageView getImageView(){
        return binding.image;
    }

    public void isVideo(boolean is){
        // GONE removes the icon from layout rather than leaving blank space.
        binding.videoIcon.setVisibility(is ? VISIBLE : GONE);
    }

    /**
     * The text is replaced only when the label is shown and the name is non-empty, so hiding the
     * label or passing null or an empty name keeps the previous text.
     */
    public void setFilename(boolean isVisible, String filename) {
        binding.attachmentFilename.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible && !TextUtils.isEmpty(filename)) {
            binding.attachmentFilename.setText(filename);
        }
    }
}
