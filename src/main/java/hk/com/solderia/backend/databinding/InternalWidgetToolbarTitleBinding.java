/*
 * Holds typed references to the three child views of the toolbar title layout: one image view and
 * two text views. inflate attaches the layout to the given parent and then binds against that
 * parent, so the parent becomes the root. bind looks each child up by id and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package hk.com.solderia.backend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.backend.R;

public final class InternalWidgetToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView toolbarTitleMore;

  @NonNull
  public final TextView toolbarTitleSecondTitle;

  @NonNull
  public final TextView toolbarTitleTitle;

  private InternalWidgetToolbarTitleBinding(@NonNull View rootView,
      @NonNull ImageView toolbarTitleMore, @NonNull TextView toolbarTitleSecondTitle,
      @NonNull TextView toolbarTitleTitle) {
    this.rootView = rootView;
    this.toolbarTitleMore = toolbarTitleMore;
    this.toolbarTitleSecondTitle = toolbarTitleSecondTitle;
    this.toolbarTitleTitle = toolbarTitleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalWidgetToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so null is rejected here before inflate would
    // use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, which is why bind is given
    // parent rather than a separate inflated view.
    inflater.inflate(R.layout.internal_widget_toolbar_title, parent);
    return bind(parent);
  }

  @NonNull
  public static InternalWidgetToolbarTitleBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar_title_more;
      ImageView toolbarTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title_second_title;
      TextView toolbarTitleSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleSecondTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_title;
      TextView toolbarTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTitle == null) {
        break missingId;
      }

      return new InternalWidgetToolbarTitleBinding(rootView, toolbarTitleMore,
          toolbarTitleSecondTitle, toolbarTitleTitle);
    }
    // Example: if the second title view is absent, id still holds toolbar_title_second_title, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
