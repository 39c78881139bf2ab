/*
 * One row of the assessment list, showing a title and a subtitle. The row holds no data of its
 * own. The adapter calls display(int), which forwards the position to the Display callback
 * registered through display(Display), and the public setTitle and setSubTitle fill the two text
 * views. A click anywhere on the row goes to the Clicked callback, and setIsSelected switches the
 * background colour and bold text to mark the chosen row.
 */
package hk.com.solderia.ischool.ui.impl.assessment.assessmentlist;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.assessmentlist.AssessmentListItemView;
import hk.com.solderia.ischool.util.Ui;

public class AssessmentListItemViewImpl extends LinearLayout implements AssessmentListItemView {
    private Display mDisplay;
    private Clicked mClicked;

    private TextView mTitleView, mSubTitleView;

    public AssessmentListItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AssessmentListItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssessmentListItemViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AssessmentListItemViewImpl(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Set before inflation so that the inflated children stack vertically.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.assessment_list_item, this, true);
        mTitleView = findViewById(R.id.assessment_list_item_title);
        mSubTitleView = findViewById(R.id.assessment_list_item_sub_title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before a Clicked callback is registered are ignored.
                if (mClicked != null)
                    mClicked.onClicked();
            }
        });
    }

    @Override
    public AssessmentListItemView display(Display display) {
        mDisplay = display;
        return this;
    }

    @Override
    public AssessmentListItemView clicked(Clicked clicked) {
        mClicked = clicked;
        return this;
    }

    @Override
    public AssessmentListItemView setTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(title);
            }
        });
        return this;
    }

    @Override
    public AssessmentListItemView setSubTitle(final String subTitle) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSubTitleView.setText(subTitle);
            }
        });
        return this;
    }

    void display(int position) {
        // With no callback set, the row keeps whatever text it last had, which on a reused view is
        // a previous row's text.
        if (mDisplay != null)
            mDisplay.onDisplay(position);
    }

    void setIsSelected(boolean isSelected) {
        // setSelected keeps the View's selected state in step with the styling. Passing null as
        // the typeface picks the default typeface in the given style.
        setSelected(isSelected);
        setBackgroundResource(isSelected ? R.color.assessment_selected : R.color.assessment_available);
        mTitleView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        mSubTitleView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
