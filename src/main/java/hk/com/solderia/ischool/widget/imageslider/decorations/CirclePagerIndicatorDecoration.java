/*
 * Draws a row of dots beneath a horizontally paging RecyclerView and highlights the current page's
 * dot, sliding it toward the next dot during a swipe. getItemOffsets reserves space below each
 * child, and onDrawOver paints over the children. It draws a translucent dark dot for each adapter
 * item, centred horizontally, then a mostly opaque white dot placed by the scroll offset of the
 * first visible child. Sizes are dp values scaled by the system display density. The RecyclerView
 * needs a set adapter and a LinearLayoutManager, because both are dereferenced and cast.
 */
package hk.com.solderia.ischool.widget.imageslider.decorations;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int mIndicatorHeight;
    private final float mIndicatorItemLength;
    private final float mIndicatorItemPadding;

    private final Interpolator mInterpolator;

    private final Paint mPaint;

    /**
     * The density comes from the system resources, not from the RecyclerView's own context.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public CirclePagerIndicatorDecoration() {

        // The default indicator band height is 16dp.
        this((int)(DP * 16));
    }

    public CirclePagerIndicatorDecoration(int indicatorHeight) {

        mIndicatorItemLength = DP * 4;
        mIndicatorItemPadding = DP * 8;

        mInterpolator = new AccelerateDecelerateInterpolator();

        mPaint = new Paint();

        mIndicatorHeight = indicatorHeight;

        // The stroke (4dp) is twice the dot radius (2dp) and centred on the circle path. Each
        // stroked circle therefore covers radius 0 to 4dp and appears as a filled dot about 8dp
        // across.
        final float strokeWidth = DP * 4;
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        // Math.max keeps the padding from going negative when there are no items. For example, at
        // density 2 with 5 items: 5 × 8px + 4 × 16px = 104px. On a 1080px wide parent,
        // indicatorStartX = (1080 − 104) / 2 = 488.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;

        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2.0f;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2.0f;

        // The dots sit half the indicator height above the parent's bottom edge. That puts them
        // inside the bottom space reserved by getItemOffsets.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item is taken as the active page. With no items laid out, this is
        // NO_POSITION and only the inactive dots are drawn.
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // During a swipe the active child's left runs from 0 to −width. For example, left −270
        // with width 1080 gives 0.25, which the accelerate-decelerate curve maps to about 0.146.
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        final int right = activeChild.getRight();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        final float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {

        // This is ARGB black at alpha 0x33, about 20% opacity.
        mPaint.setColor(0x33000000);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        // Dot centres start at indicatorStartX and step by one dot length plus padding.
        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {

        // This is ARGB white at alpha 0xde, about 87% opacity.
        mPaint.setColor(0xdeffffff);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // The offset equals progress × (length + padding). With a 24px step and progress 0.146,
        // the highlight moves about 3.5px toward the next dot, and at progress 0 it sits on the
        // active dot.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;

            c.drawCircle(highlightStart + partialLength, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // Every child gets a bottom offset of 1.3 × the indicator height, truncated to int. At
        // density 2 the default 32px gives 41px.
        outRect.bottom = (int) (mIndicatorHeight * 1.3);
    }
}
