/*
 * Binds the image-card layout, a RecyclerView plus a nested empty-state binding, by inflating it
 * straight into a required parent. The parent becomes the binding's root, and bind then finds the
 * empty view and the list inside it, failing on the first one absent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ImageCardsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  private ImageCardsBinding(@NonNull View rootView, @NonNull EmptyViewBinding empty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with its argument name, since the layout cannot be attached without
    // one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation places the layout under parent, which is why bind is handed
    // parent instead of the inflated result.
    inflater.inflate(R.layout.image_cards, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View type works as the root here.
      return new ImageCardsBinding(rootView, binding_empty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
