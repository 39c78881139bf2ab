/*
 * Implements the class-schedule extension screen as a FrameLayout that inflates its whole layout
 * once in init and then exposes chainable setters that return this. Most setters hand their view
 * change to Ui.runOnUiThread. The delete-title, dialog-title and dialog-content setters only store
 * strings that are read later, when rows are built or the dialog is shown. Used-time rows open a
 * confirm-delete dialog that passes the row's id to the DeleteTimeUsedListItem callback, while
 * unused-time rows have no click handler. extendTime reads back the number typed into the
 * extension field.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.extend;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.extend.ClassScheduleExtendView;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.SwipeRevealLayout;

public class ClassScheduleExtendViewImpl extends FrameLayout implements ClassScheduleExtendView {
    private View mContentWrapper;
    private View mLoadingView;
    private View mTimeAvailableFromThisClassWrapper;
    private TextView mTimeAvailableFromThisClassTitleView;
    private TextView mTimeAvailableFromThisClassTimeView;
    private TextView mTimeUsedTitleView;
    private TextView mTimeUsedTimeView;
    private TextView mTimeUnusedTitleView;
    private TextView mTimeUnusedTimeView;
    private View mExtendWrapper;
    private TextView mExtendTitleView;
    private EditText mExtendTimeView;
    private View mTimeUsedListWrapper;
    private TextView mTimeUsedListTitleView;
    private ViewGroup mTimeUsedListView;
    private View mTimeUnusedListWrapper;
    private TextView mTimeUnusedListTitleView;
    private ViewGroup mTimeUnusedListView;
    private String mListItemDeleteTitle;
    private String mDialogTitle;
    private String mDeleteDialogContent;
    private DeleteTimeUsedListItem mDeleteTimeUsedListItem;

    public ClassScheduleExtendViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleExtendViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleExtendViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleExtendViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The root is made focusable in touch mode so it can take focus itself;
        // setExtendForTimeVisible calls requestFocus on this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundResource(R.color.backgroundBehind);

        // attachToRoot true adds the inflated layout as children of this FrameLayout, so the
        // findViewById calls below search it directly.
        LayoutInflater.from(context).inflate(R.layout.class_schedule_extend, this, true);

        mContentWrapper = findViewById(R.id.class_schedule_extend_content);
        mLoadingView = findViewById(R.id.class_schedule_extend_loading);
        mTimeAvailableFromThisClassWrapper = findViewById(R.id.class_schedule_extend_time_available_from_this_class);
        mTimeAvailableFromThisClassTitleView = (TextView) findViewById(R.id.class_schedule_extend_time_available_from_this_class_title);
        mTimeAvailableFromThisClassTimeView = (TextView) findViewById(R.id.class_schedule_extend_time_available_from_this_class_time);
        mTimeUsedTitleView = (TextView) findViewById(R.id.class_schedule_extend_time_used_title);
        mTimeUsedTimeView = (TextView) findViewById(R.id.class_schedule_extend_time_used_time);
        mTimeUnusedTitleView = (TextView) findViewById(R.id.class_schedule_extend_time_unused_title);
        mTimeUnusedTimeView = (TextView) findViewById(R.id.class_schedule_extend_time_unused_time);
        mExtendWrapper = findViewById(R.id.class_schedule_extend_extend);
        mExtendTitleView = (TextView) findViewById(R.id.class_schedule_extend_extend_title);
        mExtendTimeView = (EditText) findViewById(R.id.class_schedule_extend_extend_time);
        mTimeUsedListWrapper = findViewById(R.id.class_schedule_extend_time_used_list_wrapper);
        mTimeUsedListTitleView = (TextView) findViewById(R.id.class_schedule_extend_time_used_list_title);
        mTimeUsedListView = (ViewGroup) findViewById(R.id.class_schedule_extend_time_used_list_list);
        mTimeUnusedListWrapper = findViewById(R.id.class_schedule_extend_time_unused_list_wrapper);
        mTimeUnusedListTitleView = (TextView) findViewById(R.id.class_schedule_extend_time_unused_list_title);
        mTimeUnusedListView = (ViewGroup) findViewById(R.id.class_schedule_extend_time_unused_list_list);
    }

    @Override
    public ClassScheduleExtendView deleteTimeUsedListItem(DeleteTimeUsedListItem deleteTimeUsedListItem) {
        // Stored without a UI-thread hop, and the dialog's OK handler reads this field only when
        // OK is pressed. A callback set after rows were added still receives their deletes, and if
        // the field is null, OK calls nothing.
        mDeleteTimeUsedListItem = deleteTimeUsedListItem;

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeAvailableFromThisClassTitle(final String title) {
        // Like the other view setters, it captures the argument as final for the Runnable, passes
        // the change to Ui.runOnUiThread and returns this so calls can chain.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeAvailableFromThisClassTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUsedTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUsedTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUnusedTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUnusedTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setExtendTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExtendTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setExtendTimeHint(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExtendTimeView.setHint(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUsedListTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUsedListTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUnusedListTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUnusedListTitleView.setText(title);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setListItemDeleteTitle(String title) {
        // Read inside addTimeUsedItem's runnable when each used-time row is built, so rows already
        // built keep the title they were given.
        mListItemDeleteTitle = title;

        return this;
    }

    @Override
    public ClassScheduleExtendView setDialogTitle(String title) {
        // mDialogTitle and mDeleteDialogContent are read only when a used-time row is clicked, so
        // a change affects every dialog shown afterwards.
        mDialogTitle = title;

        return this;
    }

    @Override
    public ClassScheduleExtendView setDeleteDialogContent(String content) {
        mDeleteDialogContent = content;

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeAvailableFromThisClassVisible(final boolean visible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so a hidden section gives up its layout space.
                mTimeAvailableFromThisClassWrapper.setVisibility(visible ? VISIBLE : GONE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setExtendForTimeVisible(final boolean visible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExtendWrapper.setVisibility(visible ? VISIBLE : GONE);

                // Moves focus to this focusable root view, whether the section was just shown or
                // hidden.
                requestFocus();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUsedListVisible(final boolean visible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUsedListWrapper.setVisibility(visible ? VISIBLE : GONE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUnusedListVisible(final boolean visible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUnusedListWrapper.setVisibility(visible ? VISIBLE : GONE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeAvailableFromThisClass(final String mins) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text is shown exactly as given, so any unit or formatting must already be in
                // the string.
                mTimeAvailableFromThisClassTimeView.setText(mins);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUsed(final String time) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUsedTimeView.setText(time);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setTimeUnused(final String time) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUnusedTimeView.setText(time);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView setExtendTime(final String time) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExtendTimeView.setText(time);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView clearTimeUsedList() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // addTimeUsedItem only appends, so this clear is what lets a caller replace the
                // list instead of growing it.
                mTimeUsedListView.removeAllViews();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView addTimeUsedItem(final String itemId, final String date, final String subjectName, final String time) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup itemsView = mTimeUsedListView;

                // Inflated with the list as parent for layout params but not attached; addView at
                // the end attaches it after its text and click handler are set. The layout's root
                // must be a ClassScheduleExtendListItemView, or the cast fails.
                final ClassScheduleExtendListItemView itemView = (ClassScheduleExtendListItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_class_schedule_extend_list_item, itemsView, false);

                itemView.setDeleteTitle(mListItemDeleteTitle);
                itemView.setDate(date);
                itemView.setSubjectName(subjectName);
                itemView.setTime(time);
                // The position argument is ignored, and the itemId captured from this call
                // identifies the row to delete.
                itemView.itemClicked(new SwipeRevealLayout.ItemClicked() {
                    @Override
                    public void onItemClick(int position) {
                        // Not cancelable, so the dialog closes only through OK or Cancel; only OK
                        // reaches onDelete, and Cancel passes no listener.
                        DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                                .setCancelable(false)
                                .setTitle(mDialogTitle)
                                .setMessage(mDeleteDialogContent)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (mDeleteTimeUsedListItem != null) {
                                            mDeleteTimeUsedListItem.onDelete(itemId);
                                        }
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, null)
                                .show();

                        // Closes the swiped row right after showing the dialog, without waiting
                        // for the user's choice; nothing here removes the row from the list.
                        itemView.close();
                    }
                });

                itemsView.addView(itemView);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView clearTimeUnusedList() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimeUnusedListView.removeAllViews();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView addTimeUnusedItem(final String date, final String subjectName, final String time) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup itemsView = mTimeUnusedListView;

                // Unlike used-time rows, these get no delete title and no click handler, so they
                // never open the delete dialog.
                ClassScheduleExtendListItemView itemView = (ClassScheduleExtendListItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_class_schedule_extend_list_item, itemsView, false);

                // Set before the row is added to the list.
                itemView.setEnabled(false);
                itemView.setDate(date);
                itemView.setSubjectName(subjectName);
                itemView.setTime(time);

                itemsView.addView(itemView);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView showLoading() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingView.setVisibility(VISIBLE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView hideLoading() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the loading view's space in the layout, unlike the GONE used for
                // the section wrappers.
                mLoadingView.setVisibility(INVISIBLE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView showContent() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContentWrapper.setVisibility(VISIBLE);
            }
        });

        return this;
    }

    @Override
    public ClassScheduleExtendView hideContent() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden with INVISIBLE as well, so the loading view and the content keep their
                // positions as they are swapped.
                mContentWrapper.setVisibility(INVISIBLE);
            }
        });

        return this;
    }

    /**
     * Reads the field on the calling thread without Ui.runOnUiThread. Anything Integer.parseInt
     * rejects becomes 0: "45" gives 45, while "", "1.5" and "3000000000" (beyond int range) all
     * give 0. A negative such as "-10" still parses to -10.
     */
    @Override
    public int extendTime() {
        int time;

        try {
            time = Integer.parseInt(mExtendTimeView.getText().toString());
        } catch (NumberFormatException e) {
            time = 0;
        }

        return time;
    }
}
