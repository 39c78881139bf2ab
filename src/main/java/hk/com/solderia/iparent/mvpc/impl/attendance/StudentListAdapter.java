/*
 * Backs the attendance student grid. Adapter position 0 is a hint header, and positions 1 to
 * mCount are student cells, each showing student position - 1. The owning StudentListViewImpl
 * decides view types and wires each new student cell to its controller. This adapter tracks the
 * selected position and pushes it to every student holder it has created. Counts change only
 * through clearCount and addCount, and the caller issues the matching notify calls.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.R;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private String mHint;

  /**
   * Number of student rows; the item count adds one for the header.
   */
  private int mCount;

  /**
   * Every student holder made by onCreateViewHolder, so a selection change reaches cells already
   * on screen without a rebind.
   */
  private final List<StudentSelected> mStudentSelecteds = new ArrayList<>();

  private final StudentListViewImpl mView;

  /**
   * Stored in adapter coordinates, that is, student index plus one.
   */
  private int mSelectedPosition = RecyclerView.NO_POSITION;

  public StudentListAdapter(StudentListViewImpl view) {
    mView = view;
  }

  @Override
  public int getItemViewType(int position) {
    return mView.getItemViewType(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case StudentListItemViewType.HINT:
        View hintView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.internal_attendance_student_list_hint,
                                               parent,
                                               false);
        return new RecyclerView.ViewHolder(hintView) {
        };
      case StudentListItemViewType.STUDENT:
        StudentItemViewImpl studentView = (StudentItemViewImpl) LayoutInflater.from(parent.getContext())
                                                                              .inflate(R.layout.attendance_student_list_item,
                                                                                       parent,
                                                                                       false);
        // Lets the list's controller attach its per-item controller before the holder is first
        // bound.
        mView.setupStudentItemView(studentView);
        StudentViewHolder holder = new StudentViewHolder(studentView);
        mStudentSelecteds.add(holder);
        return holder;
    }

    throw new IllegalArgumentException("Unknown view type: " + viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case StudentListItemViewType.HINT:
        ((TextView) holder.itemView).setText(mHint);
        break;
      // Student cells shift by one for the header, so adapter position 3 displays student 2. The
      // holder then re-checks the selection, because a recycled holder may carry state from an
      // earlier position.
      case StudentListItemViewType.STUDENT:
        ((StudentItemViewImpl) holder.itemView).display(position - 1);

        ((StudentViewHolder) holder).onStudentSelected(mSelectedPosition);
        break;
      default:
        throw new IllegalArgumentException("Unknown view type: " + holder.getItemViewType());
    }
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    // Recycled student cells drop their position and avatar resources.
    if (holder.getItemViewType() == StudentListItemViewType.STUDENT) ((StudentItemViewImpl) holder.itemView).releaseResources();
  }

  @Override
  public int getItemCount() {
    return mCount + 1;
  }

  void setHint(String hint) {
    mHint = hint;
  }

  void clearCount() {
    mCount = 0;
  }

  void addCount(int count) {
    mCount += count;
  }

  void selectStudent(int position) {
    position += 1; // Add 1 for header

    // Only a change reaches the holders. Each holder compares its own bound position, so selecting
    // student 2 marks the holder at position 3 and clears the rest.
    if (mSelectedPosition != position) {
      mSelectedPosition = position;
      for (int i = 0, len = mStudentSelecteds.size(); i < len; ++i)
        mStudentSelecteds.get(i).onStudentSelected(position);
    }
  }

  public class StudentViewHolder extends RecyclerView.ViewHolder implements StudentSelected {

    public StudentViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    @Override
    public void onStudentSelected(int position) {
      itemView.setSelected(mSelectedPosition != RecyclerView.NO_POSITION && getBindingAdapterPosition() == position);
    }
  }

  private interface StudentSelected {

    void onStudentSelected(int position);
  }
}
