/*
 * Shows a full-screen dialog for one membership tier record: a header image, a localized title and
 * the eligible cumulative spending, followed by a vertical list with one row per TierRecordDesc.
 * The content view is inflated in onCreate and filled in onStart, and then the dialog container
 * slides up into view. The close button and the back key go through cancelDialog, which plays a
 * slide-down animation and cancels the dialog only when that animation ends. The nested Builder
 * supplies the record, the localization and the cancel listener, and it makes the dialog
 * cancelable.
 */
package hk.com.solderia.iparent.pointandrewards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.MembershipTierDescBinding;
import hk.com.solderia.iparent.databinding.MembershipTierDialogBinding;
import hk.com.solderia.iparent.pointandrewards.data.TierRecord;
import hk.com.solderia.iparent.pointandrewards.data.TierRecordDesc;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MembershipTierDialog extends Dialog {

    private final TierRecord tierRecord;
    private final ILocalization localization;
    private MembershipTierDialogBinding binding;

    public MembershipTierDialog(Context ctx, TierRecord tierRecord, ILocalization localization) {
        // The full-screen theme lets the dialog cover the window, so the slide animations run over
        // the whole screen.
        super(ctx, R.style.fullscreen_dialog_theme);
        this.tierRecord = tierRecord;
        this.localization = localization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The binding is kept in a field because setupUI, the animations and cancelDialog all
        // reach their views through it, so they can only run after onCreate.
        binding = MembershipTierDialogBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        // The container is hidden until setupUI has filled it, and then setStartDialogAnimation
        // makes it visible as the slide-up starts.
        binding.dialog.setVisibility(View.GONE);
        // onStart runs on every show, so the header and the row list are rebuilt each time the
        // dialog is shown.
        setupUI();
        setStartDialogAnimation();
    }

    private void setupUI() {
        Glide.with(binding.imgMembershipTier)
                .load(ServerImageHelper.getCenterImaageURL(tierRecord.getImage()))
                .into(binding.imgMembershipTier);
        binding.txtMembershipTierTitle
                .setText(localization.getTitle("Membership Tier"));
        // Locale.US with "%.0f" gives a dollar amount with no decimals and no grouping separator,
        // so a spending of 1234.6 becomes "$1235". That string is passed as the argument of the
        // localized template.
        binding.txtMembershipTierSpending
                .setText(localization.getTitle("Eligible cumulative spending %@1",
                        String.format(Locale.US, "$%.0f", tierRecord.getTotalSpending())));
        // The close button is routed through cancelDialog so that cancel(), and with it the
        // Builder's cancel listener, runs only after the slide-down ends.
        binding.dialogCloseBtn.setOnClickListener(v -> cancelDialog(this::cancel));

        // One RequestManager is shared by all rows; each row uses it in unbind to clear its image
        // load when the row is recycled.
        RequestManager glideRM = Glide.with(getContext());
        List<IFlexible> items = Stream.of(tierRecord.getTierRecords())
                .map(tierRecordDesc -> (IFlexible) new MembershipTierDescItem(glideRM, tierRecordDesc))
                .toList();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(items);
        // The adapter is put in single-selection mode, so at most one tier row can be selected at
        // a time.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        RecyclerViewProgressUtils.initAdapter(binding.recyclerView, (FlexibleAdapter) adapter, binding.emptyText);
    }

    private void setStartDialogAnimation() {
        binding.dialog.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        // setAnimation plays the slide-up when the container is next drawn, instead of starting it
        // immediately as startAnimation would.
        binding.dialog.setAnimation(slideUp);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The runnable is deferred until the slide-down finishes. setFillAfter keeps the container at
     * its slid-out end position, so it does not snap back into view before the runnable removes
     * the dialog.
     */
    public void cancelDialog(final Runnable runnable) {
        Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        slideDown.setFillAfter(true);
        slideDown.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        runnable.run();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }
        );
        binding.dialog.startAnimation(slideDown);
    }

    @Override
    public void onBackPressed() {
        cancelDialog(this::cancel);
    }

    /**
     * Adapter item for one tier description. It binds the text and image through the view holder
     * and clears the image load on unbind.
     */
    static class MembershipTierDescItem extends FlexibleItem<MembershipTierDescItemViewHolder> {

        private final RequestManager requestManager;
        private final TierRecordDesc tierRecordDesc;

        MembershipTierDescItem(RequestManager requestManager, TierRecordDesc tierRecordDesc) {
            this.requestManager = requestManager;
            this.tierRecordDesc = tierRecordDesc;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.membership_tier_desc;
        }

        @Override
        public MembershipTierDescItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            return new MembershipTierDescItemViewHolder(view, adapter);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MembershipTierDescItemViewHolder holder, int position, List<Object> payloads) {
            super.bindViewHolder(adapter, holder, position, payloads);
            holder.bind(tierRecordDesc);
        }

        @Override
        public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, MembershipTierDescItemViewHolder holder, int position) {
            super.unbindViewHolder(adapter, holder, position);
            // Clearing the Glide request stops a recycled row from showing an image that is still
            // loading for its previous tier.
            holder.unbind(requestManager);
        }

        @Override
        public boolean equals(Object o) {
            // Items are equal when they wrap equal descriptions, as judged by Objects.equals, so
            // two items that both hold null are also equal.
            if (o instanceof MembershipTierDescItem) {
                return Objects.equals(this.tierRecordDesc, ((MembershipTierDescItem) o).tierRecordDesc);
            }
            return false;
        }
    }

    static class MembershipTierDescItemViewHolder extends FlexibleItemViewHolder {

        private final MembershipTierDescBinding binding;

        public MembershipTierDescItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = MembershipTierDescBinding.bind(view);
        }

        public void bind(TierRecordDesc tierRecordDesc) {
            Glide.with(binding.imgMembershipTier)
                    .load(ServerImageHelper.getCenterImaageURL(tierRecordDesc.getImage()))
                    .into(binding.imgMembershipTier);
            binding.txtMembershipTierName
                    .setText(tierRecordDesc.getTitle());

            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
            // requirement line.
            if (!TextUtils.isEmpty(tierRecordDesc.getRequirement())) {
                binding.txtMembershipTierRequirement
                        .setText(tierRecordDesc.getRequirement());
                binding.txtMembershipTierRequirement.setVisibility(View.VISIBLE);
            } else {
                binding.txtMembershipTierRequirement
                        .setVisibility(View.GONE);
            }
            // Benefits are joined one per line, so ["Free gift", "10% off"] shows as two lines. An
            // empty list gives an empty text.
            binding.txtMembershipTierDesc
                    .setText(Stream.of(tierRecordDesc.getBenefit())
                            .collect(Collectors.joining("\n")));
            // The visibility is set explicitly on each bind, so a recycled row always shows its
            // benefits.
            binding.txtMembershipTierDesc.setVisibility(View.VISIBLE);
        }

        public void unbind(RequestManager glideRM) {
            glideRM.clear(binding.imgMembershipTier);
        }
    }

    public static class Builder {
        private final Context context;
        private ILocalization localization;
        private TierRecord tierRecord;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLocalization(ILocalization localization) {
            this.localization = localization;
            return this;
        }

        public Builder setTierRecord(TierRecord tierRecord) {
            this.tierRecord = tierRecord;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public MembershipTierDialog create() {
            final MembershipTierDialog dialog = new MembershipTierDialog(context, tierRecord, localization);
            // Touching outside the dialog cancels it immediately, without the slide-down. Only the
            // close button and the back key play that animation.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // The listener runs on every cancel path: the close button, the back key and touching
            // outside.
            dialog.setOnCancelListener(onCancelListener);
            return dialog;
        }
    }
}
