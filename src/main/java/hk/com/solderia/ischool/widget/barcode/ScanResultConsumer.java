package hk.com.solderia.ischool.widget.barcode;

import com.google.zxing.Result;

/**
 * The session passed in lets the consumer end the scan by calling finish.
 */
public interface ScanResultConsumer {
    /**
     * Called when a barcode scan succeeds.
     *
     * @param result  ZXing result
     * @param session ScanSession to control lifecycle
     */
    void onScanResult(Result result, ScanSession session);
}
