/*
 * Finds every view of the month item layout by ID and keeps each as a typed, non-null field: a
 * TableLayout root, seven TextViews txtMonth0 to txtMonth6, and a six-by-seven grid of
 * iSchoolCalendarDayView cells named txtRowRC. Both inflate methods build the view tree from
 * R.layout.ischool_calendar_month_item and pass its root to bind. bind looks up all 49 children in
 * a fixed order and calls the private constructor only after every lookup has succeeded, so a
 * returned binding never holds a null view. If an ID is absent, bind stops at the first missing
 * one and throws a NullPointerException that names it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.calendars.views.iSchoolCalendarDayView;

/**
 * {@link ViewBinding} for {@code ischool_calendar_month_item.xml}.
 */
@SuppressWarnings("unused")
public final class IschoolCalendarMonthItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to TableLayout and getRoot returns it.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * First of seven TextViews, txtMonth0 to txtMonth6. The digit in each field name matches the
   * suffix of its ID, so txtMonth4 is bound from txt_month_4.
   */
  @NonNull
  public final TextView txtMonth0;

  @NonNull
  public final TextView txtMonth1;

  @NonNull
  public final TextView txtMonth2;

  @NonNull
  public final TextView txtMonth3;

  @NonNull
  public final TextView txtMonth4;

  @NonNull
  public final TextView txtMonth5;

  @NonNull
  public final TextView txtMonth6;

  /**
   * First cell of the grid. In txtRowRC, R is taken from the ID txt_row_R_C and runs 0 to 5, and C
   * runs 0 to 6; for example, txtRow35 is bound from txt_row_3_5. The six rows of seven cells make
   * 42 cell fields.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow00;

  @NonNull
  public final iSchoolCalendarDayView txtRow01;

  @NonNull
  public final iSchoolCalendarDayView txtRow02;

  @NonNull
  public final iSchoolCalendarDayView txtRow03;

  @NonNull
  public final iSchoolCalendarDayView txtRow04;

  @NonNull
  public final iSchoolCalendarDayView txtRow05;

  @NonNull
  public final iSchoolCalendarDayView txtRow06;

  /**
   * Start of grid row 1, bound from the IDs txt_row_1_0 to txt_row_1_6.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow10;

  @NonNull
  public final iSchoolCalendarDayView txtRow11;

  @NonNull
  public final iSchoolCalendarDayView txtRow12;

  @NonNull
  public final iSchoolCalendarDayView txtRow13;

  @NonNull
  public final iSchoolCalendarDayView txtRow14;

  @NonNull
  public final iSchoolCalendarDayView txtRow15;

  @NonNull
  public final iSchoolCalendarDayView txtRow16;

  /**
   * Start of grid row 2, bound from the IDs txt_row_2_0 to txt_row_2_6.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow20;

  @NonNull
  public final iSchoolCalendarDayView txtRow21;

  @NonNull
  public final iSchoolCalendarDayView txtRow22;

  @NonNull
  public final iSchoolCalendarDayView txtRow23;

  @NonNull
  public final iSchoolCalendarDayView txtRow24;

  @NonNull
  public final iSchoolCalendarDayView txtRow25;

  @NonNull
  public final iSchoolCalendarDayView txtRow26;

  /**
   * Start of grid row 3, bound from the IDs txt_row_3_0 to txt_row_3_6.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow30;

  @NonNull
  public final iSchoolCalendarDayView txtRow31;

  @NonNull
  public final iSchoolCalendarDayView txtRow32;

  @NonNull
  public final iSchoolCalendarDayView txtRow33;

  @NonNull
  public final iSchoolCalendarDayView txtRow34;

  @NonNull
  public final iSchoolCalendarDayView txtRow35;

  @NonNull
  public final iSchoolCalendarDayView txtRow36;

  /**
   * Start of grid row 4, bound from the IDs txt_row_4_0 to txt_row_4_6.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow40;

  @NonNull
  public final iSchoolCalendarDayView txtRow41;

  @NonNull
  public final iSchoolCalendarDayView txtRow42;

  @NonNull
  public final iSchoolCalendarDayView txtRow43;

  @NonNull
  public final iSchoolCalendarDayView txtRow44;

  @NonNull
  public final iSchoolCalendarDayView txtRow45;

  @NonNull
  public final iSchoolCalendarDayView txtRow46;

  /**
   * Start of grid row 5, the last row, bound from the IDs txt_row_5_0 to txt_row_5_6; txtRow56 is
   * the final cell.
   */
  @NonNull
  public final iSchoolCalendarDayView txtRow50;

  @NonNull
  public final iSchoolCalendarDayView txtRow51;

  @NonNull
  public final iSchoolCalendarDayView txtRow52;

  @NonNull
  public final iSchoolCalendarDayView txtRow53;

  @NonNull
  public final iSchoolCalendarDayView txtRow54;

  @NonNull
  public final iSchoolCalendarDayView txtRow55;

  @NonNull
  public final iSchoolCalendarDayView txtRow56;

  /**
   * Private, so bind is the only way to create a binding, and bind passes only views it has
   * already checked for null. The parameters come in this order: the root, the seven txtMonth
   * views, then the cells row by row and left to right within each row. A view added to the layout
   * must take the same position here, in the fields and in the call at the end of bind.
   */
  private IschoolCalendarMonthItemBinding(@NonNull TableLayout rootView, @NonNull TextView txtMonth0,
      @NonNull TextView txtMonth1, @NonNull TextView txtMonth2, @NonNull TextView txtMonth3,
      @NonNull TextView txtMonth4, @NonNull TextView txtMonth5, @NonNull TextView txtMonth6,
      @NonNull iSchoolCalendarDayView txtRow00, @NonNull iSchoolCalendarDayView txtRow01,
      @NonNull iSchoolCalendarDayView txtRow02, @NonNull iSchoolCalendarDayView txtRow03,
      @NonNull iSchoolCalendarDayView txtRow04, @NonNull iSchoolCalendarDayView txtRow05,
      @NonNull iSchoolCalendarDayView txtRow06, @NonNull iSchoolCalendarDayView txtRow10,
      @NonNull iSchoolCalendarDayView txtRow11, @NonNull iSchoolCalendarDayView txtRow12,
      @NonNull iSchoolCalendarDayView txtRow13, @NonNull iSchoolCalendarDayView txtRow14,
      @NonNull iSchoolCalendarDayView txtRow15, @NonNull iSchoolCalendarDayView txtRow16,
      @NonNull iSchoolCalendarDayView txtRow20, @NonNull iSchoolCalendarDayView txtRow21,
      @NonNull iSchoolCalendarDayView txtRow22, @NonNull iSchoolCalendarDayView txtRow23,
      @NonNull iSchoolCalendarDayView txtRow24, @NonNull iSchoolCalendarDayView txtRow25,
      @NonNull iSchoolCalendarDayView txtRow26, @NonNull iSchoolCalendarDayView txtRow30,
      @NonNull iSchoolCalendarDayView txtRow31, @NonNull iSchoolCalendarDayView txtRow32,
      @NonNull iSchoolCalendarDayView txtRow33, @NonNull iSchoolCalendarDayView txtRow34,
      @NonNull iSchoolCalendarDayView txtRow35, @NonNull iSchoolCalendarDayView txtRow36,
      @NonNull iSchoolCalendarDayView txtRow40, @NonNull iSchoolCalendarDayView txtRow41,
      @NonNull iSchoolCalendarDayView txtRow42, @NonNull iSchoolCalendarDayView txtRow43,
      @NonNull iSchoolCalendarDayView txtRow44, @NonNull iSchoolCalendarDayView txtRow45,
      @NonNull iSchoolCalendarDayView txtRow46, @NonNull iSchoolCalendarDayView txtRow50,
      @NonNull iSchoolCalendarDayView txtRow51, @NonNull iSchoolCalendarDayView txtRow52,
      @NonNull iSchoolCalendarDayView txtRow53, @NonNull iSchoolCalendarDayView txtRow54,
      @NonNull iSchoolCalendarDayView txtRow55, @NonNull iSchoolCalendarDayView txtRow56) {
    // Stores the root exactly as bind passed it, already cast, so getRoot needs no cast of its
    // own.
    this.rootView = rootView;
    this.txtMonth0 = txtMonth0;
    this.txtMonth1 = txtMonth1;
    this.txtMonth2 = txtMonth2;
    this.txtMonth3 = txtMonth3;
    this.txtMonth4 = txtMonth4;
    this.txtMonth5 = txtMonth5;
    this.txtMonth6 = txtMonth6;
    this.txtRow00 = txtRow00;
    this.txtRow01 = txtRow01;
    this.txtRow02 = txtRow02;
    this.txtRow03 = txtRow03;
    this.txtRow04 = txtRow04;
    this.txtRow05 = txtRow05;
    this.txtRow06 = txtRow06;
    this.txtRow10 = txtRow10;
    this.txtRow11 = txtRow11;
    this.txtRow12 = txtRow12;
    this.txtRow13 = txtRow13;
    this.txtRow14 = txtRow14;
    this.txtRow15 = txtRow15;
    this.txtRow16 = txtRow16;
    this.txtRow20 = txtRow20;
    this.txtRow21 = txtRow21;
    this.txtRow22 = txtRow22;
    this.txtRow23 = txtRow23;
    this.txtRow24 = txtRow24;
    this.txtRow25 = txtRow25;
    this.txtRow26 = txtRow26;
    this.txtRow30 = txtRow30;
    this.txtRow31 = txtRow31;
    this.txtRow32 = txtRow32;
    this.txtRow33 = txtRow33;
    this.txtRow34 = txtRow34;
    this.txtRow35 = txtRow35;
    this.txtRow36 = txtRow36;
    this.txtRow40 = txtRow40;
    this.txtRow41 = txtRow41;
    this.txtRow42 = txtRow42;
    this.txtRow43 = txtRow43;
    this.txtRow44 = txtRow44;
    this.txtRow45 = txtRow45;
    this.txtRow46 = txtRow46;
    this.txtRow50 = txtRow50;
    this.txtRow51 = txtRow51;
    this.txtRow52 = txtRow52;
    this.txtRow53 = txtRow53;
    this.txtRow54 = txtRow54;
    this.txtRow55 = txtRow55;
    this.txtRow56 = txtRow56;
  }

  /**
   * Narrows ViewBinding's View return type to TableLayout, so callers can use TableLayout methods
   * on the root without casting it.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching. With no parent, the
   * inflater has nothing to build LayoutParams from, so the root's layout attributes are not
   * applied until some container adds the view.
   */
  @NonNull
  public static IschoolCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to build LayoutParams for the new root. The view is
   * attached to parent only when attachToParent is true.
   */
  @NonNull
  public static IschoolCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than parent.
    // bind needs that root, both to search under it and to cast it to TableLayout.
    View root = inflater.inflate(R.layout.ischool_calendar_month_item, parent, false);
    // Attaching is done here by hand. It requires a non-null parent, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout was just built from this resource, so every lookup in bind should find its view.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated from this layout elsewhere. rootView must be the layout's
   * TableLayout root, since it is cast at the end, and all 49 IDs must be found under it.
   */
  @NonNull
  public static IschoolCalendarMonthItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break, the code below the block reads it to
    // name exactly which view was missing.
    int id;
    // Labelled block: each failed lookup jumps to the throw after the block and skips
    // construction. Only a run in which all 49 lookups succeed reaches the return inside.
    missingId: {
      id = R.id.txt_month_0;
      // Returns null when no view under rootView carries this ID. That null, not an exception, is
      // what starts the break path.
      TextView txtMonth0 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth0 == null) {
        break missingId;
      }

      id = R.id.txt_month_1;
      TextView txtMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth1 == null) {
        break missingId;
      }

      id = R.id.txt_month_2;
      TextView txtMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth2 == null) {
        break missingId;
      }

      id = R.id.txt_month_3;
      TextView txtMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth3 == null) {
        break missingId;
      }

      id = R.id.txt_month_4;
      TextView txtMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth4 == null) {
        break missingId;
      }

      id = R.id.txt_month_5;
      TextView txtMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth5 == null) {
        break missingId;
      }

      id = R.id.txt_month_6;
      TextView txtMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth6 == null) {
        break missingId;
      }

      // Cell lookups start here. The result type is inferred from the variable, so a view that has
      // the ID but is not an iSchoolCalendarDayView fails with a ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.txt_row_0_0;
      iSchoolCalendarDayView txtRow00 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow00 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_1;
      iSchoolCalendarDayView txtRow01 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow01 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_2;
      iSchoolCalendarDayView txtRow02 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow02 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_3;
      iSchoolCalendarDayView txtRow03 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow03 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_4;
      iSchoolCalendarDayView txtRow04 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow04 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_5;
      iSchoolCalendarDayView txtRow05 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow05 == null) {
        break missingId;
      }

      id = R.id.txt_row_0_6;
      iSchoolCalendarDayView txtRow06 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow06 == null) {
        break missingId;
      }

      // Second grid row. Lookups still run in the same order as the constructor's parameters.
      id = R.id.txt_row_1_0;
      iSchoolCalendarDayView txtRow10 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow10 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_1;
      iSchoolCalendarDayView txtRow11 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow11 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_2;
      iSchoolCalendarDayView txtRow12 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow12 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_3;
      iSchoolCalendarDayView txtRow13 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow13 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_4;
      iSchoolCalendarDayView txtRow14 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow14 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_5;
      iSchoolCalendarDayView txtRow15 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow15 == null) {
        break missingId;
      }

      id = R.id.txt_row_1_6;
      iSchoolCalendarDayView txtRow16 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow16 == null) {
        break missingId;
      }

      // Third grid row, IDs txt_row_2_0 to txt_row_2_6.
      id = R.id.txt_row_2_0;
      iSchoolCalendarDayView txtRow20 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow20 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_1;
      iSchoolCalendarDayView txtRow21 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow21 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_2;
      iSchoolCalendarDayView txtRow22 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow22 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_3;
      iSchoolCalendarDayView txtRow23 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow23 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_4;
      iSchoolCalendarDayView txtRow24 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow24 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_5;
      iSchoolCalendarDayView txtRow25 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow25 == null) {
        break missingId;
      }

      id = R.id.txt_row_2_6;
      iSchoolCalendarDayView txtRow26 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow26 == null) {
        break missingId;
      }

      // Fourth grid row, IDs txt_row_3_0 to txt_row_3_6.
      id = R.id.txt_row_3_0;
      iSchoolCalendarDayView txtRow30 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow30 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_1;
      iSchoolCalendarDayView txtRow31 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow31 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_2;
      iSchoolCalendarDayView txtRow32 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow32 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_3;
      iSchoolCalendarDayView txtRow33 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow33 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_4;
      iSchoolCalendarDayView txtRow34 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow34 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_5;
      iSchoolCalendarDayView txtRow35 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow35 == null) {
        break missingId;
      }

      id = R.id.txt_row_3_6;
      iSchoolCalendarDayView txtRow36 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow36 == null) {
        break missingId;
      }

      // Fifth grid row, IDs txt_row_4_0 to txt_row_4_6.
      id = R.id.txt_row_4_0;
      iSchoolCalendarDayView txtRow40 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow40 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_1;
      iSchoolCalendarDayView txtRow41 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow41 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_2;
      iSchoolCalendarDayView txtRow42 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow42 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_3;
      iSchoolCalendarDayView txtRow43 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow43 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_4;
      iSchoolCalendarDayView txtRow44 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow44 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_5;
      iSchoolCalendarDayView txtRow45 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow45 == null) {
        break missingId;
      }

      id = R.id.txt_row_4_6;
      iSchoolCalendarDayView txtRow46 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow46 == null) {
        break missingId;
      }

      // Sixth and last grid row. Once these seven lookups succeed, all 49 views are known.
      id = R.id.txt_row_5_0;
      iSchoolCalendarDayView txtRow50 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow50 == null) {
        break missingId;
      }

      id = R.id.txt_row_5_1;
      iSchoolCalendarDayView txtRow51 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow51 == null) {
        break missingId;
      }

      id = R.id.txt_row_5_2;
      iSchoolCalendarDayView txtRow52 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow52 == null) {
        break missingId;
      }

      id = R.id.txt_row_5_3;
      iSchoolCalendarDayView txtRow53 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow53 == null) {
        break missingId;
      }

      id = R.id.txt_row_5_4;
      iSchoolCalendarDayView txtRow54 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow54 == null) {
        break missingId;
      }

      id = R.id.txt_row_5_5;
      iSchoolCalendarDayView txtRow55 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow55 == null) {
        break missingId;
      }

      // Last lookup. Passing this check means no field of the new binding will be null.
      id = R.id.txt_row_5_6;
      iSchoolCalendarDayView txtRow56 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow56 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a TableLayout; any other root type throws
      // ClassCastException here. The arguments follow the constructor's order: root, month views,
      // then cells row by row.
      return new IschoolCalendarMonthItemBinding((TableLayout) rootView, txtMonth0, txtMonth1,
          txtMonth2, txtMonth3, txtMonth4, txtMonth5, txtMonth6, txtRow00, txtRow01, txtRow02,
          txtRow03, txtRow04, txtRow05, txtRow06, txtRow10, txtRow11, txtRow12, txtRow13, txtRow14,
          txtRow15, txtRow16, txtRow20, txtRow21, txtRow22, txtRow23, txtRow24, txtRow25, txtRow26,
          txtRow30, txtRow31, txtRow32, txtRow33, txtRow34, txtRow35, txtRow36, txtRow40, txtRow41,
          txtRow42, txtRow43, txtRow44, txtRow45, txtRow46, txtRow50, txtRow51, txtRow52, txtRow53,
          txtRow54, txtRow55, txtRow56);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, keeping the promise that bind never
    // returns a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
