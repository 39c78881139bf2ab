/*
 * Shows a full-screen dialog with the payment QR code from the OnlinePaymentService's current
 * payment request response, the net amount, and a per-second countdown to the code's expiry.
 * onCreate inflates the binding. onStart hides the card, fills in texts, image and timer through
 * setupUI, then reveals the card with a slide-up animation. The Cancel button, the back key and
 * the timer's finish all go through cancelDialog, which slides the card down and cancels the
 * dialog only when that animation ends. The nested Builder gathers the collaborators and listeners
 * and creates a dialog that ignores touches outside it.
 */
package hk.com.solderia.iparent.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.payment.communication.response.OnlinePaymentRequestResponse;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.QrCodeDialogLayoutBinding;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.ischool.util.Ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentQRCodeDialog extends Dialog {

    private static final Logger LOGGER = LoggerFactory.getLogger(PaymentQRCodeDialog.class);

    private @NonNull final OnlinePaymentService onlinePaymentService;
    private @NonNull final ILocalization localization;
    private @NonNull final ColorScheme colorScheme;
    /**
     * Twelve digits, two each for year, month, day, hour, minute and second, read in the device's
     * default time zone. Locale.US keeps parsing independent of the user's locale.
     */
    private final DateFormat expiryDateFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
    /**
     * Assigned in onCreate; onStart and cancelDialog dereference it, so they must run after
     * onCreate.
     */
    private QrCodeDialogLayoutBinding binding;
    /**
     * Stays null unless a parsable expiry time was received.
     */
    private CountDownTimer countDownTimer;

    public PaymentQRCodeDialog(@NonNull Context context, @NonNull OnlinePaymentService onlinePaymentService, @NonNull ILocalization localization, @NonNull ColorScheme colorScheme) {
        super(context, R.style.fullscreen_dialog_theme);
        this.onlinePaymentService = onlinePaymentService;
        this.localization = localization;
        this.colorScheme = colorScheme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QrCodeDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        // Hidden while the content is filled in, so the card first appears through the slide-up in
        // setStartDialogAnimation.
        binding.dialog.setVisibility(View.GONE);
        setupUI();
        setStartDialogAnimation();
    }

    private void setupUI() {
        binding.contentTitle.setText(localization.getTitle("Please take screenshot or scan to pay"));
        binding.contentDesc.setText(localization.getTitle("This QR code will expire in"));
        binding.dialogLeftBtn.setText(localization.getTitle("Cancel"));
        binding.dialogLeftBtn.setOnClickListener(v -> {
            cancelDialog();
        });
        Ui.setBtnConfirmStyle(binding.dialogLeftBtn, colorScheme.getButtonEisabled().getColor(), colorScheme.getTitleColor().getColor());

        // If there is no response, the amount, QR image and countdown keep whatever the layout
        // defines.
        OnlinePaymentRequestResponse paymentRequestResponse = onlinePaymentService.getPaymentRequestResponse();

        if (paymentRequestResponse != null) {
            // The amount shown is the service's net amount, not a value from the response.
            binding.contentAmount.setText(MathUtils.formatAsCurrency(onlinePaymentService.getNetAmt()));

            // The response carries the QR image as Base64 text; flag 0 is Base64.DEFAULT. Glide
            // then decodes the raw bytes as a bitmap.
            byte[] decodedBytes = Base64.decode(paymentRequestResponse.getQrc(), 0);


            // A target of 300 by 300 pixels, scaled with fitCenter so the code keeps its aspect
            // ratio.
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .load(decodedBytes)
                    .override(300)
                    .fitCenter()
                    .into(binding.logoQrCode);

            // A parse failure is only logged. No timer then exists, so the dialog stays open until
            // the user closes it.
            try {
                Date expiryDate = expiryDateFormat.parse(paymentRequestResponse.getCodeExpiryTime());
                if (expiryDate != null) {
                    long now = new Date().getTime();
                    long expiry = expiryDate.getTime();
                    long countDownInterval = 1000;
                    // For example, an expiry 90,500 ms ahead gives 90,500, ticking once a second.
                    // If the expiry has already passed, the value is zero or negative, and
                    // CountDownTimer.start calls onFinish at once, closing the dialog right away.
                    long millisInFuture = expiry - now;
                    countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates, so 90,500 ms shows "90s" and 999 ms
                            // shows "0s".
                            binding.contentTime.setText(String.format(Locale.US, "%ds", millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            cancelDialog();
                        }
                    };
                    countDownTimer.start();
                }
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }

    private void setStartDialogAnimation() {
        // setAnimation starts the slide-up on the view's next draw, not immediately. The listener
        // below only logs.
        binding.dialog.setVisibility(View.VISIBLE);
        Animation animationSlideUP = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        animationSlideUP.setAnimationListener(new Animation.AnimationListener() {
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
        binding.dialog.setAnimation(animationSlideUP);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the ticks once the window is gone, so onTick and onFinish no longer touch the
        // detached views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void cancelDialog() {
        Animation animationSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        // Keeps the card at its slid-down position until cancel() runs, so it does not snap back
        // into view.
        animationSlideDown.setFillAfter(true);
        animationSlideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The timer only exists when a valid expiry time was received
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // cancel() rather than dismiss(), so the Builder's OnCancelListener fires before
                // the dismiss listener.
                PaymentQRCodeDialog.this.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.dialog.startAnimation(animationSlideDown);
    }

    @Override
    public void onBackPressed() {
        // Replaces the immediate default cancel with the animated close.
        cancelDialog();
    }

    /**
     * create() passes the fields as they stand. The service, localization and color scheme must be
     * set beforehand, because setupUI uses all three.
     */
    public static class Builder {
        private final Context context;
        private ILocalization localization;
        private ColorScheme colorScheme;
        /**
         * Passed to Dialog.setTitle; the layout's visible texts come from localization instead.
         */
        private String title;
        private OnlinePaymentService onlinePaymentService;
        private OnDismissListener onDismissListener;
        private OnCancelListener onCancelListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setOnlinePaymentService(OnlinePaymentService onlinePaymentService) {
            this.onlinePaymentService = onlinePaymentService;
            return this;
        }

        public Builder setLocalization(@NonNull ILocalization localization) {
            this.localization = localization;
            return this;
        }

        public Builder setColorScheme(@NonNull ColorScheme colorScheme) {
            this.colorScheme = colorScheme;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public PaymentQRCodeDialog create() {
            final PaymentQRCodeDialog dialog = new PaymentQRCodeDialog(context, onlinePaymentService, localization, colorScheme);
            dialog.setTitle(title);
            dialog.setOnDismissListener(onDismissListener);
            // Touches outside the card are ignored. The dialog closes only through Cancel, back or
            // expiry.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(onCancelListener);
            return dialog;
        }

    }


}
