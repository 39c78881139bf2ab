/*
 * Stand-in for the unserved daimajia AndroidSwipeLayout library: a FrameLayout whose last child is
 * the surface and whose other children are bottom views. Dragging the surface sideways reveals the
 * bottom view registered for that edge with addDrag.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left,
        Right
    }

    public enum ShowMode {
        /** The bottom view stays in place and the surface slides off it. */
        LayDown,
        /** The bottom view slides in beside the surface. */
        PullOut
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;

    /** Horizontal shift of the surface: below 0 reveals the right edge, above 0 the left edge. */
    private int offset;

    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Registers the bottom view revealed from an edge; null leaves that edge without a view. */
    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) {
            dragEdges.remove(dragEdge);
        } else {
            dragEdges.put(dragEdge, child);
        }
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /** Turning swiping off also closes the layout. */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void close() {
        setOffset(0);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each bottom view is pinned to its edge; the surface keeps the frame's placement.
        View rightView = dragEdges.get(DragEdge.Right);
        if (rightView != null) {
            int width = rightView.getMeasuredWidth();
            int end = getWidth() - getPaddingRight();
            rightView.layout(end - width, rightView.getTop(), end, rightView.getBottom());
        }
        View leftView = dragEdges.get(DragEdge.Left);
        if (leftView != null) {
            int start = getPaddingLeft();
            leftView.layout(start, leftView.getTop(), start + leftView.getMeasuredWidth(), leftView.getBottom());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    setOffset(downOffset + (int) (ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** After a drag the surface snaps open when it passed half of the bottom view, else closes. */
    private void settle() {
        int rightWidth = edgeWidth(DragEdge.Right);
        int leftWidth = edgeWidth(DragEdge.Left);
        if (offset < 0 && -offset > rightWidth / 2) {
            setOffset(-rightWidth);
        } else if (offset > 0 && offset > leftWidth / 2) {
            setOffset(leftWidth);
        } else {
            setOffset(0);
        }
    }

    private int edgeWidth(DragEdge edge) {
        View view = dragEdges.get(edge);
        return view == null ? 0 : view.getWidth();
    }

    private void setOffset(int value) {
        offset = Math.max(-edgeWidth(DragEdge.Right), Math.min(edgeWidth(DragEdge.Left), value));
        applyOffset();
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        View rightView = dragEdges.get(DragEdge.Right);
        if (rightView != null && rightView != surface) {
            int width = rightView.getWidth();
            // Out of the frame while its edge is not being revealed.
            rightView.setTranslationX(showMode == ShowMode.PullOut ? offset + width : (offset < 0 ? 0 : width));
        }
        View leftView = dragEdges.get(DragEdge.Left);
        if (leftView != null && leftView != surface) {
            int width = leftView.getWidth();
            leftView.setTranslationX(showMode == ShowMode.PullOut ? offset - width : (offset > 0 ? 0 : -width));
        }
    }
}
