/*
 * Feeds a RecyclerView with assessment rows of five kinds: section titles, checkbox lists,
 * multiple-choice lists, short answers and long answers. The owning QuestionListViewImpl decides
 * the row kind for each position, and it sets the row count through clearCount and addCount. Each
 * row view is handed to the owner once, when it is created, through setupQuestionListItemView. On
 * each bind the row reports its position back through display, so the owner can fill in its
 * content.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;

class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final QuestionListViewImpl mView;

	/**
	 * Number of rows reported to RecyclerView; it changes only through clearCount and addCount,
	 * and neither call notifies RecyclerView by itself.
	 */
	private int mCount;

	QuestionListAdapter(final QuestionListViewImpl view) {
		mView = view;
	}

	/**
	 * Inflates the layout for the type code: 0 section title, 1 checkbox list, 2 multiple choice,
	 * 3 short answer, 4 long answer. It then passes the new view with that same code to the owner
	 * for one-time setup; any other code throws IllegalArgumentException.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			@NonNull
			final ViewGroup parent,
			final int type) {
		final Context context = parent.getContext();

		final View view;
		switch (type) {
			// section title
			case 0: {
				final QuestionListSectionTitleViewImpl custom = (QuestionListSectionTitleViewImpl) LayoutInflater
						.from(context)
						.inflate(R.layout.view_assessment_question_list_section_title, parent, false);
				mView.setupQuestionListItemView((QuestionListItemView) custom, 0);

				view = custom;
				break;
			}
			// check box list
			case 1: {
				final QuestionListCheckboxListViewImpl custom = (QuestionListCheckboxListViewImpl) LayoutInflater
						.from(context)
						.inflate(R.layout.view_assessment_question_list_check_box_list, parent, false);
				mView.setupQuestionListItemView((QuestionListItemView) custom, 1);

				view = custom;
				break;
			}
			// multiple choice list
			case 2: {
				final QuestionListMultipleChoiceListViewImpl custom = (QuestionListMultipleChoiceListViewImpl) LayoutInflater
						.from(context)
						.inflate(R.layout.view_assessment_question_list_multiple_choice_list, parent, false);
				mView.setupQuestionListItemView((QuestionListItemView) custom, 2);

				view = custom;
				break;
			}
			// short answer
			case 3: {
				final QuestionListShortAnswerViewImpl custom = (QuestionListShortAnswerViewImpl) LayoutInflater
						.from(context)
						.inflate(R.layout.view_assessment_question_list_short_answer, parent, false);
				mView.setupQuestionListItemView((QuestionListItemView) custom, 3);

				view = custom;
				break;
			}
			// long answer
			case 4: {
				final QuestionListLongAnswerViewImpl custom = (QuestionListLongAnswerViewImpl) LayoutInflater
						.from(context)
						.inflate(R.layout.view_assessment_question_list_long_answer, parent, false);
				mView.setupQuestionListItemView((QuestionListItemView) custom, 4);

				view = custom;
				break;
			}
			default: {
				throw new IllegalArgumentException("Unknown view type: " + type);
			}
		}

		// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass just wraps the item
		// view.
		return new RecyclerView.ViewHolder(view) {};
	}

	/**
	 * Reads the type for the position again and casts itemView to the matching class, then calls
	 * display, which relays the position to the row's Display callback. A type that disagrees with
	 * the view created for this holder fails the cast.
	 */
	@Override
	public void onBindViewHolder(
			@NonNull
			final RecyclerView.ViewHolder holder,
			final int position) {
		switch (getItemViewType(position)) {
			case 0: {
				final QuestionListSectionTitleViewImpl item = (QuestionListSectionTitleViewImpl) holder.itemView;
				item.display(position);
				break;
			}
			case 1: {
				final QuestionListCheckboxListViewImpl item = (QuestionListCheckboxListViewImpl) holder.itemView;
				item.display(position);
				break;
			}
			case 2: {
				final QuestionListMultipleChoiceListViewImpl item = (QuestionListMultipleChoiceListViewImpl) holder.itemView;
				item.display(position);
				break;
			}
			case 3: {
				final QuestionListShortAnswerViewImpl item = (QuestionListShortAnswerViewImpl) holder.itemView;
				item.display(position);
				break;
			}
			case 4: {
				final QuestionListLongAnswerViewImpl item = (QuestionListLongAnswerViewImpl) holder.itemView;
				item.display(position);
				break;
			}
			default: {
				throw new IllegalArgumentException("Unknown view type " + getItemViewType(position) + " for position " + position);
			}
		}
	}

	@Override
	public int getItemViewType(final int position) {
		return mView.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		return mCount;
	}

	void clearCount() {
		mCount = 0;
	}

	/**
	 * Adds to the current total rather than replacing it, so after clearCount, addCount(3) then
	 * addCount(2) gives 5 rows.
	 */
	void addCount(final int count) {
		mCount += count;
	}
}
