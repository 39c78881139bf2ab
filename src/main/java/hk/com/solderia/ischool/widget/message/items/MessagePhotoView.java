/*
 * Shows a message photo as a frame holding an image, an optional description and a video marker.
 * Callers pass everything through bind, which decides each part's visibility from its argument: a
 * null request builder hides the image, an empty description hides the text, and any file type
 * other than "video" hides the marker. clear cancels the image load that bind started, using the
 * caller's Glide RequestManager.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.MessagePhotoViewBinding;
import hk.com.solderia.ischool.util.Ui;

public class MessagePhotoView extends FrameLayout {

  private MessagePhotoViewBinding layout;

  public MessagePhotoView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public MessagePhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MessagePhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Inflates the binding's layout into this frame; every constructor calls it, so layout is
    // non-null before bind or clear run.
    layout = MessagePhotoViewBinding.inflate(LayoutInflater.from(context), this);
  }

  public void bind(RequestBuilder<?> requestBuilder, String desc, String fileType,
      OnClickListener onClickListener) {
    setPhoto(requestBuilder);
    setDesc(desc);
    setFileType(fileType);
    setOnClickListener(onClickListener);
  }

  private void setPhoto(RequestBuilder<?> requestBuilder) {
    if (requestBuilder != null) {
      layout.messagePhoto.setVisibility(VISIBLE);

      // The corner radius is read from a dimension resource and converted to pixels on each bind.
      int radius = Ui.convertDimensionToPixel(getContext(), R.dimen.message_photo_radius);

      // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
      // image rather than on the source bitmap.
      requestBuilder
          .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(radius)))
          .into(layout.messagePhoto);
    }
    else {
      // With no request there is no image, so the view is hidden.
      layout.messagePhoto.setVisibility(GONE);
    }
  }

  private void setDesc(String desc) {
    if (TextUtils.isEmpty(desc)) {
      layout.messagePhotoDesc.setVisibility(GONE);
      return;
    }

    layout.messagePhotoDesc.setVisibility(VISIBLE);
    layout.messagePhotoDesc.setText(desc);
  }

  private void setFileType(String fileType) {
    // Exact, case-sensitive match with the literal first, so null or "VIDEO" both hide the icon
    // without error.
    if ("video".equals(fileType)) {
      layout.messageVideoIcon.setVisibility(VISIBLE);
    }
    else {
      layout.messageVideoIcon.setVisibility(GONE);
    }
  }

  @Override
  public void setOnClickListener(@Nullable OnClickListener onClickListener) {
    super.setOnClickListener(onClickListener);
  }

  /**
   * Cancels any pending load into the photo view and releases its resources through the given
   * manager.
   */
  public void clear(RequestManager requestManager) {
    requestManager.clear(layout.messagePhoto);
  }
}
