/*
 * Shows one pager page: a message photo in a PhotoView, loaded with Glide, plus a share label. The
 * host sets callbacks through chained setters. After each measure pass the page reports the
 * photo's measured size, so the host can choose the width and height it later passes to setPhoto.
 * setPhoto keeps the url so the share label can hand it back, and keeps the RequestManager so
 * resetPhoto can clear that load.
 */
package hk.com.solderia.ischool.ui.impl.message.photo.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.photo.pager.MessagePhotoPagerView.MessagePhotoPagerItemView;
import hk.com.solderia.ischool.util.Ui;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MessagePhotoPagerItemViewImpl extends FrameLayout implements MessagePhotoPagerItemView {

  private RequestManager mRequestManager;
  private PhotoView mPhotoView;
  private TextView mShareView;
  private PhotoViewAttacher mAttacher;

  /**
   * Url from the latest setPhoto call; a share tap passes it on, so it is null if the label is
   * tapped before any photo is set.
   */
  private String mMessagePhotoUrl;
  private PhotoMeasured mPhotoMeasured;
  private SharedClicked mSharedClicked;

  public MessagePhotoPagerItemViewImpl(Context context) {
    super(context);
    init(context);
  }

  public MessagePhotoPagerItemViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MessagePhotoPagerItemViewImpl(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public MessagePhotoPagerItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.message_photo_pager_item, this, true);
    mPhotoView = findViewById(R.id.message_photo_pager_item_photo);
    mShareView = findViewById(R.id.message_photo_pager_item_share_title);
    // The listener reads the callback and url at click time, so values set after inflation still
    // apply; with no callback a tap does nothing.
    mShareView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mSharedClicked != null) {
          mSharedClicked.onShareClicked(mMessagePhotoUrl);
        }
      }
    });
  }

  /**
   * Runs after every measure pass, which can happen many times, so the callback may get the same
   * width and height repeatedly.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (mPhotoMeasured != null) {
      mPhotoMeasured.onPhotoMeasured(mPhotoView.getMeasuredWidth(), mPhotoView.getMeasuredHeight());
    }
  }

  @Override
  public MessagePhotoPagerItemView photoMeasured(PhotoMeasured measured) {
    mPhotoMeasured = measured;
    return this;
  }

  @Override
  public MessagePhotoPagerItemView shareClicked(SharedClicked clicked) {
    mSharedClicked = clicked;
    return this;
  }

  /**
   * The text is set inside a Runnable given to Ui.runOnUiThread, so it may take effect after this
   * method has returned.
   */
  @Override
  public MessagePhotoPagerItemView setShareTitle(final String title) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mShareView.setText(title);
      }
    });
    return this;
  }

  /**
   * Clears Glide's request on the photo view with the manager saved by setPhoto; before the first
   * setPhoto there is no manager and this does nothing.
   */
  @Override
  public MessagePhotoPagerItemView resetPhoto() {
    if (mRequestManager != null) {
      mRequestManager.clear(mPhotoView);
    }
    return this;
  }

  /**
   * Saves the manager and url first, for resetPhoto and the share tap, then loads the url with
   * Glide's override so the image is sized to w by h pixels, e.g. 1080 by 720, rather than to the
   * view.
   */
  @Override
  public MessagePhotoPagerItemView setPhoto(RequestManager requestManager, String url, int w, int h) {
    mRequestManager = requestManager;
    mMessagePhotoUrl = url;
    mRequestManager
        .load(mMessagePhotoUrl)
        .override(w, h)
        .into(mPhotoView);
    return this;
  }

}
