/*
 * Shows one photo in a message's photo list, with a share title under it, and passes user and
 * layout events out to listeners the caller registers. Each listener is stored by a fluent setter
 * that returns this, so calls can be chained. Clicks, measure passes and the package-level display
 * and releaseResources calls each check their listener for null and then forward to it. setPhoto
 * loads the URL with Glide and keeps both the RequestManager and the URL. resetPhoto later clears
 * the request through that manager, and the share click later hands the URL on.
 */
package hk.com.solderia.ischool.ui.impl.message.photo.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.photo.list.MessagePhotoListView.MessagePhotoListItemView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.AspectRatioLayout;

public class MessagePhotoListItemViewImpl
        extends LinearLayout
        implements MessagePhotoListItemView {

    /**
     * Manager from the latest setPhoto call, kept so that resetPhoto can clear that request; it
     * stays null until setPhoto runs.
     */
    private RequestManager requestManager;
    /**
     * URL of the photo now shown, given to the share listener on click; it is null if setPhoto has
     * not been called.
     */
    private String mMessagePhotoUrl;

    private AspectRatioLayout mPhotoWrapper;
    private ImageView mPhotoView;
    private TextView mShareView;

    private Display mDisplay;
    private ReleaseResources mReleaseResources;
    private PhotoMeasured mPhotoMeasured;
    private PhotoClicked mPhotoClicked;
    private ShareClicked mShareClicked;

    public MessagePhotoListItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public MessagePhotoListItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessagePhotoListItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MessagePhotoListItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the item layout into this view itself (attach is true), then looks up the child
     * views, so the layout must define all three ids.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context)
                .inflate(R.layout.message_photo_list_item, this, true);

        mPhotoWrapper = findViewById(R.id.message_photo_list_item_photo_wrapper);
        mPhotoView = findViewById(R.id.message_photo_list_item_photo);
        mShareView = findViewById(R.id.message_photo_list_item_share_title);

        // Photo clicks are forwarded without any data; if no listener is set, the click is
        // ignored.
        mPhotoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoClicked != null) {
                    mPhotoClicked.onPhotoClicked();
                }
            }
        });

        // Reads mMessagePhotoUrl when the click happens, so the share listener gets the URL of the
        // latest setPhoto call.
        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClicked != null) {
                    mShareClicked.onShareClicked(mMessagePhotoUrl);
                }
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure, so the photo view already has its measured size; the
        // listener is called on every measure pass, which can be more than once per layout.
        if (mPhotoMeasured != null) {
            int photoDisplayWidth = mPhotoView.getMeasuredWidth();
            int photoDisplayHeight = mPhotoView.getMeasuredHeight();
            mPhotoMeasured.onPhotoMeasured(photoDisplayWidth, photoDisplayHeight);
        }
    }

    @Override
    public MessagePhotoListItemView display(Display listener) {
        mDisplay = listener;
        return this;
    }

    @Override
    public MessagePhotoListItemView releaseResources(ReleaseResources listener) {
        mReleaseResources = listener;
        return this;
    }

    @Override
    public MessagePhotoListItemView photoMeasured(PhotoMeasured listener) {
        mPhotoMeasured = listener;
        return this;
    }

    @Override
    public MessagePhotoListItemView photoClicked(PhotoClicked listener) {
        mPhotoClicked = listener;
        return this;
    }

    @Override
    public MessagePhotoListItemView shareClicked(ShareClicked listener) {
        mShareClicked = listener;
        return this;
    }

    @Override
    public MessagePhotoListItemView setShareTitle(String title) {
        // Handed to Ui.runOnUiThread because the view may be updated from a caller on another
        // thread; the method returns before the text is actually set.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShareView.setText(title);
            }
        });

        return this;
    }

    @Override
    public MessagePhotoListItemView resetPhoto() {
        // Uses the stored manager, so if setPhoto was never called the manager is null and nothing
        // is cleared.
        cancel(requestManager);
        return this;
    }

    @Override
    public MessagePhotoListItemView setAspectRatio(int width, int height) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ratio is height over width, for example a 400 by 300 photo gives 0.75.
                mPhotoWrapper.setRatio((float) height / width);
            }
        });

        return this;
    }

    @Override
    public MessagePhotoListItemView setPhoto(Bitmap photo) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPhotoView.setImageBitmap(photo);
            }
        });

        return this;
    }

    @Override
    public MessagePhotoListItemView setPhoto(RequestManager manager, String url, int width, int height) {
        requestManager = manager;
        mMessagePhotoUrl = url;
        // override makes Glide decode at the given size instead of the view's own size.
        requestManager.load(url)
                .override(width, height)
                .into(mPhotoView);
        return this;
    }

    @Override
    public void cancel(RequestManager manager) {
        if (manager != null) {
            manager.clear(mPhotoView);
        }
    }

    /**
     * Package-level entry that tells the Display listener which list position this item now shows.
     */
    void display(int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Package-level entry that tells the listener to free whatever it holds for this item.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
