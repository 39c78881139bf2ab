/*
 * Self-contained change-password form. It inflates its own layout and takes labels, colours, the
 * current password and the change operation from a Listener. setListener must be called before the
 * button can do anything, because init wires the click and reads every text and colour from the
 * listener. A valid tap opens a confirmation dialog. Confirming runs the listener's Completable
 * behind a progress dialog, clears the three fields on success, and shows either a success dialog
 * or the error's localized message.
 */
package hk.com.solderia.ischool.ui.authentication.changepassword;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ChangePasswordViewBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import io.reactivex.Completable;

public class ChangePasswordView extends RelativeLayout {
    private final ChangePasswordViewBinding binding;
    private Listener listener;
    private String mNewPassword;

    public ChangePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because this view is passed as the parent, inflate attaches the layout to it and returns
        // it, so the binding is built from this view's children.
        binding = ChangePasswordViewBinding.bind(inflate(context, R.layout.change_password_view, this));
        setBackgroundColor(ContextCompat.getColor(context, R.color.clear_color));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // init reads texts and colours from the listener, so it must run after the listener is
        // stored here.
        init();
    }

    public void init() {
        binding.txtChangePassword.setOnClickListener(v -> changePassword());

        // Every visible string goes through listener.getTitle with an English key, and the
        // returned text is shown.
        binding.editOldPassword.setHint(listener.getTitle("Enter Old Password"));
        binding.editNewPassword.setHint(listener.getTitle("Enter New Password"));
        binding.editNewPasswordRepeat.setHint(listener.getTitle("Re-enter New Password"));
        binding.txtChangePassword.setText(listener.getTitle("Change Password"));

        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.button_change_pwd);

        // The background resource is cast to GradientDrawable, and the null check covers a missing
        // drawable.
        GradientDrawable buttonDrawable = (GradientDrawable) background;
        ColorStateList colorList = ColorStateList.valueOf(listener.getButtonEnabledColor());

        if (buttonDrawable != null) {
            // mutate gives this view its own drawable state, so the recolouring does not spread to
            // other users of the same resource.
            buttonDrawable.mutate();
            buttonDrawable.setColor(colorList);
            binding.txtChangePassword.setBackgroundDrawable(buttonDrawable);
        }
        binding.txtChangePassword.setTextColor(listener.getTextColor());
    }

    /**
     * Validation runs in a fixed order, and the first failure wins. The checks are: an empty new
     * or repeat field, then an old password unequal to the listener's current one, then new and
     * repeat differing. For example, a blank new password combined with a wrong old password
     * reports only the blank-password message.
     */
    private void changePassword() {
        ActivityUtils.hideKeyboard();
        String checkError;
        String currentPassword = listener.getCurrentPassword();
        String oldPassword = binding.editOldPassword.getText().toString();
        String newPassword = binding.editNewPassword.getText().toString();
        String repeatPassword = binding.editNewPasswordRepeat.getText().toString();

        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(repeatPassword)) {
            checkError = listener.getTitle("Password are not entered");
        } else if (!TextUtils.equals(oldPassword, currentPassword)) {
            checkError = listener.getTitle("Old password is not correct");
        } else if (!TextUtils.equals(newPassword, repeatPassword)) {
            checkError = listener.getTitle("New passwords do not match");
        } else {
            // An empty string means every check passed, so the isEmpty test below decides between
            // the error dialog and the confirmation dialog.
            checkError = "";
        }

        if (!TextUtils.isEmpty(checkError)) {
            DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                    .setTitle(R.string.title_dialog_change_password)
                    .setMessage(checkError)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        // Kept in a field so the confirmation callback sends the exact password validated above.
        mNewPassword = newPassword;

        DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                .setTitle(R.string.title_dialog_change_password)
                .setMessage(R.string.msg_confirm_change_password)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The progress dialog wraps the Completable. On success the two doOnComplete
                    // steps run in order, clearing the fields before the success dialog appears.
                    // An error skips both steps and goes to the error dialog.
                    listener.changePassword(mNewPassword)
                            .compose(DialogBuilder.applyCompletableProgressDialog(getContext()))
                            .doOnComplete(() -> {
                                binding.editOldPassword.setText("");
                                binding.editNewPassword.setText("");
                                binding.editNewPasswordRepeat.setText("");
                            })
                            .doOnComplete(() -> {
                                DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                                        .setTitle(R.string.title_dialog_change_password)
                                        .setMessage(R.string.msg_success_change_password)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();

                            }).subscribe(() -> {
                            }, error -> {
                                DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                                        .setTitle(R.string.title_dialog_change_password)
                                        .setMessage(error.getLocalizedMessage())
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                            });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Supplies the stored password to compare against, the change operation, localized text by
     * key, and the button and text colours.
     */
    public interface Listener {
        String getCurrentPassword();

        Completable changePassword(String newPassword);

        String getTitle(String key);

        int getButtonEnabledColor();

        int getTextColor();
    }
}
