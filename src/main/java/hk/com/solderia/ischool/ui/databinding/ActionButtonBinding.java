/*
 * Binds the icon and title of the action button layout, which is inflated straight into an
 * existing view group rather than as a separate root. inflate attaches the layout's children to
 * parent and then binds parent, and bind throws naming the first missing ID if either child is
 * absent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

/**
 * Binds action_button, a merge layout inflated into the ActionButton itself.
 */
public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionButtonIcon;

  @NonNull
  public final TextView actionButtonTitle;

  private ActionButtonBinding(@NonNull View rootView, @NonNull ImageView actionButtonIcon,
      @NonNull TextView actionButtonTitle) {
    this.rootView = rootView;
    this.actionButtonIcon = actionButtonIcon;
    this.actionButtonTitle = actionButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent itself, so getRoot returns parent.
   */
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, which a merge layout requires because it has no
    // root of its own.
    inflater.inflate(R.layout.action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button_icon;
      ImageView actionButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonIcon == null) {
        break missingId;
      }

      id = R.id.action_button_title;
      TextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since the root is whatever parent was
      // passed in.
      return new ActionButtonBinding(rootView, actionButtonIcon, actionButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
