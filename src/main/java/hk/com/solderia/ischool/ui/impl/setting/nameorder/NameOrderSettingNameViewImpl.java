/*
 * Shows one reorderable name row with a drag handle, a name label and a checkbox. Touching the
 * handle fires DragHandleTouched, which the adapter uses to start a drag. Tapping the name toggles
 * the box. Every checked-state change goes to CheckChanged. When the adapter binds the row,
 * display(int) passes the zero-based index to the Display callback, which is expected to fill the
 * row through setName and setIsChecked.
 */
package hk.com.solderia.ischool.ui.impl.setting.nameorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.setting.nameorder.NameOrderSettingView.NameOrderSettingNameView;
import hk.com.solderia.ischool.util.Ui;

public class NameOrderSettingNameViewImpl extends FrameLayout implements NameOrderSettingNameView {

  private DragHandleTouched mDragHandleTouched;
  private CheckChanged mCheckChanged;
  private Display mDisplay;
  private TextView mNameView;
  private CheckBox mCheckView;

  public NameOrderSettingNameViewImpl(Context context) {
    super(context);
    init(context);
  }

  public NameOrderSettingNameViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public NameOrderSettingNameViewImpl(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public NameOrderSettingNameViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    setBackgroundResource(R.color.backgroundContent);
    LayoutInflater.from(context).inflate(R.layout.setting_name_order_name, this, true);
    final View dragHandle = findViewById(R.id.setting_name_order_name_drag_handle);
    mNameView = findViewById(R.id.setting_name_order_name_name);
    mCheckView = findViewById(R.id.setting_name_order_name_check_box);

    // Every touch event on the handle, including move and up, fires the callback and is consumed,
    // so one gesture can fire it several times.
    dragHandle.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (mDragHandleTouched != null) {
          mDragHandleTouched.onHandleTouched();
        }
        return true;
      }
    });

    // A tap on the name toggles the box, so it reaches CheckChanged through the same listener as a
    // tap on the box.
    mNameView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mCheckView.toggle();
      }
    });

    // CompoundButton fires this only when the state really changes, including changes made by
    // setIsChecked, so setting the current value reports nothing.
    mCheckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (mCheckChanged != null) {
          mCheckChanged.onCheckChanged(isChecked);
        }
      }
    });
  }

  @Override
  public NameOrderSettingNameView display(Display display) {
    mDisplay = display;
    return this;
  }

  @Override
  public NameOrderSettingNameView checkChanged(CheckChanged changed) {
    mCheckChanged = changed;
    return this;
  }

  @Override
  public NameOrderSettingNameView setName(final String name) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mNameView.setText(name);
      }
    });
    return this;
  }

  @Override
  public NameOrderSettingNameView setIsChecked(final boolean isChecked) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mCheckView.setChecked(isChecked);
      }
    });
    return this;
  }

  void dragHandleTouched(DragHandleTouched touched) {
    mDragHandleTouched = touched;
  }

  /**
   * With no Display callback set, binding changes nothing, and a recycled row keeps its earlier
   * name and check state.
   */
  void display(int position) {
    if (mDisplay != null) {
      mDisplay.onDisplay(position);
    }
  }

  private static final String TAG = "NameOrderSettingNameViewImpl";

  interface DragHandleTouched {
    void onHandleTouched();
  }

}
