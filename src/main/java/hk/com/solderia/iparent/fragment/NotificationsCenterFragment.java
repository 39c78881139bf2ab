/*
 * Shows the parent's notification center: a dated header, an optional membership-point badge that
 * opens the rewards screen, a background image for the selected center, and a notification list
 * whose items can open a full-screen image viewer or send the host to other screens. When the view
 * is created, load() asks resultHelper to refresh the selected center's student-class data. The
 * SUCCESS status, picked up by the subscription made in onCreate, then runs loadData, which
 * fetches the list through NotificationService and pushes it into the adapter. Later reloads come
 * through loadDataOnly: from message events for a selected center, center switches,
 * pull-to-refresh and a completed point redemption. The host activity must implement
 * OnNotificationsCenterFragmentListener, and injection in onAttach must finish before onCreate
 * subscribes to the injected streams.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.databinding.FragmentNotifcationCenterBinding;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.NotificationCenterDividerItemDecoration;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class NotificationsCenterFragment extends BaseFragment {

    /**
     * Shared stream of incoming message events; onCreate reloads only for events that name a
     * currently selected center.
     */
    @Inject PublishSubject<MessageEvent<CenterRecord>> messageEventSubject;

    @Inject
    SystemInfoService systemInfoService;

    /**
     * Runs the local data update built by updateLocalData and publishes its status; only SUCCESS
     * triggers a notifications reload.
     */
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    @Inject CenterService<CenterRecord> centerService;
    @Inject ImageSliderService imageSliderService;
    @Inject ILocalization localization;
    @Inject OkHttpClient okHttpClient;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FlexibleAdapter<FlexibleItem> adapter;
    private TextView emptyView;
    @Inject NotificationService notificationService;
    @Inject StudentService<ParentStudentRecord, CenterRecord> studentService;
    private ProgressBar progressBar;
    private FragmentNotifcationCenterBinding binding;
    /**
     * Handles the result of the full-screen image viewer. On RESULT_OK with data, the last viewed
     * slide position (0 when the extra is absent) is stored in imageSliderService, and adapter
     * item 0 is rebound so it can show that position. Any other result changes nothing.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == AppCompatActivity.RESULT_OK) {

                    Intent data = result.getData();
                    if (data != null) {

                        int position = data.getIntExtra("Position", 0);
                        imageSliderService.setPosition(position);

                        adapter.notifyItemChanged(0);
                    }

                }
            });
    /**
     * Handles the result of the points and rewards screen. The list and point badge are reloaded
     * only when it returns RESULT_OK with IS_REDEEMED true, so browsing without redeeming sends no
     * request.
     */
    private final ActivityResultLauncher<Intent> pointAndRewardActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == AppCompatActivity.RESULT_OK) {

                    Intent data = result.getData();
                    if (data != null) {
                        boolean isRedeemed = data.getBooleanExtra("IS_REDEEMED", false);
                        if (isRedeemed) {
                            loadDataOnly();
                        }
                    }

                }
            });
    /**
     * Host callbacks, set in onAttach and cleared in onDetach; load() checks for null before
     * starting.
     */
    private OnNotificationsCenterFragmentListener mListener;

    public NotificationsCenterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both subscriptions here last until ON_DESTROY, not the view lifecycle, so they survive
        // view recreation. An event passes the filter when at least one of its center records is
        // selected, and loadDataOnly still skips the reload while the fragment is not visible.
        messageEventSubject.observeOn(AndroidSchedulers.mainThread())
                .filter(messageEvent -> {
                    return Stream.of(messageEvent.getCenterRecrods()).anyMatch(centerService::isCenterSelected);
                })
                .doOnNext(messageEvent -> {
                    LOGGER.debug("Reload Data");
                    loadDataOnly();
                })
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();

        // Statuses other than SUCCESS are dropped. flatMap turns each reload Completable into an
        // Observable so it can be chained, and this path calls loadData directly, without
        // loadDataOnly's visibility check.
        resultHelper
                .getUpdateLocalDataSubject()
                .filter(statusEvent -> statusEvent == UpdateLocalDataResultHelper.Status.SUCCESS)
                .flatMap(resultRequestStatusEvent -> {
                    return loadData().toObservable();
                })
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field because every view helper below reads its child views
        // from it.
        binding = FragmentNotifcationCenterBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    private void setDateView() {
        // Formatted once per view creation with the app's locale, so the header date changes only
        // when the view is rebuilt.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_patten_with_weekday), application.getLocale());
        binding.txtNotificationCenterDate.setText(sdf.format(new java.util.Date()));
        binding.txtNotificationCenterDate.setTextColor(systemInfoService.getColorScheme().getTitleColor().getColor());
    }

    /**
     * A negative count hides both the badge and its layout. The scroll listener copies the badge's
     * visibility back onto the layout, so the two must stay in step. On click, the selected
     * student is used, falling back to the first listed student; with neither, nothing launches.
     */
    private void setPoint(int point) {
        if (point >= 0) {
            binding.txtNotificationCenterPoint.setText(String.valueOf(point));
            binding.txtNotificationCenterPointLabel.setText(localization.getTitle("Point"));
            binding.txtNotificationCenterPoint.setVisibility(View.VISIBLE);
            binding.layoutPoint.setVisibility(View.VISIBLE);
            binding.layoutPoint.setOnClickListener(v -> {
                Intent intent = new Intent(activity, PointAndRewardActivity.class);
                Optional.ofNullable(studentService.getSelectedStudent())
                        .or(() -> Stream.of(studentService.list()).findFirst())
                        .ifPresent(e -> {
                            intent.putExtra("STUDENT_KEY", e.getStudentkey());
                            pointAndRewardActivityResultLauncher.launch(intent);
                        });
            });
        } else {
            binding.layoutPoint.setVisibility(View.GONE);
            binding.txtNotificationCenterPoint.setVisibility(View.GONE);
        }
    }

    private void setBackgroundView() {
        // Gradient from the color scheme's notification background to a translucent white, passed
        // with the gray placeholder color to the background loader.
        int[] gradients = new int[]{
                systemInfoService.getColorScheme().getNotificationBackground().getColor(),
                Color.parseColor("#14FFFFFF")
        };

        // With a selected center, its launch image URL is loaded; with none, the bundled logo is
        // shown instead.
        Optional.ofNullable(centerService.getSelectCenterRecord())
                .map(ServerImageHelper::getCenterPortrait5LaunchImageURL)
                .ifPresentOrElse(url -> binding.notificationBackground.load(url, R.color.notification_gray_background_color, gradients),
                        () -> binding.notificationBackground.load(R.mipmap.logo_ishool, R.color.notification_gray_background_color, gradients));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so every @Inject field is set by the time onCreate
        // subscribes to them. A host that does not implement the listener fails at once with
        // ClassCastException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnNotificationsCenterFragmentListener) {
            mListener = (OnNotificationsCenterFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void setRecyclerView() {
        // Sets up the list layout, divider decoration, refresh behavior and an empty adapter;
        // refreshLayout and recyclerView must already be assigned from the binding.
        var layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        var itemDecoration = new NotificationCenterDividerItemDecoration(activity);
        recyclerView.addItemDecoration(itemDecoration);

        refreshLayout.setOnRefreshListener(this::loadDataOnly);
        // 390 is the pull distance in pixels needed to trigger a refresh.
        refreshLayout.setDistanceToTriggerSync(390);
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.setDisplayHeadersAtStartUp(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Past 56 dp of scrolling, the point layout collapses and the date shrinks from 22
                // sp to 18 sp. Scrolling back gives the layout the badge's own visibility, so a
                // badge hidden by a negative count stays hidden.
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int th = Ui.convertDpToPixel(activity, 56);
                if (verticalOffset > th) {
                    binding.layoutPoint.setVisibility(View.GONE);
                    binding.txtNotificationCenterDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    binding.layoutPoint.setVisibility(binding.txtNotificationCenterPoint.getVisibility());
                    binding.txtNotificationCenterDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields must be set before setRecyclerView, which configures them.
        refreshLayout = binding.listNotificationsRefresh;
        recyclerView = binding.listNotifications;
        emptyView = binding.empty;
        progressBar = binding.progress;

        setDateView();
        // -1 hides the point badge until loadData reports a real count.
        setPoint(-1);

        setRecyclerView();
        setBackgroundView();

        // Only starts the local data update; the notification list follows once resultHelper
        // reports SUCCESS.
        load();

        // listen centre changed
        centerService
                .getCenterSelectSubject()
                .doOnNext(centerRecords -> loadDataOnly())
                .as(bindLifecycle())
                .subscribe();

        // The menu is tied to the view lifecycle and shown while resumed. onCreateMenu reads the
        // selected center each time the menu is built, and the attendance item is visible and
        // enabled only when that center allows scan attendance; it stays hidden when no center is
        // selected.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.internal_notification_center_tool_bar, menu);
                boolean enableScanToTakeAttendance = Optional.ofNullable(centerService.getSelectCenterRecord())
                        .map(CenterRecord::isEnablescantotakeattendance)
                        .orElse(false);
                menu.findItem(R.id.notification_center_attendance)
                        .setEnabled(enableScanToTakeAttendance)
                        .setVisible(enableScanToTakeAttendance);
                Ui.setMenuColor(menu, systemInfoService.getColorScheme().getTitleColor().getColor());
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Only the attendance item is handled here; returning false leaves other items to
                // other handlers.
                if (menuItem.getItemId() == R.id.notification_center_attendance) {
                    startActivity(new Intent(activity, AttendanceActivity.class));
                    return true;
                } else {
                    return false;
                }
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private Completable updateLocalData() {
        // Requests the STUDENT_CLASS update for the selected center alone. The emitted response is
        // discarded, leaving only completion or error.
        CenterRecord center = centerService.getSelectCenterRecord();

        iParentUpdateLocalDataEvent updateRequest = new iParentUpdateLocalDataEvent();
        updateRequest.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
        updateRequest.setCenterRecords(Collections.singletonList(center));

        return resultHelper.subscribe(updateRequest, activity).ignoreElement();
    }

    /**
     * Returns the notification fetch as a Completable. The loading state is shown on the refresh
     * layout, list and progress bar, and errors go to a localized server-error dialog. Nothing
     * runs until the caller subscribes.
     */
    private Completable loadData() {
        // Glide is bound to this fragment so image loads in the list follow its lifecycle.
        RequestManager requestManager = Glide.with(this);
        // The four callbacks are the item actions: an image tap at position pos opens the
        // full-screen viewer, and the other three forward to the host's message, payment and
        // coupon screens.
        return notificationService.retrieveParentNotificationsRequest(activity, requestManager, (pos, f) -> {

            // List of Image
            List<FullScreenImageItem> fullScreenImageItems = Stream
                    .ofNullable(imageSliderService.getSlideRecords())
                    .map(FullScreenImageItem::new)
                    .toList();

            // The viewer receives every current slide record and localized strings for sharing and
            // password-protected PDFs. It opens at pos and reports its last position back through
            // activityResultLauncher.
            Intent intent = new Intent(activity, FullScreenImageViewerActivity.class);
            intent.putExtra("ShareHint", localization.getTitle("Share"));
            intent.putExtra("AskPasswordMsg", localization.getTitle("This document is password protected."));
            intent.putExtra("InvalidPasswordTitle", localization.getTitle("Invalid Password"));
            intent.putExtra("InvalidPasswordMsg", localization.getTitle("Please enter the password again."));
            intent.putExtra("ErrorMsg", localization.getTitle("Invalid PDF file"));
            intent.putExtra("Position", pos);
            // Items are cast to Parcelable and packed into an array so they fit in a single Intent
            // extra.
            intent.putExtra("FullScreenImageItems", Stream.ofNullable(fullScreenImageItems)
                    .map(e -> (Parcelable) e)
                    .toArray(Parcelable[]::new));

            activityResultLauncher.launch(intent);
        }, v -> {
            mListener.goToMessageFragment();
        }, v -> {
            mListener.goToPaymentFragment();
        }, v -> {
            mListener.goToCouponFragment();
        })
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(viewModal -> {
                    // The point badge and the adapter are updated together from one ViewModal; an
                    // empty list is handed to updateItems along with emptyView.
                    setPoint(viewModal.getMembershipPoint());
                    RecyclerViewProgressUtils.updateItems(recyclerView, adapter, viewModal.getList(), emptyView);
                })
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RecyclerViewCompleteUtils.loading(refreshLayout))
                .compose(RecyclerViewCompleteUtils.loading(recyclerView))
                .compose(RecyclerViewCompleteUtils.loading(progressBar))
                .compose(DialogBuilder.applyCompletableErrorHandling(activity,
                        localization.getTitle("Server Error"),
                        localization.getTitle("Failure to load notification, Please try again later")));
    }

    /**
     * Does nothing while detached or without a context; unlike loadDataOnly, it does not check
     * visibility.
     */
    private void load() {
        Context context = getContext();
        if (mListener != null && context != null) {
            updateLocalData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RecyclerViewCompleteUtils.loading(refreshLayout))
                    .compose(RecyclerViewCompleteUtils.loading(recyclerView))
                    .compose(RecyclerViewCompleteUtils.loading(progressBar))
                    .as(bindLifecycle())
                    .subscribe();
        }
    }

    private void loadDataOnly() {
        // Skipped while the fragment is not visible, so a trigger that arrives then is lost until
        // the next one.
        if (!isVisible()) return;
        loadData()
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to its old host; load() then does
        // nothing.
        mListener = null;
    }

    /**
     * Implemented by the host activity and called from the item click handlers built in loadData.
     */
    public interface OnNotificationsCenterFragmentListener {
        void goToPaymentFragment();
        void goToMessageFragment();
        void goToCouponFragment();
    }

    /**
     * Immutable result of one notification fetch: the membership point count (negative hides the
     * badge through setPoint) and the list items for the adapter.
     */
    public static class ViewModal {
        private final int membershipPoint;
        private final List<FlexibleItem> list;

        public ViewModal(int membershipPoint, List<FlexibleItem> list) {
            this.membershipPoint = membershipPoint;
            this.list = list;
        }

        public int getMembershipPoint() {
            return membershipPoint;
        }

        public List<FlexibleItem> getList() {
            return list;
        }
    }
}
