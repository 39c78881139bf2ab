/*
 * An action view that holds a title and a done button, inflated from its own binding. When
 * expanded in an action bar it stretches to full width. The done button passes clicks to the
 * Listener only while enabled, and setDoneIsEnabled grays its text when it is disabled.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.MultipleSelectBinding;

/**
 * Action view with a title and a done button, used while selecting items.
 */
public class SelectionView extends LinearLayoutCompat implements CollapsibleActionView {

    private Listener listener;
    /**
     * Starts false, so done clicks are ignored until setDoneIsEnabled(true).
     */
    private boolean isEnabled;
    private final MultipleSelectBinding binding;

    public SelectionView(Context context) {
        this(context, null);
    }

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MultipleSelectBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onActionViewExpanded() {
        // Relies on layout params already set by the host and widens them to fill the parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        requestLayout();
    }

    /**
     * Nothing is undone on collapse; the width set on expand stays.
     */
    @Override
    public void onActionViewCollapsed() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // The click handler is attached only here, so the button does nothing before a listener is
        // set; it reads the field at click time, so the most recent listener is used.
        binding.done.setOnClickListener(view -> {
            if (isEnabled) {
                this.listener.onDone();
            }
        });
    }

    public void setDoneLabel(String label) {
        binding.done.setText(label);
    }

    /**
     * Enables the done button and updates its text color accordingly.
     */
    public void setDoneIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        binding.done.setTextColor(ContextCompat.getColor(getContext(), isEnabled ? R.color.white : R.color.gray_text_color));
    }

    public void setTitle(String title) {
        binding.txtTitle.setText(title);
    }

    public interface Listener {
        void onDone();
    }
}
