/*
 * Flips the host activity's requested orientation between portrait and landscape based on the
 * current display rotation. It can also force portrait or report whether the display is in
 * landscape.
 */
package hk.com.solderia.ischool.widget.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

/**
 * Toggles the requested orientation of the host activity between portrait and landscape.
 */
public class iSchoolOrientationHelper {

    private final Activity activity;
    /**
     * When false, resolveByClick does nothing; backToProtVideo and getIsLand are unaffected.
     */
    private boolean enable = true;

    public iSchoolOrientationHelper(Activity activity, View player, Object orientationParams) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Requests the opposite of the current display orientation. */
    public void resolveByClick() {
        if (!enable) {
            return;
        }
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        int rot = d.getRotation();
        // Rotation 90 or 270 counts as landscape. At ROTATION_90 portrait is requested, and at
        // ROTATION_0 landscape is requested.
        boolean landscape = rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270;
        activity.setRequestedOrientation(
                landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Always requests portrait and always returns 0.
     */
    public int backToProtVideo() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 0;
    }

    public int getIsLand() {
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        int rot = d.getRotation();
        boolean landscape = rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270;
        // Returns 1 for rotation 90 or 270, otherwise 0.
        return landscape ? 1 : 0;
    }

    public void releaseListener() {}
}
