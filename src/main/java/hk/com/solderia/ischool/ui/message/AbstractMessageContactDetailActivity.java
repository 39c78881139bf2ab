/*
 * Hosts a message conversation screen whose content area swaps between a contact detail fragment,
 * a multi-select contact picker for forwarding, and an image cards fragment, all placed into the
 * same container by fragment transactions. Subclasses supply the services, the detail fragment,
 * the HTTP client, the theme and the title color. Each fragment's tag reaches onFragmentStart,
 * which retitles the custom toolbar and shows or hides the contact avatar. Back presses go through
 * the dispatcher: callbacks owned by a started fragment run before the activity's own, first
 * letting the media registry leave a full-window view, and the activity, detail and image paths
 * end in onExit, which finishes with RESULT_OK.
 */
package hk.com.solderia.ischool.ui.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;

import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.callback.AbstractOnFragmentStartListener;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.message.IMessage;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.ILocalize;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ActivityMessageContactDetailBinding;
import hk.com.solderia.ischool.ui.databinding.WidgetToolbarImageBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.media.iSchoolMediaRegistry;
import hk.com.solderia.ischool.widget.message.items.MessageContactItem;
import hk.com.solderia.ischool.widget.recycleview.FilterableRecyclerViewFragment;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class AbstractMessageContactDetailActivity<A extends CustomBackendApplication<C, P>,
        C extends AbstractCenterRecord,
        P extends ParentStudentRecord,
        M extends AbstractMessage>
        extends AbstractBaseActivity<A>
        implements AbstractOnFragmentStartListener,
                   AbstractMessageContactDetailFragment.Listener<M>,
                   ILocalize,
                   IMessage {

    /**
     * Public tag given to the contact picker in onForwardMessage; onFragmentStart maps it to the
     * New Contact title.
     */
    public static final  String         TAG_NEW_CONTACT           = "NEW_CONTACT";
    /**
     * Tags for the detail fragment, picked by whether the message service is in broadcast mode;
     * onFragmentStart uses them to choose the title and avatar handling.
     */
    private final        String         TAG_MESSAGE_CONTACT       = "MessageContactFragment";
    private final        String         TAG_BROADCAST             = "BroadcastFragment";
    // UI
    ActivityMessageContactDetailBinding binding;
    /**
     * Custom title layout placed inside the toolbar; setTitle writes here because the action bar's
     * own title display is turned off in onCreate.
     */
    protected            WidgetToolbarImageBinding toolbarBinding;
    AbstractMessageContactDetailFragment<A, C, P, M> messageContactDetailFragment;
    /**
     * Kept so onFragmentStart can compare its class simple name, which is also its transaction
     * tag, and so its back callback can reach it.
     */
    ImageCardsFragment<A, C, P> imageCardsFragment;

    /**
     * Reads the selected contact at click time, not when the listener is attached, so it opens
     * whichever contact is selected at that moment.
     */
    private final View.OnClickListener onImageClickListener = v -> {
        MessageContactContent contact = getMessageContactService().getSelectContact();
        onAvatarClick(contact);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content View
        binding = ActivityMessageContactDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Toolbar
        final MaterialToolbar toolbar = binding.toolbar;
        // Inflated with the toolbar as parent for layout params but not attached, then added to
        // the toolbar by hand on the next line.
        toolbarBinding = WidgetToolbarImageBinding.inflate(LayoutInflater.from(this), toolbar, false);
        toolbar.addView(toolbarBinding.getRoot()); // toolbar title layout

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false); // Use custom title setup in toolbar
        }

        final OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // The toolbar's up arrow goes through the dispatcher, so it triggers the same callbacks as
        // the system back button.
        toolbar.setNavigationOnClickListener(view -> dispatcher.onBackPressed());

        toolbarBinding.title.setText(getTitle());
        setToolbarStyle();

        // Only on first creation; after recreation the fragment manager restores the fragments it
        // held, so no fresh detail fragment is placed.
        if (savedInstanceState == null) {
            setMessageContactDetailFragment(getMessageContactDetailFragment(), true);
        }

        // Activity-level fallback: callbacks added later with a started fragment as owner take
        // precedence. When the media registry consumes the press by leaving a full-window view,
        // the activity stays open.
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (iSchoolMediaRegistry.backFromWindowFull(AbstractMessageContactDetailActivity.this)) {
                    return;
                }
                onExit();
            }
        });

        // Handle edge-to-edge insets for content container
        Ui.setupEdgeToEdgeBottomPadding(binding.layoutContainer);

        // Handle keyboard padding for keyboard avoidance
        Ui.setupEdgeToEdgeKeyboard(binding.layoutContainer);
    }

    /**
     * Clears the app bar background, then applies the subclass theme resource with the color
     * scheme's main and title colors to the toolbar.
     */
    private void setToolbarStyle() {
        MaterialToolbar toolbar = binding.toolbar;
        ColorScheme style = getColorScheme();
        int titleColor = style.getTitleColor().getColor();
        int mainColor = style.getMainColor().getColor();

        if (Build.VERSION.SDK_INT >= 26) {
            LOGGER.debug("Main Color: {} Title Color: {}", style.getMainColor(), style.getTitleColor());
        }

        binding.appBarLayout.setBackgroundResource(android.R.color.transparent);
        Ui.setTheme(this, toolbar, getThemeRes(), mainColor, titleColor);
    }




    /**
     * Receives the tag of a started fragment and sets the title and avatar for it. For the detail
     * fragment the title is the selected contact's name, and the avatar is shown and clickable
     * only when its URL is non-empty; with no selected contact the toolbar is left unchanged.
     * Unknown tags only log the current fragments.
     */
    @Override
    public void onFragmentStart(String tag) {
        LOGGER.debug("onFragmentStart(tag={})", tag );

        if (TextUtils.equals(tag, TAG_MESSAGE_CONTACT)) {
            MessageContactContent contact = getMessageContactService().getSelectContact();
            if (contact != null) {
                setTitle(contact.getContactName());
                LOGGER.debug("MessageContact={}", contact);

                if (TextUtils.isEmpty(contact.getContactAvatarUrl())) {
                    LOGGER.info("Hide Logo");
                    toolbarBinding.logo.setOnClickListener(null);
                    toolbarBinding.logo.setVisibility(View.GONE);
                } else {
                    LOGGER.info("Show Logo");
                    RequestManager requestManager = Glide.with(this);
                    toolbarBinding.logo.load(requestManager, contact.getContactAvatarUrl(), R.drawable.ic_boyimage);
                    toolbarBinding.logo.setOnClickListener(onImageClickListener);
                    toolbarBinding.logo.setVisibility(View.VISIBLE);
                }
            }
        } else if (TextUtils.equals(tag, TAG_BROADCAST)) {
            setTitle(getLocalization().getTitle("Broadcast"));
            toolbarBinding.logo.setVisibility(View.GONE);
        } else if (TextUtils.equals(tag, TAG_NEW_CONTACT)) {
            setTitle(getLocalization().getTitle("New Contact"));
            toolbarBinding.logo.setVisibility(View.GONE);
        } else if (Objects.nonNull(imageCardsFragment) && TextUtils.equals(tag, imageCardsFragment.getClass().getSimpleName())) {
            setTitle(getLocalization().getTitle("Document"));
            toolbarBinding.logo.setVisibility(View.GONE);
        } else {
            LOGGER.debug("imageCardsFragment {}", Optional.ofNullable(imageCardsFragment)
                    .map(ImageCardsFragment::getClass)
                    .map(Class::getSimpleName)
                    .orElse("is null"));
            LOGGER.debug("messageContactDetailFragment {}", Optional.ofNullable(messageContactDetailFragment)
                    .map(AbstractMessageContactDetailFragment::getClass)
                    .map(Class::getSimpleName)
                    .orElse("is null"));
        }
    }

    /**
     * Subclass hooks: services, the detail fragment, the HTTP client used for image sharing, the
     * picker's title text color and the toolbar theme.
     */
    public abstract MessageContactService<C, P> getMessageContactService();
    public abstract MessageService<C, P, M> getMessageService();

    public abstract AbstractMessageContactDetailFragment<A, C, P, M> getMessageContactDetailFragment();

    public abstract OkHttpClient getOkHttpClient();

    public abstract int getTitleTextColor();

    public abstract int getThemeRes();

    /**
     * Mirrors the title into the custom toolbar text view and reapplies the scheme's title color;
     * the color step is skipped when there is no color scheme.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        toolbarBinding.title.setText(title);

        ColorScheme style = getColorScheme();
        if(style != null) toolbarBinding.title.setTextColor(style.getTitleColor().getColor());
    }

    /**
     * Puts the detail fragment into the container, tagged broadcast or contact by the service's
     * mode, and registers a back callback owned by the fragment, so it is dropped when that
     * fragment is destroyed. On back, unless the media registry consumes it, the fragment handles
     * the press and then the activity finishes.
     */
    private void setMessageContactDetailFragment(
            AbstractMessageContactDetailFragment<A, C, P, M> fragment,
            boolean addBackStack
    ) {
        final String tag;
        messageContactDetailFragment = fragment;
        MessageService<C, P, M> service = getMessageService();
        if (service.isBroadcast()) {
            tag = TAG_BROADCAST;
        } else {
            tag = TAG_MESSAGE_CONTACT;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container, including the picker after a
        // single-contact forward.
        transaction.replace(R.id.layout_container, fragment, tag);

        if(addBackStack) {
            // Called with false after forwarding to one contact, so the new detail fragment
            // replaces the picker without a new back stack entry.
            transaction.addToBackStack(null);
        }

        getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (iSchoolMediaRegistry.backFromWindowFull(AbstractMessageContactDetailActivity.this)) {
                    return;
                }
                fragment.onBackPress();
                onExit();
            }
        });

        // commit is asynchronous, so the fragment is not yet attached when this method returns.
        transaction.commit();
    }

    /**
     * Opens image cards for the photos of the first selected message content; a null or empty
     * selection does nothing.
     */
    @Override
    public void onListMessagePhotos() {
        final MessageService<C, P, M> service = getMessageService();
        Stream.ofNullable(service.getSelectMessageContents())
                .findFirst()
                .ifPresent(this::onListMessagePhotos);
    }

    /**
     * Stores the messages as the selection, loads the contacts that can be picked and, on success,
     * shows a multi-select picker in the container. The returned Completable completes once the
     * picker transaction is committed; the forward itself runs in a separate subscription bound to
     * the activity lifecycle, with a progress dialog and an error dialog titled from localization.
     */
    @Override
    public Completable onForwardMessage(List<MessageContent<M>> messages) {
        final MessageService<C, P, M> service = getMessageService();
        final MessageContactService<C, P> contactService = getMessageContactService();
        service.setSelectMessageContents(messages);

        // Accent color for the contact items, falling back to white when none can be fetched.
        final int systemAccentColor = FlexibleUtils.fetchAccentColor(this, Color.WHITE);
        final RequestManager requestManager = Glide.with(this);
        final ILocalization localization = getLocalization();

        return contactService.retrieveNewContactList()
                .doOnSuccess(list -> {
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    // Listener
                    FilterableRecyclerViewFragment.OnSelectItemListener<MessageContactContent> onSelectItemListener = contacts -> {
                        // Forwards the message items, not their content wrappers, to every chosen
                        // contact.
                        service
                                .forwardMessages(Stream.of(messages)
                                        .map(MessageContent::getMessageItem)
                                        .toList(), contacts
                                )
                                .doOnComplete(() -> {
                                    // With one contact, that contact becomes selected and its
                                    // conversation replaces the picker; with two contacts or more,
                                    // the picker is popped and the earlier screen returns.
                                    if (contacts.size() == 1) {
                                        service.selectNewContact(contacts.get(0));
                                        setMessageContactDetailFragment(getMessageContactDetailFragment(), false);
                                    } else {
                                        fragmentManager.popBackStack();
                                    }
                                })
                                .compose(DialogBuilder.applyCompletableProgressDialog(AbstractMessageContactDetailActivity.this))
                                .compose(DialogBuilder.applyCompletableErrorHandling(AbstractMessageContactDetailActivity.this,
                                        localization.getTitle("Error"),
                                        localization.getTitle("Forward Message Failed")
                                ))
                                .as(bindLifecycle())
                                .subscribe();

                    };

                    // Fragment
                    final FilterableRecyclerViewFragment fragment =
                            FilterableRecyclerViewFragment.createForMultiSelect(localization,
                                    Stream.of(list)
                                            .map(contact -> {
                                                MessageContactItem item = new MessageContactItem(contact,
                                                        requestManager,
                                                        systemAccentColor
                                                );
                                                item.setSelectable(true);

                                                return item;
                                            })
                                            .toList(),
                                    MessageContactItem::getMessageContactContent,
                                    contact -> false,
                                    getTitleTextColor(),
                                    onSelectItemListener
                            );

                    // The picker's back press goes only to the picker; onExit is not called here.
                    getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            fragment.onBackPress();
                        }
                    });

                    // Transaction
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added to the back stack so popBackStack after a multi-contact forward
                    // returns to the conversation.
                    transaction.replace(R.id.layout_container, fragment, TAG_NEW_CONTACT);
                    transaction.addToBackStack(null);
                    transaction.commit();

                })
                .ignoreElement();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the home item through the dispatcher, the same as the toolbar navigation click.
        if (item.getItemId() == android.R.id.home) {
            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            dispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts each photo attachment to an image item; a null photo list gives an empty array.
     */
    private void onListMessagePhotos(MessageContent<M> content) {
        ImageItem[] items = Stream.ofNullable(content.getPhotos())
                .map(MessageContentAttachment::toImageItem)
                .toArray(ImageItem[]::new);
        setImageCardsFragment(items);
    }

    private void setImageCardsFragment(ImageItem[] imageItems) {

        // this::onExit serves as the fragment's Listener, so a back press in the image cards
        // finishes the whole activity; the cards start at index 0.
        imageCardsFragment = ImageCardsFragment.create(getLocalization(), imageItems, 0, getOkHttpClient(), this::onExit);
        getOnBackPressedDispatcher().addCallback(imageCardsFragment, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (iSchoolMediaRegistry.backFromWindowFull(AbstractMessageContactDetailActivity.this)) {
                    return;
                }
                imageCardsFragment.onBackPress();
            }
        });

        // Transaction
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The class simple name is the tag that onFragmentStart compares to show the Document
        // title.
        transaction.replace(R.id.layout_container, imageCardsFragment, imageCardsFragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Returns the launching intent as result data with RESULT_OK before finishing.
     */
    public void onExit() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media playback follows the activity lifecycle: paused here, resumed in onResume, and all
        // videos released in onDestroy.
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
        iSchoolMediaRegistry.releaseAllVideos();
    }


    /**
     * Opens the full-screen viewer on a single image item built from the contact's avatar URL, at
     * position 0, with localized share, password and error texts under the same extra names
     * ImageCardsFragment uses.
     */
    protected void onAvatarClick(MessageContactContent content) {
        FullScreenImageItem item = new FullScreenImageItem();
        item.setUrl(content.getContactAvatarUrl());
        item.setFileType("image");

        ILocalization localization = getLocalization();
        Intent intent = new Intent(this, FullScreenImageViewerActivity.class);
        intent.putExtra("ShareHint", localization.getTitle("Share"));
        intent.putExtra("AskPasswordMsg", localization.getTitle("This document is password protected."));
        intent.putExtra("InvalidPasswordTitle", localization.getTitle("Invalid Password"));
        intent.putExtra("InvalidPasswordMsg", localization.getTitle("Please enter the password again."));
        intent.putExtra("ErrorMsg", localization.getTitle("Invalid PDF file"));
        intent.putExtra("Position", 0);
        // Wraps the single item as a Parcelable array for the intent extra.
        intent.putExtra("FullScreenImageItems", Stream.ofNullable(Collections.singletonList(item))
                .map(i -> (Parcelable) i)
                .toArray(Parcelable[]::new)
        );
        startActivity(intent);
    }
}
