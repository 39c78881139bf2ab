/*
 * Shows a list of attachments full screen in a swipeable pager, one page per item, and returns the
 * user's choice to the calling activity. A caller builds the launch intent with getIntent, which
 * packs the start position, the edit flag and the items as extras. onCreate reads these back
 * through the same keys and hands the items to FullScreenPagerAdapter. Each page's done or delete
 * button ends in one of two listeners, which put the page position, an action string and the item
 * into a result intent and finish. The caller reads that result with getPosition, getAction and
 * getPhotoParam, while the lifecycle methods pause, resume and release the shared video state in
 * iSchoolMediaRegistry.
 */
package hk.com.solderia.ischool.widget.imageslider.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.databinding.ActivityPhotoParamEditorBinding;
import hk.com.solderia.ischool.widget.media.iSchoolMediaRegistry;

import java.util.List;

import javax.inject.Inject;

public class PhotoParamEditorActivity extends AbstractBaseActivity<CustomBackendApplication> {

    /**
     * Result key for the returned item; POSITION, by contrast, is used by both the launch intent
     * and the result intent.
     */
    public static final String PHOTO_PARAM =                    "PHOTO_PARAM";
    public static final String EDITABLE =                       "Editable";
    public static final String PHOTO_PARAMS =                   "PhotoParams";
    public static final String POSITION =                       "Position";
    /**
     * Result key whose value is CHANGE_ANGLE after done or close and DELETE_ATTACHMENT after
     * delete.
     */
    public static final String ACTION =                         "ACTION";
    public static final String CHANGE_ANGLE =                   "ChangeAngle";
    public static final String DELETE_ATTACHMENT =              "DeleteAttachment";

