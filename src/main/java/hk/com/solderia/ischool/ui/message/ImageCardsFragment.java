/*
 * Shows a list of image items as cards starting at a given index, with share and full-screen
 * actions. create puts localized viewer texts, the start index and the items into the arguments
 * bundle and hands the HTTP client, listener and localization to setters; onCreate reads the
 * bundle back, and onViewCreated turns the items into cards and full-screen entries. Tapping a
 * card opens the full-screen viewer at that position over the same items, and a back press is
 * passed to the listener.
 */
package hk.com.solderia.ischool.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.imageslider.imagecards.ImageCardItem;
import hk.com.solderia.ischool.widget.imageslider.imagecards.ImageCardsView;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public class ImageCardsFragment<A extends CustomBackendApplication<C, S>,
        C extends AbstractCenterRecord,
        S extends ParentStudentRecord>
        extends AbstractBaseFragment<A, C, S>
        implements OnBackCallback {

    // Keys for extra and bundle
    public static final String SHARE_HINT = "ShareHint";
    /**
     * Argument keys read back in onCreate and onViewCreated; SHARE_HINT and the last four keys
     * match the extra names put on the full-screen intent.
     */
    public static final String ITEM_INDEX = "ItemIndex";
    public static final String ITEMS = "Items";
    public static final String ERROR_MSG = "ErrorMsg";
    public static final String ASK_PASSWORD_MSG = "AskPasswordMsg";
    public static final String INVALID_PASSWORD_TITLE = "InvalidPasswordTitle";
    public static final String INVALID_PASSWORD_MSG = "InvalidPasswordMsg";

    private String shareHint;
    /**
     * Start card index, left at 0 when the arguments hold none.
     */
    private int itemIndex = 0;
    /**
     * Null when the arguments have no items; the streams in onViewCreated then yield empty lists.
     */
    private List<ImageItem> imageItems;
    /**
     * Not stored in the bundle; create sets these three through the setters, and sharing and back
     * handling depend on them.
     */
    private OkHttpClient okHttpClient;
    private Listener listener;
    private ILocalization  localization;

    /**
     * Told when the fragment receives a back press.
     */
    public interface Listener {
        void onExitImageCardsFragment();
    }

    /**
     * Only the viewer texts, index and items go into the arguments bundle. The
     * client, listener and localization are kept in fields set through the setters.
     */
    public static <A extends CustomBackendApplication<C, S>,
            C extends AbstractCenterRecord,
            S extends ParentStudentRecord>
    ImageCardsFragment<A, C, S> create(ILocalization localization,
                                       ImageItem[] items,
                                       int index,
                                       OkHttpClient okHttpClient,
                                       Listener listener
    ) {
        // All five texts are localized once here, so onViewCreated can pass them on without new
        // lookups.
        Bundle bundle = new Bundle();

        bundle.putString(ERROR_MSG, localization.getTitle("Invalid PDF file"));
        bundle.putString(SHARE_HINT, localization.getTitle("Share"));
        bundle.putString(ASK_PASSWORD_MSG, localization.getTitle("This document is password protected."));
        bundle.putString(INVALID_PASSWORD_TITLE, localization.getTitle("Invalid Password"));
        bundle.putString(INVALID_PASSWORD_MSG, localization.getTitle("Please enter the password again."));
        bundle.putInt(ITEM_INDEX, index);
        // Items go in as a Parcelable array, which onCreate casts back to ImageItem.
        bundle.putParcelableArray(ITEMS, items);

        ImageCardsFragment<A, C, S> fragment = new ImageCardsFragment<>();
        fragment.setArguments(bundle);
        fragment.setOkHttpClient(okHttpClient);
        fragment.setListener(listener);
        fragment.setLocalization(localization);
        return fragment;
    }


    /**
     * Restores the share hint, items and start index from the arguments; an absent key leaves that
     * field at its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(SHARE_HINT))
                shareHint = arguments.getString(SHARE_HINT);

            if (arguments.containsKey(ITEMS)) {
                Parcelable[] parcelables = arguments.getParcelableArray(ITEMS);
                // Each parcelable is cast to ImageItem, so only ImageItem arrays may be stored
                // under ITEMS.
                imageItems = Stream.ofNullable(parcelables)
                        .map(parcelable -> (ImageItem) parcelable)
                        .toList();
            }

            if (arguments.containsKey(ITEM_INDEX))
                itemIndex = arguments.getInt(ITEM_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_cards, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's root view must be an ImageCardsView for this cast to succeed.
        ImageCardsView imageCards = (ImageCardsView) view;

        // Shares only the tapped item, using the stored client and localization with the base
        // fragment's activity and application id.
        ImageCardItem.OnShareListener onShareListener = (item) -> DialogBuilder.share(
                activity,
                okHttpClient,
                localization,
                application.getApplicationId(),
                Collections.singletonList(item)
        );

        List<ImageCardItem> items = Stream.ofNullable(imageItems)
                .map(item -> new ImageCardItem(item, shareHint, onShareListener))
                .toList();

        // Built from the same list as the cards, so a card's index is also its position in the
        // viewer.
        List<FullScreenImageItem> fullScreenItems = Stream.ofNullable(imageItems)
                .map(FullScreenImageItem::new)
                .toList();

        ImageCardsView.Listener onFullScreenImageViewListener = (index, item) -> {
            Intent intent = new Intent(activity, FullScreenImageViewerActivity.class);
            // The remaining viewer texts are read from the arguments on each tap rather than
            // cached in fields.
            Bundle arguments = getArguments();
            intent.putExtra("ShareHint", shareHint);
            intent.putExtra("AskPasswordMsg", arguments.getString(ASK_PASSWORD_MSG));
            intent.putExtra("InvalidPasswordTitle", arguments.getString(INVALID_PASSWORD_TITLE));
            intent.putExtra("InvalidPasswordMsg", arguments.getString(INVALID_PASSWORD_MSG));
            intent.putExtra("ErrorMsg", arguments.getString(ERROR_MSG));

            // Opens at the tapped index with every item, so the viewer holds the full set.
            intent.putExtra("Position", index);
            intent.putExtra("FullScreenImageItems", Stream.ofNullable(fullScreenItems)
                    .map(i -> (Parcelable) i)
                    .toArray(Parcelable[]::new)
            );
            startActivity(intent);
        };

        RequestManager requestManager = Glide.with(ImageCardsFragment.this);
        imageCards.setImageCards(items, itemIndex, requestManager, onFullScreenImageViewListener);
    }

    /**
     * Passes the back press to the listener; with no listener nothing happens.
     */
    @Override
    public void onBackPress() {
        if (listener != null) listener.onExitImageCardsFragment();
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setLocalization(ILocalization localization) {
        this.localization = localization;
    }
}
