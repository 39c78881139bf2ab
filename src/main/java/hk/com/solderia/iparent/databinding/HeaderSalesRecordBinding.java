/*
 * Binds the sales record header, whose root is itself a TableLayout. bind casts the root and
 * stores that same object as both the root and tblHeader, with no child lookups. Both inflate
 * overloads end in bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

public final class HeaderSalesRecordBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tblHeader;

  private HeaderSalesRecordBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblHeader) {
    this.rootView = rootView;
    this.tblHeader = tblHeader;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSalesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSalesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_sales_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderSalesRecordBinding.bind(root);
  }

  @NonNull
  public static HeaderSalesRecordBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableLayout throws ClassCastException. tblHeader and rootView end up as
    // the same reference.
    TableLayout tblHeader = (TableLayout) rootView;

    return new HeaderSalesRecordBinding((TableLayout) rootView, tblHeader);
  }
}
