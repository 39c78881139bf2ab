/*
 * A photo editing pane that shows a bitmap, rotates it in quarter turns with two buttons, and
 * reports save clicks and the photo view's measured size through callbacks. Rotation lives only in
 * mRotatedAngle; the bitmap itself is never changed. After every photo or angle change applyMatrix
 * rebuilds one matrix: it scales the rotated photo to fit inside the view, rotates it about its
 * own center, then moves that center to the view's center. Callers read the final angle back
 * through rotatedAngle.
 */
package hk.com.solderia.ischool.ui.impl.message.add.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.photo.AddMessagePhotoEditView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessagePhotoEditViewImpl extends FrameLayout implements AddMessagePhotoEditView {

    //==================================================================================================================
    // Variables

    // Interface variables

    private PhotoMeasured mPhotoMeasured;
    private SaveClicked mSaveClicked;

    // Status

    private int mPhotoBmpWidth;
    /**
     * Bitmap size kept for applyMatrix; both stay 0 until setPhoto receives a non-null bitmap.
     */
    private int mPhotoBmpHeight;
    /**
     * Ranges from -270 to 270, because setAngle keeps Java's signed remainder.
     */
    private int mRotatedAngle;

    //==================================================================================================================
    // Widget

    private ImageView mPhotoView;

    //==================================================================================================================
    // Matrix

    private final Matrix mPhotoMatrix = new Matrix();

    //==================================================================================================================
    // Init

    public AddMessagePhotoEditViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AddMessagePhotoEditViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessagePhotoEditViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AddMessagePhotoEditViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.message_add_photo_edit, this, true);

        mPhotoView = findViewById(R.id.message_add_photo_edit_photo);
        View rotateLeftView = findViewById(R.id.message_add_photo_edit_rotate_left);
        View rotateRightView = findViewById(R.id.message_add_photo_edit_rotate_right);
        View saveView = findViewById(R.id.message_add_photo_edit_done);

        rotateLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative quarter turn; with Android's downward y axis, negative degrees in
                // postRotate turn counterclockwise on screen.
                rotate(-90);
            }
        });

        rotateRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate(90);
            }
        });

        saveView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveClicked != null)
                    mSaveClicked.onSaveClicked();
            }
        });
    }

    //==================================================================================================================
    // Measure

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super must run first so the child ImageView has measured sizes to report. The callback
        // may fire on every measure pass, not just once.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mPhotoMeasured != null) {
            ImageView imageView = mPhotoView;
            mPhotoMeasured.onPhotoMeasured(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        }
    }

    //==================================================================================================================
    // AddMessagePhotoEditView

    @Override
    public AddMessagePhotoEditView photoMeasured(PhotoMeasured photoMeasured) {
        mPhotoMeasured = photoMeasured;
        return this;
    }

    @Override
    public AddMessagePhotoEditView saveClicked(SaveClicked saveClicked) {
        mSaveClicked = saveClicked;
        return this;
    }

    @Override
    public AddMessagePhotoEditView setPhoto(Bitmap bitmap) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null bitmap clears the image. The early return below then leaves the old
                // bitmap size and matrix untouched.
                mPhotoView.setImageBitmap(bitmap);

                if (bitmap == null)
                    return;

                mPhotoBmpWidth = bitmap.getWidth();
                mPhotoBmpHeight = bitmap.getHeight();

                // The matrix depends on the ImageView's current width and height, so the result is
                // only meaningful once the view has been laid out.
                applyMatrix();
            }
        });
        return this;
    }

    @Override
    public AddMessagePhotoEditView setRotatedAngle(int angle) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() { setAngle(angle); }
        });
        return this;
    }

    @Override
    public int rotatedAngle() {
        // May be negative, for example -90 after a single left rotation from 0.
        return mRotatedAngle;
    }

    //==================================================================================================================
    // Logic

    private void rotate(int degree) {
        // Relative turn; for example, 180 plus 90 calls setAngle(270).
        setAngle(mRotatedAngle + degree);
    }

    private void setAngle(int angle) {
        // Java's % keeps the sign of the left operand: 270 + 90 gives 0, 0 - 90 stays -90, and
        // -270 - 90 gives 0.
        mRotatedAngle = angle % 360;
        applyMatrix();
    }

    private void applyMatrix() {

        // Shorthands

        ImageView imageView = mPhotoView;
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        // True for ±90 and ±270, where the displayed width and height are swapped; a 400x300
        // bitmap at 90 degrees needs a 300x400 box.
        boolean rotated = (mRotatedAngle % 180) != 0;
        int targetWidth = rotated ? mPhotoBmpHeight : mPhotoBmpWidth;
        int targetHeight = rotated ? mPhotoBmpWidth : mPhotoBmpHeight;

        // Calculate scale

        float scale;
        // Fits the rotated box inside the view: a narrower aspect than the view's means height
        // limits the scale. For a 600x600 view and a 300x400 box, 0.75 < 1 gives scale 600/400 =
        // 1.5.
        if ((float)targetWidth / targetHeight < (float)viewWidth / viewHeight)
            scale = (float)viewHeight / targetHeight;
        else
            scale = (float)viewWidth / targetWidth;

        // Size

        int scaledWidth = Math.round(mPhotoBmpWidth * scale);
        // Scaled size of the unrotated bitmap; continuing the example, 400x300 at 1.5 is 600x450,
        // so its center is (300, 225).
        int scaledHeight = Math.round(mPhotoBmpHeight * scale);

        // Center

        int centerX = Math.round(scaledWidth * 0.5f);
        int centerY = Math.round(scaledHeight * 0.5f);

        // Translate

        int translateX = Math.round(viewWidth * 0.5f) - centerX;
        // Moves the scaled image's center onto the view's center; in the example, (300 - 300, 300
        // - 225) = (0, 75).
        int translateY = Math.round(viewHeight * 0.5f) - centerY;

        // Final Matrix

        mPhotoMatrix.reset();
        // The order matters. Rotating about the scaled image's center keeps that center fixed, so
        // the later translation lands it exactly in the middle of the view, and reordering the
        // post calls would shift the photo.
        mPhotoMatrix.postScale(scale, scale);
        mPhotoMatrix.postRotate(mRotatedAngle, centerX, centerY);
        mPhotoMatrix.postTranslate(translateX, translateY);

        // ImageView uses this matrix when its scale type is MATRIX.
        imageView.setImageMatrix(mPhotoMatrix);
    }
}
