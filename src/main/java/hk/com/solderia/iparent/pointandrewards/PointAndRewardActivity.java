/*
 * Shows a student's points and rewards: a slider of per-student point cards inside a collapsing
 * app bar, and under it a list that a radio group switches between point history and redeemable
 * rewards. The student comes from the intent extra, then the currently selected student, then the
 * first listed student. loadData cancels any earlier request, fetches a ViewModal from
 * PointAndRewardService, and on success fills the slider and the list. Tapping a reward opens
 * PointRedeemDialog, and a dismissal that is not a cancel reloads the data and returns an OK
 * result marked as redeemed. Tapping a card that has membership tiers enabled opens
 * MembershipTierDialog, and swiping the slider loads the card it settles on.
 */
package hk.com.solderia.iparent.pointandrewards;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.BaseActivity;
import hk.com.solderia.iparent.databinding.ActivityPointAndRewardBinding;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.iparent.pointandrewards.data.TierRecord;
import hk.com.solderia.iparent.pointandrewards.item.PointRewardItem;
import hk.com.solderia.iparent.pointandrewards.item.StudentPointItem;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.imageslider.ImageSlider;
import hk.com.solderia.ischool.widget.imageslider.decorations.CirclePagerIndicatorDecoration;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PointAndRewardActivity extends BaseActivity {

    /**
     * Intent extra holding the student key that is looked up through studentService.getStudent.
     */
    public static final String ARG_STUDENT_KEY = "STUDENT_KEY";
    /**
     * Boolean result extra, set to true after a redeem dialog closes without being cancelled.
     */
    public static final String RESULT_IS_REDEEMED = "IS_REDEEMED";

    @Inject
    SystemInfoService systemInfoService;
    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    ILocalization localization;
    @Inject
    PointAndRewardService pointAndRewardService;

    private ActivityPointAndRewardBinding binding;
    private FlexibleAdapter<FlexibleItem> adapter;
    /**
     * Holds the latest loaded data and stays null until the first load succeeds. setList and the
     * refresh handler check it for null. redeemReward does not need to, because reward rows only
     * come from a loaded viewModal.
     */
    private ViewModal viewModal;
    /**
     * The load that is in flight. It is disposed when a new load starts, so a slow response for an
     * earlier student cannot overwrite the newer one.
     */
    private Disposable loadDataDisposable;
    /**
     * Starts at -1 so that the first callback, at the fully expanded offset 0, is not skipped as
     * unchanged.
     */
    private int lastVerticalOffset = -1;
    /**
     * Set to true when the redeem dialog opens and cleared by its cancel listener. Dialog.cancel()
     * notifies cancel before dismiss, so a cancelled dialog reaches the dismiss listener with the
     * flag already false.
     */
    private boolean isRedeemReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPointAndRewardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The point background colour from the colour scheme is used both for the app bar and for
        // the edge-to-edge header behind the status bar.
        int pointBackground = systemInfoService.getColorScheme().getPointBackground().getColor();
        binding.appBar.setBackgroundColor(pointBackground);
        Ui.setupEdgeToEdgeCustomHeader(this, binding.appBar, pointBackground);
        // Transparent scrims keep the app bar colour visible when the toolbar collapses.
        binding.collapsingToolbarLayout.setContentScrimResource(android.R.color.transparent);
        binding.collapsingToolbarLayout.setStatusBarScrimResource(android.R.color.transparent);

        // Student fallback chain: the intent key, then the selected student, then the first entry
        // of list(). If all three are empty, nothing is loaded and the list stays empty.
        Optional.ofNullable(getIntent())
                .filter(it -> it.hasExtra(ARG_STUDENT_KEY))
                .map(it -> it.getStringExtra(ARG_STUDENT_KEY))
                .flatMap(it -> studentService.getStudent(it))
                .or(() -> Optional.ofNullable(studentService.getSelectedStudent())
                        .or(() -> Stream.of(studentService.list()).findFirst()))
                .ifPresent(eachStudent -> {
                    // The student is marked selected before loading, so that setStudentView can
                    // find its slider index through getIndexOfStudent.
                    studentService.setSelectedStudent(eachStudent);
                    String studentName = LanguageUtils.getStudentName(eachStudent);
                    binding.toolbar.setTitle(studentName);
                    loadData(eachStudent);
                });

        // Title handling is posted to run after the current layout pass and only reacts to a
        // changed offset. With a total scroll range of 300, an offset of -300 counts as fully
        // collapsed and shows the student's name; any smaller offset blanks the title.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> appBarLayout.post(() -> {
            LOGGER.info("VerticalOffset: {}", verticalOffset);
            if (verticalOffset != lastVerticalOffset) {
                lastVerticalOffset = verticalOffset;
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    Optional.ofNullable(studentService.getSelectedStudent())
                            .ifPresent(eachStudent -> {
                                String studentName = LanguageUtils.getStudentName(eachStudent);
                                binding.toolbar.setTitle(studentName);
                            });
                    binding.collapsingToolbarLayout.setTitleEnabled(true);
                    binding.appBar.setElevation(0);
                } else {
                    binding.toolbar.setTitle(" ");
                    binding.collapsingToolbarLayout.setTitleEnabled(false);
                }
            }
        }));

        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded. In that
        // state the progress and empty-text views get a bottom margin equal to the slider's
        // measured height; in every other state that margin is 0.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            ConstraintLayout.LayoutParams progressLP = (ConstraintLayout.LayoutParams) binding.content.progress.getLayoutParams();
            ConstraintLayout.LayoutParams emptyTextLP = (ConstraintLayout.LayoutParams) binding.content.emptyText.getLayoutParams();

            if (verticalOffset == 0) {
                int headerHeight = binding.imgSlider.getMeasuredHeight();
                binding.content.swipeRefreshLayout.setEnabled(true);
                if (emptyTextLP != null) {
                    emptyTextLP.bottomMargin = headerHeight;
                    binding.content.emptyText.setLayoutParams(emptyTextLP);
                }
                if (progressLP != null) {
                    progressLP.bottomMargin = headerHeight;
                    binding.content.progress.setLayoutParams(progressLP);
                }
            } else {
                binding.content.swipeRefreshLayout.setEnabled(false);
                if (emptyTextLP != null) {
                    emptyTextLP.bottomMargin = 0;
                    binding.content.emptyText.setLayoutParams(emptyTextLP);
                }
                if (progressLP != null) {
                    progressLP.bottomMargin = 0;
                    binding.content.progress.setLayoutParams(progressLP);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.content.list.setLayoutManager(manager);
        // A refresh reloads the student of the current data if there is one, otherwise the
        // selected student. With neither, the spinner is stopped at once, because nothing would
        // ever complete it.
        binding.content.swipeRefreshLayout.setOnRefreshListener(() -> {
            ParentStudentRecord student = viewModal != null ? viewModal.getSelectedStudent() : studentService.getSelectedStudent();
            if (student != null) {
                loadData(student);
            } else {
                binding.content.swipeRefreshLayout.setRefreshing(false);
            }
        });
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.setNotifyChangeOfUnfilteredItems(true);
        adapter.setMode(SelectableAdapter.Mode.MULTI);
        // Only reward rows respond to clicks, and history rows do nothing. Returning true tells
        // the adapter the click was handled.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            FlexibleItem rewardItem = adapter.getItem(position);
            if (rewardItem instanceof PointRewardItem) {
                redeemReward(((PointRewardItem) rewardItem).getReward());
            }
            return true;
        });
        binding.content.emptyText.setText(localization.getTitle("No Record"));
        // Switching tabs only swaps the list items taken from the already-loaded viewModal; it
        // does not fetch again.
        binding.radioPoint.setOnCheckedChangeListener((RadioGroup radioGroup, int id) -> setList(id));
        RecyclerViewProgressUtils.initAdapter(binding.content.list, adapter, binding.content.emptyText);

        // The listener fires once the slider has settled, and then loads the student on that card.
        // NO_POSITION is ignored, because no card is settled in that case.
        binding.imgSlider.addSnapOnScrollListener(ImageSlider.SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, (position, item) -> {
            if (position != RecyclerView.NO_POSITION) {
                loadData(((StudentPointItem) item).getItem());
            }
        });

        binding.btnHistory.setText(localization.getTitle("Point History"));
        binding.btnRedeem.setText(localization.getTitle("Redeem Reward"));
    }

    /**
     * Shows history or rewards for the checked radio id. The active tab gets 16 as its text size
     * and the other gets 13. Any other id, for example when nothing is checked, leaves the list as
     * it is.
     */
    private void setList(int id) {
        if (viewModal != null) {
            List<FlexibleItem> items = null;
            if (id == R.id.btn_history) {
                items = Stream.of(viewModal.getPointRecordItems())
                        .map(it -> (FlexibleItem) it).toList();
                binding.btnHistory.setTextSize(16);
                binding.btnRedeem.setTextSize(13);
            } else if (id == R.id.btn_redeem) {
                items = Stream.of(viewModal.getPointRewardItems())
                        .map(it -> (FlexibleItem) it).toList();
                binding.btnRedeem.setTextSize(16);
                binding.btnHistory.setTextSize(13);
            }
            if (items != null) {
                RecyclerViewProgressUtils.updateItems(binding.content.list, adapter, items, binding.content.emptyText);
            }
        }
    }

    private void redeemReward(Reward reward) {
        isRedeemReward = true;
        new PointRedeemDialog.Builder(this)
                .setPointAndRewardService(pointAndRewardService)
                .setLocalization(localization)
                .setSystemInfoService(systemInfoService)
                .setReward(reward)
                .setCurrentPointBalance(viewModal.getCurrentPointBalance())
                .setOnDismissListener((DialogInterface dialogInterface) -> {
                    // Only a dismissal that was not a cancel gets here with the flag still true.
                    // It reloads the student so the balance and reward lists update, and it
                    // reports the redemption to the caller.
                    if (isRedeemReward) {
                        loadData(viewModal.getSelectedStudent());
                        Intent result = new Intent();
                        result.putExtra(RESULT_IS_REDEEMED, true);
                        setResult(Activity.RESULT_OK, result);
                    }
                })
                .setOnCancelListener((DialogInterface dialogInterface) -> isRedeemReward = false)
                .create()
                .show();
    }

    /**
     * The previous load is disposed first, so only the latest request reaches doOnSuccess. The
     * three loading transformers are applied to the refresh layout, the list and the progress
     * view, and the chain is bound to this activity's lifecycle.
     */
    void loadData(ParentStudentRecord data) {
        if (loadDataDisposable != null && !loadDataDisposable.isDisposed()) {
            loadDataDisposable.dispose();
        }
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        RequestManager glideRM = Glide.with(this);
        // The preload size provider is built from the selected center and a Glide manager, and the
        // same instance is passed to the service and to the slider.
        StudentPointItem.StudentItemPreloadSizeProvider studentItemPreloadSizeProvider = new StudentPointItem.StudentItemPreloadSizeProvider(glideRM, this, centerRecord);
        loadDataDisposable = pointAndRewardService.getStudentPointAndReward(data, studentItemPreloadSizeProvider)
                .doOnSuccess((ViewModal viewModal) -> {
                    this.viewModal = viewModal;
                    setStudentView(viewModal.getStudentPointItems(), studentItemPreloadSizeProvider);
                    // The tab that is currently checked is reapplied, so the list matches the
                    // newly loaded data.
                    setList(binding.radioPoint.getCheckedRadioButtonId());
                    // The selection changes only once the new student's data has arrived, so a
                    // failed load leaves the previous selection in place.
                    studentService.setSelectedStudent(data);
                })
                .ignoreElement()
                .compose(RecyclerViewCompleteUtils.loading(binding.content.swipeRefreshLayout))
                .compose(RecyclerViewCompleteUtils.loading(binding.content.list))
                .compose(RecyclerViewCompleteUtils.loading(binding.content.progress))
                .as(bindLifecycle())
                .subscribe();
    }

    /**
     * On the first call, while the slider is empty, the slider is populated with all cards
     * starting at the selected student's index, and the tap handler is installed. After that only
     * the card at the current position is replaced. With the slider on position 2, items.get(2)
     * replaces item 2, which relies on the new list keeping the same order.
     */
    private void setStudentView(List<StudentPointItem> items, StudentPointItem.StudentItemPreloadSizeProvider studentItemPreloadSizeProvider) {
        CirclePagerIndicatorDecoration decoration = new CirclePagerIndicatorDecoration(Ui.convertDpToPixel(this, 20));
        FlexibleAdapter<FlexibleItem> studentPointAdapter = (FlexibleAdapter<FlexibleItem>) binding.imgSlider.getAdapter();
        if (studentPointAdapter == null || studentPointAdapter.getItemCount() <= 0) {
            binding.imgSlider.setRecords(studentItemPreloadSizeProvider, decoration, items,
                    studentService.getIndexOfStudent(studentService.getSelectedStudent()),
                    (position, viewHolder) -> {
                        FlexibleAdapter<StudentPointItem> slideAdapter = (FlexibleAdapter<StudentPointItem>) binding.imgSlider.getAdapter();
                        if (slideAdapter != null) {
                            StudentPointItem studentPointItem = slideAdapter.getItem(position);
                            // The tier dialog opens only for a card that has membership tiers
                            // enabled; taps on other cards are ignored.
                            if (studentPointItem != null && studentPointItem.isEnableMembershipTier()) {
                                showMembershipTierDialog(studentPointItem.getTierRecord());
                            }
                        }
                    });
        } else {
            // Slider already populated: only refresh the currently shown student
            int currentPosition = binding.imgSlider.getCurrentPosition();
            studentPointAdapter.updateItem(currentPosition, items.get(currentPosition), null);
        }
    }

    private void showMembershipTierDialog(TierRecord tierRecord) {
        new MembershipTierDialog.Builder(this)
                .setLocalization(localization)
                .setTierRecord(tierRecord)
                .setOnCancelListener(it -> {
                    // Cancelling the tier dialog only logs; the screen's state stays the same.
                    LOGGER.debug("Close Membership Tier Dialog");
                })
                .create()
                .show();
    }
}
