/*
 * Stand-in for the holding-button library of com.talvonex.holdinglibrary (no artifact served): the
 * stages of a hold on HoldingButtonLayout.
 */
package com.talvonex.holdinglibrary;

public interface HoldingButtonLayoutListener {

    /** The button is pressed; the holding circle is about to show. */
    void onBeforeExpand();

    /** The holding circle is shown under the finger. */
    void onExpand();

    /** The finger is released or the hold is cancelled; the circle is about to go. */
    void onBeforeCollapse();

    /** The circle is gone; isCancel tells a cancelled hold from a completed one. */
    void onCollapse(boolean isCancel);

    /**
     * The finger moved: offset is the slide toward the cancel side as a fraction (0 to 1) of the
     * layout's width; canceled is true once it passed the cancel offset.
     */
    void onOffsetChanged(float offset, boolean canceled);
}
