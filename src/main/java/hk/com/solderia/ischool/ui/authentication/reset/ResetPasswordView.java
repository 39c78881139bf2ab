/*
 * Collects a new password twice, checks it on the device, and hands it to a Listener only when
 * both fields are filled and equal. Clicks on the two buttons are wired at construction. The
 * keyboard Done action on the repeat field is wired only once setListener runs. Without a
 * listener, submit and cancel do nothing.
 */
package hk.com.solderia.ischool.ui.authentication.reset;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ResetPasswordViewBinding;

public class ResetPasswordView extends FrameLayout {

    private ResetPasswordViewBinding binding;
    private Listener mListener;

    public interface Listener {
        void resetPassword(String password);
        void onCancelResetPassword();
    }

    public ResetPasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ResetPasswordViewBinding.inflate(LayoutInflater.from(context), this);

        binding.btnResetPassword.setOnClickListener((v -> resetPassword()));
        binding.btnCancel.setOnClickListener(v -> cancel());
    }

    public void setListener(Listener listener) {
        mListener = listener;

        // Pressing Done in the repeat field submits just like the reset button; returning true
        // consumes the action, and any other action falls through to default handling.
        binding.editNewPasswordRepeat.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                resetPassword();
                return true;
            } else {
                return false;
            }
        });
    }

    public void loadDefaultBackgroundImage(int resId, int[] size) {
        binding.imgBackground.load(resId, size, PorterDuff.Mode.DARKEN);
    }

    public void loadBackgroundImage(String url, int resId, int[] size) {
        binding.imgBackground.load(url, resId, size, PorterDuff.Mode.DARKEN);
    }

    /**
     * Errors are shown one at a time: an empty first field wins over any problem with the repeat
     * field, and the field that is not at fault has its error cleared. For example, "abc" and
     * "abd" leave the first field clean and put the mismatch message on the repeat field.
     */
    public void resetPassword() {
        if(mListener == null)
            return;

        String newPassword = binding.editNewPassword.getText().toString();
        String newPasswordRepeat = binding.editNewPasswordRepeat.getText().toString();

        String errNewPassword = "";
        String errNewPasswordRepeat = "";

        if(TextUtils.isEmpty(newPassword))
            errNewPassword = getContext().getString(R.string.msg_enter_password);
        if(TextUtils.isEmpty(newPasswordRepeat)) {
            errNewPasswordRepeat = getContext().getString(R.string.msg_enter_password);
        } else if(!newPassword.equals(newPasswordRepeat)) {
            errNewPasswordRepeat = getContext().getString(R.string.msg_not_match_password);
        }

        if(!TextUtils.isEmpty(errNewPassword)) {
            binding.txtMsg.setText(errNewPassword);
            binding.editNewPassword.setError(errNewPassword);
            binding.editNewPasswordRepeat.setError(null);
            return;
        }

        if(!TextUtils.isEmpty(errNewPasswordRepeat)) {
            binding.txtMsg.setText(errNewPasswordRepeat);
            binding.editNewPassword.setError(null);
            binding.editNewPasswordRepeat.setError(errNewPasswordRepeat);
            return;
        }

        mListener.resetPassword(newPassword);
    }

    public void cancel() {
        if(mListener != null)
            mListener.onCancelResetPassword();
    }
}
