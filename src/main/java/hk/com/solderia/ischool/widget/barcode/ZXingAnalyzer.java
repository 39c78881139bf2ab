/*
 * Decodes barcodes from CameraX frames. Each frame's size and rotation go to the metadata sink
 * first. Only while the state supplier reports SCANNING is the luminance plane copied, optionally
 * cropped to an image-space rectangle, binarized and passed to the decode strategy. A decoded
 * result must pass the current scan gate before the dispatcher receives it. Every frame, decoded
 * or not, ends with the strategy reset and the frame closed. Any throwable is logged, not
 * propagated.
 */
package hk.com.solderia.ischool.widget.barcode;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.annimon.stream.function.Supplier;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CameraX ImageAnalysis.Analyzer implementation using ZXing.
 * <p>
 * Responsibilities:
 * 1) Skip decoding unless the scan state is SCANNING
 * 2) Optionally crop Y-plane to ROI in image space
 * 3) Decode using ZXing
 * 4) Accept barcode using ScanGate
 * 5) Deliver decoded Result via the dispatcher
 */
public final class ZXingAnalyzer implements ImageAnalysis.Analyzer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ZXingAnalyzer.class);

    private final DecodeStrategy decodeStrategy;
    private final ScanGateProvider gateProvider;

    /**
     * Queried once per frame, so a state change applies from the next frame on.
     */
    private final Supplier<ScanState> scanStateProvider;

    /**
     * Crop rectangle in unrotated image coordinates. Null means the whole frame.
     */
    private final Supplier<Rect> imageScanRectProvider;

    /**
     * Receives size and rotation for every frame, including frames skipped because scanning is
     * off.
     */
    private final ImageFrameMetadataSink metadataSink;

    /**
     * Delivers accepted results on the main thread.
     */
    private final MainThreadResultDispatcher<Result> dispatcher;

    public ZXingAnalyzer(
            DecodeStrategy decodeStrategy,
            ScanGateProvider gateProvider,
            Supplier<ScanState> scanStateProvider,
            Supplier<Rect> imageScanRectProvider,
            MainThreadResultDispatcher<Result> dispatcher,
            ImageFrameMetadataSink metadataSink
    ) {
        this.decodeStrategy = decodeStrategy;
        this.gateProvider = gateProvider;
        this.scanStateProvider = scanStateProvider;
        this.imageScanRectProvider = imageScanRectProvider;
        this.dispatcher = dispatcher;
        this.metadataSink = metadataSink;
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {

        try {

            // Reported before the state check, so the sink stays updated even while decoding is
            // paused.
            metadataSink.onFrameMetadata(
                    imageProxy.getWidth(),
                    imageProxy.getHeight(),
                    imageProxy.getImageInfo().getRotationDegrees()
            );

            // Returning here still runs the finally block, so the frame is closed and the strategy
            // reset.
            if (scanStateProvider.get() != ScanState.SCANNING) {
                return; // not scanning
            }

            PlanarYUVLuminanceSource source = buildSource(imageProxy);

            BinaryBitmap bitmap = new BinaryBitmap(
                    new HybridBinarizer(source)
            );

            // A null return means nothing was found in this frame.
            Result result = decodeStrategy.decode(bitmap);

            if (result == null) {
                return; // no barcode decoded
            }

            // Fetched per result, so the provider can swap gates between frames.
            ScanGate gate = gateProvider.currentGate();

            if (!gate.shouldAccept(result)) {
                return; // result rejected by scan gate
            }

            dispatcher.dispatch(result);

        } catch (Throwable x) {
            LOGGER.error("ZXingAnalyzer fatal error", x);
        } finally {
            // Reset runs after every frame, whether it decoded, was rejected or failed.
            decodeStrategy.reset();
            imageProxy.close(); // MUST close to continue frame stream
        }
    }

    /**
     * Build luminance source from ImageProxy Y-plane.
     * <p>
     * No rotation is applied here.
     */
    private PlanarYUVLuminanceSource buildSource(@NonNull ImageProxy imageProxy) {

        // Plane 0 of a CameraX analysis frame is the Y (luminance) plane, which is all ZXing
        // needs.
        ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        ByteBuffer buffer = yPlane.getBuffer();

        int fullWidth = imageProxy.getWidth();
        int fullHeight = imageProxy.getHeight();
        // The row stride can exceed the width because of padding. With width 640 and stride 704,
        // row r is read from byte r*704 and only 640 bytes are kept, giving a 640*480 array.
        int rowStride = yPlane.getRowStride();

        // Copy Y-plane into contiguous byte array (remove row padding)
        byte[] data = new byte[fullWidth * fullHeight];
        int offset = 0;

        for (int row = 0; row < fullHeight; row++) {
            ((Buffer) buffer).position(row * rowStride);
            buffer.get(data, offset, fullWidth);
            offset += fullWidth;
        }

        // Read once per frame. No rotation is applied here, so the rectangle must be in the same
        // unrotated space as the data.
        Rect imageRect = imageScanRectProvider.get();

        if (imageRect != null) {
            // The crop must lie within fullWidth x fullHeight, or the constructor throws and the
            // catch in analyze drops the frame. No horizontal mirroring is applied.
            return new PlanarYUVLuminanceSource(
                    data,
                    fullWidth,
                    fullHeight,
                    imageRect.left,
                    imageRect.top,
                    imageRect.width(),
                    imageRect.height(),
                    false
            );
        } else {
            return new PlanarYUVLuminanceSource(
                    data,
                    fullWidth,
                    fullHeight,
                    0,
                    0,
                    fullWidth,
                    fullHeight,
                    false
            );
        }
    }
}
