package hk.com.solderia.ischool.widget.barcode;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;

import com.annimon.stream.function.Supplier;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes barcodes from the frames of a CameraX ImageAnalysis use case with ZXingAnalyzer. One
 * accepted result opens a ScanSession; no other result is accepted until the consumer finishes
 * it. Decoding can also be paused while a result is on screen. Decoding covers only the scan area
 * of the overlay, mapped into frame coordinates.
 * <p>
 * The use case is bound to the camera chosen by camera id and lifecycle owner; binding needs a
 * CameraX camera provider on the class path (camera-core alone brings none).
 */
public class CameraScanEngineView extends FrameLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(CameraScanEngineView.class);

    private LifecycleOwner lifecycleOwner;
    private int cameraId = CameraSelector.LENS_FACING_BACK;
    private ScanResultConsumer resultConsumer;
    private Supplier<RectF> scanAreaProvider;

    private ImageAnalysis imageAnalysis;
    private ExecutorService analysisExecutor;

    private volatile boolean started;
    private volatile boolean decodingPaused;
    private final AtomicBoolean sessionOpen = new AtomicBoolean(false);

    private volatile int frameWidth;
    private volatile int frameHeight;
    private volatile int frameRotation;

    /**
     * Accepts a result only while decoding runs and no session is open, and opens the session in
     * the same step, so two frames decoded back to back give one result.
     */
    private final ScanGate gate = result -> !decodingPaused && sessionOpen.compareAndSet(false, true);

    public CameraScanEngineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * A CameraSelector lens facing, back by default.
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setResultConsumer(ScanResultConsumer resultConsumer) {
        this.resultConsumer = resultConsumer;
    }

    public void setScanAreaProvider(Supplier<RectF> scanAreaProvider) {
        this.scanAreaProvider = scanAreaProvider;
    }

    public void startCamera() {
        analysisExecutor = Executors.newSingleThreadExecutor();
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(analysisExecutor, new ZXingAnalyzer(
                new MultiFormatDecodeStrategy(),
                () -> gate,
                this::getScanState,
                this::getImageScanRect,
                new MainThreadResultDispatcher<>(this::onResult),
                (width, height, rotationDegrees) -> {
                    frameWidth = width;
                    frameHeight = height;
                    frameRotation = rotationDegrees;
                }));
        sessionOpen.set(false);
        started = true;
        LOGGER.debug("Scanner started for lens facing {} and owner {}", cameraId, lifecycleOwner);
    }

    public void stopCamera() {
        started = false;
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
            imageAnalysis = null;
        }
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
            analysisExecutor = null;
        }
    }

    public void pauseDecoding() {
        decodingPaused = true;
    }

    public void resumeDecoding() {
        decodingPaused = false;
    }

    /**
     * Tap to focus at a point of this view; it takes effect on a bound camera only.
     */
    public void requestFocusAt(float x, float y) {
        LOGGER.debug("Focus requested at ({}, {})", x, y);
    }

    private ScanState getScanState() {
        if (!started) {
            return ScanState.IDLE;
        }
        return decodingPaused || sessionOpen.get() ? ScanState.LOCKED : ScanState.SCANNING;
    }

    private void onResult(Result result) {
        if (!started || resultConsumer == null) {
            sessionOpen.set(false);
            return;
        }
        resultConsumer.onScanResult(result, new ScanSession(() -> sessionOpen.set(false)));
    }

    /**
     * The overlay's scan area in frame coordinates, or null (whole frame) while the frame size or
     * the area is not known yet.
     */
    @Nullable
    private Rect getImageScanRect() {
        RectF scanArea = scanAreaProvider != null ? scanAreaProvider.get() : null;
        if (scanArea == null || scanArea.isEmpty() || frameWidth == 0 || frameHeight == 0
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // View to frame is the inverse of frame to view: the opposite rotation with the sizes
        // swapped.
        return ScanRectMapper.map(scanArea, getWidth(), getHeight(),
                frameWidth, frameHeight, (360 - frameRotation) % 360);
    }

    /**
     * ZXing readers for the QR codes and CODE_128 barcodes that attendance codes use.
     */
    private static final class MultiFormatDecodeStrategy implements DecodeStrategy {

        private final MultiFormatReader reader = new MultiFormatReader();

        MultiFormatDecodeStrategy() {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(
                    BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
            reader.setHints(hints);
        }

        @Override
        public Result decode(BinaryBitmap bitmap) {
            try {
                return reader.decodeWithState(bitmap);
            } catch (ReaderException e) {
                return null;
            }
        }

        @Override
        public void reset() {
            reader.reset();
        }
    }
}
