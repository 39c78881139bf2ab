/*
 * Builds a horizontal toolbar title from an inflated layout holding a main title, a second title
 * and a "more" indicator view. The setters write straight into those inflated child views, so they
 * all depend on init() having found them in the constructor. Colours are passed as resource ids
 * and resolved against the view's context. Hiding the indicator uses INVISIBLE, which keeps its
 * space in the row.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.R;

@Deprecated
public class ToolbarTitle extends LinearLayout {

    private TextView mTitleView;
    private TextView mSecondTitleView;
    private View mMoreView;

    public ToolbarTitle(Context context) {
        this(context, null);
    }

    public ToolbarTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public ToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The orientation is set before inflating, so the children are laid out in one row.
        setOrientation(HORIZONTAL);

        LayoutInflater.from(context)
                .inflate(R.layout.internal_widget_toolbar_title, this, true);

        mTitleView = findViewById(R.id.toolbar_title_title);
        mSecondTitleView = findViewById(R.id.toolbar_title_second_title);
        mMoreView = findViewById(R.id.toolbar_title_more);

    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setSecondTitle(String secondTitle) {
        mSecondTitleView.setText(secondTitle);
    }

    public void setTitleColor(@ColorRes int color) {
        // Takes a colour resource id, not a colour value; ContextCompat resolves it, including on
        // older platform versions.
        mTitleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setSecondTitleColor(@ColorRes int color) {
        mSecondTitleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setShowMore(boolean showMore) {
        // INVISIBLE keeps the indicator's space, so the titles do not move when it is toggled.
        mMoreView.setVisibility(showMore ? VISIBLE : INVISIBLE);
    }
}
