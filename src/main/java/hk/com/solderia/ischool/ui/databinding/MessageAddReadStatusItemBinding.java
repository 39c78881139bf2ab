/*
 * Gives a ViewBinding over the container that message_add_read_status_item is inflated into; it
 * holds only that container and resolves no child views.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddReadStatusItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MessageAddReadStatusItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAddReadStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with parent as root attaches the layout's content to parent, and bind then
        // wraps parent, so getRoot returns the caller's container, not a new view.
        inflater.inflate(R.layout.message_add_read_status_item, parent);
        return bind(parent);
    }

    @NonNull
    public static MessageAddReadStatusItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageAddReadStatusItemBinding(rootView);
    }
}
