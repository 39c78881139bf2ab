package hk.com.solderia.ischool.widget.barcode;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Utility to map an ROI rect from image coordinate space to view coordinate space.
 */
public final class ScanRectMapper {

    private ScanRectMapper() {
    }

    /**
     * Map ROI from image space to view space, considering rotation.
     *
     * @param roiInImage     ROI in image coordinates
     * @param imageWidth     image width
     * @param imageHeight    image height
     * @param viewWidth      view width
     * @param viewHeight     view height
     * @param rotationDegree rotation in degrees; only 90 and 270 change the rect
     * @return view rect
     */
    public static Rect map(
            RectF roiInImage,
            int imageWidth,
            int imageHeight,
            int viewWidth,
            int viewHeight,
            int rotationDegree
    ) {
        // Step 1: normalize roi to [0,1]
        RectF normalized = new RectF(
                roiInImage.left / imageWidth,
                roiInImage.top / imageHeight,
                roiInImage.right / imageWidth,
                roiInImage.bottom / imageHeight
        );

        // Step 2: apply rotation (image space -> view space)
        normalized = applyRotation(normalized, rotationDegree);

        // Step 3: scale to view
        int left = (int) (normalized.left * viewWidth);
        // The int cast truncates, so edges move toward zero.
        int top = (int) (normalized.top * viewHeight);
        int right = (int) (normalized.right * viewWidth);
        int bottom = (int) (normalized.bottom * viewHeight);

        // Step 4: clamp
        left = clamp(left, 0, viewWidth - 1);
        // Keeps left and top in [0, size-1] and right and bottom in [1, size].
        top = clamp(top, 0, viewHeight - 1);
        right = clamp(right, 1, viewWidth);
        bottom = clamp(bottom, 1, viewHeight);

        return new Rect(left, top, right, bottom);
    }

    /**
     * Apply rotation mapping.
     * Supports:
     * 90  : (x, y) -> (y, 1 - x)
     * 270 : (x, y) -> (1 - y, x)
     */
    private static RectF applyRotation(RectF r, int rotation) {
        // 90 and 270 swap the axes because the image width and height trade places in the view.
        switch (rotation) {
            case 90:
                // For example, (0.1, 0.2, 0.5, 0.6) becomes (0.2, 0.5, 0.6, 0.9).
                return new RectF(
                        r.top,
                        1f - r.right,
                        r.bottom,
                        1f - r.left
                );

            case 270:
                return new RectF(
                        1f - r.bottom,
                        r.left,
                        1f - r.top,
                        r.right
                );

            // 0, 180 and any other value return the same instance unchanged.
            case 0:
            default:
                return r;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
