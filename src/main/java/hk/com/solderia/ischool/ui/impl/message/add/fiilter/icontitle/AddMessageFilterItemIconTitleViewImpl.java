/*
 * Single row of the icon-and-title filter list: a FrameLayout holding a round icon, a title, a
 * subtitle and a tick, and otherwise only callbacks. The list's adapter calls display with each
 * bound position and releaseResources on recycling, and these forward to callbacks registered
 * through chained setters. A tap on the row forwards to the Clicked callback. Text, icon and
 * selection changes are each wrapped in a Runnable passed to Ui.runOnUiThread. The setSelected
 * override keeps the tick visible exactly when the row is selected.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.icontitle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterItemIconTitleViewImpl extends FrameLayout
        implements AddMessageFilterListView.AddMessageFilterItemIconTitleView {

    /**
     * Callbacks stored by the chained setters. Each may be null, and every use checks for null
     * first.
     */
    private AddMessageFilterListView.AddMessageFilterItemView.Display   mDisplay;
    private AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources mReleaseResources;
    private AddMessageFilterListView.AddMessageFilterItemView.Clicked mClicked;

    /**
     * Child views found once in init and reused for every position this row is bound to.
     */
    private CircleImageView mIconView;
    private TextView        mTitleView;
    private TextView        mSubtitleView;
    private ImageView       mTickView;

    public AddMessageFilterItemIconTitleViewImpl(@NonNull final Context context) {
        super(context);

        init(context);
    }

    public AddMessageFilterItemIconTitleViewImpl(@NonNull final Context        context,
                                                 @Nullable final AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public AddMessageFilterItemIconTitleViewImpl(@NonNull final Context        context,
                                                 @Nullable final AttributeSet attrs,
                                                 final int                    defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public AddMessageFilterItemIconTitleViewImpl(@NonNull final Context        context,
                                                 @Nullable final AttributeSet attrs,
                                                 final int                    defStyleAttr,
                                                 final int                    defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * Inflates the layout into this FrameLayout with attachToRoot set to true, so findViewById
     * searches the row's own children. The views must exist before the click listener or any
     * setter touches them.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.message_add_filter_item_icon_title, this, true);

        mIconView = findViewById(R.id.message_add_filter_item_icon_title_icon);
        mTitleView = findViewById(R.id.message_add_filter_item_icon_title_title);
        mSubtitleView = findViewById(R.id.message_add_filter_item_icon_title_subtitle);
        mTickView = findViewById(R.id.message_add_filter_item_icon_title_tick);

        // The whole row acts as the click target, and taps do nothing until a Clicked callback is
        // set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });
    }

    /**
     * Overridden so the tick follows the selected state whenever setSelected is called, whether
     * through setIsSelected or by any other caller. INVISIBLE keeps the tick's layout space while
     * it is hidden.
     */
    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);

        mTickView.setVisibility(selected ?
                                VISIBLE :
                                INVISIBLE);
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView display(@Nullable AddMessageFilterListView.AddMessageFilterItemView.Display display) {
        mDisplay = display;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView releaseResources(@Nullable AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView clicked(@Nullable AddMessageFilterListView.AddMessageFilterItemView.Clicked clicked) {
        mClicked = clicked;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView setIsSelected(final boolean selected) {
        // The work runs in a Runnable passed to Ui.runOnUiThread, so the call returns this for
        // chaining whether or not the change has been applied yet.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSelected(selected);

                mTickView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
        });

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemIconTitleView setTitle(@Nullable String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the double-title row, the title goes to the title view and the subtitle
                // to the subtitle view.
                mTitleView.setText(title);
            }
        });

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemIconTitleView setSubtitle(@Nullable String subtitle) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSubtitleView.setText(subtitle);
            }
        });

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemIconTitleView resetIcon(@Nullable Drawable icon) {
        // Sets the icon from a Drawable; ImageView.setImageDrawable with null leaves the icon
        // empty.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconView.setImageDrawable(icon);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemIconTitleView setIcon(@Nullable Bitmap icon) {
        // Sets the icon from a Bitmap; rows are reused, so an icon stays shown for the next
        // position until one of these two setters replaces it.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconView.setImageBitmap(icon);
            }
        });

        return this;
    }

    /**
     * Called by the adapter on every bind with the adapter position; any field the Display
     * callback leaves unset keeps its value from the previous position.
     */
    void display(final int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Called by the adapter from onViewRecycled; it forwards to the ReleaseResources callback when
     * one is set and does nothing otherwise.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
