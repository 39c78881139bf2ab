/*
 * Shows a question with a free-text answer field. The title, hint and answer text are set through
 * Ui.runOnUiThread, while getAnswer reads the field directly on the calling thread. A TextWatcher
 * forwards the field's text to the AnswerChanged callback after every change. display relays the
 * row position to the Display callback when the adapter binds the row.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListLongAnswerView;
import hk.com.solderia.ischool.util.Ui;

public class QuestionListLongAnswerViewImpl extends LinearLayout implements QuestionListLongAnswerView {
	private QuestionListItemView.Display mDisplay;
	private TextView mTitleView;
	private EditText mAnswerView;

	private QuestionListLongAnswerView.AnswerChanged mAnswerChanged;

	public QuestionListLongAnswerViewImpl(final Context context) {
		super(context);

		init(context);
	}

	public QuestionListLongAnswerViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public QuestionListLongAnswerViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public QuestionListLongAnswerViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr,
			final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		init(context);
	}

	private void init(final Context context) {
		setBackgroundResource(R.color.backgroundContent);
		setOrientation(VERTICAL);

		LayoutInflater
				.from(context)
				.inflate(R.layout.assessment_question_list_long_answer, this, true);

		mTitleView = findViewById(R.id.assessment_question_list_long_answer_title);
		mAnswerView = findViewById(R.id.assessment_question_list_long_answer_answer);
		// Only afterTextChanged is used. setText also fires it, so setAnswer reports the new text
		// to the callback just as typing does, and nothing here suppresses that.
		mAnswerView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(
					final CharSequence s,
					final int start,
					final int count,
					final int after) {}

			@Override
			public void onTextChanged(
					final CharSequence s,
					final int start,
					final int before,
					final int count) {}

			@Override
			public void afterTextChanged(final Editable s) {
				// Changes made before a callback is registered are dropped, not queued.
				if (mAnswerChanged != null) {
					mAnswerChanged.onAnswerChanged(s.toString());
				}
			}
		});
	}

	@Override
	public QuestionListItemView display(final QuestionListItemView.Display display) {
		mDisplay = display;
		return this;
	}

	@Override
	public QuestionListLongAnswerView answerChanged(final QuestionListLongAnswerView.AnswerChanged answerChanged) {
		mAnswerChanged = answerChanged;
		return this;
	}

	@Override
	public QuestionListLongAnswerViewImpl setTitle(final String title) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mTitleView.setText(title);
			}
		});

		return this;
	}

	@Override
	public QuestionListLongAnswerView setHint(final String hint) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAnswerView.setHint(hint);
			}
		});

		return this;
	}

	/**
	 * If setAnswer's update has been posted but has not run yet, this still returns the old text.
	 */
	@Override
	public String getAnswer() {
		return mAnswerView.getText().toString();
	}

	@Override
	public QuestionListLongAnswerViewImpl setAnswer(final String answer) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAnswerView.setText(answer);
			}
		});

		return this;
	}

	/**
	 * Called by the adapter on each bind; passes the row position to the Display callback, if one
	 * is set.
	 */
	void display(final int position) {
		if (mDisplay != null) {
			mDisplay.onDisplay(position);
		}
	}
}
