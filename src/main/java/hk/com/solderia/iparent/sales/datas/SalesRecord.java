package hk.com.solderia.iparent.sales.datas;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One product sale of a student, as the sales record list returns it. A key missing from the JSON
 * leaves the strings null and the amounts 0.
 */
public class SalesRecord {
    private String studentkey;
    private String productcode;
    private float total;
    private float paid;
    private Date orderdate;

    @SerializedName("invoiceremarks")
    private String invoiceRemarks;

    public String getStudentkey() {
        return studentkey;
    }

    public String getProductcode() {
        return productcode;
    }

    public float getTotal() {
        return total;
    }

    public float getPaid() {
        return paid;
    }

    public Date getOrderdate() {
        return orderdate;
    }

    public String getInvoiceRemarks() {
        return invoiceRemarks;
    }
}
