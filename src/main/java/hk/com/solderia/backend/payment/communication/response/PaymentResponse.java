package hk.com.solderia.backend.payment.communication.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The result the payment server shows on its notify page after a web payment.
 */
public class PaymentResponse {
    @SerializedName("status")
    private String status;

    /**
     * Exact, case-sensitive "success"; a missing status is not a success.
     */
    public boolean isSuccess() {
        return TextUtils.equals(status, "success");
    }
}
