/*
 * A swipe-to-reveal inbox row. init puts the message content on the front and adds two action
 * buttons, flag and delete, behind it. Taps on those buttons go to the ButtonClicked listener, and
 * then the row closes. Each setter posts its view change through Ui.runOnUiThread and returns
 * this, so calls can be chained. mIsFlagged, mFlagTitle and mUnFlagTitle together decide the flag
 * button's title and icon and which flag callback a tap fires. The adapter calls display(int) on
 * bind to hand the position to the Display listener.
 */
package hk.com.solderia.ischool.ui.impl.message.inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.photo.overview.MessagePhotoOverviewViewImpl;
import hk.com.solderia.ischool.ui.message.inbox.InboxListView;
import hk.com.solderia.ischool.ui.message.photo.overview.MessagePhotoOverviewView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.IconTitleView;
import hk.com.solderia.ischool.widget.SwipeRevealLayout;

public class InboxItemViewImpl extends SwipeRevealLayout implements InboxListView.InboxItemView {
    
    /**
     * mFlagView is VISIBLE only while flagged. mUnreadFlagView is VISIBLE only while unread; it
     * becomes INVISIBLE when read, so it keeps its space.
     */
    private View mFlagView;
    private View mUnreadFlagView;
    
    private TextView mSenderView;
    private TextView mTimeView;
    private TextView mCategoryView;
    private TextView mContentView;
    
    private MessagePhotoOverviewViewImpl mPhotoOverviewView;
    
    private IconTitleView mFlagButtonView;
    private IconTitleView mDeleteButtonView;
    
    private ButtonClicked mButtonClicked;
    private Display mDisplay;
    
    /**
     * Both titles stay null until their setter runs. Every title setter and setIsFlagged recompute
     * the shown title from these fields and mIsFlagged, so they can be called in any order and the
     * last one to run decides the title.
     */
    private String mFlagTitle;
    private String mUnFlagTitle;
    
    /**
     * Written only inside setIsFlagged's UI-thread runnable. The click handler reads it to choose
     * between onUnFlagClicked and onFlagClicked.
     */
    private boolean mIsFlagged;
    
    public InboxItemViewImpl(Context context) {
        super(context);
        init(context);
    }
    
    public InboxItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public InboxItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public InboxItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that addFront can place it as the swipe layout's front
        // instead of as a plain child.
        final View front = inflater.inflate(R.layout.message_inbox_list_item_front, this, false);
        
        mFlagView = front.findViewById(R.id.message_inbox_list_item_flag);
        mUnreadFlagView = front.findViewById(R.id.message_inbox_list_item_unread_flag);
        
        mSenderView = front.findViewById(R.id.message_inbox_list_item_sender);
        mTimeView = front.findViewById(R.id.message_inbox_list_item_time);
        mCategoryView = front.findViewById(R.id.message_inbox_list_item_category);
        mContentView = front.findViewById(R.id.message_inbox_list_item_content);
        
        mPhotoOverviewView = front.findViewById(R.id.message_inbox_list_item_photo_overview);
        
        // Both buttons come from the same layout. Only the background, the icon and the id given
        // to newItem tell them apart.
        mFlagButtonView = (IconTitleView) inflater.inflate(R.layout.view_message_list_item_button, this, false);
        mDeleteButtonView = (IconTitleView) inflater.inflate(R.layout.view_message_list_item_button, this, false);
        
        mFlagButtonView.setBackgroundResource(R.color.message_flag);
        mFlagButtonView.icon(R.mipmap.ic_flag_white_48dp);
        
        mDeleteButtonView.setBackgroundResource(R.color.message_delete);
        mDeleteButtonView.icon(R.mipmap.ic_delete_white_48dp);
        
        addFront(front);
        
        itemWeightCount(Button.COUNT);
        
        // These ids are the values later passed back to the itemClicked callback below.
        newItem(mFlagButtonView, Button.FLAG);
        newItem(mDeleteButtonView, Button.DELETE);
        
