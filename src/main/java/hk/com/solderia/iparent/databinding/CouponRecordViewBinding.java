/*
 * Binds the coupon-record view's children to fourteen typed fields. Unlike the other bindings,
 * inflate requires a parent, adds the layout's content into that parent, and binds against the
 * parent itself. bind searches for each id in a fixed order and returns an instance only once all
 * fourteen are found; otherwise it throws a NullPointerException naming the first missing id.
 * There is no one-argument inflate and no attachToParent option, so the content always ends up
 * inside the given parent.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class CouponRecordViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the content was inflated into, not a
   * view declared by the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The student image, typed as iSchoolImageAvatarView from another package; the view under
   * R.id.img_student must be of that class.
   */
  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  /**
   * Three containers, two FlexboxLayouts and one ConstraintLayout, each resolved by id under the
   * parent.
   */
  @NonNull
  public final FlexboxLayout layoutCouponInfo;

  @NonNull
  public final ConstraintLayout layoutCouponLeft;

  @NonNull
  public final FlexboxLayout layoutCouponRight;

  /**
   * Ten AppCompatTextView fields, each looked up in bind in the order they are declared here.
   */
  @NonNull
  public final AppCompatTextView txtCouponAmount;

  @NonNull
  public final AppCompatTextView txtCouponConjunction;

  @NonNull
  public final AppCompatTextView txtCouponDesc;

  @NonNull
  public final AppCompatTextView txtCouponEffectFrom;

  @NonNull
  public final AppCompatTextView txtCouponEffectTo;

  @NonNull
  public final AppCompatTextView txtCouponExpiry;

  @NonNull
  public final AppCompatTextView txtCouponId;

  @NonNull
  public final AppCompatTextView txtCouponType;

  @NonNull
  public final AppCompatTextView txtCouponUsed;

  @NonNull
  public final AppCompatTextView txtStudentName;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private CouponRecordViewBinding(@NonNull View rootView,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull FlexboxLayout layoutCouponInfo,
      @NonNull ConstraintLayout layoutCouponLeft, @NonNull FlexboxLayout layoutCouponRight,
      @NonNull AppCompatTextView txtCouponAmount, @NonNull AppCompatTextView txtCouponConjunction,
      @NonNull AppCompatTextView txtCouponDesc, @NonNull AppCompatTextView txtCouponEffectFrom,
      @NonNull AppCompatTextView txtCouponEffectTo, @NonNull AppCompatTextView txtCouponExpiry,
      @NonNull AppCompatTextView txtCouponId, @NonNull AppCompatTextView txtCouponType,
      @NonNull AppCompatTextView txtCouponUsed, @NonNull AppCompatTextView txtStudentName) {
    this.rootView = rootView;
    this.imgStudent = imgStudent;
    this.layoutCouponInfo = layoutCouponInfo;
    this.layoutCouponLeft = layoutCouponLeft;
    this.layoutCouponRight = layoutCouponRight;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCouponConjunction = txtCouponConjunction;
    this.txtCouponDesc = txtCouponDesc;
    this.txtCouponEffectFrom = txtCouponEffectFrom;
    this.txtCouponEffectTo = txtCouponEffectTo;
    this.txtCouponExpiry = txtCouponExpiry;
    this.txtCouponId = txtCouponId;
    this.txtCouponType = txtCouponType;
    this.txtCouponUsed = txtCouponUsed;
    this.txtStudentName = txtStudentName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent: inflate(layout, parent) with a non-null root attaches the inflated content
   * to parent. bind then searches parent, so the returned binding's root is the parent itself.
   */
  @NonNull
  public static CouponRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.coupon_record_view, parent);
    // Binding against parent means the lookups search the whole parent, including any children it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static CouponRecordViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Labelled block: each null result breaks out to the throw, and only a run where all fourteen
    // lookups succeed reaches the return inside.
    missingId: {
      id = R.id.img_student;
      // Returns null when no descendant of rootView has this id. A view of another class under
      // this id fails with a ClassCastException on assignment.
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.layout_coupon_info;
      FlexboxLayout layoutCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInfo == null) {
        break missingId;
      }

      id = R.id.layout_coupon_left;
      ConstraintLayout layoutCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLeft == null) {
        break missingId;
      }

      id = R.id.layout_coupon_right;
      FlexboxLayout layoutCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponRight == null) {
        break missingId;
      }

      id = R.id.txt_coupon_amount;
      AppCompatTextView txtCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txt_coupon_conjunction;
      AppCompatTextView txtCouponConjunction = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponConjunction == null) {
        break missingId;
      }

      id = R.id.txt_coupon_desc;
      AppCompatTextView txtCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDesc == null) {
        break missingId;
      }

      id = R.id.txt_coupon_effect_from;
      AppCompatTextView txtCouponEffectFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponEffectFrom == null) {
        break missingId;
      }

      id = R.id.txt_coupon_effect_to;
      AppCompatTextView txtCouponEffectTo = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponEffectTo == null) {
        break missingId;
      }

      id = R.id.txt_coupon_expiry;
      AppCompatTextView txtCouponExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpiry == null) {
        break missingId;
      }

      id = R.id.txt_coupon_id;
      AppCompatTextView txtCouponId = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponId == null) {
        break missingId;
      }

      id = R.id.txt_coupon_type;
      AppCompatTextView txtCouponType = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponType == null) {
        break missingId;
      }

      id = R.id.txt_coupon_used;
      AppCompatTextView txtCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponUsed == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      // rootView is passed without a cast, since this binding accepts any View as its root.
      return new CouponRecordViewBinding(rootView, imgStudent, layoutCouponInfo, layoutCouponLeft,
          layoutCouponRight, txtCouponAmount, txtCouponConjunction, txtCouponDesc,
          txtCouponEffectFrom, txtCouponEffectTo, txtCouponExpiry, txtCouponId, txtCouponType,
          txtCouponUsed, txtStudentName);
    }
    // For example, if txt_coupon_id is absent, id still holds R.id.txt_coupon_id, and the thrown
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
