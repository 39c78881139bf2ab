package hk.com.solderia.backend.payment;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map the AlipayHK SDK returns from PayTask.payV2. resultStatus "9000" means the payment
 * went through; every other status (cancelled, failed, pending) is not a success.
 */
public class AliPayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public AliPayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        this.result = rawResult == null ? null : rawResult.get("result");
        this.memo = rawResult == null ? null : rawResult.get("memo");
    }

    public boolean isSuccess() {
        return TextUtils.equals(resultStatus, "9000");
    }

    @Override
    public String toString() {
        return "AliPayResult{resultStatus=" + resultStatus + ", result=" + result + ", memo=" + memo + "}";
    }
}
