/*
 * Wraps the fragment_filterable_recycler_view layout, whose root is itself a RecyclerView. Both
 * inflate overloads produce a detached root and pass it to bind, which casts it once and exposes
 * the same RecyclerView both as the root and as list. There are no child lookups.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class FragmentFilterableRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same RecyclerView instance that getRoot returns.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentFilterableRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RecyclerView rather than parent, while parent, when present, still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_filterable_recycler_view, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload always passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterableRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentFilterableRecyclerViewBinding((RecyclerView) rootView, list);
  }
}
