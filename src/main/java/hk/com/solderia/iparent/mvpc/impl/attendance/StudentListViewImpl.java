/*
 * Wraps a RecyclerView in a three-column grid whose first row, the hint, spans the full width.
 * Controllers call the chained setters to set the hint, reset and grow the student count, and mark
 * a selection. The adapter calls back into setupStudentItemView and getItemViewType. Hint and
 * count changes go through Runner.runOnUiThread, while selectStudent reaches the adapter on the
 * calling thread.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.backend.util.runner.Runner;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.mvpc.attendance.StudentListView;

public class StudentListViewImpl extends FrameLayout implements StudentListView {

  private StudentListAdapter mAdapter;

  private SetupStudentItemView mSetupStudentItemView;

  public StudentListViewImpl(Context context) {
    super(context);
    init(context);
  }

  public StudentListViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public StudentListViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.internal_attendance_student_list, this, true);
    RecyclerView recyclerView = findViewById(R.id.attendance_student_recycler);
    recyclerView.setAdapter(mAdapter = new StudentListAdapter(this));

    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Position 0 is the header and takes all 3 spans; each student takes 1, so students fill
        // rows of three.
        return position == 0 ? 3 : 1;
      }
    });
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  public StudentListView setupStudentItemView(SetupStudentItemView setupStudentItemView) {
    mSetupStudentItemView = setupStudentItemView;
    return this;
  }

  @Override
  public StudentListView setHint(String hint) {
    Runner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdapter.setHint(hint);
      }
    });
    return this;
  }

  @Override
  public StudentListView clear() {
    Runner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        StudentListAdapter adapter = mAdapter;
        // The count is read before clearing, so the removal notice covers the items as they stood.
        int originalItemCount = adapter.getItemCount();
        adapter.clearCount();
        adapter.notifyItemRangeRemoved(0, originalItemCount);
      }
    });
    return this;
  }

  @Override
  public StudentListView addItem(int count) {
    Runner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        StudentListAdapter adapter = mAdapter;
        // With only the header present the count is 1, so adding 3 students inserts positions 1 to
        // 3.
        int originalItemCount = adapter.getItemCount();
        adapter.addCount(count);
        adapter.notifyItemRangeInserted(originalItemCount, count);
      }
    });
    return this;
  }

  @Override
  public StudentListView selectStudent(int position) {
    mAdapter.selectStudent(position);
    return this;
  }

  void setupStudentItemView(StudentItemView view) {
    // Called from the adapter whenever a student cell is created. The hook must be set before the
    // list first lays out, or those cells get no controller.
    if (mSetupStudentItemView != null) mSetupStudentItemView.onSetupStudentItemView(view);
  }

  int getItemViewType(int position) {
    return position == 0 ? StudentListItemViewType.HINT : StudentListItemViewType.STUDENT;
  }
}
