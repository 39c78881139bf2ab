/*
 * Shows a swipeable full-screen gallery of FullScreenImageItem entries passed in the intent,
 * starting at the POSITION extra. onCreate reads the extras, makes the window immersive and wires
 * a ViewPager to the inner adapter. The adapter builds one FullScreenImageView per page and picks
 * its binder by file type. Video playback state lives in iSchoolMediaRegistry: the lifecycle
 * callbacks and back handling forward to it, and page changes release a video started by this
 * viewer. The cancel button finishes with RESULT_OK and the page shown at that moment under
 * POSITION.
 */
package hk.com.solderia.ischool.widget.imageslider.fullscreens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.communication.OkHttpUtils;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ActivityFullScreenImageViewerBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.media.iSchoolMediaRegistry;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FullScreenImageViewerActivity extends AbstractBaseActivity<CustomBackendApplication> {
    /**
     * Intent extra keys. IMAGE_ITEMS must hold a Parcelable array whose elements are all
     * FullScreenImageItem, because each one is cast. POSITION is the starting page on input and
     * the last shown page in the result.
     */
    public static final String IMAGE_ITEMS = "FullScreenImageItems";
    public static final String SHARE_HINT = "ShareHint";
    public static final String ASK_PASSWORD_MSG = "AskPasswordMsg";
    public static final String INVALID_PASSWORD_TITLE = "InvalidPasswordTitle";
    public static final String INVALID_PASSWORD_MSG = "InvalidPasswordMsg";
    public static final String ERROR_MSG = "ErrorMsg";
    public static final String POSITION = "Position";

    /**
     * Set by the members injector, so these fields cannot be private. The client downloads PDFs
     * and is passed to the share dialog.
     */
    @Inject
    OkHttpClient okHttpClient;

    @Inject
    ILocalization localization;

    private ActivityFullScreenImageViewerBinding binding;
    private String shareHint;
    private String askPasswordMsg;
    private String invalidPasswordTitle;
    private String invalidPasswordMsg;
    private String errorMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//要在setContentView之前
        Explode explode = new Explode();
        getWindow().setEnterTransition(explode);
        getWindow().setExitTransition(new Explode());

        super.onCreate(savedInstanceState);

        binding = ActivityFullScreenImageViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Intent intent = getIntent();
        shareHint = intent.getStringExtra(SHARE_HINT);
        askPasswordMsg = intent.getStringExtra(ASK_PASSWORD_MSG);
        invalidPasswordTitle = intent.getStringExtra(INVALID_PASSWORD_TITLE);
        invalidPasswordMsg = intent.getStringExtra(INVALID_PASSWORD_MSG);
        errorMsg = intent.getStringExtra(ERROR_MSG);
        // Defaults to page 0 when the extra is absent.
        final int initPos = intent.getIntExtra(POSITION, 0);
        // A missing IMAGE_ITEMS extra gives an empty list and so an empty pager instead of a
        // crash.
        final List<FullScreenImageItem> items =
                Stream
                        .ofNullable(intent.getParcelableArrayExtra(IMAGE_ITEMS))
                        .map(parcelable -> (FullScreenImageItem) parcelable)
                        .toList();

        final Window window = getWindow();
        final View decorView = window.getDecorView();
        // Hides the status and navigation bars. IMMERSIVE_STICKY lets an edge swipe show them
        // briefly without leaving this mode.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Glide requests follow this activity's lifecycle, and one shared bitmap builder serves
        // every page.
        final RequestManager requestManager = Glide.with(this);
        final RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
        // Sharing always passes a one-element list holding the clicked item's URL.
        final FullScreenImageView.ShareListener shareListener = url ->
                DialogBuilder.share(
                        this,
                        okHttpClient,
                        localization,
                        application.getApplicationId(),
                        Collections.singletonList(url));
        final FullScreenPagerAdapter adapter =
                new FullScreenPagerAdapter(
                        items,
                        requestManager,
                        requestBuilder,
                        shareListener);
        binding.viewPager.setAdapter(adapter);
        // ViewPager clamps the index to the page range, so initPos 5 with 3 items opens page 2.
        binding.viewPager.setCurrentItem(initPos);

        final FullScreenImageViewerActivity activity = this;
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Acts only when a video is registered with a non-negative play position, was
                // started under FullScreenImageView.TAG, and is not in its full-window state.
                // Releasing all videos stops it. notifyDataSetChanged then makes the pager ask
                // getItemPosition about each live page.
                if(iSchoolMediaRegistry.getPlayPosition() >= 0 && FullScreenImageView.TAG.equals(iSchoolMediaRegistry.getPlayTag()) && !iSchoolMediaRegistry.isFullState(activity)){
                    iSchoolMediaRegistry.releaseAllVideos();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.btnCancel.setOnClickListener(v -> {
            final Intent data = new Intent();
            // The caller receives the page being shown, which may differ from the POSITION it
            // passed in.
            data.putExtra(POSITION, binding.viewPager.getCurrentItem());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so a playing video follows the activity's state.
        iSchoolMediaRegistry.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iSchoolMediaRegistry.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees any player the registry still holds once the activity is destroyed.
        iSchoolMediaRegistry.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // While a video is in its full-window state, back leaves that state instead of closing the
        // viewer.
        if(iSchoolMediaRegistry.backFromWindowFull(this)){
            return;
        }
        super.onBackPressed();
    }

    class FullScreenPagerAdapter extends PagerAdapter {
        /**
         * View.setTag(int, Object) needs a resource id as its key, so the page layout id is reused
         * to store each page's position beside the item tag.
         */
        private final int TAG_POSITION_KEY = R.layout.fullscreen_image_item;

        private final List<FullScreenImageItem> items;
        private final RequestManager requestManager;
        private final RequestBuilder<Bitmap> requestBuilder;
        private final FullScreenImageView.ShareListener shareListener;
        /**
         * Last object passed to setPrimaryItem; it lets repeated calls for the same page be
         * skipped.
         */
        private Object currentPrimaryItem;

        FullScreenPagerAdapter(List<FullScreenImageItem> items,
                               RequestManager requestManager,
                               RequestBuilder<Bitmap> requestBuilder,
                               FullScreenImageView.ShareListener shareListener) {
            this.items = items;
            this.requestManager = requestManager;
            this.requestBuilder = requestBuilder;
            this.shareListener = shareListener;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Returns null for an out-of-range index instead of throwing.
         */
        private FullScreenImageItem getItem(int pos) {
            Objects.isNull(items);
            return items != null && items.size() > pos && pos >= 0? items.get(pos) : null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Objects.nonNull(object);
            if (object != null && object instanceof View) {
                View v = (View) object;
                // Compares by reference. A page stays when the item in its tag is the same object
                // found at its stored position in the list. Otherwise POSITION_NONE makes the
                // pager destroy and rebuild the page.
                if (((FullScreenImageItem) v.getTag()) == getItem((Integer) v.getTag(TAG_POSITION_KEY))) {
                    return POSITION_UNCHANGED;
                } else {
                    return POSITION_NONE;
                }
            }
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final FullScreenImageView v = new FullScreenImageView(container.getContext());
            container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // An item that matches none of the three types falls through to the thumbnail view.
            final FullScreenImageItem item = items.get(position);
            if(item.isImage()) {
                v.bindImage(item, requestBuilder);

            } else if(item.isPDF()){
                String applicationId = application.getApplicationId();
                // The PDF is downloaded with the injected client and the application id. The
                // resulting Single does nothing until bindPDF subscribes to it.
                Single<Uri> uriSingle = OkHttpUtils.download(application, okHttpClient, applicationId, item.getUrl());
                v.bindPDF(item, uriSingle, localization);
            }else if(item.isVideo()){
                v.bindVideo(item, requestManager, position);
            }else{
                v.bindThumbnail(item, requestBuilder);
            }
            // Caption and share button are bound after the content, so the inset sync inside bind
            // sees the final player visibility.
            v.bindDesc(item);
            v.bind(item, shareHint, shareListener);
            // getItemPosition reads both tags back.
            v.setTag(item);
            v.setTag(TAG_POSITION_KEY, position);

            return v;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the view itself.
            return view == object;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager calls this on every layout pass, so the work runs only when the primary
            // page changes; the new page's zoom is then reset to 1.
            if (object == currentPrimaryItem) {
                return;
            }
            currentPrimaryItem = object;

            final FullScreenImageView v = (FullScreenImageView) object;
            v.resetScale();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Releases the page's image load, player and PDF renderer before removing the page
            // from the container.
            final FullScreenImageView v = (FullScreenImageView) object;
            v.unbind(requestManager);
            container.removeView(v);
        }

    }
}
