/*
 * Shows one question whose options are checkboxes, any number of which may be ticked, and keeps
 * the ticked option texts in mAnswers. setOptions rebuilds the boxes and reapplies mAnswers, and
 * setAnswers replaces mAnswers and reapplies it. Each user tick or untick updates mAnswers and
 * passes a copy to the AnswersChanged callback. UI changes are posted through Ui.runOnUiThread,
 * and the mLockAnswer flag keeps ticks made by code from being reported as user edits.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListCheckboxListView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.util.Ui;

import java.util.ArrayList;
import java.util.List;

public class QuestionListCheckboxListViewImpl extends LinearLayout implements QuestionListCheckboxListView {
	/**
	 * Boxes in option order, kept apart from mOptionGroup's children because that group also holds
	 * divider views.
	 */
	private final List<CheckBox> mCheckBoxes = new ArrayList<>();
	/**
	 * Ticked option texts, in the order they were ticked or supplied; they are matched to boxes by
	 * exact text.
	 */
	private final List<String> mAnswers = new ArrayList<>();

	private QuestionListItemView.Display mDisplay;
	private TextView mTitleView;
	private ViewGroup mOptionGroup;

	private QuestionListCheckboxListView.AnswersChanged mAnswersChanged;

	private boolean mLockAnswer = false;

	public QuestionListCheckboxListViewImpl(final Context context) {
		super(context);

		init(context);
	}

	public QuestionListCheckboxListViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public QuestionListCheckboxListViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public QuestionListCheckboxListViewImpl(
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
				.inflate(R.layout.assessment_question_list_check_box_list, this, true);

		mTitleView = findViewById(R.id.assessment_question_list_check_box_list_title);
		mOptionGroup = findViewById(R.id.assessment_question_list_check_box_list_list);
	}

	@Override
	public QuestionListCheckboxListView display(final QuestionListItemView.Display display) {
		mDisplay = display;
		return this;
	}

	@Override
	public QuestionListCheckboxListView answersChanged(final QuestionListCheckboxListView.AnswersChanged answersChanged) {
		mAnswersChanged = answersChanged;
		return this;
	}

	@Override
	public QuestionListCheckboxListView setTitle(final String title) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mTitleView.setText(title);
			}
		});

		return this;
	}

	@Override
	public QuestionListCheckboxListView setOptions(final List<String> options) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Rebuilding also clears the previous answers, so answers applied before options
				// are lost and setAnswers has to follow setOptions.
				mOptionGroup.removeAllViews();
				mCheckBoxes.clear();
				mAnswers.clear();

				final LayoutInflater inflater = LayoutInflater.from(getContext());
				final int size = options.size();

				for (int i = 0; i < size; i ++) {
					final CheckBox item = (CheckBox) inflater.inflate(R.layout.view_assessment_question_list_check_box_list_item, QuestionListCheckboxListViewImpl.this, false);
					final String option = options.get(i);
					item.setText(option);
					mOptionGroup.addView(item);
					mCheckBoxes.add(item);

					// Each listener captures its own option text and edits mAnswers by that text.
					// With duplicate option texts, unticking one box removes only the first
					// matching entry.
					item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(
								final CompoundButton buttonView,
								final boolean isChecked) {
							// updateAnswer sets the flag while it changes boxes, so those changes
							// neither alter mAnswers nor reach the callback.
							if (!mLockAnswer) {
								if (isChecked) {
									if (!mAnswers.contains(option)) {
										mAnswers.add(option);
									}
								}
								else {
									mAnswers.remove(option);
								}

								if (mAnswersChanged != null) {
									mAnswersChanged.onAnswersChanged(getAnswers());
								}
							}
						}
					});

					// Dividers go between boxes, not after the last one, so three options give
					// five children: box, divider, box, divider, box.
					if (i < size - 1) {
						final View divider = inflater.inflate(R.layout.view_assessment_question_list_divider, QuestionListCheckboxListViewImpl.this, false);
						mOptionGroup.addView(divider);
					}
				}

				updateAnswer();
			}
		});

		return this;
	}

	@Override
	public QuestionListCheckboxListView setAnswers(final List<String> answers) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAnswers.clear();
				mAnswers.addAll(answers);

				updateAnswer();
			}
		});

		return this;
	}

	/**
	 * Returns a copy, so callers and the callback cannot change the stored answers through it.
	 */
	@Override
	public List<String> getAnswers() {
		return new ArrayList<>(mAnswers);
	}

	/**
	 * Unticks every box, then ticks each box whose text equals an answer. For options A, B, C and
	 * answers [C, A], the first and third boxes end up ticked. Answers with no matching box stay
	 * in mAnswers but tick nothing, and the lock is cleared on every exit path.
	 */
	private void updateAnswer() {
		mLockAnswer = true;

		final int size = mCheckBoxes.size();

		for (int i = 0; i < size; i ++) {
			mCheckBoxes
					.get(i)
					.setChecked(false);
		}

		if (size == 0) {
			mLockAnswer = false;
			return;
		}

		final int sizeAnswers = mAnswers.size();

		if (mAnswers.size() == 0) {
			mLockAnswer = false;
			return;
		}

		for (int i = 0; i < sizeAnswers; i ++) {
			final String answer = mAnswers.get(i);

			for (int n = 0; n < size; n ++) {
				final CheckBox checkBox = mCheckBoxes.get(n);
				if (answer.equals(checkBox.getText().toString())) {
					checkBox.setChecked(true);
				}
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
