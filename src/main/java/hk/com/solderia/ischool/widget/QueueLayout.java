/*
 * Lays out children left to right in rows, wrapping to a new row when the next child would pass
 * the available width, like words in a paragraph. onMeasure walks the children once to add up row
 * heights and find the widest row, and onLayout repeats the same walk to place them. Both include
 * child margins and cast every child's params to MarginLayoutParams, which the layout params
 * overrides at the end ensure.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QueueLayout extends ViewGroup {

    //region Constructors
    public QueueLayout(Context context) {
        super(context);
    }

    public QueueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueueLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QueueLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //endregion

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with this view's padding removed, and its margins are then added.
        // A child that does not fit in the current row starts a new one, adding the finished row's
        // height and checking its width against the maximum. For example, with 100 px available
        // and children 40, 40 and 30 wide, the third starts row two, giving a width of 80.
        int count = getChildCount();
        int maxWidth = 0;
        int height = 0;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSizeWithoutPadding = widthSize - horizontalPadding;
        int heightSizeWithoutPadding = heightSize - verticalPadding;

        int currentLineWidth = 0;
        int currentLineHeight = 0;

        View child;
        int childWidth;
        int childHeight;
        MarginLayoutParams childLayoutParams;
        int childHorizontalMargin;
        int childVerticalMargin;

        for (int index = 0; index < count; index++) {
            child = getChildAt(index);

            measureChildWithMargins(child, widthMeasureSpec, horizontalPadding, heightMeasureSpec, verticalPadding);
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            childHorizontalMargin = childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            childVerticalMargin = childLayoutParams.topMargin + childLayoutParams.bottomMargin;

            childWidth += childHorizontalMargin;
            childHeight += childVerticalMargin;

            if (currentLineWidth + childWidth > widthSizeWithoutPadding) {
                height += currentLineHeight;
                maxWidth = Math.max(maxWidth, currentLineWidth);
                currentLineWidth = childWidth;
                currentLineHeight = childHeight;
            } else {
                currentLineWidth += childWidth;
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }

            // The last row is never closed by a wrap, so its height and width are added after the
            // final child; with no children, both stay 0.
            if (index + 1 >= count) {
                height += currentLineHeight;
                maxWidth = Math.max(maxWidth, currentLineWidth);
            }
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (widthMode) {
            // EXACTLY falls through to break, replacing the content size with the requested size
            // minus padding; AT_MOST and UNSPECIFIED keep the content size.
            case MeasureSpec.EXACTLY:
                maxWidth = widthSizeWithoutPadding;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                throw new IllegalArgumentException("Unknown measure mode: " + widthMode);
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSizeWithoutPadding;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                throw new IllegalArgumentException("Unknown measure mode: " + heightMode);
        }

        // Padding is added back, so an EXACTLY spec gives exactly its size.
        setMeasuredDimension(maxWidth + horizontalPadding, height + verticalPadding);
    }

    /**
     * Uses the same wrapping rule, from the left padding to the measured width minus the right
     * padding. A child wraps when its left edge, or its right edge plus right margin, passes that
     * bound.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = getMeasuredWidth();
        int widthWithoutPadding = width - getPaddingRight();

        int currentLineMaxHeight = 0;
        int currentLineWidth = getPaddingLeft();
        int currentLineTop = getPaddingTop();

        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);

            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();

            int childLeft = currentLineWidth + marginLayoutParams.leftMargin;
            int childRight = childLeft + child.getMeasuredWidth();

            // Jump to next line if this line have no space
            if (childLeft > widthWithoutPadding || childRight + marginLayoutParams.rightMargin > widthWithoutPadding) {
                currentLineWidth = getPaddingLeft();
                childLeft = currentLineWidth + marginLayoutParams.leftMargin;
                childRight = childLeft + child.getMeasuredWidth();
                // currentLineMaxHeight holds the lowest child bottom plus bottom margin of the
                // finished row, an absolute y rather than a height, so the new row starts right
                // there.
                currentLineTop = Math.max(currentLineTop, currentLineMaxHeight);
                currentLineMaxHeight = 0;
            }

            int childTop = currentLineTop + marginLayoutParams.topMargin;
            int childBottom = childTop + child.getMeasuredHeight();

            int currentChildHeight = childBottom + marginLayoutParams.bottomMargin;
            currentLineMaxHeight = Math.max(currentLineMaxHeight, currentChildHeight);
            currentLineWidth = childRight + marginLayoutParams.rightMargin;

            // Layout child view
            child.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    /**
     * Children added without params get zero size and no margins, but still MarginLayoutParams, so
     * the casts in measure and layout hold.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(0, 0);
    }

    /**
     * Params of any other type are converted by the generateLayoutParams overloads below, which
     * keeps the casts in onMeasure and onLayout valid.
     */
    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
