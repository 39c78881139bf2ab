/*
 * Binds the point-and-reward content, whose root is a SwipeRefreshLayout, to an empty-state text,
 * a RecyclerView list, a ContentLoadingProgressBar and the refresh layout itself. inflate creates
 * R.layout.content_point_and_reward and calls bind. bind resolves the three child views in order
 * and returns an instance only when all are present; otherwise it throws with the missing view's
 * resource name.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * The `ContentPointAndRewardBinding` class represents a generated view binding for a specific layout.
 * It is used to bind the views in the layout to the corresponding variables in the generated
 * view class.
 *
 * It implements the `ViewBinding` interface and provides additional methods to inflate and bind the layout.
 *
 * @see ViewBinding
 */
public final class ContentPointAndRewardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Refers to the same object as rootView. It is kept as a separate field so callers can reach the
   * refresh layout under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentPointAndRewardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView list,
      @NonNull ContentLoadingProgressBar progress,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPointAndRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPointAndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_point_and_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPointAndRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out to the throw below, while id keeps the id that
    // failed.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.progress, and the view found there must be a
      // ContentLoadingProgressBar or the assignment fails with a ClassCastException.
      id = android.R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Needs no lookup because the refresh layout is the root. The cast succeeds only if the
      // layout's root is a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ContentPointAndRewardBinding((SwipeRefreshLayout) rootView, emptyText, list,
          progress, swipeRefreshLayout);
    }
    // Turns the remembered id into its full resource name for the exception message, for example
    // the entry for R.id.list when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
