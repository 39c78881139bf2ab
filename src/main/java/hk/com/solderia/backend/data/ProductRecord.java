/*
 * A plain holder for one product, with getters and setters and no logic. Every value, price
 * included, is kept as the string supplied, so any numeric or status handling is left to the
 * caller.
 */
package hk.com.solderia.backend.data;

/**
 * A product of a center (productrecords in the update response, the product table). Field names
 * are the JSON keys and the column names.
 */
public class ProductRecord {

    /**
     * There is no equals override, so two instances with the same key are still different objects
     * in sets and comparisons.
     */
    private String productkey;

    /**
     * The center key is held as a string here, whereas SlideRecord holds its center key as an int.
     */
    private String centerkey;

    private String code;

    private String englishname;

    private String chinesename;

    private String category;

    /**
     * Kept as text; parse it before any arithmetic, and allow for null when the value is absent.
     */
    private String price;

    private String remarks;

    private String status;

    private String notification;

    public String getProductkey() {
        return productkey;
    }

    public void setProductkey(String productkey) {
        this.productkey = productkey;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEnglishname() {
        return englishname;
    }

    public void setEnglishname(String englishname) {
        this.englishname = englishname;
    }

    public String getChinesename() {
        return chinesename;
    }

    public void setChinesename(String chinesename) {
        this.chinesename = chinesename;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