        // A flag tap never changes mIsFlagged itself. The listener must call setIsFlagged for the
        // icon, title and next callback to switch. close() runs after both known ids even when no
        // listener is set. An unknown id throws before the row can close.
        itemClicked((id) -> {
            switch (id) {
                case Button.FLAG: {
                    if (mButtonClicked != null) {
                        if (mIsFlagged) {
                            mButtonClicked.onUnFlagClicked();
                        } else {
                            mButtonClicked.onFlagClicked();
                        }
                    }
                    break;
                }
                case Button.DELETE: {
                    if (mButtonClicked != null) {
                        mButtonClicked.onDeleteClicked();
                    }
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unknown id: " + id + ".");
                }
            }
            
            close();
        });
    }
    
    @Override
    public InboxListView.InboxItemView display(Display listener) {
        mDisplay = listener;
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView buttonClicked(ButtonClicked listener) {
        mButtonClicked = listener;
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setFlagTitle(@NonNull String title) {
        // The new title is stored either way, but it appears on the button only while the row is
        // not flagged.
        Ui.runOnUiThread(() -> {
            mFlagTitle = title;
            mFlagButtonView.title(mIsFlagged ? mUnFlagTitle : mFlagTitle);
        });
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setUnFlagTitle(@NonNull String title) {
        Ui.runOnUiThread(() -> {
            mUnFlagTitle = title;
            mFlagButtonView.title(mIsFlagged ? mUnFlagTitle : mFlagTitle);
        });
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setDeleteTitle(@NonNull String title) {
        Ui.runOnUiThread(() -> mDeleteButtonView.title(title));
        return this;
    }
    
    /**
     * Example: setIsFlagged(true) shows mFlagView, switches to the unflag icon and shows
     * mUnFlagTitle. A later flag tap then calls onUnFlagClicked.
     */
    @Override
    public InboxListView.InboxItemView setIsFlagged(boolean isFlagged) {
        Ui.runOnUiThread(() -> {
            mIsFlagged = isFlagged;
            mFlagView.setVisibility(isFlagged ? VISIBLE : GONE);
            mFlagButtonView.icon(isFlagged ? R.mipmap.ic_unflag_white_48dp : R.mipmap.ic_flag_white_48dp)
                    .title(isFlagged ? mUnFlagTitle : mFlagTitle);
        });
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setIsRead(boolean isRead) {
        Ui.runOnUiThread(() -> {
            // Unread rows show sender, time and category in bold. The content view's typeface is
            // never touched here.
            final int style = isRead ? Typeface.NORMAL : Typeface.BOLD;
            mSenderView.setTypeface(null, style);
            mTimeView.setTypeface(null, style);
            mCategoryView.setTypeface(null, style);
            mUnreadFlagView.setVisibility(isRead ? INVISIBLE : VISIBLE);
        });
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setSender(@Nullable String sender) {
        Ui.runOnUiThread(() -> mSenderView.setText(sender));
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setTime(@Nullable String time) {
        Ui.runOnUiThread(() -> mTimeView.setText(time));
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setContent(@Nullable String content) {
        Ui.runOnUiThread(() -> mContentView.setText(content));
        return this;
    }
    
    /**
     * Writes the same view as setCategory, so whichever runnable runs last on the UI thread
     * decides the text.
     */
    @Override
    public InboxListView.InboxItemView setTarget(@Nullable String target) {
        Ui.runOnUiThread(() -> mCategoryView.setText(target));
        return this;
    }
    
    @Override
    public InboxListView.InboxItemView setCategory(@Nullable String category) {
        Ui.runOnUiThread(() -> mCategoryView.setText(category));
        return this;
    }
    
    /**
     * Returned directly rather than through the UI thread. The field is set in init, so the value
     * is fixed from construction.
     */
    @Override
    public MessagePhotoOverviewView getPhotoOverviewView() {
        return mPhotoOverviewView;
    }
    
    /**
     * Package-private and called by the adapter on every bind. It does nothing until a Display
     * listener is set.
     */
    void display(int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }
    
    /**
     * Holds the item ids used with newItem and matched in the itemClicked switch.
     */
    private static class Button {
        
        static final int FLAG = 0;
        static final int DELETE = 1;
        
        static final int COUNT = 4;
    }
}
