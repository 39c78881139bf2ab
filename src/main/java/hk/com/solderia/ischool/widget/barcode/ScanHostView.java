/*
 * Hosts a camera engine view and a scan overlay as stacked full-size children, building both on
 * resume and removing both on pause. The camera id and result consumer setters only store their
 * values and flag a rebuild, which happens on the next onHostResume. Tips go to the current
 * overlay at once and are reapplied to each new one. The autofocus flag is read at each tap. The
 * overlay's scan area reaches the engine through a provider, and taps on the overlay become focus
 * requests at the tapped point. A LifecycleOwner must be set before the first build, or the build
 * throws.
 */
package hk.com.solderia.ischool.widget.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ScanHostView extends FrameLayout {

    /**
     * Read by the overlay's touch listener on each tap, so a change applies without a rebuild.
     */
    private boolean autoFocusEnabled = true;
    /**
     * Kept so tips set while no overlay exists, or before a rebuild, are applied to every new
     * overlay.
     */
    private String pendingTips;
    /**
     * When null, setCameraId is never called on the engine, so the engine keeps its own camera
     * choice.
     */
    @Nullable
    private Integer cameraId;
    private LifecycleOwner lifecycleOwner;
    private ScanResultConsumer scanResultConsumer;

    private CameraScanEngineView engineView;
    private ScanOverlayView scanOverlayView;
    /**
     * Set by setters whose values reach the engine only at build time. Cleared once the rebuild in
     * onHostResume succeeds.
     */
    private boolean needsRecreate = false;

    public ScanHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // -------------------- Lifecycle --------------------
    public void onHostResume() {
        // Pause destroys the engine, so every resume that follows a pause rebuilds, whatever this
        // flag holds.
        if (engineView == null || needsRecreate) {
            recreateScanner();
            // Reached only if recreateScanner returns normally. If it throws for a missing owner,
            // the flag stays set.
            needsRecreate = false;
        }
    }

    public void onHostPause() {
        // Stops the camera and detaches both children, so nothing holds the camera while paused.
        destroyScanner();
    }

    public void pauseDecoding() {
        if (engineView != null) {
            engineView.pauseDecoding();
        }
    }

    public void resumeDecoding() {
        if (engineView != null) {
            engineView.resumeDecoding();
        }
    }

    // -------------------- Public API --------------------
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
        // A running scanner keeps its old camera until the next onHostResume.
        markDirty();
    }

    public void setScanResultConsumer(@NonNull ScanResultConsumer consumer) {
        this.scanResultConsumer = consumer;
        markDirty();
    }

    public void setTips(@NonNull String tips) {
        this.pendingTips = tips;
        // The overlay is null before the first resume and after a pause; pendingTips covers those
        // cases.
        if (scanOverlayView != null) {
            scanOverlayView.setTips(tips);
        }
    }

    public void setAutoFocusEnabled(boolean enable) {
        this.autoFocusEnabled = enable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    private void markDirty() {
        needsRecreate = true;
    }

    // -------------------- Internal --------------------
    @SuppressLint("ClickableViewAccessibility")
    private void recreateScanner() {

        // Tearing down first keeps a second camera session and duplicate children from piling up
        // on rebuild.
        destroyScanner();

        // Checked after the teardown, so a missing owner leaves the host with no children.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner must be set before start");
        }

        // Camera View
        engineView = new CameraScanEngineView(getContext(), null);
        engineView.setLifecycleOwner(lifecycleOwner);

        if (cameraId != null) {
            engineView.setCameraId(cameraId);
        }

        if (scanResultConsumer != null) {
            engineView.setResultConsumer(scanResultConsumer);
        }
        scanOverlayView = new ScanOverlayView(getContext(), null);
        // The engine calls getScanArea whenever it asks, so it sees the box as recomputed after
        // overlay resizes. Each call returns a fresh copy.
        engineView.setScanAreaProvider(scanOverlayView::getScanArea);
        scanOverlayView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
                // The engine field is read at tap time. Touch coordinates are in overlay space,
                // which matches engine space because both children fill the host.
                if (autoFocusEnabled && engineView != null) {
                    engineView.requestFocusAt(event.getX(), event.getY());
                }
                return true;
            }
            return false;
        });
        if (pendingTips != null) {
            scanOverlayView.setTips(pendingTips);
        }

        addView(
                engineView,
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        // Added after the engine, so the overlay draws on top and gets touches first.
        addView(
                scanOverlayView,
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        // The camera starts only once both children are attached and wired.
        engineView.startCamera();
    }

    private void destroyScanner() {

        if (engineView != null) {
            // The camera is stopped before its view is detached.
            engineView.stopCamera();
            removeView(engineView);
            engineView = null;
        }

        if (scanOverlayView != null) {
            removeView(scanOverlayView);
            scanOverlayView = null;
        }
    }
}
