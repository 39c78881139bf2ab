/*
 * Shows one row of a message's read-status list: a layout with an icon, title, country image,
 * subtitle, status text and five indicator images. The caller configures the row through chainable
 * setters, each of which posts its view change through runOnUiThread and returns this. One show
 * method picks which indicator image is visible. The caller also registers Display,
 * ReleaseResources and Clicked callbacks; the adapter then drives the row by calling the
 * package-private display(int) on bind and releaseResources() on recycle, and both forward to
 * those callbacks.
 */
package hk.com.solderia.ischool.ui.impl.message.add.readstatus;

import static hk.com.solderia.ischool.util.Ui.convertDpToPixel;
import static hk.com.solderia.ischool.util.Ui.runOnUiThread;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.readstatus.MessageReadStatusListView.MessageReadStatusItemView;

public class MessageReadStatusItemViewImpl extends FrameLayout implements MessageReadStatusItemView {
    private ImageView mIcon;
    private TextView mTitle;
    private ImageView mCountry;
    private TextView mSubtitle;
    private TextView mStatus;
    private ImageView mSingleUnread;
    private ImageView mSingleRead;
    private ImageView mMultiUnread;
    private ImageView mMultiSomeRead;
    private ImageView mMultiAllRead;

    /**
     * Caller-supplied callbacks, null until registered; every place that invokes one checks for
     * null first, so an unregistered callback is simply skipped.
     */
    private Display mDisplay;
    private ReleaseResources mReleaseResources;
    private Clicked mClicked;

    public MessageReadStatusItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public MessageReadStatusItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageReadStatusItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MessageReadStatusItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so this must run before the findViewById lookups below or they would return null.
        LayoutInflater.from(context).inflate(R.layout.message_add_read_status_item, this, true);
        mIcon = findViewById(R.id.message_add_read_status_icon);
        mTitle = findViewById(R.id.message_add_read_status_title);
        mCountry = findViewById(R.id.message_add_read_status_country);
        mSubtitle = findViewById(R.id.message_add_read_status_subtitle);
        mStatus = findViewById(R.id.message_add_read_status_read_status);
        mSingleUnread = findViewById(R.id.message_add_read_status_single_unread);
        mSingleRead = findViewById(R.id.message_add_read_status_single_read);
        mMultiUnread = findViewById(R.id.message_add_read_status_multi_unread);
        mMultiSomeRead = findViewById(R.id.message_add_read_status_multi_some_read);
        mMultiAllRead = findViewById(R.id.message_add_read_status_multi_all_read);
        // The listener covers the whole row and reads mClicked only when a click happens, so a
        // Clicked registered after construction still takes effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });

        // The subtitle starts with no left margin; setCountry gives it an 8dp left margin once the
        // country image is shown beside it.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mSubtitle.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    @Override
    public MessageReadStatusItemView display(Display display) {
        // Only stores the callback; nothing is drawn until the adapter calls display(int) for a
        // bound position.
        mDisplay = display;
        return this;
    }

    @Override
    public MessageReadStatusItemView releaseResources(ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;
        return this;
    }

    @Override
    public MessageReadStatusItemView clicked(Clicked clicked) {
        mClicked = clicked;
        return this;
    }

    @Override
    public MessageReadStatusItemView setTitle(final String title) {
        // The text change is posted through runOnUiThread so the setter can be called from a
        // non-UI thread, and title is final so the Runnable can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitle.setText(title);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView setCountry(final int country) {
        // The country argument is a drawable resource id. The image is made visible and the
        // subtitle is pushed 8dp to its right. No code here hides the image or resets the margin,
        // so a recycled row keeps both.
        runOnUiThread(() -> {
            mCountry.setImageResource(country);
            mCountry.setVisibility(VISIBLE);

            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mSubtitle.getLayoutParams();
            marginLayoutParams.setMargins(convertDpToPixel(getContext(), 8), 0, 0, 0);
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView setSubTitle(final String subTitle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSubtitle.setText(subTitle);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView setIcon(final int icon) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIcon.setImageResource(icon);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView setIcon(final Bitmap icon) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIcon.setImageBitmap(icon);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView setReadStatus(final String readStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatus.setText(readStatus);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView showSingleUnread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSingleUnread.setVisibility(VISIBLE);
                mSingleRead.setVisibility(INVISIBLE);
                mMultiUnread.setVisibility(INVISIBLE);
                mMultiSomeRead.setVisibility(INVISIBLE);
                mMultiAllRead.setVisibility(INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView showSingleRead() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSingleUnread.setVisibility(INVISIBLE);
                mSingleRead.setVisibility(VISIBLE);
                mMultiUnread.setVisibility(INVISIBLE);
                mMultiSomeRead.setVisibility(INVISIBLE);
                mMultiAllRead.setVisibility(INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView showMultiUnread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSingleUnread.setVisibility(INVISIBLE);
                mSingleRead.setVisibility(INVISIBLE);
                mMultiUnread.setVisibility(VISIBLE);
                mMultiSomeRead.setVisibility(INVISIBLE);
                mMultiAllRead.setVisibility(INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView showMultiSomeRead() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSingleUnread.setVisibility(INVISIBLE);
                mSingleRead.setVisibility(INVISIBLE);
                mMultiUnread.setVisibility(INVISIBLE);
                mMultiSomeRead.setVisibility(VISIBLE);
                mMultiAllRead.setVisibility(INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public MessageReadStatusItemView showMultiAllRead() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSingleUnread.setVisibility(INVISIBLE);
                mSingleRead.setVisibility(INVISIBLE);
                mMultiUnread.setVisibility(INVISIBLE);
                mMultiSomeRead.setVisibility(INVISIBLE);
                mMultiAllRead.setVisibility(VISIBLE);
            }
        });
        return this;
    }

    /**
     * Called by the adapter on every bind with the row's position; the Display callback is where
     * per-position content gets filled in.
     */
    void display(int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Called by the adapter when RecyclerView recycles this row, before the row is reused for
     * another position.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
