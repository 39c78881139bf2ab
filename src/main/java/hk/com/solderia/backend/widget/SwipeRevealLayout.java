/*
 * Implements a list row whose front view slides left to reveal a strip of equally sized action
 * items behind it, by drag, fling or code. The state moves through CLOSED, DRAGGING,
 * OPENING/CLOSING and OPENED, and each real change is reported to the StateChanged callback. Touch
 * handling moves the front view directly while dragging; on release, open() or close() start a
 * Scroller that computeScroll turns into frame-by-frame positions. The front's right edge is
 * tracked as a fraction of the width (1.0 when closed), and mDock, set in onMeasure, is that
 * edge's x when fully open.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import hk.com.solderia.backend.R;

public class SwipeRevealLayout extends FrameLayout {

    private static final String TAG = "SwipeRevealLayout";

    private final Scroller mScroller;
    private final VelocityTracker mVelocityTracker;
    private LinearLayout mItemsView;
    private View mFront;

    /**
     * -1 means the front's width is split by the actual item count; any other value fixes the
     * number of slots and so each item's width.
     */
    private int mItemWeightCount = -1;

    private ItemClick mItemClick;
    private StateChanged mStateChanged;

    /**
     * Both are the front's right edge divided by this view's width; the start value is captured
     * when an animation begins and used as its origin.
     */
    private float mStartScrollX = 1.0f;
    private float mCurScrollX = 1.0f;

    private int mState = State.CLOSED;

    //滚动的触发距离
    private int mTouchSlop;
    //松手的速度阈值
    private int mSwipeSlop;
    //滑动允许的最大速度
    private int mMaxVelocity;

    private int mLastX;
    private int mDownX;
    private int mDownY;
    /**
     * X of the front's right edge when open and of the item strip's left edge, recomputed on every
     * measure.
     */
    private int mDock;

    public SwipeRevealLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SwipeRevealLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRevealLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SwipeRevealLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    {
        // Instance initializers run after the super constructor, so getContext() is already set,
        // and before init().
        mVelocityTracker = VelocityTracker.obtain();
        mScroller = new Scroller(getContext(), new FastOutSlowInInterpolator());
    }

    private void init(Context context) {
        // Attaching to this view means the inflated strip is a child of this layout; addFront()
        // must add the front view later, or onMeasure will fail on a null front.
        LayoutInflater
                .from(context)
                .inflate(R.layout.widget_swipe_to_reveal_layout, this, true);

        mItemsView = findViewById(R.id.swipe_to_reveal_layout_items);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        mSwipeSlop = viewConfiguration.getScaledMinimumFlingVelocity();
        mMaxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    }

    public SwipeRevealLayout itemClick(ItemClick itemClick) {
        mItemClick = itemClick;
        return this;
    }

    public SwipeRevealLayout stateChanged(StateChanged stateChanged) {
        mStateChanged = stateChanged;
        return this;
    }

    public SwipeRevealLayout itemWeightCount(int itemWeightCount) {
        if (itemWeightCount < 0) {
            throw new IllegalArgumentException("count is < 0");
        }
        mItemWeightCount = itemWeightCount;
        return this;
    }

    /**
     * An id is required because it is the value reported to ItemClick. Width 0 with weight 1 gives
     * every item an equal share of the strip's width.
     */
    public SwipeRevealLayout newItem(View item) {
        final int id = item.getId();
        if (id == NO_ID) {
            throw new IllegalArgumentException("The supplied view has no id.");
        }
        LinearLayout.LayoutParams layoutParams = item.getLayoutParams() == null
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(item.getLayoutParams());
        layoutParams.width = 0;
        layoutParams.weight = 1;
        mItemsView.addView(item, layoutParams);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled() && mItemClick != null) {
                    mItemClick.onItemClick(id);
                }
            }
        });
        // Adding an item changes the strip's width, so the row is put back into the closed state.
        mCurScrollX = 1.0f;
        changeState(State.CLOSED);
        return this;
    }

    public SwipeRevealLayout newItem(View item, @IdRes int id) {
        item.setId(id);
        return newItem(item);
    }

    public SwipeRevealLayout clearItems() {
        mItemsView.removeAllViews();
        mCurScrollX = 1.0f;
        changeState(State.CLOSED);
        return this;
    }

    public SwipeRevealLayout addFront(View front) {
        addView(front);
        mFront = front;
        return this;
    }

    public SwipeRevealLayout open() {
        return open(true);
    }

    public SwipeRevealLayout open(boolean animate) {
        // Disabled rows cannot open, while close() has no such check, so setEnabled(false) can
        // still close the row.
        if (!isEnabled() || mState == State.OPENED || mState == State.OPENING) {
            return this;
        }
        mStartScrollX = mCurScrollX;
        changeState(State.OPENING);
        //动画持续时间
        final int duration = 250;
        // The scroll distance is set equal to the 250 ms duration, so getCurrX()/250 in
        // computeScroll is the eased progress from 0 to 1. With a duration of 0 the Scroller
        // finishes on its first computeScrollOffset and jumps straight to the end.
        mScroller.startScroll(0, 0, duration, 0, animate ? duration : 0);
        //刷新视图 执行动画效果
        ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        return this;
    }

    public SwipeRevealLayout close() {
        return close(true);
    }

    public SwipeRevealLayout close(boolean animate) {
        if (mState == State.CLOSED || mState == State.CLOSING) {
            return this;
        }
        mStartScrollX = mCurScrollX;
        changeState(State.CLOSING);
        //动画持续时间
        final int duration = 250;
        mScroller.startScroll(0, 0, duration, 0, animate ? duration : 0);
        //刷新视图 执行动画效果
        ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        return this;
    }

    private void changeState(int state) {
        // Only a real change is reported, so the DRAGGING set on every move event notifies the
        // callback once.
        if (mState != state) {
            mState = state;
            if (mStateChanged != null) {
                mStateChanged.onStateChanged(mState);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            close();
        }
    }

    @Override
    public void computeScroll() {
        // Only the animating states are driven here; in the other states onLayout or the drag code
        // positions the front.
        if (mState != State.OPENING && mState != State.CLOSING) {
            return;
        }
        mScroller.computeScrollOffset();
        final float offsetScale = mScroller.getCurrX() / 250f;
        final int start = (int) (getWidth() * mStartScrollX);
        final int end = (mState == State.OPENING ? mDock : getWidth());
        // Interpolates from the start edge to the target edge. Example: width 1080, start fraction
        // 1.0, mDock 360, opening at progress 0.5 gives 1080 + (360 - 1080) * 0.5 = 720, so left
        // is -360 and the fraction becomes 0.667.
        final int newScrollX = (start + (int) ((end - start) * offsetScale));
        final int left = newScrollX - getWidth();
        mCurScrollX = (float) newScrollX / getWidth();
        //重新layout front view
        mFront.layout(left, 0, newScrollX, getMeasuredHeight());
        //判断滑动是否完成
        if (mScroller.isFinished()) {
            if (mState == SwipeRevealLayout.State.OPENING) {
                changeState(SwipeRevealLayout.State.OPENED);
            } else {
                changeState(SwipeRevealLayout.State.CLOSED);
            }
        } else {
            // Keeps requesting frames until the Scroller reports that it is done; the final frame
            // then settles the state.
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The front decides this view's size. Example: front width 1080 with 2 items and no fixed
        // count gives 1080 / 3 = 360 per item, an items width of 720 and mDock 360.
        mFront.measure(widthMeasureSpec, heightMeasureSpec);
        final int frontWidth = mFront.getMeasuredWidth();
        final int childCount = mItemsView.getChildCount();
        final int itemAvailableCount;
        if (mItemWeightCount == -1) {
            itemAvailableCount = childCount;
        } else {
            itemAvailableCount = mItemWeightCount;
        }
        final int itemsWidth = ((int) ((float) frontWidth / (itemAvailableCount + 1))) * childCount;
        mDock = frontWidth - itemsWidth;
        final int frontHeight = mFront.getMeasuredHeight();
        mItemsView.measure(
                MeasureSpec.makeMeasureSpec(itemsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(frontHeight, MeasureSpec.EXACTLY)
        );
        // Keeps the stored fraction consistent with the new dock when the width changes while
        // open.
        if (mState == State.OPENED) {
            mCurScrollX = (float) mDock / getWidth();
        }
        setMeasuredDimension(frontWidth, frontHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        mItemsView.layout(mDock, 0, w, h);
        // While animating, layout must not move the front, or it would undo the position
        // computeScroll just set.
        if (mState == State.OPENING || mState == State.CLOSING) {
            return;
        } else if (mState == State.OPENED) {
            mFront.layout(mDock - w, 0, mDock, h);
        } else {
            mFront.layout(0, 0, w, h);
        }
    }

    /**
     * Intercepts only a move that is mostly horizontal and beyond the touch slop; taps and
     * vertical scrolls still reach the children. After it returns true, further events go to
     * onTouchEvent, which reuses the down position recorded here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = (int) event.getX();
                mDownX = mLastX;
                mDownY = (int) event.getY();
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                final int dx = x - mDownX;
                final int dy = y - mDownY;
                mLastX = x;
                //滑动方向不对，也不进行处理
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > mTouchSlop) {
                    return true;
                }
            }
            break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = (int) event.getX();
                mDownX = mLastX;
            }
            // Consuming the down event is needed so this view keeps receiving the rest of the
            // gesture.
            return true;

            case MotionEvent.ACTION_MOVE: {
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // dx is the change since the last event, used for incremental moves; slopX is
                // measured from the down point to decide when dragging starts.
                int dx = x - mLastX;
                final int slopX = Math.abs(x - mDownX);
                mLastX = x;
                if (slopX > mTouchSlop) {
                    //正在拖动
                    changeState(State.DRAGGING);
                    //请求父控件不要拦截触摸事件
                    requestDisallowInterceptTouchEvent(true);
                }
                if (mState == State.DRAGGING) {
                    View view = mFront;
                    int right = view.getRight();
                    int width = SwipeRevealLayout.this.getWidth();
                    // Clamps the move so the front's right edge stays between mDock and the full
                    // width. Example: right 400, mDock 360, dx -60 would give 340, so dx becomes
                    // -40.
                    if (right + dx < mDock) {
                        dx = mDock - right;
                    } else if (right + dx > width) {
                        dx = width - right;
                    }
                    mCurScrollX = (float) right / width;
                    ViewCompat.offsetLeftAndRight(view, dx);
                }
                return true;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (mState == State.DRAGGING) {
                    View view = mFront;
                    int right = view.getRight();
                    int width = SwipeRevealLayout.this.getWidth();
                    mCurScrollX = (float) right / width;
                    VelocityTracker velocityTracker = mVelocityTracker;
                    // Velocity in pixels per second, capped at the platform's maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                    int velocityX = (int) velocityTracker.getXVelocity();
                    // A fast enough fling decides the result by direction, with leftward opening.
                    // Otherwise the midpoint decides: width 1080 and mDock 360 give 360 + 360 =
                    // 720, so a release with right below 720 opens.
                    if (Math.abs(velocityX) > mSwipeSlop) {
                        if (velocityX < 0) {
                            open();
                        } else {
                            close();
                        }
                    } else {
                        if (right < mDock + (int) ((width - mDock) * 0.5f)) {
                            open();
                        } else {
                            close();
                        }
                    }
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ItemClick {
        void onItemClick(@IdRes int id);
    }

    public interface StateChanged {
        void onStateChanged(int state);
    }

    public static class State {
        //关闭
        public static final int CLOSED = 0;
        //打开
        public static final int OPENED = 1;
        //滑动中
        public static final int DRAGGING = 2;
        //关闭中
        public static final int CLOSING = 3;
        //打开中
        public static final int OPENING = 4;
    }
}
