/*
 * Holds typed references to the views of the header_studener_information layout so callers can
 * reach them without repeated lookups. Callers get an instance either from inflate, which builds
 * the layout and then hands its root to bind, or from bind on a tree that is already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * missing, so every public field is non-null on any binding that is returned. The root view is
 * exposed both through getRoot and as rllStudentInfo.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * A view binding for layout R.layout.header_studener_information.
 */
public final class HeaderStudenerInformationBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the same object for both this field and rllStudentInfo,
   * so the two always refer to one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * View {@link ImageView} with ID {@code id/img_dob}.
   */
  @NonNull
  public final ImageView imgDob;

  /**
   * View {@link iSchoolImageAvatarView} with ID {@code id/img_membership_tier}.
   */
  @NonNull
  public final iSchoolImageAvatarView imgMembershipTier;

  /**
   * View {@link iSchoolImageAvatarView} with ID {@code id/img_student}.
   */
  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  /**
   * View {@link LinearLayout} with ID {@code id/layout_dob}.
   */
  @NonNull
  public final LinearLayout layoutDob;

  /**
   * View {@link LinearLayoutCompat} with ID {@code id/rll_student_info}.
   */
  @NonNull
  public final LinearLayoutCompat rllStudentInfo;

  /**
   * View {@link TextView} with ID {@code id/student_info_hint}.
   */
  @NonNull
  public final TextView studentInfoHint;

  /**
   * View {@link TextView} with ID {@code id/txt_birth_date}.
   */
  @NonNull
  public final TextView txtBirthDate;

  /**
   * View {@link TextView} with ID {@code id/txt_grade}.
   */
  @NonNull
  public final TextView txtGrade;

  /**
   * View {@link TextView} with ID {@code id/txt_school}.
   */
  @NonNull
  public final TextView txtSchool;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private HeaderStudenerInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgDob, @NonNull iSchoolImageAvatarView imgMembershipTier,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull LinearLayout layoutDob,
      @NonNull LinearLayoutCompat rllStudentInfo, @NonNull TextView studentInfoHint,
      @NonNull TextView txtBirthDate, @NonNull TextView txtGrade, @NonNull TextView txtSchool) {
    this.rootView = rootView;
    this.imgDob = imgDob;
    this.imgMembershipTier = imgMembershipTier;
    this.imgStudent = imgStudent;
    this.layoutDob = layoutDob;
    this.rllStudentInfo = rllStudentInfo;
    this.studentInfoHint = studentInfoHint;
    this.txtBirthDate = txtBirthDate;
    this.txtGrade = txtGrade;
    this.txtSchool = txtSchool;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HeaderStudenerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets a non-null parent supply layout params without attaching;
   * the root is added to the parent only when attachToParent is true, and it is bound in both
   * cases.
   */
  @NonNull
  public static HeaderStudenerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_studener_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null leaves the labelled block early, and the code after the block
   * turns the current id into the error message; the binding is created only if all lookups
   * succeed.
   */
  @NonNull
  public static HeaderStudenerInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break always leaves the missing view's id in
    // it; for example, if img_student is absent, the lookups stop before layout_dob and the
    // message names img_student.
    missingId: {
      id = R.id.img_dob;
      ImageView imgDob = ViewBindings.findChildViewById(rootView, id);
      if (imgDob == null) {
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

      id = R.id.layout_dob;
      LinearLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      // The student-info container is not searched for: it is the root itself, so it is cast and
      // can never be reported missing, while a root of another type raises ClassCastException.
      LinearLayoutCompat rllStudentInfo = (LinearLayoutCompat) rootView;

      id = R.id.student_info_hint;
      TextView studentInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (studentInfoHint == null) {
        break missingId;
      }

      id = R.id.txt_birth_date;
      TextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_grade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txt_school;
      TextView txtSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtSchool == null) {
        break missingId;
      }

      return new HeaderStudenerInformationBinding((LinearLayoutCompat) rootView, imgDob,
          imgMembershipTier, imgStudent, layoutDob, rllStudentInfo, studentInfoHint, txtBirthDate,
          txtGrade, txtSchool);
    }
    // getResourceName gives the full package:type/entry form, so a missing grade text produces a
    // message ending in id/txt_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
