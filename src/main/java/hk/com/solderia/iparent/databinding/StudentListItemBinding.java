/*
 * Holds typed references to the views of one student list row, found once by id so later code need
 * not look them up again. bind looks up the required children in a fixed order inside a labeled
 * block. The first one not found leaves the block, and its id, still held in id, becomes a
 * resource name in the thrown exception. Both inflate overloads inflate the row layout and end in
 * bind. getRoot returns the ConstraintLayout that is also exposed as relativeLayout.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class StudentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final iSchoolImageAvatarView imgMembershipTier;

  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView txtStudentId;

  @NonNull
  public final TextView txtStudentName;

  private StudentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull iSchoolImageAvatarView imgMembershipTier,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView txtStudentId, @NonNull TextView txtStudentName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgMembershipTier = imgMembershipTier;
    this.imgStudent = imgStudent;
    this.relativeLayout = relativeLayout;
    this.txtStudentId = txtStudentId;
    this.txtStudentName = txtStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false asks the inflater for layout params from parent without attaching;
    // attachment happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it names exactly the view that was
      // missing; for example, if img_student is absent, the first two lookups succeed and the
      // message reports the resource name of img_student.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_membership_tier;
      iSchoolImageAvatarView imgMembershipTier = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipTier == null) {
        break missingId;
      }

      id = R.id.img_student;
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      // relativeLayout is the root itself, not a child, so it needs no lookup and cannot be
      // missing; a root of another type fails here with a ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.txt_student_id;
      TextView txtStudentId = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentId == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      return new StudentListItemBinding((ConstraintLayout) rootView, imageView2, imgMembershipTier,
          imgStudent, relativeLayout, txtStudentId, txtStudentName);
    }
    // Reached only through a break, so id holds the id of a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
