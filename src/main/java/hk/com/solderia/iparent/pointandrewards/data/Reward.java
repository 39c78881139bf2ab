/*
 * A reward from the reply. It holds a category, descriptions in two languages, a point cost, a
 * validity window, a value, and whether it can be combined with other coupons.
 */
package hk.com.solderia.iparent.pointandrewards.data;

import com.google.gson.annotations.SerializedName;

public class Reward {
    private String category;
    private String description;
    private String description_chinese;
    /**
     * Same type and name as the key that RedeemRewardRequest carries through setMarketingKey.
     */
    private int    marketingKey;
    private float  redeemPoint;
    private String subCategory;
    /**
     * The validity dates stay as unparsed strings, so any date handling has to happen where they
     * are shown.
     */
    private String validFrom;
    private String validTo;
    private String value;
    /**
     * Read from the all-lowercase JSON key. True means the reward cannot be combined with other
     * coupons.
     */
    @SerializedName("cannotuseconjunctionwithothercoupons")
    private boolean canNotUseConjunctionWithOtherCoupons;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_chinese() {
        return description_chinese;
    }

    public int getMarketingKey() {
        return marketingKey;
    }

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getValue() {
        return value;
    }

    public boolean isCanNotUseConjunctionWithOtherCoupons() {
        return canNotUseConjunctionWithOtherCoupons;
    }

    /**
     * The only setter in the class, so this flag is the one field that can change after parsing.
     */
    public void setCanNotUseConjunctionWithOtherCoupons(
            boolean canNotUseConjunctionWithOtherCoupons) {
        this.canNotUseConjunctionWithOtherCoupons = canNotUseConjunctionWithOtherCoupons;
    }

    @Override
    public String toString() {
        return "Reward{" +
                "category='" + category + '\'' +
                ", description='" + description + '\'' +
                ", description_chinese='" + description_chinese + '\'' +
                ", marketingKey=" + marketingKey +
                ", redeemPoint=" + redeemPoint +
                ", subCategory='" + subCategory + '\'' +
                ", validFrom='" + validFrom + '\'' +
                ", validTo='" + validTo + '\'' +
                ", value='" + value + '\'' +
                ", canNotUseConjunctionWithOtherCoupons=" +
                canNotUseConjunctionWithOtherCoupons +
                '}';
    }
}
