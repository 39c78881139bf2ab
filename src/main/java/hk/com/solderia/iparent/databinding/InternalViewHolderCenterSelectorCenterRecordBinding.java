/*
 * Binds one record row of the internal_view_holder_center_selector_center_record layout, a
 * FrameLayout that holds an avatar, a tick image and a title text. Instances come either from
 * inflate, which builds the row and passes its root to bind, or from bind on an existing row view.
 * bind looks up the three children by id in that order and throws with the id of the first one
 * absent, so all three public fields are non-null on any binding it returns.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * A view binding for layout R.layout.internal_view_holder_center_selector_center_record.
 */
public final class InternalViewHolderCenterSelectorCenterRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * View {@link iSchoolImageAvatarView} with ID {@code id/centerrecord_center_avatar}.
   */
  @NonNull
  public final iSchoolImageAvatarView centerrecordCenterAvatar;

  /**
   * View {@link ImageView} with ID {@code id/centerrecord_tick}.
   */
  @NonNull
  public final ImageView centerrecordTick;

  /**
   * View {@link TextView} with ID {@code id/centerrecord_title}.
   */
  @NonNull
  public final TextView centerrecordTitle;

  /**
   * Private so that only bind creates it, once every child has been found.
   */
  private InternalViewHolderCenterSelectorCenterRecordBinding(@NonNull FrameLayout rootView,
      @NonNull iSchoolImageAvatarView centerrecordCenterAvatar, @NonNull ImageView centerrecordTick,
      @NonNull TextView centerrecordTitle) {
    this.rootView = rootView;
    this.centerrecordCenterAvatar = centerrecordCenterAvatar;
    this.centerrecordTick = centerrecordTick;
    this.centerrecordTitle = centerrecordTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent, so it gets no layout params from a container.
   */
  @NonNull
  public static InternalViewHolderCenterSelectorCenterRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalViewHolderCenterSelectorCenterRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with a parent it still derives layout params, and
    // addView attaches the row only on request, while bind receives the row's own FrameLayout root
    // in either case.
    View root = inflater.inflate(R.layout.internal_view_holder_center_selector_center_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalViewHolderCenterSelectorCenterRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a failed lookup leaves it naming that view; for
    // example, a row lacking centerrecord_tick stops there, and centerrecord_title is never
    // searched.
    int id;
    missingId: {
      id = R.id.centerrecord_center_avatar;
      iSchoolImageAvatarView centerrecordCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (centerrecordCenterAvatar == null) {
        break missingId;
      }

      id = R.id.centerrecord_tick;
      ImageView centerrecordTick = ViewBindings.findChildViewById(rootView, id);
      if (centerrecordTick == null) {
        break missingId;
      }

      id = R.id.centerrecord_title;
      TextView centerrecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerrecordTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes all the lookups but fails here with
      // ClassCastException.
      return new InternalViewHolderCenterSelectorCenterRecordBinding((FrameLayout) rootView,
          centerrecordCenterAvatar, centerrecordTick, centerrecordTitle);
    }
    // The numeric id is converted to its package:type/entry name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
