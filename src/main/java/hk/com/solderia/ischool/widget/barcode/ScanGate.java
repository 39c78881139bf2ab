package hk.com.solderia.ischool.widget.barcode;

import com.google.zxing.Result;

/**
 * Decides whether a decoded result is delivered. Runs on the analysis thread.
 */
public interface ScanGate {

    boolean shouldAccept(Result result);
}
