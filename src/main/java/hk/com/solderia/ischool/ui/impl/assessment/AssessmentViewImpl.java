/*
 * Hosts the assessment screen: it inflates a layout with an assessment list, a toggle button, a
 * question list and a no-assessment message, and exposes them through the AssessmentView
 * interface. Whether the list is expanded or collapsed is held in one int that the toggle button
 * flips. Each change of that int notifies the registered listener and swaps the button icon. The
 * public setters hand their work to Ui.runOnUiThread and return this so that calls can be chained.
 */
package hk.com.solderia.ischool.ui.impl.assessment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.AssessmentView;
import hk.com.solderia.ischool.ui.assessment.assessmentlist.AssessmentListView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListView;
import hk.com.solderia.ischool.util.Ui;

public class AssessmentViewImpl extends FrameLayout implements AssessmentView {
    private AssessmentListView mAssessmentListView;
    private ImageView mAssessmentListActionView;
    private QuestionListView mQuestionListView;
    private TextView mNoAssessmentView;

    // 0 = expanded, 1 = collapsed
    private int mAssessmentListState;
    /**
     * May be null, and while it is null a state change only updates the stored int without
     * touching the icon.
     */
    private AssessmentListStateChanged mAssessmentListStateChanged;

    public AssessmentViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AssessmentViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssessmentViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AssessmentViewImpl(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Attach is true so the inflated views become children of this FrameLayout, which lets
        // findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.assessment, this, true);
        mAssessmentListView = findViewById(R.id.assessment_assessment_list);
        mAssessmentListActionView = findViewById(R.id.assessment_assessment_list_action);
        mQuestionListView = findViewById(R.id.assessment_question_list);
        mNoAssessmentView = findViewById(R.id.assessment_no_assessment);
        mAssessmentListActionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the state: 0 becomes 1 and anything else becomes 0.
                setAssessmentListState(mAssessmentListState == 0 ? 1 : 0);
            }
        });
        // Starts collapsed by calling the internal setter directly, which skips the equality
        // check. No listener is registered yet, so only the stored state is set and the icon is
        // not changed here.
        setAssessmentListStateInternal(1);
    }

    @Override
    public AssessmentView assessmentListChanged(AssessmentListStateChanged assessmentListStateChanged) {
        // Registering a listener does not replay the current state, so it is called only on later
        // changes.
        mAssessmentListStateChanged = assessmentListStateChanged;
        return this;
    }

    @Override
    public AssessmentView setNoAssessmentTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNoAssessmentView.setText(title);
            }
        });
        return this;
    }

    @Override
    public AssessmentView setAssessmentListState(final int state) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests for the current state are dropped so that the listener fires only on a
                // real change, e.g. calling with 1 right after construction does nothing.
                if (mAssessmentListState == state)
                    return;
                setAssessmentListStateInternal(state);
            }
        });
        return this;
    }

    private void setAssessmentListStateInternal(int state) {
        // The state is stored before the switch runs. When a listener is set, a value other than 0
        // or 1 reaches the default branch and throws IllegalArgumentException after it has been
        // stored.
        mAssessmentListState = state;
        if (mAssessmentListStateChanged != null)
            switch (state) {
                case 0: {
                    mAssessmentListStateChanged.onExpand();
                    mAssessmentListActionView.setImageResource(R.mipmap.ic_expand_less_white_24dp);
                    break;
                }
                case 1: {
                    mAssessmentListStateChanged.onCollapse();
                    mAssessmentListActionView.setImageResource(R.mipmap.ic_expand_more_white_24dp);
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unknown action.");
                }
            }
    }

    @Override
    public AssessmentView setAssessmentListActionVisible(final boolean isVisible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE rather than GONE keeps the button's space in the layout while it is
                // hidden.
                mAssessmentListActionView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public AssessmentView setNoAssessmentVisible(final boolean isVisible) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNoAssessmentView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public AssessmentListView getAssessmentListView() {
        return mAssessmentListView;
    }

    @Override
    public QuestionListView getQuestionListView() {
        return mQuestionListView;
    }

    @Override
    public int getAssessmentListState() {
        // Reads the field directly, without going through Ui.runOnUiThread.
        return mAssessmentListState;
    }
}
