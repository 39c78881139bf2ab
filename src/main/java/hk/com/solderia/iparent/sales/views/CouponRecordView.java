/*
 * Shows one coupon as a row with a state-coloured left panel, a student photo and name, and a
 * block of coupon texts. Construction inflates the layout and sets size and padding;
 * setBackground, setStudentRecord and setCouponInfo then each bind their own part, so they can run
 * in any order and be called again to rebind the row.
 */
package hk.com.solderia.iparent.sales.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.CouponRecordViewBinding;
import hk.com.solderia.ischool.util.Ui;

import me.grantland.widget.AutofitHelper;

public class CouponRecordView extends ConstraintLayout {
    /**
     * Set in init by both constructors, so every setter can use it right after construction.
     */
    private CouponRecordViewBinding binding;

    public CouponRecordView(Context context) {
        super(context);
        init(context);
    }

    public CouponRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated widgets are attached directly under this view, so the binding's views are
        // this layout's own children.
        binding = CouponRecordViewBinding.inflate(inflater, this);

        // Full parent width and content height by default; a parent that adds the view with its
        // own layout params replaces these.
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        int padding = Ui.convertDpToPixel(context, 5);
        // Vertical padding is half the horizontal, 2.5 dp against 5 dp; the cast truncates the
        // float result to whole pixels.
        int paddingVertical = (int) Ui.convertDpToPixel(context, 2.5f);
        setPadding(padding, paddingVertical, padding, paddingVertical);
    }

    /**
     * States are checked in a fixed priority: not yet valid, then used, then expired, else valid
     * now. A coupon both used and expired shows the used background, and a not-yet-valid one shows
     * the later background whatever its other flags. The coupon must not be null.
     */
    public void setBackground(CouponRecord coupon) {
        int background;

        if (coupon.isNotYetValid()) {
            background = R.drawable.bg_coupon_record_left_valid_later;
        } else {
            if (coupon.isUsed()) {
                background = R.drawable.bg_coupon_record_left_used;
            } else {
                if (coupon.isExpiry()) {
                    background = R.drawable.bg_coupon_record_left_expired;
                } else {
                    background = R.drawable.bg_coupon_record_left_valid_now;
                }
            }
        }

        binding.layoutCouponLeft.setBackground(ContextCompat.getDrawable(getContext(), background));
    }

    public <C extends AbstractCenterRecord> void setStudentRecord(
            RequestManager glide, C center, ParentStudentRecord student, @ColorInt int red) {
        binding.imgStudent.load(glide, center, student);

        // A null student gives an empty name, but the image load above still receives the null
        // student.
        String name = student == null ? "" : LanguageUtils.getStudentName(student);
        binding.txtStudentName.setText(name);

        binding.txtStudentName.setTextColor(red);

        // Shrinks the name's text size so it fits the view's width.
        AutofitHelper.create(binding.txtStudentName);
    }

    /**
     * Desc, code and amount are set as given and keep their visibility. The other six texts hide
     * when null or empty: an effectFrom of "" makes that line GONE so the layout closes the gap,
     * and a later call with text shows it again.
     */
    public void setCouponInfo(String desc, String effectFrom, String effectTo, String conjunction, String expiry, String used, String couponCode, String strAmount, String couponTypeInfo) {
        binding.txtCouponDesc.setText(desc);

        binding.txtCouponEffectFrom.setText(effectFrom);
        binding.txtCouponEffectFrom.setVisibility(TextUtils.isEmpty(effectFrom) ? GONE : VISIBLE);

        binding.txtCouponEffectTo.setText(effectTo);
        binding.txtCouponEffectTo.setVisibility(TextUtils.isEmpty(effectTo) ? GONE : VISIBLE);

        binding.txtCouponExpiry.setText(expiry);
        binding.txtCouponExpiry.setVisibility(TextUtils.isEmpty(expiry) ? GONE : VISIBLE);

        binding.txtCouponConjunction.setText(conjunction);
        binding.txtCouponConjunction.setVisibility(TextUtils.isEmpty(conjunction) ? GONE : VISIBLE);

        binding.txtCouponUsed.setText(used);
        binding.txtCouponUsed.setVisibility(TextUtils.isEmpty(used) ? GONE : VISIBLE);

        binding.txtCouponId.setText(couponCode);
        binding.txtCouponAmount.setText(strAmount);
        binding.txtCouponType.setText(couponTypeInfo);
        binding.txtCouponType.setVisibility(TextUtils.isEmpty(couponTypeInfo) ? GONE : VISIBLE);
    }
}
