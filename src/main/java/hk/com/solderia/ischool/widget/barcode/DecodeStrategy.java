package hk.com.solderia.ischool.widget.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

/**
 * How a frame is decoded. reset runs after every frame, decoded or not.
 */
public interface DecodeStrategy {

    /**
     * @return the decoded result, or null when the frame holds no readable barcode
     */
    Result decode(BinaryBitmap bitmap);

    void reset();
}
