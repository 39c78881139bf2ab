/*
 * Shows the photo corner feed of class posts for the selected center, and lets the user search it
 * and filter it to favourites from the toolbar. load() fetches class photos from PhotoService,
 * wraps each post in a PostCardItem that uses one shared PostCardPresenter, and hands the list to
 * PhotoCornerView, which can call load() back to reload. The toolbar menu keeps searchKeyword and
 * the favourite item's checked state, and a change to either re-runs PhotoCornerView.search.
 * onAttach must run before onCreate, because it fills the injected services and the locale the
 * presenter is built with. A local-data update flags the next completed load to scroll to the top.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.photos.data.PostDisplay;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.photo.PhotoCornerView;
import hk.com.solderia.ischool.widget.photo.PostCard;
import hk.com.solderia.ischool.widget.photo.PostCardItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Implements OnBackCallback so that a back press first closes an open search before it leaves the
 * screen.
 */
public class PhotoCornerFragment extends BaseFragment implements OnBackCallback {

    /**
     * Read from localization in onAttach, then passed to the presenter and to every PostCardItem,
     * and used when like counts are formatted.
     */
    private Locale locale;
    private PhotoCornerView photoCornerView;
    private MenuItem searchItem;
    private MenuItem favoriteItem;
    /**
     * Last text typed into the search view, null until the first query; it is kept so that
     * toggling the favourite filter or expanding search re-runs the search with the same text.
     */
    private String searchKeyword;
    private SearchView mSearchView;
    private PostCardPresenter postCardPresenter;

    /**
     * Receiver of thumbnail taps, set by the host through setOnClickedThumbnail; the presenter
     * forwards taps to it.
     */
    private OnClickedThumbnail onClickedThumbnail;

    /**
     * Set when a local-data update arrives, and cleared by the next completed load after it
     * scrolls the list to the top.
     */
    private boolean isScrollToTop = false;

    @Inject
    LanguageService languageService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    PhotoService<CenterRecord> photoService;
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;
    @Inject
    ILocalization localization;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    SystemInfoService systemInfoService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // locale was already set in onAttach, which the fragment lifecycle runs before onCreate,
        // so the presenter gets the right locale and localized hint texts here.
        postCardPresenter = new PostCardPresenter(locale);

