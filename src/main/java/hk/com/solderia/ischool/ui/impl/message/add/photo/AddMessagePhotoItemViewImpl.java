/*
 * One tile in the photo and video attachment list: an AspectRatioLayout holding the photo, a video
 * marker and a remove button. setPhoto uses Glide to load a Uri into the photo view,
 * center-cropped to the tile's display size. That size starts at 150dp and is replaced by the
 * measured size on every measure pass, which is also reported through Measured. Tile clicks report
 * mPosition, which the position() setter updates on the UI thread, and remove clicks fire
 * RemoveClicked without any position. Package-private methods let code in this package trigger
 * display and release callbacks, set the Updated callback, and show or hide the remove button.
 */
package hk.com.solderia.ischool.ui.impl.message.add.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.photo.AddMessagePhotoItemView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.AspectRatioLayout;

public class AddMessagePhotoItemViewImpl extends AspectRatioLayout implements AddMessagePhotoItemView {

    //==================================================================================================================
    // Constants

    private static final int DEFAULT_SIZE_DP = 150;

    //==================================================================================================================
    // Widget

    private ImageView mPhotoView;
    /**
     * Shown only after isVideo(true).
     */
    private AppCompatImageView mVideoView;
    /**
     * Hidden or shown only through hideRemove and showRemove.
     */
    private View mRemoveView;

    //==================================================================================================================
    // Interface variables

    private Updated mUpdated;
    private Display mDisplay;
    private Clicked mClicked;
    private Measured mMeasured;
    private RemoveClicked mRemoveClicked;
    private ReleaseResources mReleaseResources;

    //==================================================================================================================
    // Status

    private int mDisplayWidth;
    /**
     * Both sizes start at the dp default from init and then follow the latest measured size;
     * setPhoto uses them as Glide's target size.
     */
    private int mDisplayHeight;
    /**
     * Stays 0 until position() is called; reported by tile clicks.
     */
    private int mPosition;

    //==================================================================================================================
    // Init

    public AddMessagePhotoItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AddMessagePhotoItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessagePhotoItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AddMessagePhotoItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.message_add_photo_list_item, this, true);

        mPhotoView = findViewById(R.id.message_add_photo_list_item_photo);
        mVideoView = findViewById(R.id.message_add_photo_list_item_video);
        mRemoveView = findViewById(R.id.message_add_photo_list_item_remove);

        // mPosition is read at click time, so the latest value set through position() is used.
        setOnClickListener(view -> {
            if (mClicked != null)
                mClicked.onClicked(mPosition);
        });
        mRemoveView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the tile click, the remove callback carries no position.
                if (mRemoveClicked != null)
                    mRemoveClicked.onRemovedClicked();
            }
        });

        float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, where adding 0.5 before the int cast rounds to the nearest pixel.
        // For example, density 2.0 gives 300.5, which becomes 300, and density 1.5 gives 225.5,
        // which becomes 225.
        int defaultSize = (int)((DEFAULT_SIZE_DP * scale) + 0.5f);

        mDisplayWidth = defaultSize;
        mDisplayHeight = defaultSize;
    }

    //==================================================================================================================
    // Measurement

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Read after super.onMeasure so the values are this pass's measured size. Measured fires
        // on every pass, possibly several times per layout.
        mDisplayWidth = getMeasuredWidth();
        mDisplayHeight = getMeasuredHeight();

        if (mMeasured != null)
            mMeasured.onMeasured(mDisplayWidth, mDisplayHeight);
    }

    //==================================================================================================================
    // AddMessagePhotoItemView

    @Override
    public AddMessagePhotoItemView display(Display display) {
        this.mDisplay = display;
        return this;
    }

    @Override
    public AddMessagePhotoItemView releaseResources(ReleaseResources releaseResources) {
        this.mReleaseResources = releaseResources;
        return this;
    }

    @Override
    public AddMessagePhotoItemView removeClicked(RemoveClicked cancelClicked) {
        this.mRemoveClicked = cancelClicked;
        return this;
    }

    @Override
    public AddMessagePhotoItemView clicked(Clicked clicked) {
        this.mClicked = clicked;
        return this;
    }

    @Override
    public AddMessagePhotoItemView measured(Measured measured) {
        this.mMeasured = measured;
        return this;
    }

    @Override
    public AddMessagePhotoItemView resetPhoto() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() { mPhotoView.setImageResource(0); }
        });
        return this;
    }

    @Override
    public AddMessagePhotoItemView setPhoto(Uri uri, int position) {

        // Glide.with(this) ties the request to this view's context.
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(uri);
        requestBuilder = requestBuilder.placeholder(R.drawable.image_placeholder);
        // CenterCrop fills the whole requested size and cuts off whatever overflows.
        requestBuilder = requestBuilder.transform(new MultiTransformation(new CenterCrop()));
        // Uses the size known at call time, so a call before the first measure loads at the 150dp
        // default.
        requestBuilder = requestBuilder.override(getDisplayWidth(), getDisplayHeight());
        // Glide's into(ImageView) replaces any earlier request on the same view, so a reused tile
        // does not keep a stale load.
        requestBuilder.into(mPhotoView);

        return this;
    }

    @Override
    public AddMessagePhotoItemView update() {
        // The Updated callback runs through Ui.runOnUiThread, and nothing happens if none is set.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpdated != null)
                    mUpdated.onUpdate();
            }
        });
        return this;
    }

    @Override
    public AddMessagePhotoItemView position(int position) {
        // Stored inside Ui.runOnUiThread rather than directly, so it may not be set yet when this
        // returns.
        Ui.runOnUiThread(() -> mPosition = position);
        return this;
    }

    @Override
    public int getDisplayWidth() {
        return mDisplayWidth;
    }

    @Override
    public int getDisplayHeight() {
        return mDisplayHeight;
    }

    @Override
    public AddMessagePhotoItemView isVideo(boolean isVideo) {
        // Applied directly. INVISIBLE keeps the marker's layout space when it is hidden.
        mVideoView.setVisibility(isVideo ? VISIBLE : INVISIBLE);
        return this;
    }

    //==================================================================================================================
    // Callback

    void display(int position) {
        // Forwards to Display with the position, or does nothing when no Display is registered.
        if (mDisplay != null)
            mDisplay.onDisplay(position);
    }

    void releaseResources() {
        // Does nothing when no ReleaseResources callback is registered.
        if (mReleaseResources != null)
            mReleaseResources.releaseResources();
    }

    void setUpdated(Updated updated) {
        // Only this package-private method sets mUpdated.
        this.mUpdated = updated;
    }

    //==================================================================================================================
    // Delete

    void showRemove() {
        // Neither method checks the thread; both change the remove button's visibility directly.
        mRemoveView.setVisibility(VISIBLE);
    }

    void hideRemove() {
        mRemoveView.setVisibility(INVISIBLE);
    }

    //==================================================================================================================
    // Required interface

    interface Updated {
        void onUpdate();
    }
}
