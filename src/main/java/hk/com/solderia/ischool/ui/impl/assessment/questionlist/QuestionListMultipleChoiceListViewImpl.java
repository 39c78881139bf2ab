/*
 * Shows a question whose options are radio buttons in a RadioGroup, so at most one can be chosen,
 * and keeps the chosen option text in mAnswer. setOptions rebuilds the buttons and setAnswer
 * stores a text; both then call updateAnswer to check the button with that text. A user choice
 * updates mAnswer and is passed to the AnswerChanged callback. mLockAnswer hides the checks that
 * updateAnswer makes itself.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListMultipleChoiceListView;
import hk.com.solderia.ischool.util.Ui;

import java.util.ArrayList;
import java.util.List;

public class QuestionListMultipleChoiceListViewImpl extends LinearLayout implements QuestionListMultipleChoiceListView {
	/**
	 * Buttons in option order. Each button's id is set to its index, so a checked id doubles as an
	 * index into this list.
	 */
	private final List<RadioButton> mRadioButtons = new ArrayList<>();

	private QuestionListItemView.Display mDisplay;
	private TextView mTitleView;
	private RadioGroup mOptionGroup;

	private QuestionListMultipleChoiceListView.AnswerChanged mAnswerChanged;

	/**
	 * Null after setOptions until an answer is set or chosen; an empty string when the group
	 * reports no selection.
	 */
	private String mAnswer;

	private boolean mLockAnswer = false;

	public QuestionListMultipleChoiceListViewImpl(final Context context) {
		super(context);

		init(context);
	}

	public QuestionListMultipleChoiceListViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public QuestionListMultipleChoiceListViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public QuestionListMultipleChoiceListViewImpl(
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
				.inflate(R.layout.assessment_question_list_multiple_choice, this, true);

		mTitleView = findViewById(R.id.assessment_question_list_multiple_choice_list_title);
		mOptionGroup = findViewById(R.id.assessment_question_list_multiple_choice_list_group);

		mOptionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(
					final RadioGroup group,
					final int checkedId) {
				if (!mLockAnswer) {
					// RadioGroup passes -1 when nothing is checked. Otherwise the id is the index
					// given in setOptions, so checking the second option gives id 1 and
					// mRadioButtons.get(1).
					mAnswer = checkedId == -1 ? "" : mRadioButtons.get(checkedId).getText().toString();

					if (mAnswerChanged != null) {
						mAnswerChanged.onAnswerChanged(mAnswer);
					}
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
	public QuestionListMultipleChoiceListView answerChanged(final QuestionListMultipleChoiceListView.AnswerChanged answerChanged) {
		mAnswerChanged = answerChanged;
		return this;
	}

	@Override
	public QuestionListMultipleChoiceListView setTitle(final String title) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mTitleView.setText(title);
			}
		});

		return this;
	}

	@Override
	public QuestionListMultipleChoiceListView setOptions(final List<String> options) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mOptionGroup.removeAllViews();
				mRadioButtons.clear();
				// The old answer is dropped with the old options, so an answer applied before
				// setOptions does not survive it.
				mAnswer = null;

				final LayoutInflater inflater = LayoutInflater.from(getContext());
				final int size = options.size();

				for (int i = 0; i < size; i ++) {
					final RadioButton item = (RadioButton) inflater.inflate(R.layout.view_assessment_question_list_multiple_choice_list_item, QuestionListMultipleChoiceListViewImpl.this, false);
					item.setText(options.get(i));
					// The index becomes the view id that both check and the group listener rely
					// on.
					item.setId(i);
					mOptionGroup.addView(item);
					mRadioButtons.add(item);

					// Dividers sit between buttons only, not after the last one.
					if (i < size - 1) {
						final View divider = inflater.inflate(R.layout.view_assessment_question_list_divider, QuestionListMultipleChoiceListViewImpl.this, false);
						mOptionGroup.addView(divider);
					}
				}

				updateAnswer();
			}
		});

		return this;
	}

	@Override
	public QuestionListMultipleChoiceListView setAnswer(final String answer) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAnswer = answer;
				updateAnswer();
			}
		});

		return this;
	}

	@Override
	public String getAnswer() {
		return mAnswer;
	}

	/**
	 * Clears the group, then checks the first button whose text equals mAnswer. With options Yes,
	 * No and answer No, the loop stops at index 1 and checks that id. A null or unmatched answer
	 * leaves nothing checked but keeps mAnswer unchanged.
	 */
	private void updateAnswer() {
		mLockAnswer = true;

		// mAnswer is held in a local and written back after check(-1), so clearing the group
		// leaves the stored answer in place.
		final String answer = mAnswer;

		mOptionGroup.check(-1);
		mAnswer = answer;

		final int size = mRadioButtons.size();

		if (size == 0) {
			mLockAnswer = false;
			return;
		}

		for (int i = 0; i < size; i ++) {
			final RadioButton item = mRadioButtons.get(i);

			if (item.getText().toString().equals(mAnswer)) {
				mOptionGroup.check(i);
				break;
			}
		}

		mLockAnswer = false;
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
