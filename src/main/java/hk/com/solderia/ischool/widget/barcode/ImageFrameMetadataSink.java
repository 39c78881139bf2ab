package hk.com.solderia.ischool.widget.barcode;

/**
 * Receives the size and rotation of every analysed frame, decoded or not.
 */
public interface ImageFrameMetadataSink {

    void onFrameMetadata(int width, int height, int rotationDegrees);
}
