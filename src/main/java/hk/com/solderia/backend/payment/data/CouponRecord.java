/*
 * Gson model of one coupon from the discount reply, pairing server data (keys, effective dates,
 * fixed or percentage discount, English and Chinese descriptions) with disabled and selected flags
 * that also have setters. The status methods derive state from dateUsed, effectiveFrom and
 * effectiveTo through DateUtils, and isExpiry, isValid and isNotYetValid each require the coupon
 * to be unused. getCouponAmount turns whichever discount string is set into a display label.
 * Equality rests on five identity fields only.
 */
package hk.com.solderia.backend.payment.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class CouponRecord {
    @SerializedName("couponkey")
    private String couponKey;
    @SerializedName("centerkey")
    private String centerKey;
    @SerializedName("issuedate")
    private Date issueDate;
    @SerializedName("effectivefrom")
    private Date effectiveFrom;
    @SerializedName("effectiveto")
    private Date effectiveTo;
    @SerializedName("dateused")
    private Date dateUsed;
    @SerializedName("studentkey")
    private int studentKey;
    @SerializedName("type")
    private String type;
    @SerializedName("typekey")
    private String typeKey;
    @SerializedName("description")
    private String description;
    @SerializedName("description_chinese")
    private String descriptionChinese;
    /**
     * Both discounts are strings; getCouponAmount checks the fixed one first, so the percentage
     * only shows when the fixed value is null or empty.
     */
    @SerializedName("promotionfixeddiscount")
    private String promotionFixedDiscount;
    @SerializedName("promotionpercentagediscount")
    private String promotionPercentageDiscount;
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("cannotuseconjunctionwithothercoupons")
    private boolean canNotUseConjunctionWithOtherCoupons;

    public String getCouponKey() {
        return couponKey;
    }

    public void setCouponKey(String couponKey) {
        this.couponKey = couponKey;
    }

    public String getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(String centerKey) {
        this.centerKey = centerKey;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public Date getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(Date effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public Date getEffectiveTo() {
        return effectiveTo;
    }

    public void setEffectiveTo(Date effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    public Date getDateUsed() {
        return dateUsed;
    }

    public void setDateUsed(Date dateUsed) {
        this.dateUsed = dateUsed;
    }

    public int getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(int studentKey) {
        this.studentKey = studentKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionChinese() {
        return descriptionChinese;
    }

    public void setDescriptionChinese(String descriptionChinese) {
        this.descriptionChinese = descriptionChinese;
    }

    public String getPromotionFixedDiscount() {
        return promotionFixedDiscount;
    }

    public void setPromotionFixedDiscount(String promotionFixedDiscount) {
        this.promotionFixedDiscount = promotionFixedDiscount;
    }

    public String getPromotionPercentageDiscount() {
        return promotionPercentageDiscount;
    }

    public void setPromotionPercentageDiscount(String promotionPercentageDiscount) {
        this.promotionPercentageDiscount = promotionPercentageDiscount;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanNotUseConjunctionWithOtherCoupons() {
        return canNotUseConjunctionWithOtherCoupons;
    }

    public void setCanNotUseConjunctionWithOtherCoupons(boolean canNotUseConjunctionWithOtherCoupons) {
        this.canNotUseConjunctionWithOtherCoupons = canNotUseConjunctionWithOtherCoupons;
    }

    /**
     * A coupon is used when dateUsed passes DateUtils.isInvalid; the other three status methods
     * return false for a used coupon, so used outranks every date-based state.
     */
    public boolean isUsed() {
        return !DateUtils.isInvalid(dateUsed);
    }

    /**
     * Needs a valid effectiveTo that DateUtils.isBeforeNow places in the past and an unused
     * coupon; when effectiveTo fails isInvalid's check this returns false, so such a coupon never
     * reports expired.
     */
    public boolean isExpiry() {
        return !DateUtils.isInvalid(effectiveTo) && DateUtils.isBeforeNow(effectiveTo) && !isUsed();
    }

    /**
     * Three conditions must all hold: effectiveFrom is invalid or on or before today; effectiveTo
     * is not before now, falls on today's date, or is invalid; and the coupon is unused. Because
     * the isSameDate test against LocalDate.now() is an alternative, a coupon whose end date is
     * today stays valid even if isBeforeNow reports that moment as past.
     */
    public boolean isValid() {
        return (DateUtils.isInvalid(effectiveFrom) || DateUtils.isBeforeOrEqualsToday(effectiveFrom)) && (!DateUtils.isBeforeNow(effectiveTo) || DateUtils.isSameDate(effectiveTo, LocalDate.now().toDate()) || DateUtils.isInvalid(effectiveTo)) && !isUsed();
    }

    /**
     * Inverts isValid's start test: effectiveFrom must be a valid date after today, effectiveTo
     * not before now or invalid, and the coupon unused; there is no same-day end-date alternative
     * here as there is in isValid.
     */
    public boolean isNotYetValid() {
        return !DateUtils.isInvalid(effectiveFrom) && !DateUtils.isBeforeOrEqualsToday(effectiveFrom) && (!DateUtils.isBeforeNow(effectiveTo) || DateUtils.isInvalid(effectiveTo)) && !isUsed();
    }

    /**
     * TextUtils.isEmpty is true for null or zero length. With fixed "50" this gives "$50"; with
     * fixed empty and percentage "10" it gives "10%", since %% prints a literal percent sign; with
     * both empty it gives "".
     */
    public String getCouponAmount() {
        if (!TextUtils.isEmpty(promotionFixedDiscount)) {
            return String.format("$%s", promotionFixedDiscount);
        } else if (!TextUtils.isEmpty(promotionPercentageDiscount)) {
            return String.format("%s%%", promotionPercentageDiscount);
        }
        return "";
    }

    /**
     * Equality uses studentKey plus couponKey, centerKey, type and typeKey; dates, descriptions,
     * discounts and the disabled, selected and conjunction flags are ignored, so toggling selected
     * leaves a coupon equal to its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CouponRecord that = (CouponRecord) o;
        return studentKey == that.studentKey &&
                couponKey.equals(that.couponKey) &&
                centerKey.equals(that.centerKey) &&
                type.equals(that.type) &&
                typeKey.equals(that.typeKey);
    }

    /**
     * Hashes the same five fields equals compares, keeping equal coupons in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(couponKey, centerKey, studentKey, type, typeKey);
    }

    public enum CouponFilter {All, ValidNow, ValidLater, Used, Expired}
}
