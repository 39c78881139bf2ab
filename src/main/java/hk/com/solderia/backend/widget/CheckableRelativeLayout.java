/*
 * Lets a RelativeLayout row act as a Checkable. setChecked stores the flag and refreshes the
 * drawable state only when the flag changes, then pushes the flag down the view tree.
 * onCreateDrawableState adds state_checked while the flag is set, so state-list backgrounds of the
 * row show the selection.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * RelativeLayout row for choice-mode lists: the list checks the row, and the row passes the state
 * on to every Checkable child (such as a CheckedTextView) and to its own drawable state.
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    /**
     * The one state merged in when checked; its single entry is why onCreateDrawableState asks for
     * one extra slot.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableRelativeLayout(Context context) {
        super(context);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
        // Runs even when the flag did not change, so children that were rebuilt or changed on
        // their own are brought back in line with the row.
        setChildrenChecked(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot beyond the requested space for the state_checked entry merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    private static void setChildrenChecked(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A Checkable child is set but not searched further; only non-checkable ViewGroups are
            // descended into, so Checkables nested inside a Checkable child are left to that
            // child.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setChildrenChecked((ViewGroup) child, checked);
            }
        }
    }
}
