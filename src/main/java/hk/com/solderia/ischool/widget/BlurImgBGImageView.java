/*
 * An image view that loads a URL or drawable resource through Glide, blurs it, then applies one
 * colour transformation per filter entry, in order. Every public load overload builds a Glide
 * request and passes it to the private load. That method builds the transformation list with the
 * blur first and starts the request into this view. Overloads without a mode use PorterDuff
 * SRC_ATOP.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

import hk.com.solderia.ischool.ui.core.glide.BlurTransformation;
import hk.com.solderia.ischool.ui.core.glide.ColorTransformation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlurImgBGImageView extends AppCompatImageView {
    private static final Logger LOGGER = LoggerFactory.getLogger(BlurImgBGImageView.class);

    public BlurImgBGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("SameParameterValue")
    public void load(String url, @DrawableRes int errorImg, @ArrayRes @ColorRes int[] filters) {
        load(url, errorImg, filters, PorterDuff.Mode.SRC_ATOP);
    }

    public void load(
            String url,
            @DrawableRes int errorImg,
            @ArrayRes @ColorRes int[] filters,
            PorterDuff.Mode filterMode
    ) {
        // A null URL loads errorImg as the main resource instead. The URL request itself gets no
        // error drawable.
        if (url != null)
            load(Glide.with(getContext())
                    .load(url), filters, filterMode);
        else
            load(errorImg, filters, filterMode);
    }

    public void load(@DrawableRes int resId, @ArrayRes @ColorRes int[] filters) {
        load(Glide.with(getContext())
                .load(resId), filters, PorterDuff.Mode.SRC_ATOP);
    }

    public void load(@DrawableRes int resId, @ArrayRes @ColorRes int[] filters, PorterDuff.Mode mode) {
        load(Glide.with(getContext())
                .load(resId), filters, mode);
    }

    /**
     * Shows the error resource if the main resource fails to load.
     */
    public void load(@DrawableRes int resId, @DrawableRes int error, @ArrayRes @ColorRes int[] filters) {
        load(Glide.with(getContext())
                .load(resId)
                .error(error), filters, PorterDuff.Mode.SRC_ATOP);
    }

    public void load(@DrawableRes int resId, @DrawableRes int error, @ArrayRes @ColorRes int[] filters, PorterDuff.Mode mode) {
        load(Glide.with(getContext())
                .load(resId)
                .error(error), filters, mode);
    }

    /**
     * Transformations run in list order: the blur, then one ColorTransformation per filter, all
     * with the same mode. An empty array gives a blur only. A null array throws inside the try, is
     * logged, and nothing is loaded.
     */
    private void load(RequestBuilder<Drawable> builder, @ArrayRes @ColorRes int[] filters, PorterDuff.Mode filterMode) {
        final List<Transformation<Bitmap>> transformations = new ArrayList<>();

        try {
            transformations.add(new BlurTransformation());

            for (final int filter : filters) {
                transformations.add(new ColorTransformation(filter, filterMode));
            }

            // The list becomes an array for Glide's transform, which then starts the request into
            // this view. Any exception while building or starting it is logged, not thrown.
            builder.transform(transformations.stream()
                            .<Transformation<Bitmap>>toArray(Transformation[]::new))
                    .into(this);

        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
    }
}
