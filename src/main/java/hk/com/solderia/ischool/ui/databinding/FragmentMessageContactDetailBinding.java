/*
 * Gives typed access to the contact-detail message screen: a message list, a message editor and a
 * nested empty-state binding. The inflate overloads build the layout and pass the new root to
 * bind, and bind can also be called on an existing tree from the same layout. Lookups run in a
 * fixed order and the first missing child aborts the whole bind, so a partly filled binding is
 * never returned.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.message.MessageEditor;

public final class FragmentMessageContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final MessageEditor messageEditor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, which null-checks every child before calling
   * it.
   */
  private FragmentMessageContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull MessageEditor messageEditor,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.messageEditor = messageEditor;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here but adding afterwards means bind always receives the inflated root
    // itself; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_message_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageContactDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The empty-state child gets its own binding object, nested here rather than stored as a raw
      // view.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.message_editor;
      MessageEditor messageEditor = ViewBindings.findChildViewById(rootView, id);
      if (messageEditor == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMessageContactDetailBinding((ConstraintLayout) rootView, binding_empty,
          messageEditor, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
