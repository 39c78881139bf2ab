package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import hk.com.solderia.ischool.ui.R;

public class SwipeRevealLayout extends FrameLayout {

    // Constants -------------------------------------------------------------------------------------------------------------------------------------------

    private static final String TAG = "SwipeRevealLayout";

    /**
     * State values. OPENING and CLOSING mean computeScroll moves the front; DRAGGING means touch
     * events move it.
     */
    public static class State {

        public static final int CLOSED = 0;
        public static final int OPENED = 1;
        public static final int DRAGGING = 2;
        public static final int CLOSING = 3;
        public static final int OPENING = 4;
    }

    private static final int SCROLLING_DURATION = 250;

    // Public interfaces -----------------------------------------------------------------------------------------------------------------------------------

    public interface ItemClicked {

        void onItemClick(int id);
    }

    public interface StateChanged {

        void onStateChanged(int state);
    }

    // Constructors ----------------------------------------------------------------------------------------------------------------------------------------

    public SwipeRevealLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        init(context);
    }

    // Private -----------------------------------------------------------------------------------------------------------------------------------------

    private int mTouchSlop;
    private int mLastX, mLastY, mSwipeSlop, mMaxVelocity;
    /**
     * mDock is the x where the items strip begins, and where the front's right edge rests when
     * opened.
     */
    private int mDock, mState = State.CLOSED;
    /**
     * These are fractions of the width at which the front's right edge sits; 1 means closed.
     * mStartScrollX is where the current animation started.
     */
    private float mStartScrollX = 1, mCurScrollX = 1;

    private LinearLayout mItemsView;
    private View mFront;

    private ItemClicked mItemClicked;
    private StateChanged mStateChanged;

    // Factory fields
    private int mItemWeightCount = -1;

    private final VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    /**
     * The scroller is only a progress clock from 0 to SCROLLING_DURATION, eased by the
     * interpolator; its x is never a pixel position.
     */
    private final Scroller mScroller = new Scroller(getContext(), new FastOutSlowInInterpolator());

    // Methods ---------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * @param c the context.
     */
    private void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.widget_swipe_to_reveal_layout, this, true);
        mItemsView = findViewById(R.id.swipe_to_reveal_layout_items);

        final ViewConfiguration configuration = ViewConfiguration.get(c);
        mTouchSlop = configuration.getScaledTouchSlop();
        mSwipeSlop = configuration.getScaledMinimumFlingVelocity();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Set the listener called when an item is clicked.
     *
     * @param itemClicked the listener.
     * @return this instance.
     */
    public SwipeRevealLayout itemClicked(ItemClicked itemClicked) {
        mItemClicked = itemClicked;
        return this;
    }

    /**
     * Set the listener called when the state of this layout is changed.
     *
     * @param stateChanged the listener.
     * @return this instance.
     */
    public SwipeRevealLayout stateChanged(StateChanged stateChanged) {
        mStateChanged = stateChanged;
        return this;
    }

    /**
     * Sets the number of items to be counted in the weighted size at open state. By default ({@code -1}) all added views are counted.
     *
     * @param weightCount the number of items to be counted in the weighted size at open state.
     * @return this instance.
     */
    public SwipeRevealLayout itemWeightCount(int weightCount) {
        if (weightCount < 0) {
            throw new IllegalArgumentException("count is < 0");
        }

        mItemWeightCount = weightCount;
        return this;
    }

    /**
     * Add an item to this layout. The size of the added item will be weighted. Warning: the {@code id} of the {@link View} is mandatory.
     *
     * @param item the {@link View} to be added.
     * @return this instance.
     */
    public SwipeRevealLayout newItem(View item) {
        final int id = item.getId();
        if (id == NO_ID) {
            throw new IllegalArgumentException("The supplied view has no id.");
        }

        // Width 0 with weight 1 splits the strip equally among all items.
        final LinearLayout.LayoutParams params = item.getLayoutParams() == null
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(item.getLayoutParams());
        params.width = 0;
        params.weight = 1.0F;
        mItemsView.addView(item, params);
        // The id captured here is what the listener receives, so changing the view's id after
        // adding has no effect on it.
        item.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isEnabled() && mItemClicked != null) {
                    // Notify the listener
                    mItemClicked.onItemClick(id);
                }
            }
        });

        // Only the state and the scroll fraction are reset. The front is placed closed by the next
        // layout pass, which addView requests.
        mCurScrollX = 1;
        changeState(State.CLOSED);
        return this;
    }

    /**
     * Add an item (action button) to this layout. The size of the added item will be weighted.
     *
     * @param item the {@link View} to be added.
     * @param id   the item (action button) unique identifier.
     * @return this instance.
     */
    public SwipeRevealLayout newItem(View item, int id) {
        item.setId(id);
        return newItem(item);
    }

    /**
     * Clears all item (action buttons) that were added to this layout.
     *
     * @return this instance.
     */
    public SwipeRevealLayout clearItems() {
        mItemsView.removeAllViews();
        mCurScrollX = 1;
        changeState(State.CLOSED);
        return this;
    }

    /**
     * Sets the front {@link View}.
     *
     * @param front the {@link View}.
     * @return this instance.
     */
    public SwipeRevealLayout addFront(View front) {
        // Must be called before the first measure, because onMeasure, onLayout and computeScroll
        // use mFront without a null check.
        addView(front);
        mFront = front;
        return this;
    }

    /**
     * Open this layout with animation.
     *
     * @return this instance.
     */
    public SwipeRevealLayout open() {
        return open(true);
    }

    /**
     * Open this layout. Animates if {@code animate} is {@code true}, otherwise immediately sets the state.
     *
     * @param animate the animation flag.
     * @return this instance.
     */
    public SwipeRevealLayout open(boolean animate) {
        if (isEnabled() && mState != State.OPENING && mState != State.OPENED) {
            // Start from where the front is now, so an animation continues smoothly from a partial
            // drag.
            mStartScrollX = mCurScrollX;
            changeState(State.OPENING);
            // With duration 0 the scroller finishes on the first computeScroll, so progress is 1
            // and the front jumps straight to the end.
            mScroller.startScroll(0, 0, SCROLLING_DURATION, 0, animate ? SCROLLING_DURATION : 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        return this;
    }

    /**
     * Close this layout with animation.
     *
     * @return this instance.
     */
    public SwipeRevealLayout close() {
        return close(true);
    }

    /**
     * Close this layout. Animates if {@code animate} is {@code true}, otherwise immediately sets the state.
     *
     * @param animate the animation flag.
     * @return this instance.
     */
    public SwipeRevealLayout close(boolean animate) {
        // Unlike open, this is not gated by isEnabled, so a disabled layout can still be closed.
        if (mState != State.CLOSING && mState != State.CLOSED) {
            mStartScrollX = mCurScrollX;
            changeState(State.CLOSING);
            mScroller.startScroll(0, 0, SCROLLING_DURATION, 0, animate ? SCROLLING_DURATION : 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        return this;
    }

    /**
     * Returns the child {@link android.view.View} considered as the front.
     *
     * @return the child {@link android.view.View} considered as the front.
     */
    public View getFront() {
        return mFront;
    }

    /**
     * @return {@code true} if the layout is on closed state, otherwise, {@code false}.
     */
    public boolean isClosed() {
        return mState == State.CLOSED;
    }

    /**
     * @return {@code true} if the layout is on opened state, otherwise, {@code false}.
     */
    public boolean isOpened() {
        return mState == State.OPENED;
    }

    /**
     * Changes the current state of this layout and notifies the listener.
     *
     * @param state the new state.
     */
    private void changeState(int state) {
        if (mState != state) {
            mState = state;
            if (mStateChanged != null) {
                mStateChanged.onStateChanged(state);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mState == State.OPENING || mState == State.CLOSING) {
            mScroller.computeScrollOffset();

            // For example, width 1080, mDock 360, opening from closed at p 0.5: start 1080, right
            // edge 1080 + (360 - 1080) * 0.5 = 720, left -360.
            final float p = mScroller.getCurrX() / (float) SCROLLING_DURATION;
            final int start = (int) (getWidth() * mStartScrollX);
            final int left = start + (int) (((mState == State.OPENING ? mDock : getWidth()) - start) * p) - getWidth();
            mCurScrollX = (float) (left + getWidth()) / getWidth();

            // The front is placed directly here. onLayout skips it while animating so that a
            // layout pass does not snap it back.
            mFront.layout(left, 0, left + getWidth(), getMeasuredHeight());

            if (mScroller.isFinished()) {
                if (mState == State.OPENING) {
                    changeState(State.OPENED);
                } else {
                    changeState(State.CLOSED);
                }
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mFront.measure(widthMeasureSpec, heightMeasureSpec);

        final int width = mFront.getMeasuredWidth();
        final int count = mItemsView.getChildCount();
        // Each item gets width / (n + 1) pixels. For example, 1080 wide with 2 items and the
        // default count gives 360 * 2 = 720, so mDock is 360.
        final int rWidth = (int) ((float) width / ((mItemWeightCount == -1 ? count : mItemWeightCount) + 1)) * count;

        // With no items rWidth is 0 and mDock equals the width, so opening moves nothing.
        mDock = width - rWidth;

        final int height = mFront.getMeasuredHeight();
        mItemsView.measure(MeasureSpec.makeMeasureSpec(rWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        if (mState == State.OPENED) {
            mCurScrollX = (float) mDock / getWidth();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        mItemsView.layout(mDock, 0, width, height);

        // While animating, computeScroll owns the front's position.
        if (mState == State.OPENING || mState == State.CLOSING) {
            return;
        }

        final View front = mFront;

        if (mState == State.OPENED) {
            front.layout(mDock - width, 0, mDock, height);
        } else {
            front.layout(0, 0, width, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }

        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();
                // Returning false lets the children still receive the down event, so items and the
                // front stay clickable.
                return false;

            case MotionEvent.ACTION_MOVE:
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                final int xDiff = x - mLastX;
                final int yDiff = y - mLastY;
                // mLastX and mLastY are only set on the down event, so the differences are the
                // movement since the down event.
                return Math.abs(xDiff) > Math.abs(yDiff) && Math.abs(xDiff) > mTouchSlop;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }

        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) ev.getX();
                // Returning true claims the gesture so the later events arrive here.
                return true;

            case MotionEvent.ACTION_MOVE:
                final int x = (int) ev.getX();
                int xDiff = x - mLastX;
                final int hDiff = Math.abs(xDiff);

                if (hDiff > mTouchSlop) {
                    changeState(State.DRAGGING);
                    // This keeps ancestors, such as a scrolling list, from taking over the
                    // horizontal drag.
                    requestDisallowInterceptTouchEvent(true);
                }

                // A drag interrupts a running animation, because computeScroll only moves the
                // front while OPENING or CLOSING.
                if (mState == State.DRAGGING) {
                    mLastX = x;
                    final int width = getWidth();
                    final int left = mFront.getRight();
                    final int right = left + xDiff;

                    // Keep the front edge between the dock and the full width
                    if (right < mDock) {
                        xDiff = mDock - left;
                    } else if (right > width) {
                        xDiff = width - left;
                    }

                    // left holds the front's right edge, taken before this move's offset is
                    // applied.
                    mCurScrollX = (float) left / width;
                    // The front is shifted without a relayout. onLayout repositions it only once
                    // the state is OPENED or CLOSED.
                    ViewCompat.offsetLeftAndRight(mFront, xDiff);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == State.DRAGGING) {
                    final int width = getWidth();
                    final int left = mFront.getRight();
                    mCurScrollX = (float) left / width;

                    // Velocity is in pixels per second, capped at the maximum fling velocity.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                    final int velocityX = (int) mVelocityTracker.getXVelocity();

                    // mSwipeSlop holds the minimum fling velocity, not a distance. A leftward
                    // (negative) fling opens.
                    if (Math.abs(velocityX) > mSwipeSlop) {
                        if (velocityX < 0) {
                            open();
                        } else {
                            close();
                        }
                    } else {
                        // Snap to the nearer end. For example, with mDock 360 and width 1080 the
                        // midpoint is 720, so a right edge at 700 opens.
                        if (left < mDock + (int) ((width - mDock) * 0.5F)) {
                            open();
                        } else {
                            close();
                        }
                    }
                }
                return true;
        }

        // Other actions, such as pointer events, fall through to the default handling.
        return super.onTouchEvent(ev);
    }
}
