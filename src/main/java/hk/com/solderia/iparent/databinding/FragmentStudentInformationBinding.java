/*
 * Wraps the student information layout in typed fields: the LinearLayout root and the ListView
 * that uses the platform list ID. Both inflate overloads inflate the layout and pass the root to
 * bind. Callers that already hold an inflated view can call bind directly. Every path ends in the
 * private constructor, so an instance exists only when the ListView was found.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentStudentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private FragmentStudentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so parent only supplies
    // layout params; the view is added by hand below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentStudentInformationBinding.bind(root);
  }

  @NonNull
  public static FragmentStudentInformationBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    // On success the block returns from inside. A missing view breaks out of it to the error path
    // after it.
    missingId: {
      // The ID comes from the platform's android.R, not the app's R, so the layout must use the
      // platform list ID.
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStudentInformationBinding((LinearLayout) rootView, list);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
