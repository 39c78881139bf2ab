/*
 * Wraps R.layout.fragment_student_infomation_update, a LinearLayout form with birth date and grade
 * rows, a school text field, headings, and two wheel pickers from the wheelpicker library. Both
 * inflate overloads lead to bind, and bind is the only caller of the private constructor. bind
 * looks up all thirteen children in ascending order of ID name. It returns a binding only when
 * every child is found; otherwise it throws naming the first absent ID. Fields are final and set
 * once, so the binding always refers to the same views as the tree it was built from.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import hk.com.solderia.iparent.R;

public final class FragmentStudentInfomationUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBirthNext;

  @NonNull
  public final ImageView imgGradeNext;

  /**
   * A RelativeLayout row grouping the birth date label, value and arrow image; the name is used as
   * it stands in the layout ID.
   */
  @NonNull
  public final RelativeLayout tblStudentBirthDay;

  @NonNull
  public final RelativeLayout tblStudentGrade;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtLabelBirthDate;

  @NonNull
  public final TextView txtLabelGrade;

  /**
   * Typed EditText, unlike the other text fields, so callers can read and change what the user
   * typed for the school.
   */
  @NonNull
  public final EditText txtSchool;

  @NonNull
  public final TextView txtStudentProfileHeading;

  @NonNull
  public final TextView txtStudentSchoolHeading;

  /**
   * Comes from the wheelpicker library, so the layout must declare exactly this WheelDatePicker
   * class under this ID, or the cast in bind fails.
   */
  @NonNull
  public final WheelDatePicker wheelDatePicker;

  @NonNull
  public final WheelPicker wheelPickerStudentGrade;

  /**
   * Receives only views bind has already found and cast, so no argument is null.
   */
  private FragmentStudentInfomationUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBirthNext, @NonNull ImageView imgGradeNext,
      @NonNull RelativeLayout tblStudentBirthDay, @NonNull RelativeLayout tblStudentGrade,
      @NonNull TextView txtBirthDate, @NonNull TextView txtGrade,
      @NonNull TextView txtLabelBirthDate, @NonNull TextView txtLabelGrade,
      @NonNull EditText txtSchool, @NonNull TextView txtStudentProfileHeading,
      @NonNull TextView txtStudentSchoolHeading, @NonNull WheelDatePicker wheelDatePicker,
      @NonNull WheelPicker wheelPickerStudentGrade) {
    this.rootView = rootView;
    this.imgBirthNext = imgBirthNext;
    this.imgGradeNext = imgGradeNext;
    this.tblStudentBirthDay = tblStudentBirthDay;
    this.tblStudentGrade = tblStudentGrade;
    this.txtBirthDate = txtBirthDate;
    this.txtGrade = txtGrade;
    this.txtLabelBirthDate = txtLabelBirthDate;
    this.txtLabelGrade = txtLabelGrade;
    this.txtSchool = txtSchool;
    this.txtStudentProfileHeading = txtStudentProfileHeading;
    this.txtStudentSchoolHeading = txtStudentSchoolHeading;
    this.wheelDatePicker = wheelDatePicker;
    this.wheelPickerStudentGrade = wheelPickerStudentGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentInfomationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentInfomationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout's LinearLayout root; with true, inflate
    // would return parent and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_student_infomation_update, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentInfomationUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first ID not found.
    // Lookups go img_birth_next through wheel_picker_student_grade in ascending order. If
    // txt_grade and wheel_date_picker are both absent, txt_grade is reported, because the search
    // stops there before reaching the picker.
    missingId: {
      id = R.id.img_birth_next;
      ImageView imgBirthNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthNext == null) {
        break missingId;
      }

      id = R.id.img_grade_next;
      ImageView imgGradeNext = ViewBindings.findChildViewById(rootView, id);
      if (imgGradeNext == null) {
        break missingId;
      }

      id = R.id.tbl_student_birth_day;
      RelativeLayout tblStudentBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tblStudentBirthDay == null) {
        break missingId;
      }

      id = R.id.tbl_student_grade;
      RelativeLayout tblStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tblStudentGrade == null) {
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

      id = R.id.txt_label_birth_date;
      TextView txtLabelBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_label_grade;
      TextView txtLabelGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelGrade == null) {
        break missingId;
      }

      id = R.id.txt_school;
      // The lookup casts to EditText at this assignment, so a plain TextView under txt_school
      // throws ClassCastException rather than counting as missing.
      EditText txtSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txt_student_profile_heading;
      TextView txtStudentProfileHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentProfileHeading == null) {
        break missingId;
      }

      id = R.id.txt_student_school_heading;
      TextView txtStudentSchoolHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentSchoolHeading == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker;
      // The library picker types are cast here too, so a different picker class under this ID
      // fails at this assignment.
      WheelDatePicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      id = R.id.wheel_picker_student_grade;
      WheelPicker wheelPickerStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerStudentGrade == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentStudentInfomationUpdateBinding((LinearLayout) rootView, imgBirthNext,
          imgGradeNext, tblStudentBirthDay, tblStudentGrade, txtBirthDate, txtGrade,
          txtLabelBirthDate, txtLabelGrade, txtSchool, txtStudentProfileHeading,
          txtStudentSchoolHeading, wheelDatePicker, wheelPickerStudentGrade);
    }
    // Only reached through a break; getResourceName converts the last attempted ID into its
    // package:type/name form, so the message names the missing view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
