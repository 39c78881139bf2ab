/*
 * Binds the photo corner layout into a required parent that becomes the root, and resolves four
 * required children by ID. One of them, the ProgressBar, uses the platform ID
 * android.R.id.progress. Lookups run in a fixed order, and the first absent ID ends bind with a
 * NullPointerException naming it. Callers reach the list, refresh and progress views only through
 * these fields.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class PhotoCornerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyMessageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout thumbnailviewerRefresh;

  private PhotoCornerBinding(@NonNull View rootView, @NonNull TextView emptyMessageView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout thumbnailviewerRefresh) {
    this.rootView = rootView;
    this.emptyMessageView = emptyMessageView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.thumbnailviewerRefresh = thumbnailviewerRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCornerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent means the content is attached to it, so the parent is passed to bind as
    // the root.
    inflater.inflate(R.layout.photo_corner, parent);
    return bind(parent);
  }

  @NonNull
  public static PhotoCornerBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the error path can name whichever view was missing first.
    int id;
    missingId: {
      id = R.id.emptyMessageView;
      TextView emptyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      // Platform ID, unlike the app IDs around it, so the layout must use @android:id/progress for
      // this lookup to succeed.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so if several views are missing the error names the earliest of
      // emptyMessageView, progress and recyclerView instead.
      id = R.id.thumbnailviewer_refresh;
      SwipeRefreshLayout thumbnailviewerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailviewerRefresh == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type passed to inflate or
      // bind is accepted.
      return new PhotoCornerBinding(rootView, emptyMessageView, progress, recyclerView,
          thumbnailviewerRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
