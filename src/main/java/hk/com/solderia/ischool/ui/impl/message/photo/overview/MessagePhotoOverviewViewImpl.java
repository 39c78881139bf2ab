/*
 * Shows a message's photos in short form: one photo alone, or the first two photos side by side
 * with a count of the rest. setPhotoCount picks the layout, clears the old images and stores the
 * count. onMeasure and the display-size getters read that count to decide which image view gives
 * the size. Images are loaded with Glide into whichever views match that count. Each view change
 * is handed to Ui.runOnUiThread, and listeners are set by fluent setters that return this.
 */
package hk.com.solderia.ischool.ui.impl.message.photo.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.photo.overview.MessagePhotoOverviewView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.AspectRatioLayout;

public class MessagePhotoOverviewViewImpl
        extends FrameLayout
        implements MessagePhotoOverviewView {

    private AspectRatioLayout mSinglePhotoWrapper;
    private ImageView mSinglePhotoView;

    private View mDoublePhotoWrapper;
    private ImageView mDoublePhotoFirstView;
    private ImageView mDoublePhotoSecondView;
    private TextView mRemainingCountView;

    private PhotoMeasured mPhotoMeasured;
    private PhotoClicked mPhotoClicked;

    /**
     * Stored by setPhotoCount and read by onMeasure and the size getters: 1 means the single
     * layout, more than 1 the double layout, and 0 or less neither.
     */
    private int mPhotoCount;

    public MessagePhotoOverviewViewImpl(Context context) {
        super(context);
        init(context);
    }

    public MessagePhotoOverviewViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessagePhotoOverviewViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MessagePhotoOverviewViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout must define all six ids; the single and double groups are both inflated, and
     * setPhotoCount hides the one not needed.
     */
    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.message_photo_overview, this, true);

        mSinglePhotoWrapper = findViewById(R.id.message_photo_overview_single_photo_wrapper);
        mSinglePhotoView = findViewById(R.id.message_photo_overview_single_photo);

        mDoublePhotoWrapper = findViewById(R.id.message_photo_overview_double_photo_wrapper);
        mDoublePhotoFirstView = findViewById(R.id.message_photo_overview_double_photo_first);
        mDoublePhotoSecondView = findViewById(R.id.message_photo_overview_double_photo_second);
        mRemainingCountView = findViewById(R.id.message_photo_overview_double_photo_remaining_count);

        // The single photo and the first of the double pair both report index 0, and the second
        // reports index 1, so callers get the index of the photo in the message.
        mSinglePhotoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoClicked != null) {
                    mPhotoClicked.onPhotoClicked(0);
                }
            }
        });

        mDoublePhotoFirstView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoClicked != null) {
                    mPhotoClicked.onPhotoClicked(0);
                }
            }
        });

        mDoublePhotoSecondView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoClicked != null) {
                    mPhotoClicked.onPhotoClicked(1);
                }
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mPhotoMeasured != null) {
            int photoDisplayWidth;
            int photoDisplayHeight;

            // The double layout reports the first image's size as the size for both photos; with
            // no photos the listener is not called at all.
            if (mPhotoCount == 1) {
                photoDisplayWidth = mSinglePhotoView.getMeasuredWidth();
                photoDisplayHeight = mSinglePhotoView.getMeasuredHeight();
            } else if (mPhotoCount > 1) {
                photoDisplayWidth = mDoublePhotoFirstView.getMeasuredWidth();
                photoDisplayHeight = mDoublePhotoFirstView.getMeasuredHeight();
            } else {
                return;
            }

            mPhotoMeasured.photoMeasured(photoDisplayWidth, photoDisplayHeight);
        }
    }

    @Override
    public MessagePhotoOverviewView photoMeasured(PhotoMeasured listener) {
        mPhotoMeasured = listener;
        return this;
    }

    @Override
    public MessagePhotoOverviewView photoClicked(PhotoClicked listener) {
        mPhotoClicked = listener;
        return this;
    }

    @Override
    public MessagePhotoOverviewView setPhotoCount(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is stored inside the Runnable, so onMeasure and the getters only see
                // the new count once this has run.
                mPhotoCount = count;

                int singlePhotoVisibility = (count == 1) ? View.VISIBLE : View.GONE;
                int doublePhotoVisibility = (count > 1) ? View.VISIBLE : View.GONE;
                // For 5 photos remain is 3 and "+3" is shown; for 2 photos remain is 0, and the
                // view is made INVISIBLE rather than GONE, so it keeps its space in the layout
                // while its text reads "+0".
                int remain = count - 2;
                int remainingCountVisibility = remain > 0 ? View.VISIBLE : View.INVISIBLE;
                String remainingCountText = "+" + remain;

                mSinglePhotoWrapper.setVisibility(singlePhotoVisibility);
                mDoublePhotoWrapper.setVisibility(doublePhotoVisibility);
                mRemainingCountView.setVisibility(remainingCountVisibility);
                mRemainingCountView.setText(remainingCountText);

                // Resource id 0 clears each image, so photos from an earlier message do not show
                // while the new ones load.
                mSinglePhotoView.setImageResource(0);
                mDoublePhotoFirstView.setImageResource(0);
                mDoublePhotoSecondView.setImageResource(0);
            }
        });

        return this;
    }

    @Override
    public MessagePhotoOverviewView setSinglePhotoAspectRatio(int width, int height) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ratio is height over width, for example 1200 by 800 gives about 0.67.
                mSinglePhotoWrapper.setRatio((float) height / width);
            }
        });

        return this;
    }

    @Override
    public MessagePhotoOverviewView setSinglePhoto(RequestManager manager, String url, int width, int height) {
        // thumbnail(0.5f) first shows a half-size version of the same load; fitCenter shows the
        // whole single photo scaled to fit, while the double views below use centerCrop to fill
        // their tiles.
        Ui.runOnUiThread(() -> manager.load(url)
                .thumbnail(0.5f)
                .override(width, height)
                .fitCenter()
                .into(mSinglePhotoView));

        return this;
    }

    @Override
    public MessagePhotoOverviewView setDoublePhotoFirst(RequestManager manager, String url, int width, int height) {
        Ui.runOnUiThread(() -> manager.load(url)
                .thumbnail(0.5f)
                .override(width, height)
                .centerCrop()
                .into(mDoublePhotoFirstView));

        return this;
    }

    @Override
    public MessagePhotoOverviewView setDoublePhotoSecond(RequestManager manager, String url, int width, int height) {
        Ui.runOnUiThread(() -> manager.load(url)
                .thumbnail(0.5f)
                .override(width, height)
                .centerCrop()
                .into(mDoublePhotoSecondView));

        return this;
    }

    @Override
    public void cancel(RequestManager manager) {
        // With a null manager this does nothing; otherwise all three views are cleared, whatever
        // the current count.
        Ui.runOnUiThread(() -> {
            if (manager != null) {
                manager.clear(mSinglePhotoView);
                manager.clear(mDoublePhotoFirstView);
                manager.clear(mDoublePhotoSecondView);
            }
        });
    }

    /**
     * getWidth returns the laid-out width, so this gives 0 until a layout pass has happened,
     * unlike onMeasure, which reports measured sizes.
     */
    @Override
    public int getPhotoDisplayWidth() {
        if (mPhotoCount == 1) {
            return mSinglePhotoView.getWidth();
        } else if (mPhotoCount > 1) {
            return mDoublePhotoFirstView.getWidth();
        } else {
            return 0;
        }
    }

    @Override
    public int getPhotoDisplayHeight() {
        if (mPhotoCount == 1) {
            return mSinglePhotoView.getHeight();
        } else if (mPhotoCount > 1) {
            return mDoublePhotoFirstView.getHeight();
        } else {
            return 0;
        }
    }
}
