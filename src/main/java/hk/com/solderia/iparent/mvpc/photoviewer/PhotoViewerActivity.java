/*
 * Inflates the view binding and wraps its image view in a PhotoViewAttacher for pinch zoom. It
 * then starts a Glide load of the address from the intent. When the drawable arrives, the request
 * listener puts it in the view and refreshes the attacher before Glide applies it to the target as
 * well.
 */
package hk.com.solderia.iparent.mvpc.photoviewer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hk.com.solderia.iparent.activity.BaseActivity;
import hk.com.solderia.iparent.databinding.InternalActivityPhotoViewerBinding;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows one photo full screen with pinch zoom. The photo's address comes in the intent extra
 * EXTRA_URL.
 */
public class PhotoViewerActivity extends BaseActivity {

    /**
     * Key of the intent extra holding the photo address. A missing extra means null is passed to
     * Glide's load.
     */
    public static final String EXTRA_URL = "url";

    private InternalActivityPhotoViewerBinding binding;

    private PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InternalActivityPhotoViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The attacher must be refreshed once the drawable arrives, or zoom bounds stay sized for
        // the empty view.
        mAttacher = new PhotoViewAttacher(binding.photoViewerPhoto);

        Glide.with(this)
                .load(getIntent().getStringExtra(EXTRA_URL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide. No attacher refresh is
                        // needed, since no new image arrived.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Set here, ahead of Glide's own assignment to the target, so the update()
                        // below measures the new drawable rather than the empty view.
                        binding.photoViewerPhoto.setImageDrawable(resource);
                        mAttacher.update();
                        // Returning false lets Glide also set the resource on the target, so the
                        // drawable is applied a second time.
                        return false;
                    }
                })
                .into(binding.photoViewerPhoto);
    }
}
