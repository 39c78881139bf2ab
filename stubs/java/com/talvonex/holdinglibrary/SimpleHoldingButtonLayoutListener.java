/*
 * Stand-in for the holding-button library of com.talvonex.holdinglibrary (no artifact served): a
 * listener that ignores every stage, to override only the needed ones.
 */
package com.talvonex.holdinglibrary;

public class SimpleHoldingButtonLayoutListener implements HoldingButtonLayoutListener {

    @Override
    public void onBeforeExpand() {
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onBeforeCollapse() {
    }

    @Override
    public void onCollapse(boolean isCancel) {
    }

    @Override
    public void onOffsetChanged(float offset, boolean canceled) {
    }
}
