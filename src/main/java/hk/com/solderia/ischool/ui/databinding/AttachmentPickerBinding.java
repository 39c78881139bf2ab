/*
 * Inflates the attachment picker layout straight into a caller-supplied container and exposes its
 * one RecyclerView. The container becomes the binding's root, and bind fails fast if the list is
 * absent.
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

public final class AttachmentPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AttachmentPickerBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so binding parent lets the ID lookup search the newly added
    // children.
    inflater.inflate(R.layout.attachment_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after the break, it still names the view that was not
    // found. The code after the block turns it into the exception text.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AttachmentPickerBinding(rootView, recyclerView);
    }
    // getResourceName turns the stored int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
