/*
 * Wraps R.layout.fragment_sales_record_filter, a ScrollView holding two lists, each with a header
 * text view. Every inflate path ends in bind, which searches for the four children in ascending
 * order of ID name. bind builds the binding only if all four are found, and otherwise throws
 * naming the first one missing. The fields are fixed at construction and are never null
 * afterwards.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentSalesRecordFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView listSalesProduct;

  @NonNull
  public final ListView listSalesStudent;

  @NonNull
  public final TextView txtSalesHeaderListProduct;

  @NonNull
  public final TextView txtSalesHeaderListStudent;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private FragmentSalesRecordFilterBinding(@NonNull ScrollView rootView,
      @NonNull ListView listSalesProduct, @NonNull ListView listSalesStudent,
      @NonNull TextView txtSalesHeaderListProduct, @NonNull TextView txtSalesHeaderListStudent) {
    this.rootView = rootView;
    this.listSalesProduct = listSalesProduct;
    this.listSalesStudent = listSalesStudent;
    this.txtSalesHeaderListProduct = txtSalesHeaderListProduct;
    this.txtSalesHeaderListStudent = txtSalesHeaderListStudent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ScrollView root instead of parent. Attaching
    // happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sales_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesRecordFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so a break leaves id naming the first missing
    // child. If both header text views are absent, only txt_sales_header_list_product is reported,
    // because it is searched first.
    missingId: {
      id = R.id.list_sales_product;
      // The assignment casts the found view to ListView, so a view with this ID but a different
      // class throws ClassCastException rather than being treated as missing.
      ListView listSalesProduct = ViewBindings.findChildViewById(rootView, id);
      if (listSalesProduct == null) {
        break missingId;
      }

      id = R.id.list_sales_student;
      ListView listSalesStudent = ViewBindings.findChildViewById(rootView, id);
      if (listSalesStudent == null) {
        break missingId;
      }

      id = R.id.txt_sales_header_list_product;
      TextView txtSalesHeaderListProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesHeaderListProduct == null) {
        break missingId;
      }

      id = R.id.txt_sales_header_list_student;
      TextView txtSalesHeaderListStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesHeaderListStudent == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ScrollView; any other root throws
      // ClassCastException.
      return new FragmentSalesRecordFilterBinding((ScrollView) rootView, listSalesProduct,
          listSalesStudent, txtSalesHeaderListProduct, txtSalesHeaderListStudent);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
