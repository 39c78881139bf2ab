package hk.com.solderia.backend.communication;

import android.text.TextUtils;

/**
 * A plain server reply that only reports its result.
 */
public class ServerResult {

    /**
     * TextUtils.equals tolerates a null result, so a reply without it is not a success.
     */
    protected String result;

    public boolean isSuccess() {
        return TextUtils.equals(result, "success");
    }
}
