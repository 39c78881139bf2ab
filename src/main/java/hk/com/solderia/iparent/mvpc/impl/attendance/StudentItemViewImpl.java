/*
 * Renders one student cell, an avatar with a name, and relays its lifecycle to callbacks set by a
 * controller. The adapter calls display(position) on bind and releaseResources() on recycle, and
 * clicks report the stored position to the StudentClicked callback. setSelected enlarges the
 * avatar, adds a border, recolours the name and disables clicks.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.util.runner.Runner;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.mvpc.attendance.StudentListView;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public class StudentItemViewImpl extends FrameLayout implements StudentListView.StudentItemView {

  private iSchoolImageAvatarView mAvatarView;

  private TextView mNameView;

  private StudentListView.StudentItemView.Display mDisplay;

  private StudentListView.StudentItemView.ReleaseResources mReleaseResources;

  private StudentListView.StudentItemView.StudentClicked mStudentClicked;

  /**
   * List position of the bound student, or NO_POS between a recycle and the next bind.
   */
  private int mPosition = NO_POS;

  public StudentItemViewImpl(Context context) {
    super(context);
    init(context);
  }

  public StudentItemViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public StudentItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.internal_attendance_student_list_item, this, true);
    mAvatarView = findViewById(R.id.attendance_student_list_item_avatar);
    mNameView = findViewById(R.id.attendance_student_list_item_name);

    setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // With no click callback, a tap is ignored. With one, a tap while unbound is treated as a
        // broken lifecycle and throws.
        if (mStudentClicked == null) return;
        if (mPosition == NO_POS) throw new IllegalStateException("Clicked student when position is not defined.");

        mStudentClicked.onClickedStudent(mPosition);
      }
    });
  }

  @Override
  public StudentListView.StudentItemView display(StudentListView.StudentItemView.Display display) {
    mDisplay = display;
    return this;
  }

  @Override
  public StudentListView.StudentItemView releaseResources(StudentListView.StudentItemView.ReleaseResources releaseResources) {
    mReleaseResources = releaseResources;
    return this;
  }

  @Override
  public StudentListView.StudentItemView studentClicked(StudentListView.StudentItemView.StudentClicked studentClicked) {
    mStudentClicked = studentClicked;
    return this;
  }

  @Override
  public StudentListView.StudentItemView resetStudentAvatar() {
    mAvatarView.release();
    return this;
  }

  @Override
  public StudentListView.StudentItemView load(AbstractCenterRecord centerRecord, ParentStudentRecord student) {
    mAvatarView.load(centerRecord, student);
    return this;
  }

  @Override
  public StudentListView.StudentItemView setStudentName(String name) {
    Runner.runOnUiThread(() -> mNameView.setText(name));
    return this;
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // A selected cell stops taking clicks, so choosing the same student again does not re-fire the
    // selection.
    setClickable(!selected);
    final float scale = getContext().getResources().getDisplayMetrics().density;
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAvatarView.getLayoutParams();
    // Converts dp to pixels with rounding. At density 2.0 a selected avatar is 64 * 2 + 0.5 =
    // 128.5, cast to 128 px, and an unselected one is 56 * 2 + 0.5 = 112.5, giving 112 px.
    params.height = params.width = (int) ((selected ? 64 : 56) * scale + 0.5f);
    mAvatarView.setLayoutParams(params);
    mAvatarView.setBorder(selected ? 2 : 0, R.color.orange_color);
    mAvatarView.reload();
    mNameView.setTextColor(ContextCompat.getColor(getContext(),
                                                  selected ? R.color.foreground_black_primary : R.color.foreground_black_secondary));
  }

  void display(int position) {
    // The position is stored before the callback, so a click during or after display reports the
    // right student.
    mPosition = position;
    if (mDisplay != null) mDisplay.onDisplay(position);
  }

  void releaseResources() {
    // Cleared first so that a click after recycling cannot report a stale position.
    mPosition = NO_POS;
    if (mReleaseResources != null) mReleaseResources.onReleaseResources();
  }

  private static final int NO_POS = -1;

  private static final String TAG = "StudentItemViewImpl";
}
