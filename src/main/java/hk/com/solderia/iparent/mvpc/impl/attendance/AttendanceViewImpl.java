/*
 * Hosts the attendance screen. It inflates a layout that holds a code image, a loading indicator,
 * a type-switch button and an embedded student list, and exposes them through chained setters that
 * return this. A tap on the switch button flips the stored code type through setCodeType. That
 * call swaps the button icon and reports the new type to the registered OnSwitchCodeType listener.
 * Image and loading-indicator updates are handed to Runner.runOnUiThread, while setCodeType
 * changes the icon on the calling thread.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hk.com.solderia.backend.util.runner.Runner;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.mvpc.attendance.AttendanceView;
import hk.com.solderia.iparent.mvpc.attendance.StudentListView;

public class AttendanceViewImpl extends LinearLayout implements AttendanceView {

  private ImageView mSwtichType;

  private ImageView mCodeView;

  private View mCodeLoadingView;

  private StudentListViewImpl mStudentListView;

  private OnSwitchCodeType mOnSwitchCodeType;

  /**
   * Starts at -1 so that no type is chosen. The first tap then picks 1, because -1 is not 1, and
   * the first setCodeType call with any value fires the listener.
   */
  private int mCodeType = -1;

  public AttendanceViewImpl(Context context) {
    super(context);
    init(context);
  }

  public AttendanceViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AttendanceViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public AttendanceViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.internal_attendance, this, true);

    mSwtichType = findViewById(R.id.attendance_switch_type);
    mCodeView = findViewById(R.id.attendance_code);
    mCodeLoadingView = findViewById(R.id.attendance_code_loading);
    mStudentListView = findViewById(R.id.attendance_student_list);

    // Toggle between code type 1 (barcode) and 0 (QR code)
    mSwtichType.setOnClickListener(v -> setCodeType(mCodeType == 1 ? 0 : 1));
  }

  @Override
  public AttendanceView onSwitchCodeType(OnSwitchCodeType onSwitchCodeType) {
    // Only one listener is kept: a later call replaces the earlier one, and null stops
    // notifications.
    mOnSwitchCodeType = onSwitchCodeType;
    return this;
  }

  @Override
  public AttendanceView showLoadingCode() {
    Runner.runOnUiThread(() -> mCodeLoadingView.setVisibility(VISIBLE));
    return this;
  }

  @Override
  public AttendanceView hideLoadingCode() {
    // INVISIBLE rather than GONE keeps the indicator's space, so the code image does not shift
    // when loading ends.
    Runner.runOnUiThread(() -> mCodeLoadingView.setVisibility(INVISIBLE));
    return this;
  }

  @Override
  public AttendanceView resetCode() {
    // Resource id 0 clears the image instead of pointing at a drawable.
    Runner.runOnUiThread(() -> mCodeView.setImageResource(0));
    return this;
  }

  @Override
  public AttendanceView setCode(Bitmap barcode) {
    Runner.runOnUiThread(() -> mCodeView.setImageBitmap(barcode));
    return this;
  }

  @Override
  public AttendanceView setCodeType(int type) {
    // Only a real change goes further. Setting the current type again neither redraws the icon nor
    // calls the listener, so a listener that calls back with the same value does not loop.
    if (mCodeType != type) {
      mCodeType = type;
      mSwtichType.setImageResource(mCodeType == 1 ? R.drawable.ic_barcode_black_32dp_4dp :
          R.drawable.ic_qr_code_black_32dp_4dp);
      if (mOnSwitchCodeType != null) mOnSwitchCodeType.onSwitchCodeType(mCodeType);
    }

    return this;
  }

  @Override
  public int getCodeType() {
    return mCodeType;
  }

  @Override
  public StudentListView getStudentListView() {
    return mStudentListView;
  }
}
