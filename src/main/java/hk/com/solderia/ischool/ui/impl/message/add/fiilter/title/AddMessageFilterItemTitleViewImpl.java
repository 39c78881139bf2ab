/*
 * A single row in the filter title list, built from a layout that holds a title text and a tick
 * icon. The fluent setters store optional callbacks or hand text and selection changes to
 * Ui.runOnUiThread. The adapter calls display(position) when it binds the row, and that call is
 * forwarded to the registered Display callback. A click anywhere on the row fires the Clicked
 * callback. Every callback is checked for null, so a row with none registered does nothing on
 * bind, release or click.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterItemTitleViewImpl extends FrameLayout implements AddMessageFilterListView.AddMessageFilterItemTitleView {

    //==================================================================================================================
    // Widget views

    private TextView mTitleView;
    /**
     * Shown only while the row is selected; see setIsSelected.
     */
    private ImageView mTickView;

    //==================================================================================================================
    // Interface variables

    private AddMessageFilterListView.AddMessageFilterItemView.Display mDisplay;
    /**
     * All callbacks stay null until their setter is called, and every call site tolerates null.
     */
    private AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources mReleaseResources;
    private AddMessageFilterListView.AddMessageFilterItemView.Clicked mClicked;

    //==================================================================================================================
    // Init

    public AddMessageFilterItemTitleViewImpl(Context context) {
        super(context);
        // Every constructor ends in init, so the child views exist whether the row comes from code
        // or from XML inflation.
        init(context);
    }

    public AddMessageFilterItemTitleViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessageFilterItemTitleViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public AddMessageFilterItemTitleViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // the findViewById calls below can find them.
        inflater.inflate(R.layout.message_add_filter_item_title, this, true);

        mTitleView = findViewById(R.id.message_add_filter_item_text_title);
        mTickView = findViewById(R.id.message_add_filter_item_text_tick);

        // The listener reads mClicked when the click happens, so a Clicked set after construction
        // still takes effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });
    }

    //==================================================================================================================
    // AddMessageFilterItemTitleView

    @Override
    public AddMessageFilterListView.AddMessageFilterItemTitleView display(AddMessageFilterListView.AddMessageFilterItemView.Display display) {
        // Only stores the callback for later binds; nothing is displayed here.
        mDisplay = display;
        return this;
    }

    @Override
    public AddMessageFilterListView.AddMessageFilterItemTitleView releaseResources(AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;
        return this;
    }

    @Override
    public AddMessageFilterListView.AddMessageFilterItemView clicked(AddMessageFilterListView.AddMessageFilterItemView.Clicked clicked) {
        // The declared return type is the base item view interface, so a chain continued after
        // clicked only sees that interface's methods.
        mClicked = clicked;
        return this;
    }

    @Override
    public AddMessageFilterListView.AddMessageFilterItemTitleView setTitle(String title) {
        // The text is set inside a Runnable given to Ui.runOnUiThread rather than directly in this
        // call; this is returned either way.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() { mTitleView.setText(title); }
        });
        return this;
    }

    @Override
    public AddMessageFilterListView.AddMessageFilterItemTitleView setIsSelected(boolean isSelected) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setSelected updates the view's selected state for any state-based drawables. The
                // tick uses INVISIBLE rather than GONE, so the row keeps its layout space whether
                // or not it is ticked.
                setSelected(isSelected);
                mTickView.setVisibility(isSelected ? VISIBLE : INVISIBLE);
            }
        });
        return this;
    }

    //==================================================================================================================
    // Adapter

    void display(int position) {
        // Called from the adapter's onBindViewHolder. The row's content for that position comes
        // entirely from the Display callback.
        if (mDisplay != null)
            mDisplay.onDisplay(position);
    }

    /**
     * Does nothing when no ReleaseResources callback is registered.
     */
    void releaseResources() {
        if (mReleaseResources != null)
            mReleaseResources.onReleaseResources();
    }
}