    /**
     * Null params give an empty array, because ofNullable yields no elements, so onCreate then
     * builds an empty pager. Each item is cast to Parcelable because the extra is stored as an
     * array rather than a List; onCreate casts each element back.
     */
    public static Intent getIntent(final Activity activity, final int position, final boolean editable, final List<AttachmentItem> params) {
        final Intent intent = new Intent(activity, PhotoParamEditorActivity.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(EDITABLE, editable);
        intent.putExtra(PHOTO_PARAMS, Stream.ofNullable(params)
                                            .map(param -> (Parcelable) param)
                                            .toArray(Parcelable[]::new));
        return intent;
    }

    public static AttachmentItem getPhotoParam(final Intent data) {
        return data.getParcelableExtra(PHOTO_PARAM);
    }

    public static boolean isEditable(final Intent data) {
        // Defaults to true when the extra is absent, so an intent without it opens in edit mode.
        return data.getBooleanExtra(EDITABLE, true);
    }

    public static int getPosition(final Intent data) {
        // Defaults to 0 when absent; it reads the launch intent in onCreate and can also read a
        // result intent built by the listeners below.
        return data.getIntExtra(POSITION, 0);
    }

    public static String getAction(final Intent data) {
        // Returns null when no action extra was put into the intent.
        return data.getStringExtra(ACTION);
    }

    @Inject
    ILocalization localization;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // the binding and content setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final ActivityPhotoParamEditorBinding binding = ActivityPhotoParamEditorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        final Intent intent = getIntent();
        final int position = getPosition(intent);
        final boolean editable = isEditable(intent);
        LOGGER.debug("Position: {}, Editable: {}", position, editable);
        // A missing array becomes an empty list; each element is cast back to AttachmentItem, the
        // type that getIntent put in.
        final List<AttachmentItem> params = Stream.ofNullable(intent.getParcelableArrayExtra(PHOTO_PARAMS))
                                                  .map(p -> (AttachmentItem) p)
                                                  .toList();
        getWindow().getDecorView().setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Bars swiped in by the user hide again automatically.
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final RequestManager requestManager = Glide.with(this);
        // Done or close returns the page position and the item, whose angle the rotate buttons may
        // have changed in place. The action is CHANGE_ANGLE even when nothing was rotated.
        final OnSaveOrCloseListener onSaveOrCloseListener = (pos, photoParam) -> {
            final Intent data = new Intent();
            data.putExtra(POSITION, pos);
            data.putExtra(ACTION, CHANGE_ANGLE);
            data.putExtra(PHOTO_PARAM, photoParam);
            setResult(RESULT_OK, data);
            finish();
        };
        // Builds the same result shape as done or close but tags it DELETE_ATTACHMENT, so the
        // caller tells the two apart only through getAction.
        final OnDeleteListener onDeleteListener = (pos, photoParam) -> {
            final Intent data = new Intent();
            data.putExtra(POSITION, pos);
            data.putExtra(ACTION, DELETE_ATTACHMENT);
            data.putExtra(PHOTO_PARAM, photoParam);
            setResult(RESULT_OK, data);
            finish();
        };
        final FullScreenPagerAdapter adapter = new FullScreenPagerAdapter(params, requestManager, editable, onSaveOrCloseListener, onDeleteListener, localization);
        binding.viewPager.setAdapter(adapter);
        // Comes after setAdapter, since without an adapter the pager has no pages to select.
        binding.viewPager.setCurrentItem(position);
        final Activity activity = this;
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(final int position) {
                final int playPosition = iSchoolMediaRegistry.getPlayPosition();
                // A video from one of these pages counts as playing when the registry holds a
                // non-negative position and this view's tag. If it is not in fullscreen, changing
                // page stops it and asks the adapter to refresh its pages.
                if (playPosition >= 0 && PhotoParamEditorView.TAG.equals(iSchoolMediaRegistry.getPlayTag())
                        && !iSchoolMediaRegistry.isFullState(activity)) {
                    iSchoolMediaRegistry.releaseAllVideos();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // do nothing
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses shared playback so a video does not keep running while the activity is in the
        // background.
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
        // Releases every registered video once the activity is gone, not only the one on the
        // current page.
        iSchoolMediaRegistry.releaseAllVideos();
    }

    /**
     * Leaves a fullscreen video window first, if one is shown.
     */
    @Override
    public void onBackPressed() {
        if (iSchoolMediaRegistry.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Callback at the activity level: it takes the page position on top of the item that
     * PhotoParamEditorView's own callback passes.
     */
    public interface OnSaveOrCloseListener {

        void onSaveOrClose(final int position, final AttachmentItem photoParam);

    }

    /**
     * Same shape as OnSaveOrCloseListener; it carries the page position together with the item
     * being deleted.
     */
    public interface OnDeleteListener {

        void onDelete(final int position, final AttachmentItem photoParam);

    }

    /**
     * Creates one PhotoParamEditorView per page and uses the view itself as the page's key object,
     * which is why isViewFromObject compares by identity.
     */
    static class FullScreenPagerAdapter extends PagerAdapter {

        private final List<AttachmentItem> items;

        private final boolean isEditable;

        private final RequestManager requestManager;

        private final OnSaveOrCloseListener onSaveOrCloseListener;

        private final OnDeleteListener onDeleteListener;

        private final ILocalization localization;

        /**
         * Last object passed to setPrimaryItem; compared by identity so the zoom reset runs once
         * per change of page.
         */
        private Object currentPrimaryItem;

        FullScreenPagerAdapter(final List<AttachmentItem> items,
                               final RequestManager requestManager,
                               final boolean isEditable,
                               final OnSaveOrCloseListener onSaveOrCloseListener,
                               final OnDeleteListener onDeleteListener,
                               final ILocalization localization) {
            this.items = items;
            this.isEditable = isEditable;
            this.requestManager = requestManager;
            this.onSaveOrCloseListener = onSaveOrCloseListener;
            this.onDeleteListener = onDeleteListener;
            this.localization = localization;
        }

        @Override
        public int getCount() {
            // items is never null here, because onCreate always passes a list, possibly an empty
            // one.
            return items.size();
        }

        @Override
        public boolean isViewFromObject(final View view, final Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final PhotoParamEditorView view = new PhotoParamEditorView(container.getContext());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The view's listeners take only the item, so these lambdas capture this page's
            // position to forward it to the activity's listeners.
            view.bind(items.get(position), position, isEditable, requestManager, photoParam -> onSaveOrCloseListener.onSaveOrClose(position, photoParam), photoParam -> onDeleteListener.onDelete(position, photoParam), localization);
            return view;
        }

        @Override
        public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
            super.setPrimaryItem(container, position, object);
            // Called on every populate pass. The zoom resets to 1 only when a different page
            // becomes the current one, so a page swiped back to is shown unzoomed.
            if (object == currentPrimaryItem) {
                return;
            }
            currentPrimaryItem = object;
            final PhotoParamEditorView view = ((PhotoParamEditorView) object);
            view.resetScale();
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            final PhotoParamEditorView view = ((PhotoParamEditorView) object);
            // Looks up the item at the same position so unbind can tell a PDF page from the other
            // types.
            view.unbind(items.get(position), requestManager);
            container.removeView(view);
        }

    }

}
