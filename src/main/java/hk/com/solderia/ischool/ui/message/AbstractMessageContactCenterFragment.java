/*
 * Shows a searchable list of message contacts: cached contacts are loaded first, then a
 * subclass-supplied update step runs, then the service copy is fetched and replaces the list.
 * Subclasses provide the services, the event stream, the detail activity class and the long-click
 * behaviour. Tapping a contact stores it as selected on the message service and opens the detail
 * activity with the row position; a successful return clears that row's unread count, or reloads
 * silently if the row is gone. Message events for selected centers cause debounced silent reloads,
 * and the host context must implement Listener.
 */
package hk.com.solderia.ischool.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalize;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.FragmentMessageCenterBinding;
import hk.com.solderia.ischool.widget.message.items.MessageContactItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * C and S are the center and student record types shared with the application type A, and M is the
 * message type used by the message service.
 */
public abstract class AbstractMessageContactCenterFragment<A extends CustomBackendApplication<C, S>, C extends AbstractCenterRecord,
        S extends ParentStudentRecord, M extends AbstractMessage> extends AbstractBaseFragment<A, C, S>
        implements OnBackCallback, ILocalize {

    /**
     * Valid only between onViewCreated and onDestroyView; it is nulled in onDestroyView and again
     * in onDestroy.
     */
    private FragmentMessageCenterBinding binding;
    /**
     * Assigned from the host context in onAttach.
     */
    protected Listener listener;
    /**
     * Built on the first setAdapter call; later loads swap its items instead of creating a new
     * adapter, so the click and long-click listeners are attached once.
     */
    private FlexibleAdapter<MessageContactItem> adapter;
    /**
     * Created in init before load() runs, so setAdapter always has a decoration to install.
     */
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Null until the menu is created; loadData checks it before reading any active search query.
     */
    private MenuItem mSearchItem;
    /**
     * Kept so onDestroyView can end the event subscription before init subscribes again for a new
     * view.
     */
    private Disposable messageEventDisposable;

    /**
     * INTERACTIVE may show an error dialog on failure, while SILENT_BACKGROUND failures reach only
     * the caller and the log.
     */
    private enum LoadMode {
        INTERACTIVE,
        SILENT_BACKGROUND
    }

    /**
     * Implemented by the host context; onAttach throws ClassCastException if it is not.
     */
    public interface Listener {
        void onSelectNewContactDetails();

        void onExistMessageCenterFragment();

        int getMessageTitleColor();
    }

    public abstract MessageContactService<C, S> getMessageContactService();

    public abstract CenterService<C> getCenterService();

    public abstract PublishSubject<MessageEvent<C>> getMessageEventSubject();

    public abstract Class<? extends AbstractMessageContactDetailActivity> getMessageContactDetailActivityClass();

    public abstract MessageService<C, S, M> getMessageService();

    /**
     * Runs between the cached load and the service load in load(); its status value is discarded.
     */
    public abstract Single<UpdateLocalDataResultHelper.Status> afterUpdateLocalData();

    /**
     * The item it emits replaces the row at the same position.
     */
    public abstract Single<MessageContactItem> onLongClickAction(int position, MessageContactItem item);

    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled return, or one without data, changes nothing.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            // The position is the row index captured at click time, with -1 if the
                            // extra is absent.
                            int position = result.getData().getIntExtra("position", -1);
                            LOGGER.info("Back from activity, position={}", position);
                            // Lookup is by position only, so if the list was replaced while the
                            // detail activity was open, whichever item now sits at that index is
                            // updated.
                            if (adapter != null && adapter.getItem(position) != null) {
                                final MessageContactItem messageContactItem = adapter.getItem(position);
                                if (messageContactItem != null) {
                                    final MessageContactContent messageContactContent = messageContactItem.getMessageContactContent();
                                    // The unread count is zeroed locally so the badge clears
                                    // without a reload.
                                    if (messageContactContent.getUnReadCount() != 0) {
                                        messageContactContent.setUnReadCount(0);
                                    }
                                    // A null payload makes the adapter rebind the whole row.
                                    adapter.updateItem(position, messageContactItem, null);
                                }
                            } else {
                                // Failing to find the contact item by position, trigger a load data
                                loadData(LoadMode.SILENT_BACKGROUND)
                                        .as(bindLifecycle())
                                        .subscribe();
                            }
                        }
                    });


    /**
     * On the first call this builds the adapter, wires its listeners and attaches it to the list;
     * later calls only replace its items and refresh the divider.
     */
    private void setAdapter(final List<MessageContactItem> messageContactItems) {
        if (this.adapter == null) {
            this.adapter = new FlexibleAdapter<>(messageContactItems, (FlexibleAdapter.OnItemClickListener) (view, position) -> {
                MessageContactItem messageContactItem = adapter.getItem(position);
                if (messageContactItem != null) {
                    MessageContactContent messageContactContent = messageContactItem.getMessageContactContent();
                    // The selected contact and an All filter are stored on the message service
                    // before launching, and the position travels in the intent so the result
                    // callback can find the row again.
                    getMessageService().selectNewContact(messageContactContent);

                    getMessageService().setFilterMessageType(MessageType.All);

                    Intent intent = new Intent(activity, getMessageContactDetailActivityClass());
                    intent.putExtra("position", position);
                    activityResultLauncher.launch(intent);
                    // Returning true marks the click as handled; a missing item returns false.
                    return true;
                }
                return false;
            });
            // The long-click action is bound to the fragment lifecycle, and its result is written
            // back to the clicked position.
            this.adapter.addListener((FlexibleAdapter.OnItemLongClickListener) position -> {
                MessageContactItem messageContactItem = adapter.getItem(position);
                if (messageContactItem != null) {
                    onLongClickAction(position, messageContactItem)
                            .doOnSuccess(itemUpdated -> adapter.updateItem(position, itemUpdated, null))
                            .as(bindLifecycle())
                            .subscribe();
                }
            });

            // The empty view is passed along with the adapter for display when there are no items.
            RecyclerViewProgressUtils.initAdapter(
                    binding.recyclerView,
                    adapter,
                    binding.empty.empty,
                    Collections.singletonList(dividerItemDecoration)
            );
        } else {
            RecyclerViewProgressUtils.updateItems(
                    binding.recyclerView,
                    adapter,
                    messageContactItems,
                    binding.empty.empty
            );

            RecyclerViewProgressUtils.refreshItemDecoration(
                    binding.recyclerView,
                    Collections.singletonList(dividerItemDecoration)
            );
        }
    }

    /**
     * Loads the cached contacts and formats dates with the short pattern; it is the first step of
     * load().
     */
    private Completable loadLocalData() {
        // Glide bound to the fragment so image requests follow the fragment lifecycle.
        final RequestManager requestManager = Glide.with(this);
        // -1 is the fallback colour if no accent colour can be fetched.
        final int accentColor = FlexibleUtils.fetchAccentColor(activity, -1);

        return getMessageContactService().loadLocalData()
                .map(messageContacts -> toMessageContactItems(messageContacts, requestManager, accentColor,
                        getString(R.string.date_format_patten)))
                .doOnSuccess(this::setAdapter)
                .ignoreElement();
    }

    /**
     * The three date formats and the current time are created once per call and shared by every
     * contact, so all items are dated against the same instant.
     */
    private List<MessageContactItem> toMessageContactItems(List<MessageContact> messageContacts, RequestManager requestManager,
                                                           int accentColor, String datePattern) {
        final MessageContactService<C, S> messageContactService = getMessageContactService();
        final Locale locale = getLocalization().getLocale();
        final Date currentTime = new Date();
        final DateFormat dateFormatLong = new SimpleDateFormat(getString(R.string.date_format_patten_long), locale);
        final DateFormat normalDateFormat = new SimpleDateFormat(datePattern, locale);
        final DateFormat serverTimeFormat = new SimpleDateFormat(getString(R.string.time_format_server), locale);

        return Stream.of(messageContacts)
                .map(messageContact -> messageContactService.getMessageContactContent(
                        activity, messageContact, locale, currentTime, dateFormatLong, normalDateFormat, serverTimeFormat))
                .map(messageContactContent -> new MessageContactItem(messageContactContent, requestManager, accentColor))
                .toList();
    }

    /**
     * Fetches contacts from the service, formats dates with the pattern that includes the time,
     * installs them, and reapplies any search query before completing.
     */
    private Completable loadData(LoadMode loadMode) {
        final RequestManager requestManager = Glide.with(this);
        final int accentColor = FlexibleUtils.fetchAccentColor(activity, -1);

        LOGGER.debug("Accent Color: {}", accentColor);

        Completable loadCompletable = getMessageContactService().getMessageContactContent()
                .map(messageContacts -> toMessageContactItems(messageContacts, requestManager, accentColor,
                        getString(R.string.date_format_patten_with_time)))
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(adapterItems -> {
                    // setAdapter installs the full list, so any query still typed in the search
                    // view is applied again to keep the shown rows matching it.
                    setAdapter(adapterItems);
                    if (mSearchItem != null) {
                        SearchView searchView = (SearchView) mSearchItem.getActionView();
                        if (searchView != null) {
                            CharSequence query = searchView.getQuery();
                            if (query != null && !TextUtils.isEmpty(query.toString())) {
                                LOGGER.info("Adapter already has filter");
                                adapter.setFilter(query.toString());
                                adapter.filterItems();
                            }
                        }
                    }
                })
                .ignoreElement()
                //Compose
                .compose(RecyclerViewCompleteUtils.loading(binding.swipeLayout))
                .compose(RecyclerViewCompleteUtils.loading(binding.progress))
                //Log
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable));

        // Only interactive loads show the dialog; the error still propagates after doOnError in
        // either mode.
        if (loadMode == LoadMode.INTERACTIVE) {
            return loadCompletable.doOnError(this::showLoadErrorDialog);
        }

        return loadCompletable;
    }

    /**
     * Skipped when the fragment is detached or the activity is gone or finishing.
     */
    private void showLoadErrorDialog(Throwable throwable) {
        if (!isAdded() || activity == null || activity.isFinishing()) {
            LOGGER.warn("Skip showing load error dialog because fragment/activity is not active.");
            return;
        }

        // For example, if the cached load gave five contacts and the service call then fails, the
        // five rows stay and only a warning is logged.
        if (adapter != null && adapter.getItemCount() > 0) {
            LOGGER.warn("Background reload failed, keeping local data: {}", throwable.getMessage());
            return;
        }

        final String title = getLocalization().getTitle("Server Error");
        final String failedContent = getLocalization().getTitle("Failure to get message contact, please try again later.");
        String content = failedContent;
        // A server response exception supplies its own message; any other error shows the generic
        // localized text.
        if (throwable instanceof iSchoolResponseException) {
            content = throwable.getMessage();
        }

        DialogUtils.build(activity, hk.com.solderia.backend.R.style.ischool_dialog_theme)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Cached load, update step and service load run strictly in sequence, and an error in any step
     * skips the rest of the chain.
     */
    protected void load() {
        LOGGER.debug("Load Data");
        loadLocalData()
                .andThen(afterUpdateLocalData().ignoreElement())
                .andThen(loadData(LoadMode.INTERACTIVE))
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .compose(RecyclerViewCompleteUtils.loading(binding.swipeLayout))
                .compose(RecyclerViewCompleteUtils.loading(binding.progress))
                .as(bindLifecycle())
                .subscribe();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // A pull-to-refresh uses INTERACTIVE mode, so a failure on an empty list shows the error
        // dialog.
        binding.swipeLayout.setOnRefreshListener(() -> {
            LOGGER.debug("Swipe refresh to load data");
            loadData(LoadMode.INTERACTIVE)
                    .as(bindLifecycle())
                    .subscribe();
        });

        // The last row gets no divider.
        dividerItemDecoration = new DividerItemDecoration(activity, R.drawable.message_contact_divider);
        dividerItemDecoration.withDrawDividerOnLastItem(false);

        load();

        // The 300 ms debounce keeps only the last event of a burst: three events 100 ms apart give
        // one reload, 300 ms after the third. Only events naming a currently selected center pass
        // the filter.
        getMessageEventSubject()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(messageEvent -> Stream.of(messageEvent.getCenterRecrods())
                        .anyMatch(getCenterService()::isCenterSelected))
                .flatMapCompletable(messageEvent -> {
                    LOGGER.debug("Reload Data by {}", messageEvent);
                    if (messageEvent.getAction() == MessageEvent.Action.Update) {
                        // An Update event clears the stored contacts first, so the reload does not
                        // start from stale entries.
                        return getMessageContactService().clearMessageContact()
                                .andThen(loadData(LoadMode.SILENT_BACKGROUND))
                                .compose(RecyclerViewCompleteUtils.loading(binding.recyclerView))
                                .onErrorComplete(throwable -> {
                                    LOGGER.warn("Background reload failed silently on message update event: {}", throwable.getMessage());
                                    return true;
                                });
                    } else {
                        return loadData(LoadMode.SILENT_BACKGROUND)
                                .onErrorComplete(throwable -> {
                                    LOGGER.warn("Background reload failed silently on message event: {}", throwable.getMessage());
                                    return true;
                                });
                    }
                })
                .doOnSubscribe(disposable -> messageEventDisposable = disposable)
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();

        // Tied to the view lifecycle and shown only while the fragment is at least resumed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.search, menu);
                AbstractMessageContactCenterFragment.this.mSearchItem = menu.findItem(R.id.search);
                setSearchItem();
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_add) {
                    LOGGER.debug("Click Add Item");

                    // The add action reaches the listener only after the adapter has been built;
                    // the click is reported as handled either way.
                    if (adapter != null) {
                        listener.onSelectNewContactDetails();
                    }
                    return true;
                } else if (menuItem.getItemId() == android.R.id.home) {
                    onBackPress();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOGGER.debug("onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.debug("onCreateView");
        return inflater.inflate(R.layout.fragment_message_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LOGGER.debug("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before init, which uses it throughout.
        binding = FragmentMessageCenterBinding.bind(view);
        init();
    }

    @Override
    public void onDestroyView() {
        if (messageEventDisposable != null) {
            messageEventDisposable.dispose();
            messageEventDisposable = null;
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        LOGGER.debug("onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Expects mSearchItem to be set and its action view to be a SearchView; it is called from
     * onCreateMenu.
     */
    private void setSearchItem() {
        mSearchItem.setTitle(getLocalization().getTitle("Search"));
        //Set query hint
        SearchView searchView = (SearchView) mSearchItem.getActionView();
        searchView.setQueryHint(getLocalization().getTitle("Search"));
        searchView.setSubmitButtonEnabled(false);
        //Set queryTextListener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ActivityUtils.hideKeyboard();
                // Submitting hides the keyboard and then filters exactly as typing would.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // hasNewFilter skips refiltering when the text matches the current filter.
                if (adapter != null && adapter.hasNewFilter(newText)) {
                    LOGGER.debug("New Search Keyword: {}", newText);
                    adapter.setFilter(newText);
                    adapter.filterItems();
                }
                return true;
            }
        });
        // Closing the search view clears the filter so all rows show again; returning false keeps
        // the view's default close behaviour.
        searchView.setOnCloseListener(() -> {
            if (adapter != null) {
                adapter.setFilter("");
                adapter.filterItems();
            }
            return false;
        });
        ((TextView) searchView.findViewById(R.id.search_src_text)).setTextColor(listener.getMessageTitleColor());

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            listener = (Listener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the context that lacks the Listener interface.
            throw new ClassCastException(context + " must implement MessageContactCenterFragment.Listener");
        }
    }

    @Override
    public void onBackPress() {
        // Back navigation is handed to the host through the listener.
        listener.onExistMessageCenterFragment();
    }

}
