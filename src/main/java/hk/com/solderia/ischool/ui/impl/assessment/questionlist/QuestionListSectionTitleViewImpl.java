/*
 * Shows a section heading row in the question list: a FrameLayout holding a single title text.
 * setTitle posts the text change through Ui.runOnUiThread. display hands the bound position to the
 * registered Display callback so the owner can supply the title.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListSectionTitleView;
import hk.com.solderia.ischool.util.Ui;

public class QuestionListSectionTitleViewImpl extends FrameLayout implements QuestionListSectionTitleView {
	private QuestionListItemView.Display mDisplay;
	private TextView mTitleView;

	public QuestionListSectionTitleViewImpl(final Context context) {
		super(context);

		init(context);
	}

	public QuestionListSectionTitleViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public QuestionListSectionTitleViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public QuestionListSectionTitleViewImpl(
			final Context context,
			@Nullable
			final AttributeSet attrs,
			final int defStyleAttr,
			final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		init(context);
	}

	private void init(final Context context) {
		// Uses the backgroundBehind colour, while the question rows use backgroundContent, which
		// sets headings apart from them.
		setBackgroundResource(R.color.backgroundBehind);

		LayoutInflater
				.from(context)
				.inflate(R.layout.assessment_question_list_section_title, this, true);

		mTitleView = findViewById(R.id.assessment_question_list_section_title_title);
	}

	@Override
	public QuestionListItemView display(final QuestionListItemView.Display display) {
		mDisplay = display;
		return this;
	}

	@Override
	public QuestionListSectionTitleView setTitle(final String title) {
		Ui.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mTitleView.setText(title);
			}
		});

		return this;
	}

	/**
	 * Called by the adapter on each bind; does nothing when no Display callback has been
	 * registered.
	 */
	void display(final int position) {
		if (mDisplay != null) {
			mDisplay.onDisplay(position);
		}
	}
}
