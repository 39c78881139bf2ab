/*
 * Shows a full-screen dialog that describes one Reward and lets the user redeem it against a point
 * balance fixed at construction. The Builder collects the services, reward, balance and listeners,
 * then creates the dialog. onCreate inflates the layout; onStart hides the content panel, fills it
 * through setupUI and then shows it with a slide-up animation. Closes started by the close button,
 * the back key or a redeem outcome go through cancelDialog, which slides the panel down and only
 * then cancels or dismisses. Redeeming asks for confirmation, calls
 * PointAndRewardService.redeemReward and reacts to the string it returns.
 */
package hk.com.solderia.iparent.pointandrewards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.DialogPointRedeemBinding;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;
import hk.com.solderia.ischool.util.Ui;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PointRedeemDialog extends Dialog {
    private static final Logger LOGGER = LoggerFactory.getLogger(PointRedeemDialog.class);
    /**
     * Set in onCreate. onStart, setupUI and cancelDialog all use it, so none of them may run
     * before the dialog is created.
     */
    private DialogPointRedeemBinding binding;

    private final Reward reward;
    private final ILocalization localization;
    private final SystemInfoService systemInfoService;
    /**
     * Balance captured when the dialog is built; a successful redemption does not update it here.
     */
    private final float currentPointBalance;
    private final PointAndRewardService pointAndRewardService;

    PointRedeemDialog(Context context,
                      PointAndRewardService pointAndRewardService,
                      ILocalization localization,
                      SystemInfoService systemInfoService,
                      Reward reward,
                      float currentPointBalance) {
        super(context, R.style.fullscreen_dialog_theme);
        this.pointAndRewardService = pointAndRewardService;
        this.localization = localization;
        this.systemInfoService = systemInfoService;
        this.reward = reward;
        this.currentPointBalance = currentPointBalance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPointRedeemBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        // Hidden first, so the panel does not show in its final place before the slide-up
        // animation is attached.
        binding.dialog.setVisibility(View.GONE);
        // Runs on every start, so texts, button state and listeners are rebuilt from the same
        // reward and balance each time the dialog is shown.
        setupUI();
        setStartDialogAnimation();
    }

    private void setupUI() {
        // A Chinese locale shows the Chinese description; any other locale shows the default one.
        binding.contentTitle.setText(LanguageUtils.isChinese(localization.getLocale())
                ? reward.getDescription_chinese()
                : reward.getDescription());

        // Both dates valid gives "from X to Y", and only validFrom valid gives "from X". Any other
        // case leaves the text empty, which hides the row; that includes a valid validTo on its
        // own.
        String valid = "";
        if (DateFormatter.isValid(reward.getValidFrom())
                && DateFormatter.isValid(reward.getValidTo())) {
            valid = localization.getTitle(
                    "Valid from %@1 to %@2",
                    reward.getValidFrom(),
                    reward.getValidTo());
        } else if (DateFormatter.isValid(reward.getValidFrom())) {
            valid = localization.getTitle("Valid from %@1", reward.getValidFrom());
        }
        binding.contentValid.setText(valid);
        binding.contentValid.setVisibility(TextUtils.isEmpty(valid) ? View.GONE : View.VISIBLE);

        binding.contentRemark.setText(localization.getTitle(reward.getSubCategory()));

        // Uses grouping and no decimals in the UI locale, so 1234.6 points shows as 1,235 in an
        // English locale.
        binding.contentPoint.setText(String.format(localization.getLocale(), "%,.0f", reward.getRedeemPoint()));
        // The plural is used only above one: 2 gives "Points", while 1, 0.5 or 0 give "Point".
        binding.contentPointLabel.setText(localization.getTitle(reward.getRedeemPoint() > 1.0f
                ? "Points"
                : "Point"));

        if (reward.isCanNotUseConjunctionWithOtherCoupons()) {
            binding.contentConjunction.setText(localization.getTitle("Cannot be used conjunction with others"));
            binding.contentConjunction.setVisibility(View.VISIBLE);
        } else {
            binding.contentConjunction.setVisibility(View.GONE);
        }

        // The close button animates the panel out and then cancels, which fires the cancel
        // listener.
        binding.dialogCloseBtn.setOnClickListener(v -> cancelDialog(this::cancel));

        ColorScheme colorScheme = systemInfoService.getColorScheme();
        // Tinting the background with a colour state list lets it change colour when setEnabled is
        // set below.
        ColorStateList btnEnabledTint = Ui.getButtonColorState(
                colorScheme.getButtonEisabled().getColor(),
                colorScheme.getButtonDisabled().getColor());
        binding.dialogRedeemBtn.getBackground().setTintList(btnEnabledTint);
        // Redeem is allowed when the balance equals or exceeds the cost. A balance of 100 against
        // a cost of 100 enables it. A balance of 99 disables the button, shows "Insufficient
        // point" and attaches no click listener.
        if (currentPointBalance >= reward.getRedeemPoint()) {
            binding.dialogRedeemBtn.setEnabled(true);
            binding.dialogRedeemBtn.setText(localization.getTitle("Redeem"));
            Ui.setBtnConfirmStyle(binding.dialogRedeemBtn,
                    colorScheme.getButtonEisabled().getColor(), colorScheme.getTitleColor().getColor());
            // Tapping Redeem first opens a confirmation. Only OK sends the request; Cancel just
            // closes the confirmation.
            binding.dialogRedeemBtn.setOnClickListener((v) ->
                    DialogUtils
                            .build(getContext())
                            .setTitle(localization.getTitle("Reward"))
                            .setMessage(localization.getTitle("Are you sure to redeem?"))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // The confirmation closes before the request starts, so the reward
                                // dialog stays on screen while the request is pending.
                                dialog.dismiss();
                                pointAndRewardService
                                        .redeemReward(reward)
                                        .compose(RxUtils.applySingleSchedulers())
                                        .doOnSuccess(response -> {
                                            // Only the exact string "Redeemed" counts as success;
                                            // the dialog then slides out and dismisses without
                                            // cancelling, so the cancel listener does not fire.
                                            // Any other string is localized and shown as a
                                            // message, and after OK the dialog slides out and
                                            // cancels.
                                            if (TextUtils.equals("Redeemed", response)) {
                                                cancelDialog(this::dismiss);
                                            } else {
                                                DialogUtils
                                                        .build(getContext())
                                                        .setTitle(localization.getTitle("Reward"))
                                                        .setMessage(localization.getTitle(response))
                                                        .setPositiveButton(android.R.string.ok, (d, w) -> {
                                                            d.dismiss();
                                                            cancelDialog(this::cancel);
                                                        })
                                                        .show();
                                            }
                                        })
                                        .subscribe(response -> {}, throwable -> {
                                            LOGGER.error("Redeem request failed", throwable);
                                            DialogUtils
                                                    .build(getContext())
                                                    .setTitle(localization.getTitle("Reward"))
                                                    .setMessage(throwable.getLocalizedMessage())
                                                    .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                                                    .show();
                                        });
                            })
                            .setNegativeButton(android.R.string.cancel, (dialog, which) ->dialog.cancel())
                            .show());
        } else {
            binding.dialogRedeemBtn.setEnabled(false);
            binding.dialogRedeemBtn.setText(localization.getTitle("Insufficient point"));
        }
    }

    private void setStartDialogAnimation() {
        // setAnimation attaches slide_up to the now-visible panel instead of starting it at once.
        // The listener only logs each stage of the animation.
        binding.dialog.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LOGGER.debug("SlideUpAnimation {}", "onAnimationStart");
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                LOGGER.debug("SlideUpAnimation {}", "onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LOGGER.debug("SlideUpAnimation {}", "onAnimationRepeat");
            }
        });
        binding.dialog.setAnimation(anim);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Plays slide_down on the panel and runs action only when it ends, so the window closes after
     * the panel has left the screen. Callers pass cancel or dismiss.
     */
    public void cancelDialog(Runnable action) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        // Keeps the panel at its slid-out position after the animation, so it does not jump back
        // into view before action closes the window.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                action.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        binding.dialog.startAnimation(anim);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same animated cancel instead of closing at once.
        cancelDialog(this::cancel);
    }

    /**
     * Any argument not set stays null, or 0 for the balance. setupUI reads reward, localization
     * and systemInfoService without null checks, so those three must be set before the dialog is
     * shown.
     */
    public static class Builder {
        private final Context context;
        private ILocalization localization;
        private SystemInfoService systemInfoService;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;
        private PointAndRewardService pointAndRewardService;
        private Reward reward;
        private float currentPointBalance;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPointAndRewardService(PointAndRewardService pointAndRewardService) {
            this.pointAndRewardService = pointAndRewardService;
            return this;
        }

        public Builder setLocalization(ILocalization localization) {
            this.localization = localization;
            return this;
        }

        public Builder setSystemInfoService(SystemInfoService systemInfoService) {
            this.systemInfoService = systemInfoService;
            return this;
        }

        public Builder setReward(Reward reward) {
            this.reward = reward;
            return this;
        }

        public Builder setCurrentPointBalance(float pointBalance) {
            this.currentPointBalance = pointBalance;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public PointRedeemDialog create() {
            final PointRedeemDialog dialog = new PointRedeemDialog(
                    context,
                    pointAndRewardService,
                    localization,
                    systemInfoService,
                    reward,
                    currentPointBalance);
            // The dismiss listener fires on every close, including after cancel; the cancel
            // listener fires only on the cancel paths.
            dialog.setOnDismissListener(onDismissListener);
            // Outside taps cannot close the dialog. That leaves the close button, the back key and
            // the redeem outcomes, and each of these animates the panel out first.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(onCancelListener);
            return dialog;
        }
    }

}
