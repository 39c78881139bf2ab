/*
 * Gson holder for a payment reply's url, qrc, traceId, codeexpirytime and paymentRequestId keys,
 * typed as int and Date where the JSON allows.
 */
package hk.com.solderia.backend.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FPSResult {
    @SerializedName("url")
    private String url;
    @SerializedName("qrc")
    private String qrc;
    @SerializedName("traceId")
    private int traceId;
    @SerializedName("codeexpirytime")
    private Date codeExpiryTime;
    @SerializedName("paymentRequestId")
    private int paymentRequestId;
}
