/*
 * Binds the fragment_notifcation_center layout, rooted in a ConstraintLayout, to a holder for
 * twelve required children. They are a Barrier, a TextView, an AppCompatImageView, a
 * ConstraintLayout, a FrameLayout, a RecyclerView, a SwipeRefreshLayout, a BlurImgBGImageView, a
 * ProgressBar and three AppCompatTextViews. inflate builds the tree and passes it to bind, which
 * looks the children up one by one in field order. bind throws on the first child that is missing,
 * so no field of a returned binding is null.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.BlurImgBGImageView;

public final class FragmentNotifcationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so it is found by id like the others and must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrierPoint;

  /**
   * Here empty is a plain TextView found under the platform id android.R.id.empty. It is not an
   * EmptyViewBinding as in the enrollment and coupon bindings.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final AppCompatImageView imgMembership;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final FrameLayout layoutRecycelerView;

  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final SwipeRefreshLayout listNotificationsRefresh;

  /**
   * If the view under notification_background is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BlurImgBGImageView notificationBackground;

  /**
   * Found under the platform id android.R.id.progress rather than an app id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView txtNotificationCenterDate;

  @NonNull
  public final AppCompatTextView txtNotificationCenterPoint;

  @NonNull
  public final AppCompatTextView txtNotificationCenterPointLabel;

  private FragmentNotifcationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPoint, @NonNull TextView empty,
      @NonNull AppCompatImageView imgMembership, @NonNull ConstraintLayout layoutPoint,
      @NonNull FrameLayout layoutRecycelerView, @NonNull RecyclerView listNotifications,
      @NonNull SwipeRefreshLayout listNotificationsRefresh,
      @NonNull BlurImgBGImageView notificationBackground, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView txtNotificationCenterDate,
      @NonNull AppCompatTextView txtNotificationCenterPoint,
      @NonNull AppCompatTextView txtNotificationCenterPointLabel) {
    this.rootView = rootView;
    this.barrierPoint = barrierPoint;
    this.empty = empty;
    this.imgMembership = imgMembership;
    this.layoutPoint = layoutPoint;
    this.layoutRecycelerView = layoutRecycelerView;
    this.listNotifications = listNotifications;
    this.listNotificationsRefresh = listNotificationsRefresh;
    this.notificationBackground = notificationBackground;
    this.progress = progress;
    this.txtNotificationCenterDate = txtNotificationCenterDate;
    this.txtNotificationCenterPoint = txtNotificationCenterPoint;
    this.txtNotificationCenterPointLabel = txtNotificationCenterPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifcationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifcationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. Attachment, if requested, happens on the next line and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifcation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifcationCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twelve lookups, the order decides which id is reported. For example, if both
    // img_membership and progress are missing, the block breaks at img_membership, the third
    // lookup, and the message names it.
    missingId: {
      id = R.id.barrier_point;
      Barrier barrierPoint = ViewBindings.findChildViewById(rootView, id);
      if (barrierPoint == null) {
        break missingId;
      }

      // This is a framework id, so if the lookup fails, getResourceName yields a name in the
      // android package rather than the app's.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_membership;
      AppCompatImageView imgMembership = ViewBindings.findChildViewById(rootView, id);
      if (imgMembership == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_recyceler_view;
      FrameLayout layoutRecycelerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycelerView == null) {
        break missingId;
      }

      id = R.id.list_notifications;
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      id = R.id.list_notifications_refresh;
      SwipeRefreshLayout listNotificationsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationsRefresh == null) {
        break missingId;
      }

      id = R.id.notification_background;
      BlurImgBGImageView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_notification_center_date;
      AppCompatTextView txtNotificationCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCenterDate == null) {
        break missingId;
      }

      id = R.id.txt_notification_center_point;
      AppCompatTextView txtNotificationCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCenterPoint == null) {
        break missingId;
      }

      id = R.id.txt_notification_center_point_label;
      AppCompatTextView txtNotificationCenterPointLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCenterPointLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two AppCompatTextViews here would still compile but would bind the wrong views.
      return new FragmentNotifcationCenterBinding((ConstraintLayout) rootView, barrierPoint, empty,
          imgMembership, layoutPoint, layoutRecycelerView, listNotifications,
          listNotificationsRefresh, notificationBackground, progress, txtNotificationCenterDate,
          txtNotificationCenterPoint, txtNotificationCenterPointLabel);
    }
    // Converts the numeric id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
