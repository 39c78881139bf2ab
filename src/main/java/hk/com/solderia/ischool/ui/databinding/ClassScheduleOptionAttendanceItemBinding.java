/*
 * Wraps the class_schedule_option_attendance_item layout, whose root view is an ActionButton. Both
 * inflate overloads end in bind, which casts the root once and stores the same object both as the
 * root and as actionButtonMakeup. No child lookup happens, so the only failure is a root of the
 * wrong type.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;

public final class ClassScheduleOptionAttendanceItemBinding implements ViewBinding {
    @NonNull
    private final ActionButton rootView;

    /**
     * The same instance that getRoot returns; the layout's root is the button itself.
     */
    @NonNull
    public final ActionButton actionButtonMakeup;

    private ClassScheduleOptionAttendanceItemBinding(@NonNull ActionButton rootView,
                                                     @NonNull ActionButton actionButtonMakeup) {
        this.rootView = rootView;
        this.actionButtonMakeup = actionButtonMakeup;
    }

    @NonNull
    @Override
    public ActionButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassScheduleOptionAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassScheduleOptionAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Passing false returns the inflated button rather than parent, while parent, when
        // present, still provides layout params.
        View root = inflater.inflate(R.layout.class_schedule_option_attendance_item, parent, false);
        // attachToParent true needs a non-null parent; the one-argument overload always passes
        // null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassScheduleOptionAttendanceItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout root is not an ActionButton, this cast throws ClassCastException before a
        // binding exists.
        ActionButton actionButtonMakeup = (ActionButton) rootView;

        return new ClassScheduleOptionAttendanceItemBinding((ActionButton) rootView, actionButtonMakeup);
    }
}
