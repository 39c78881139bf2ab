/*
 * Holds typed references to the toolbar and the title "more" image of the main layout, whose root
 * is a DrawerLayout. inflate builds the layout and passes its root to bind, which looks up both
 * views by id and returns a binding only when both exist, otherwise throwing with the name of the
 * first missing id.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * Binds activity_main, whose root is the drawer layout. The navigation drawer fragment and the
 * fragment container are found by id, not through this binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarTitleMore;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarTitleMore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleMore = toolbarTitleMore;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind always receives the layout root itself; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out here with id naming the missing view; the toolbar is
    // checked before the image.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_more;
      ImageView toolbarTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DrawerLayout, which getRoot then returns to
      // callers that open or close the drawer.
      return new ActivityMainBinding((DrawerLayout) rootView, toolbar, toolbarTitleMore);
    }
    // Resolves the numeric id of the missing view to its resource name so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
