/*
 * Binds the self_make_up_dialog_layout tree, rooted at a RelativeLayout, to twenty-two typed view
 * fields, among them text views, buttons, a Spinner, a date picker, a WheelPicker and a
 * ProgressBar, so callers need no lookups of their own. The inflate overloads build the tree and
 * pass its root to bind. bind finds each required view by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. Most ids come from the
 * app's resources, but the progress bar uses the framework id android.R.id.progress.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.classschedule.MakeupDatePicker;

public final class SelfMakeUpDialogLayoutBinding implements ViewBinding {
  /**
   * This is the inflated root; bind casts to RelativeLayout only after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a descendant by id, because lookups never match the root itself, so this is a
   * different view from rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView dialogActionResult;

  /**
   * A Spinner shows choices only once an adapter is set on it, and this binding sets none.
   */
  @NonNull
  public final Spinner dialogAttendancePicker;

  @NonNull
  public final LinearLayout dialogBody;

  @NonNull
  public final Space dialogBtnSpace;

  @NonNull
  public final AppCompatImageView dialogCloseBtn;

  @NonNull
  public final MakeupDatePicker dialogDatePicker;

  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogInfoIcon;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final TextView dialogOriginalClassInfo;

  @NonNull
  public final RelativeLayout dialogOverlayView;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final RelativeLayout dialogSuccessLayout;

  @NonNull
  public final TextView dialogSuccessTxt;

  @NonNull
  public final TextView dialogTargetClassInfo;

  @NonNull
  public final TextView dialogTargetClassRequestInfo;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Its id is timePicker, in camel case unlike the other ids here, and the layout must use that
   * exact spelling.
   */
  @NonNull
  public final WheelPicker timePicker;

  /**
   * Called only from bind, with every view already checked to be non-null.
   */
  private SelfMakeUpDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull TextView dialogActionResult,
      @NonNull Spinner dialogAttendancePicker, @NonNull LinearLayout dialogBody,
      @NonNull Space dialogBtnSpace, @NonNull AppCompatImageView dialogCloseBtn,
      @NonNull MakeupDatePicker dialogDatePicker, @NonNull RelativeLayout dialogHeader,
      @NonNull ImageView dialogImg, @NonNull ImageView dialogInfoIcon,
      @NonNull RelativeLayout dialogLayout, @NonNull Button dialogLeftBtn,
      @NonNull TextView dialogOriginalClassInfo, @NonNull RelativeLayout dialogOverlayView,
      @NonNull Button dialogRightBtn, @NonNull RelativeLayout dialogSuccessLayout,
      @NonNull TextView dialogSuccessTxt, @NonNull TextView dialogTargetClassInfo,
      @NonNull TextView dialogTargetClassRequestInfo, @NonNull TextView dialogTitle,
      @NonNull ProgressBar progress, @NonNull WheelPicker timePicker) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogActionResult = dialogActionResult;
    this.dialogAttendancePicker = dialogAttendancePicker;
    this.dialogBody = dialogBody;
    this.dialogBtnSpace = dialogBtnSpace;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogDatePicker = dialogDatePicker;
    this.dialogHeader = dialogHeader;
    this.dialogImg = dialogImg;
    this.dialogInfoIcon = dialogInfoIcon;
    this.dialogLayout = dialogLayout;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogOriginalClassInfo = dialogOriginalClassInfo;
    this.dialogOverlayView = dialogOverlayView;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogSuccessLayout = dialogSuccessLayout;
    this.dialogSuccessTxt = dialogSuccessTxt;
    this.dialogTargetClassInfo = dialogTargetClassInfo;
    this.dialogTargetClassRequestInfo = dialogTargetClassRequestInfo;
    this.dialogTitle = dialogTitle;
    this.progress = progress;
    this.timePicker = timePicker;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfMakeUpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfMakeUpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // because inflating with attach set to true returns the parent instead of the layout root, and
    // bind needs the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.self_make_up_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfMakeUpDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the error path below, leaving id set to the
    // lookup that failed.
    missingId: {
      // The search runs below rootView and skips rootView itself, so a root that carries this id
      // would not satisfy it.
      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_action_result;
      TextView dialogActionResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionResult == null) {
        break missingId;
      }

      id = R.id.dialog_attendance_picker;
      Spinner dialogAttendancePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogAttendancePicker == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      LinearLayout dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      // A Space draws nothing, yet its absence fails bind like any other view's.
      id = R.id.dialog_btn_space;
      Space dialogBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSpace == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      AppCompatImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      // The lookup's generic result is cast on assignment, so a view with this id but a different
      // type throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.dialog_date_picker;
      MakeupDatePicker dialogDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatePicker == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      RelativeLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_info_icon;
      ImageView dialogInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoIcon == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      Button dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_original_class_info;
      TextView dialogOriginalClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogOriginalClassInfo == null) {
        break missingId;
      }

      id = R.id.dialog_overlay_view;
      RelativeLayout dialogOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOverlayView == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      Button dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_success_layout;
      RelativeLayout dialogSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessLayout == null) {
        break missingId;
      }

      id = R.id.dialog_success_txt;
      TextView dialogSuccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTxt == null) {
        break missingId;
      }

      id = R.id.dialog_target_class_info;
      TextView dialogTargetClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetClassInfo == null) {
        break missingId;
      }

      id = R.id.dialog_target_class_request_info;
      TextView dialogTargetClassRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetClassRequestInfo == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A layout that gives the bar an app id such as @+id/progress instead would fail this check.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.timePicker;
      WheelPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast comes last, so a missing view is reported before a wrong root type; a root that
      // is not a RelativeLayout throws ClassCastException here.
      return new SelfMakeUpDialogLayoutBinding((RelativeLayout) rootView, dialog,
          dialogActionResult, dialogAttendancePicker, dialogBody, dialogBtnSpace, dialogCloseBtn,
          dialogDatePicker, dialogHeader, dialogImg, dialogInfoIcon, dialogLayout, dialogLeftBtn,
          dialogOriginalClassInfo, dialogOverlayView, dialogRightBtn, dialogSuccessLayout,
          dialogSuccessTxt, dialogTargetClassInfo, dialogTargetClassRequestInfo, dialogTitle,
          progress, timePicker);
    }
    // Converts the failed id to its package:type/entry name, for example one ending in
    // id/dialog_title when that view is absent; for the progress bar the package part is android.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
