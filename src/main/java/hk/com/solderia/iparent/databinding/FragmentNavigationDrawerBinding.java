/*
 * Binds the fragment_navigation_drawer layout, a LinearLayout root, to a holder for its menu logo
 * ImageView and its menu ListView. inflate builds the view tree and hands it to bind. bind
 * resolves both children in that order and, if either is missing, throws with the first missing id
 * before any holder is made.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required, so bind throws rather than storing null here.
   */
  @NonNull
  public final ImageView imgMenuLogo;

  @NonNull
  public final ListView listViewMenu;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuLogo, @NonNull ListView listViewMenu) {
    this.rootView = rootView;
    this.imgMenuLogo = imgMenuLogo;
    this.listViewMenu = listViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent right
    // after, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_menu_logo;
      ImageView imgMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuLogo == null) {
        break missingId;
      }

      // Looked up after the logo, so if both are missing the error reports img_menu_logo.
      id = R.id.list_view_menu;
      ListView listViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (listViewMenu == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException here.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, imgMenuLogo,
          listViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
