/*
 * Backs the assessment RecyclerView without holding any item data: it tracks only a row count and
 * a selected position, and each bound row asks its own display callback to fill itself in. It also
 * keeps every row view it creates, so select can restyle them all without rebinding.
 */
package hk.com.solderia.ischool.ui.impl.assessment.assessmentlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import hk.com.solderia.ischool.ui.R;

import java.util.ArrayList;
import java.util.List;

class AssessmentListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final AssessmentListViewImpl mView;
    private final List<AssessmentListItemViewImpl> mItemViews = new ArrayList<>();
    /**
     * Selection starts at row 0. The count starts at 0 and changes only through clearCount and
     * addCount, so callers must send the matching notify calls themselves.
     */
    private int mSelectedPosition = 0, mCount;

    AssessmentListAdapter(AssessmentListViewImpl view) {
        mView = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AssessmentListItemViewImpl itemView = (AssessmentListItemViewImpl) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_assessment_list_item, parent, false);
        mView.setupAssessmentListItemView(itemView);
        // Views are added here and never removed, so the list holds every row created, including
        // rows that have scrolled off and are kept for reuse.
        mItemViews.add(itemView);
        return new ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssessmentListItemViewImpl itemView = (AssessmentListItemViewImpl) holder.itemView;
        itemView.setIsSelected(position == mSelectedPosition);
        itemView.display(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    void clearCount() {
        mCount = 0;
    }

    void addCount(int count) {
        mCount += count;
    }

    void select(int position) {
        mSelectedPosition = position;
        for (int i = 0, size = mItemViews.size(); i < size; i++) {
            AssessmentListItemViewImpl itemView = mItemViews.get(i);
            // Each row's current position is read from its layout params, so a view that has no
            // valid adapter position never matches and is shown unselected.
            itemView.setIsSelected(position == ((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewAdapterPosition());
        }
    }
}
