/*
 * Binds the notification-centre content, whose root is a SwipeRefreshLayout, to four typed fields:
 * an empty-state text view, the notification RecyclerView, a progress bar and the refresh layout.
 * inflate builds R.layout.content_notification_center and passes it to bind. bind looks up the
 * three child views and throws a NullPointerException naming the first id it cannot find.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class ContentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView listNotifications;

  /**
   * The same object as rootView and getRoot(). bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final SwipeRefreshLayout listNotificationsRefresh;

  @NonNull
  public final ProgressBar progress;

  private ContentNotificationCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView empty, @NonNull RecyclerView listNotifications,
      @NonNull SwipeRefreshLayout listNotificationsRefresh, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.empty = empty;
    this.listNotifications = listNotifications;
    this.listNotificationsRefresh = listNotificationsRefresh;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the platform id android.R.id.empty rather than an app id, so the layout must give its
      // empty-state text view that id.
      id = android.R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_notifications;
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so no lookup can fail here. The cast throws
      // ClassCastException if rootView is of another type.
      SwipeRefreshLayout listNotificationsRefresh = (SwipeRefreshLayout) rootView;

      // Also a platform id, android.R.id.progress, so the progress bar must carry that exact id in
      // the layout.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ContentNotificationCenterBinding((SwipeRefreshLayout) rootView, empty,
          listNotifications, listNotificationsRefresh, progress);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
