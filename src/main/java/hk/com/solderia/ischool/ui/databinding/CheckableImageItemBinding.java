/*
 * Binds the checkable_image_item layout, whose root must be a ConstraintLayout, to its avatar,
 * tick image and title views. Both inflate overloads inflate the layout detached, optionally add
 * it to the parent, and pass the new root to bind. bind resolves the three children in order and
 * throws, naming the first one that is absent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class CheckableImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView centerAvatar;

  @NonNull
  public final AppCompatImageView centerTick;

  @NonNull
  public final TextView centerTitle;

  private CheckableImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolImageAvatarView centerAvatar, @NonNull AppCompatImageView centerTick,
      @NonNull TextView centerTitle) {
    this.rootView = rootView;
    this.centerAvatar = centerAvatar;
    this.centerTick = centerTick;
    this.centerTitle = centerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item's own root while parent, when given,
    // still supplies its layout parameters. Passing attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.checkable_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.center_avatar;
      // findChildViewById is generic, so if the view with this id is of another class, this
      // assignment throws ClassCastException instead of returning null.
      iSchoolImageAvatarView centerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (centerAvatar == null) {
        break missingId;
      }

      id = R.id.center_tick;
      AppCompatImageView centerTick = ViewBindings.findChildViewById(rootView, id);
      if (centerTick == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when every id exists.
      return new CheckableImageItemBinding((ConstraintLayout) rootView, centerAvatar, centerTick,
          centerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
