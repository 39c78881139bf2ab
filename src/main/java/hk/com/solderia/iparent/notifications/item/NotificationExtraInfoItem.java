/*
 * Summary row with up to three cards: unread messages, outstanding amount and valid coupons. The
 * item only stores the titles, values, colours and click listeners it is given. On bind, the view
 * holder shows each card only when its value is above zero. autoFit then counts the visible cards,
 * picks text styles for that count and decides whether the pay button may stay. Because autoFit
 * reads the visibilities the setters just set, it must run after them.
 */
package hk.com.solderia.iparent.notifications.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.NotificationExtraInfoItemBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class NotificationExtraInfoItem extends FlexibleItem<NotificationExtraInfoItem.NotificationExtraInfoItemViewHolder> {

    private final String messageTitle;
    private final int messageCount;

    private final String outstandingTitle;
    private final double outstandingAmount;
    private final boolean isEnableAppPay;
    private final String payBtnStr;
    /**
     * Passed to Ui.setBtnConfirmStyle to style the pay button.
     */
    private final int btnEnableColor, textColor;

    private final String validCouponTitle;
    private final int couponCount;

    /**
     * One listener per card; the outstanding listener also serves the pay button.
     */
    private final View.OnClickListener unReadMessageOnClickListener;
    private final View.OnClickListener outstandingOnClickListener;
    private final View.OnClickListener validCouponOnClickListener;

    public NotificationExtraInfoItem(String messageTitle, int messageCount,
                                     String outstandingTitle, double outStandingAmount, boolean isEnableAppPay, String payBtnStr,
                                     String validCouponTitle, int couponCount,
                                     int btnEnableColor, int textColor,
                                     View.OnClickListener unReadMessageOnClickListener, View.OnClickListener outstandingOnClickListener, View.OnClickListener validCouponOnClickListener) {

        this.messageTitle = messageTitle;
        this.messageCount = messageCount;

        this.outstandingTitle = outstandingTitle;
        this.outstandingAmount = outStandingAmount;
        this.isEnableAppPay = isEnableAppPay;
        this.payBtnStr = payBtnStr;
        this.btnEnableColor = btnEnableColor;
        this.textColor = textColor;

        this.validCouponTitle = validCouponTitle;
        this.couponCount = couponCount;

        this.unReadMessageOnClickListener = unReadMessageOnClickListener;
        this.outstandingOnClickListener = outstandingOnClickListener;
        this.validCouponOnClickListener = validCouponOnClickListener;
    }

    @Override
    public NotificationExtraInfoItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NotificationExtraInfoItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationExtraInfoItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // Each call either fills and shows its card or hides it; a hidden card keeps whatever text
        // and listener its recycled view already had.
        holder.setUnreadMessageCount(messageTitle, messageCount, unReadMessageOnClickListener);
        holder.setOutstandingAmount(outstandingTitle, outstandingAmount, isEnableAppPay, payBtnStr, btnEnableColor, textColor, outstandingOnClickListener);
        holder.setValidCouponCount(validCouponTitle, couponCount, validCouponOnClickListener);

        // Takes isEnableAppPay again because the two-card and one-card layouts restore the pay
        // button that the three-card layout hides.
        holder.autoFit(isEnableAppPay);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notification_extra_info_item;
    }

    /**
     * Returns false for every argument, itself included, so no two instances count as equal, and
     * no instance equals itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    public static class NotificationExtraInfoItemViewHolder extends FlexibleItemViewHolder {

        private final NotificationExtraInfoItemBinding binding;
        /**
         * Index 0 is the message card, 1 the outstanding card and 2 the coupon card in both
         * arrays, so autoFit can style each title and count pair in one loop of three.
         */
        private final AppCompatTextView[] titleViews;
        private final AppCompatTextView[] countViews;

        public NotificationExtraInfoItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = NotificationExtraInfoItemBinding.bind(view);

            titleViews = new AppCompatTextView[] {binding.messageCardTitle, binding.outstandingCardTitle, binding.couponCardTitle};
            countViews = new AppCompatTextView[] {binding.messageCardCount, binding.outstandingCardCount, binding.couponCardCount};
        }

        private void setUnreadMessageCount(String title, int count, View.OnClickListener onClickListener) {
            // Only a positive count shows the card; a count of 0 or below sets it to GONE, so it
            // takes no layout space.
            if (count > 0) {
                binding.messageCard.setVisibility(View.VISIBLE);

                binding.messageCardTitle.setText(title);
                binding.messageCardCount.setText(String.valueOf(count));
                binding.messageCard.setOnClickListener(onClickListener);
            } else {
                binding.messageCard.setVisibility(View.GONE);
            }
        }

        private void setOutstandingAmount(String title, double amount, boolean isEnableAppPay, String payBtnStr, int btnEnableColor, int textColor, View.OnClickListener onClickListener) {
            // Shows the card only for an amount above 0.0, so a zero or negative amount hides it;
            // the amount text comes from MathUtils.formatAsCurrency.
            if (amount > 0.0) {
                binding.outstandingCard.setVisibility(View.VISIBLE);

                binding.outstandingCardTitle.setText(title);
                binding.outstandingCardCount.setText(MathUtils.formatAsCurrency(amount));

                // Pay button visibility follows isEnableAppPay here, but autoFit may override it
                // afterwards.
                binding.outstandingCardPayBtn.setVisibility(isEnableAppPay ? View.VISIBLE : View.GONE);
                binding.outstandingCardPayBtn.setText(payBtnStr);
                Ui.setBtnConfirmStyle(binding.outstandingCardPayBtn, btnEnableColor, textColor);
                binding.outstandingCardPayBtn.setOnClickListener(onClickListener);

                // The whole card and the pay button share one listener, so a tap on either does
                // the same thing.
                binding.outstandingCard.setOnClickListener(onClickListener);
            } else {
                binding.outstandingCard.setVisibility(View.GONE);
            }
        }

        private void setValidCouponCount(String title, int count, View.OnClickListener onClickListener) {
            // Same rule as the unread count: only a positive coupon count shows the card.
            if (count > 0) {
                binding.couponCard.setVisibility(View.VISIBLE);

                binding.couponCardTitle.setText(title);
                binding.couponCardCount.setText(String.valueOf(count));
                binding.couponCard.setOnClickListener(onClickListener);
            } else {
                binding.couponCard.setVisibility(View.GONE);
            }
        }

        private void autoFit(boolean isEnableAppPay) {
            boolean showMessage = binding.messageCard.getVisibility() == View.VISIBLE;
            boolean showOutStanding = binding.outstandingCard.getVisibility() == View.VISIBLE;
            boolean showCoupon = binding.couponCard.getVisibility() == View.VISIBLE;

            // With all three cards shown, the pay button is hidden even when app pay is on, and
            // every title and count gets the _3 styles.
            if (showMessage && showOutStanding && showCoupon) {
                binding.outstandingCardPayBtn.setVisibility(View.GONE);

                for (int i=0;i<3;i++) {
                    titleViews[i].setTextAppearance(R.style.notification_extra_info_title_txt_3);
                    countViews[i].setTextAppearance(R.style.notification_extra_info_count_txt_3);
                }
            } else if ((showMessage && showOutStanding) || (showMessage && showCoupon) || (showOutStanding && showCoupon)) {
                // Exactly two visible cards take this branch, for example messages 2, amount 0.0
                // and coupons 1: the _2 styles apply and the pay button follows isEnableAppPay.
                binding.outstandingCardPayBtn.setVisibility(isEnableAppPay ? View.VISIBLE : View.GONE);

                for (int i=0;i<3;i++) {
                    titleViews[i].setTextAppearance(R.style.notification_extra_info_title_txt_2);
                    countViews[i].setTextAppearance(R.style.notification_extra_info_count_txt_2);
                }
            } else {
                // One visible card, or none, gets the base styles; all three pairs are restyled
                // whether shown or not.
                binding.outstandingCardPayBtn.setVisibility(isEnableAppPay ? View.VISIBLE : View.GONE);

                for (int i=0;i<3;i++) {
                    titleViews[i].setTextAppearance(R.style.notification_extra_info_title_txt);
                    countViews[i].setTextAppearance(R.style.notification_extra_info_count_txt);
                }
            }
        }
    }
}