        // An update only raises the flag; the scroll happens once a later load completes.
        // bindLifecycle ties this subscription to the fragment lifecycle.
        resultHelper.getUpdateLocalDataSubject()
            .doOnNext(pair -> isScrollToTop = true)
            .as(bindLifecycle())
            .subscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout's root must be a PhotoCornerView or this cast fails; the same object is kept
        // for load, search and scrolling.
        return photoCornerView = (PhotoCornerView) inflater.inflate(R.layout.fragment_photo_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the view a callback that runs a fresh load, so reloads started from the view take
        // the same path and lifecycle binding as the first load below.
        photoCornerView.setPresenter(() -> load().as(bindLifecycle()).subscribe());

        load().as(bindLifecycle()).subscribe();

        final MenuHost host = requireActivity();
        // Title colour from the system colour scheme, used to tint the menu icons so they match
        // the toolbar title.
        final int titleColor = systemInfoService.getColorScheme().getTitleColor().getColor();
        // Bound to the view lifecycle at RESUMED: the menu is added when the view is resumed and
        // removed when it drops below that state, so onCreateMenu can run again and reassign
        // searchItem, favoriteItem and mSearchView.
        host.addMenuProvider(
            new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    menuInflater.inflate(R.menu.internal_activity_photo_home_tool_bar, menu);

                    searchItem = menu.findItem(R.id.photo_home_search);

                    // The favourite filter starts hidden and disabled; it appears only while the
                    // search action view is expanded.
                    favoriteItem = menu.findItem(R.id.photo_home_filter_favorite);
                    favoriteItem.setVisible(false);
                    favoriteItem.setEnabled(false);
                    favoriteItem.setIcon(favoriteItem.isChecked() ?
                        R.mipmap.ic_favorite_white_24dp :
                        R.drawable.ic_favorite_border_24);
                    // mutate() gives this item its own drawable, so tinting it does not tint other
                    // uses of the same resource.
                    favoriteItem.getIcon()
                        .mutate()
                        .setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
                    mSearchView = (SearchView) searchItem.getActionView();
                    if (mSearchView != null) {
                        mSearchView.setQueryHint(localization.getTitle("Search"));
                        mSearchView.setInputType(InputType.TYPE_TEXT_VARIATION_FILTER);
                        mSearchView.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE);
                        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String query) {
                                // Submitting behaves exactly like typing, so the search applies on
                                // each keystroke and again when Done is pressed.
                                return onQueryTextChange(query);
                            }

                            @Override
                            public boolean onQueryTextChange(String newText) {
                                searchKeyword = newText;
                                // Each search combines the text with the favourite filter's
                                // current checked state.
                                photoCornerView.search(newText, favoriteItem.isChecked());
                                return true;
                            }
                        });
                        mSearchView.setBackgroundResource(R.drawable.bg_search_view);
                    }

                    searchItem.setOnActionExpandListener(
                        new MenuItem.OnActionExpandListener() {
                            @Override
                            public boolean onMenuItemActionExpand(MenuItem item) {
                                LOGGER.info("on menu item action expand");

                                // Expanding search shows the filter unchecked with the outline
                                // icon, then re-runs the kept keyword without the favourite
                                // filter; with keyword "trip" this calls search("trip", false).
                                favoriteItem.setVisible(true);
                                favoriteItem.setEnabled(true);
                                favoriteItem.setChecked(false);
                                favoriteItem.setIcon(favoriteItem.isChecked() ?
                                    R.mipmap.ic_favorite_white_24dp :
                                    R.drawable.ic_favorite_border_24);
                                favoriteItem.getIcon()
                                    .mutate()
                                    .setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
                                photoCornerView.search(searchKeyword, favoriteItem.isChecked());

                                return true;
                            }

                            @Override
                            public boolean onMenuItemActionCollapse(MenuItem item) {
                                LOGGER.info("on menu item action collapse");

                                // Collapsing hides and unchecks the filter, then
                                // invalidateOptionsMenu makes the menu rebuild, which runs
                                // onCreateMenu again.
                                favoriteItem.setVisible(false);
                                favoriteItem.setEnabled(false);
                                favoriteItem.setChecked(false);
                                favoriteItem.setIcon(favoriteItem.isChecked() ?
                                    R.mipmap.ic_favorite_white_24dp :
                                    R.drawable.ic_favorite_border_24);
                                favoriteItem.getIcon()
                                    .mutate()
                                    .setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
                                activity.invalidateOptionsMenu();

                                return true;
                            }
                        });

                    Ui.setMenuColor(menu, titleColor);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    // Flips the filter's checked state, swaps between the filled and outline
                    // icons, re-tints, and searches again with the kept keyword. Any other item
                    // returns false, so it is handled elsewhere.
                    if (menuItem.getItemId() == R.id.photo_home_filter_favorite) {
                        menuItem.setChecked(!menuItem.isChecked());
                        menuItem.setIcon(menuItem.isChecked() ?
                            R.mipmap.ic_favorite_white_24dp :
                            R.drawable.ic_favorite_border_24);
                        menuItem.getIcon()
                            .mutate()
                            .setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
                        photoCornerView.search(searchKeyword, favoriteItem.isChecked());

                        return true;
                    }

                    return false;
                }

                @Override
                public void onMenuClosed(@NonNull Menu menu) {
                    MenuProvider.super.onMenuClosed(menu);
                }
            },
            getViewLifecycleOwner(),
            Lifecycle.State.RESUMED);
    }

    /**
     * Builds the load but does not start it; callers subscribe through bindLifecycle. The Glide
     * request manager and the selected center are captured once per call and shared by every card
     * of that load.
     */
    private Completable load() {
        final RequestManager requestManager = Glide.with(this);

        final CenterRecord centerRecord = centerService.getSelectCenterRecord();

        return photoCornerView.load(
            photoService.getClassPhoto()
                .doOnSuccess(displays -> searchItem.collapseActionView())
                .map(displays -> Stream.ofNullable(displays)
                    .map(display -> new PostCardItem<>(
                        centerRecord,
                        locale,
                        display,
                        postCardPresenter,
                        requestManager))
                    .toList()),
            requestManager
        )
            .doOnComplete(() -> {
                // Scrolls and clears only once, so later reloads with no new update keep the
                // current scroll position.
                if (isScrollToTop) {
                    photoCornerView.scrollToTop();
                    isScrollToTop = false;
                }
            });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so localization and the other fields are set
        // before the locale is read below.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        locale = localization.getLocale();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The search view belongs to the destroyed view's menu; dropping its listener and
        // reference stops query callbacks reaching a view that is gone, and onCreateMenu sets a
        // new one.
        if (mSearchView != null) {
            mSearchView.setOnQueryTextListener(null);
            mSearchView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        photoCornerView = null;
    }

    @Override
    public void onBackPress() {
        MainActivity mainActivity = (MainActivity) activity;

        // With no search view, or with a collapsed one, back goes to the notifications center;
        // otherwise it only closes the search, so two presses are needed to leave while searching.
        if (mSearchView == null || mSearchView.isIconified()) {
            mainActivity.setNotificationsCenterFragment();
        } else {
            mSearchView.setIconified(true);
        }
    }

    /**
     * One instance serves every post card. It supplies hint texts fixed at construction, formats
     * like counts, and turns like, favourite, share and thumbnail taps into service calls or
     * callbacks.
     */
    private class PostCardPresenter implements PostCard.Presenter<CenterRecord> {

        private final String likeHint;
        private final String favouriteHint;
        private final String shareHint;

        private final Locale locale;

        PostCardPresenter(Locale locale) {

            this.locale = locale;

            likeHint = localization.getTitle("Like");
            favouriteHint = localization.getTitle("Favourite");
            shareHint = localization.getTitle("Share");
        }

        @Override
        public void onClickedThumbnail(CenterRecord centerRecord,
                                       PostDisplay display,
                                       PostAttachmentDisplay postAttachment) {

            onClickedThumbnail.onClickedThumbnail(centerRecord, display, postAttachment);
        }

        @Override
        public void onClickedEdit(CenterRecord record, PostDisplay display) {

        }

        @Override
        public Single<PostDisplay> onClickedLike(CenterRecord centerRecord, PostDisplay display) {

            // The requested state is the inverse of the current one. The display is updated only
            // after the service call completes, so on failure it keeps its old value and the
            // Single errors.
            boolean isLiked = !display.isLiked();

            // Emits the same display object it was given, now changed, so the card can redraw from
            // it.
            return photoService.setLikePost(centerRecord, display, isLiked)
                .toSingle(() -> display)
                .doOnSuccess(displayResult -> display.setIsLike(isLiked));
        }

        @Override
        public Single<PostDisplay> onClickedFavorite(CenterRecord centerRecord, PostDisplay display) {

            // Same pattern as onClickedLike, applied to the favourite flag.
            boolean isFavorite = !display.isFavorite();

            return photoService.setFavoritePost(centerRecord, display, isFavorite)
                .toSingle(() -> display)
                .doOnSuccess(displayResult -> display.setIsFavorite(isFavorite));
        }

        @Override
        public void onClickedShare(CenterRecord centerRecord, PostDisplay display) {

            // Shares the file URLs of all of the post's attachments.
            DialogBuilder.share(
                activity,
                okHttpClient,
                localization,
                application.getApplicationId(),
                Stream.of(display.getAttachments())
                    .map(PostAttachmentDisplay::getFileURL)
                    .toList());
        }

        /**
         * Picks a localized phrase from whether the user liked the post and the total count, which
         * includes the user. Liked: 2 gives "You and 1 other like it", 5 gives "You and 4 others
         * like it", and 1 or less gives "You like it". Not liked: 1 gives "1 person likes it", 3
         * gives "3 others like it", and 0 or less gives an empty string.
         */
        @Override
        public String getLikeDescription(CenterRecord centerRecord, boolean isLiked, int likeCount) {

            if (isLiked) {

                if (likeCount == 2) {

                    return localization.getTitle("You and 1 other like it");

                } else if (likeCount > 2) {

                    // likeCount - 1 leaves the user out of the number, and the fragment locale
                    // formats the digits.
                    return String.format(
                        locale,
                        "%s %d %s",
                        localization.getTitle("You and"),
                        likeCount - 1,
                        localization.getTitle("others like it"));

                } else {

                    return localization.getTitle("You like it");
                }

            } else if (likeCount == 1) {

                return localization.getTitle("1 person likes it");

            } else if (likeCount > 1) {

                return String.format(
                    locale,
                    "%d %s",
                    likeCount,
                    localization.getTitle("others like it"));
            }

            return "";
        }

        @Override
        public String getLikeHint() {
            return likeHint;
        }

        @Override
        public String getFavoriteHint() {
            return favouriteHint;
        }

        @Override
        public String getShareHint() {
            return shareHint;
        }
    }

    /**
     * Must be set before a thumbnail is tapped, because the presenter calls this receiver
     * directly.
     */
    public void setOnClickedThumbnail(OnClickedThumbnail onClickedThumbnail) {
        this.onClickedThumbnail = onClickedThumbnail;
    }

    public interface OnClickedThumbnail {

        void onClickedThumbnail(CenterRecord centerRecord,
                                PostDisplay display,
                                PostAttachmentDisplay postAttachment);
    }
}
