/*
 * Presents one short-answer question as a vertical block, with a title above a text field, both
 * inflated from a layout resource. Every edit of that field is reported to an optional
 * AnswerChanged listener as the full current text. Callers configure the view fluently. display
 * and answerChanged store listeners, while setTitle, setHint and setAnswer hand their view updates
 * to Ui.runOnUiThread and return this at once. The package-private display(int) forwards a
 * question index to the stored Display listener, and getAnswer reads the field directly.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListShortAnswerView;
import hk.com.solderia.ischool.util.Ui;

/**
 * The default implementation of QuestionListShortAnswerView.
 */
public class QuestionListShortAnswerViewImpl extends LinearLayout implements QuestionListShortAnswerView {

    /**
     * Optional callbacks that stay null until registered; every place that calls them checks for
     * null, so events that arrive before registration are dropped.
     */
    private QuestionListItemView.Display mDisplay;
    private AnswerChanged mAnswerChanged;
    private TextView mTitleView;
    private EditText mAnswerView;

    public QuestionListShortAnswerViewImpl(final Context context) {
        super(context);

        init(context);
    }

    public QuestionListShortAnswerViewImpl(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        init(context);
    }

    public QuestionListShortAnswerViewImpl(final Context context, final AttributeSet attributeSet,
                                           final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        init(context);
    }

    public QuestionListShortAnswerViewImpl(final Context context, final AttributeSet attributeSet,
                                           final int defStyleAttr, final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * Shared by all constructors. Inflating with attachToRoot set to true makes the layout's
     * children children of this LinearLayout, which is why findViewById on this finds the title
     * and answer views right after.
     */
    private void init(final Context context) {

        // Set background color.
        setBackgroundResource(R.color.backgroundContent);

        // Set linear orientation.
        setOrientation(LinearLayout.VERTICAL);

        // Create content view.
        LayoutInflater.from(context).inflate(R.layout.assessment_question_list_short_answer, this, true);
        mTitleView = findViewById(R.id.assessment_question_list_short_answer_title);
        mAnswerView = findViewById(R.id.assessment_question_list_short_answer_answer);

        // Handle answer change events.
        mAnswerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
                                          final int after) {
                // Do nothing.
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                                      final int count) {
                // Do nothing.
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Runs for every change, including those made by setAnswer, because setText on an
                // EditText also notifies its TextWatchers; the listener always receives the whole
                // text, not just the changed range.
                if (mAnswerChanged != null) {
                    mAnswerChanged.onAnswerChanged(editable.toString());
                }
            }
        });
    }

    /**
     * Returns this typed as QuestionListItemView, unlike the other setters, so chaining
     * short-answer methods after it needs a cast.
     */
    @Override
    public QuestionListItemView display(final Display display) {
        mDisplay = display;
        return this;
    }

    @Override
    public QuestionListShortAnswerView answerChanged(final AnswerChanged answerChanged) {
        mAnswerChanged = answerChanged;
        return this;
    }

    @Override
    public QuestionListShortAnswerView setTitle(final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(title);
            }
        });
        return this;
    }

    @Override
    public QuestionListShortAnswerView setHint(final String hint) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAnswerView.setHint(hint);
            }
        });
        return this;
    }

    @Override
    public QuestionListShortAnswerView setAnswer(final String answer) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAnswerView.setText(answer);
            }
        });
        return this;
    }

    @Override
    public String getAnswer() {
        // Reads the field directly on the calling thread instead of going through Ui.runOnUiThread
        // like the setters do.
        return mAnswerView.getText().toString();
    }

    /**
     * Package-private hook that passes a question index to the registered Display callback; it
     * does nothing when none is set.
     */
    void display(final int questionIndex) {
        if (mDisplay != null)
            mDisplay.onDisplay(questionIndex);
    }
}
