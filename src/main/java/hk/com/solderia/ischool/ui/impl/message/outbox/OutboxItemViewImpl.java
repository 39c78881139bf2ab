/*
 * Builds one swipeable outbox row: a front panel showing sender, categories, recipient chips,
 * time, content and a photo overview, with a single delete button revealed behind it. The list
 * adapter drives the row through two package-private hooks. It calls display(position) on each
 * bind and performClicked() on a front tap, and these forward to the Display and Clicked callbacks
 * the presenter registered. Every public setter passes its view change to Ui.runOnUiThread inside
 * a Runnable and returns this, so calls can be chained. A tap on the delete button reports
 * onDeleteClicked to the ButtonClicked callback and then closes the row.
 */
package hk.com.solderia.ischool.ui.impl.message.outbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.photo.overview.MessagePhotoOverviewViewImpl;
import hk.com.solderia.ischool.ui.message.outbox.OutboxListView;
import hk.com.solderia.ischool.ui.message.photo.overview.MessagePhotoOverviewView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.IconTitleView;
import hk.com.solderia.ischool.widget.QueueLayout;
import hk.com.solderia.ischool.widget.SwipeRevealLayout;

import java.util.List;

public class OutboxItemViewImpl extends SwipeRevealLayout implements OutboxListView.OutboxItemView {
    
    private static final String TAG = "OutboxItemViewImpl";
    
    /**
     * Slot indexes for the revealed buttons: DELETE is the slot given to newItem, and COUNT is the
     * value passed to itemWeightCount.
     */
    private static class Button {
        static final int DELETE = 0;
        static final int COUNT = 4;
    }
    
    /**
     * Chip backgrounds chosen by recipient type in setRecipients. A type value is used directly as
     * the array index, so it must lie between 0 and 7.
     */
    private static final int[] RECIPIENT_BG = {
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_subject,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_staff,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_student,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_date,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_grade,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_status,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_drop,
        R.drawable.ic_message_outbox_list_item_front_recipient_bg_group
    };
    
    private IconTitleView mDeleteButtonView;
    
    private TextView mSenderView;
    private TextView mMessageCategoryView;
    private QueueLayout mRecipientLayout;
    private TextView mTimeView;
    private TextView mOutboxCategoryView;
    private TextView mContentView;
    private MessagePhotoOverviewViewImpl mPhotoOverviewView;
    
    /**
     * Presenter callbacks, each null until it is registered. The package-private hooks and the
     * delete handler skip a callback that is null.
     */
    private OutboxListView.OutboxItemView.Display mDisplay;
    private OutboxListView.OutboxItemView.Clicked mClicked;
    private OutboxListView.OutboxItemView.ButtonClicked mButtonClicked;
    
    public OutboxItemViewImpl(Context context) {
        super(context);
        init(context);
    }
    
    public OutboxItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public OutboxItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public OutboxItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    /**
     * Shared by every constructor. The front layout is inflated without attaching so that addFront
     * can place it. The delete button layout's root must be an IconTitleView, or the cast fails.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View front = inflater.inflate(R.layout.message_outbox_list_item_front, this, false);
        
        mSenderView = front.findViewById(R.id.message_outbox_list_item_sender);
        mMessageCategoryView = front.findViewById(R.id.message_outbox_list_item_message_category);
        mRecipientLayout = front.findViewById(R.id.message_outbox_list_item_recipient);
        mTimeView = front.findViewById(R.id.message_outbox_list_item_time);
        mOutboxCategoryView = front.findViewById(R.id.message_outbox_list_item_outbox_category);
        mContentView = front.findViewById(R.id.message_outbox_list_item_content);
        mPhotoOverviewView = front.findViewById(R.id.message_outbox_list_item_photo_overview);
        
        mDeleteButtonView = (IconTitleView) inflater.inflate(R.layout.view_message_list_item_button, this, false);
        mDeleteButtonView.setBackgroundResource(R.color.message_delete);
        mDeleteButtonView.icon(R.mipmap.ic_delete_white_48dp);
        
        addFront(front);
        itemWeightCount(Button.COUNT);
        newItem(mDeleteButtonView, Button.DELETE);
        
        // Any revealed button tap lands here. Since only the delete slot is registered, every tap
        // is reported as a delete, and the row closes even when no ButtonClicked is set.
        itemClicked((position) -> {
            if (mButtonClicked != null) mButtonClicked.onDeleteClicked();
            
            close();
        });
    }
    
    @Override
    public OutboxListView.OutboxItemView display(OutboxListView.OutboxItemView.Display display) {
        mDisplay = display;
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView clicked(OutboxListView.OutboxItemView.Clicked clicked) {
        mClicked = clicked;
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView buttonClicked(OutboxListView.OutboxItemView.ButtonClicked buttonClicked) {
        mButtonClicked = buttonClicked;
        
        return this;
    }
    
    /**
     * Sets the caption shown under the icon of the revealed delete button.
     */
    @Override
    public OutboxListView.OutboxItemView setDeleteTitle(String title) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mDeleteButtonView.title(title);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView setSender(String sender) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mSenderView.setText(sender);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView setTime(String time) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mTimeView.setText(time);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView setMessageCategory(String category) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mMessageCategoryView.setText(category);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView setOutboxCategory(String category) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mOutboxCategoryView.setText(category);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView.OutboxItemView setContent(String content) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mContentView.setText(content);
            }
        });
        
        return this;
    }
    
    /**
     * Rebuilds the chip row from scratch. removeAllViews drops chips left from an earlier bind of
     * this recycled view. Then one chip with the target background shows type, followed by one
     * chip per recipient. recipientTypes must have at least as many entries as recipients, each
     * between 0 and 7. For example, type "All", recipients ["Ann","Ben"] and types [1,2] give
     * three chips, the last two with the bg_staff and bg_student backgrounds.
     */
    @Override
    public OutboxListView.OutboxItemView setRecipients(String type, List<Integer> recipientTypes, List<String> recipients) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                QueueLayout layout = mRecipientLayout;
                
                mRecipientLayout.removeAllViews();
                
                LayoutInflater inflater = LayoutInflater.from(getContext());
                TextView view = (TextView) inflater.inflate(R.layout.view_outbox_list_item_front_recipient, layout, false);
                
                view.setBackgroundResource(R.drawable.ic_message_outbox_list_item_front_recipient_target_bg);
                view.setText(type);
                
                layout.addView(view);
                
                int size = recipients.size();
                
                for (int i = 0; i < size; i++) {
                    TextView recipientView = (TextView) inflater.inflate(R.layout.view_outbox_list_item_front_recipient, layout, false);
                    
                    recipientView.setBackgroundResource(RECIPIENT_BG[recipientTypes.get(i)]);
                    recipientView.setText(recipients.get(i));
                    
                    layout.addView(recipientView);
                }
            }
        });
        
        return this;
    }
    
    /**
     * Exposes the photo strip so the presenter can fill it through its own interface.
     */
    @Override
    public MessagePhotoOverviewView getPhotoOverviewView() {
        return mPhotoOverviewView;
    }
    
    /**
     * Called by the adapter on every bind, so the registered Display can fill this row for the
     * given position.
     */
    void display(int position) {
        if (mDisplay != null) mDisplay.onDisplay(position);
    }
    
    /**
     * Called by the adapter when the front is tapped while no row is recorded as open.
     */
    void performClicked() {
        if (mClicked != null) mClicked.onClicked();
    }
}
