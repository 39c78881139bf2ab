/*
 * Shows one sales record as a card whose student, product, date, total, paid and remarks rows are
 * view groups shown or hidden separately. setData is the usual entry: for a non-null record it
 * fills every row from the record and the given student, product and formats, then switches the
 * card background to the outstanding style when the order date is past and nothing was paid. Each
 * typed setter formats its value and hands it to a String overload, which callers can also use
 * directly with text they have already formatted.
 */
package hk.com.solderia.iparent.sales.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.SalesRecordViewBinding;
import hk.com.solderia.iparent.sales.datas.SalesRecord;
import hk.com.solderia.ischool.util.Ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import me.grantland.widget.AutofitHelper;

public class SalesRecordView extends ConstraintLayout {
    private SalesRecordViewBinding binding;

    public SalesRecordView(Context context) {
        super(context);
        init(context);
    }

    public SalesRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SalesRecordViewBinding.inflate(inflater, this);

        // Default background; setOutstandingPayment replaces it, so a reused card changes style
        // only when that runs again.
        setBackgroundResource(R.drawable.sales_record);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int padding = Ui.convertDpToPixel(context, 5);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * The whole student group hides when there is no student or the flag is true; setData passes
     * its allHideStudent argument as this flag. Otherwise the group is shown again after binding,
     * so a card hidden earlier recovers.
     */
    public <C extends AbstractCenterRecord> void setStudentRecord(RequestManager glide, C center, ParentStudentRecord student, boolean isAStoreRecord) {
        if (student == null || isAStoreRecord == true) {
            binding.groupStudent.setVisibility(GONE);
            return;
        }

        binding.imgStudent.load(glide, center, student);

        String name = LanguageUtils.getStudentName(student);
        binding.txtStudentName.setText(name);

        AutofitHelper.create(binding.txtStudentName);

        binding.groupStudent.setVisibility(VISIBLE);
    }

    public void setProductRecord(RequestManager glide, ProductRecord productRecord, Locale locale) {
        String name = LanguageUtils.getProductName(productRecord, locale);
        setProductRecord(glide, name);
    }

    public void setProductRecord(RequestManager glide, String productName) {
        // A null or empty name hides the subject group; the icon is always the fixed group
        // drawable, not a per-product image.
        if (!TextUtils.isEmpty(productName)) {
            binding.imgSubject.load(glide, R.drawable.ic_group);

            binding.txtSubject.setText(productName);
            AutofitHelper.create(binding.txtSubject);

            binding.groupSubject.setVisibility(VISIBLE);
        } else {
            binding.groupSubject.setVisibility(GONE);
        }
    }

    public void setDateTime(RequestManager glide, DateFormat dateFormat, Date date) {
        // Pattern and locale come from the caller's DateFormat; the formatted text goes to the
        // String overload.
        setDateTime(glide, dateFormat.format(date));
    }

    public void setDateTime(RequestManager glide, String dateText) {
        if (!TextUtils.isEmpty(dateText)) {
            binding.imgDateTime.load(glide, R.drawable.sales_icon);

            binding.txtDateTime.setText(dateText);

            binding.groupDateTime.setVisibility(VISIBLE);
        } else {
            binding.groupDateTime.setVisibility(GONE);
        }
    }

    public <C extends AbstractCenterRecord, S extends ParentStudentRecord, P extends ProductRecord> void setData(
            RequestManager glide, C center, S student, boolean allHideStudent,
            P productRecord, DateFormat dateTimeFormat, Locale locale, SalesRecord salesRecord) {
        // A null record makes the card INVISIBLE, which keeps its space in the layout unlike GONE,
        // and leaves earlier row contents in place.
        if (salesRecord != null) {
            setStudentRecord(glide, center, student, allHideStudent);
            setProductRecord(glide, productRecord, locale);
            setTotal(glide, salesRecord.getTotal());
            setPaid(salesRecord.getPaid());
            Date orderDate = salesRecord.getOrderdate();
            setDateTime(glide, dateTimeFormat, orderDate);
            // Runs after setTotal and setPaid and chooses the card background from the same order
            // date and paid amount.
            setOutstandingPayment(orderDate, salesRecord.getPaid());

            setInvoiceRemarks(salesRecord.getInvoiceRemarks());

            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    public void setOutstandingPayment(Date orderDate, float paid) {
        boolean beforeNow = DateUtils.isBeforeNow(orderDate);
        setOutstandingPayment(beforeNow, paid);
    }

    public void setOutstandingPayment(boolean isBeforeNow, float paid) {
        int background;

        // Both must hold: a past order date with paid 0 gives the outstanding drawable, while paid
        // 0.01 or a future date gives the normal one. The float test is exact, so any nonzero
        // amount counts as paid.
        if (isBeforeNow && paid == 0) {
            background = R.drawable.sales_record_outstanding;
        } else {
            background = R.drawable.sales_record;
        }

        setBackgroundResource(background);
    }

    public void setTotal(RequestManager glide, float total) {
        // Puts a dollar sign before MathUtils' text, so if it yields "12.5" the row shows "$12.5".
        setTotal(glide, String.format("$%s", MathUtils.format(total)));
    }

    /**
     * Unlike the subject and date rows, the total row is always made visible, even with empty
     * text.
     */
    public void setTotal(RequestManager glide, String totalText) {
        binding.imgTotal.load(glide, R.drawable.ic_payment_infomation);

        binding.txtTotal.setText(totalText);

        binding.groupTotal.setVisibility(VISIBLE);
    }

    public void setPaid(float paid) {
        setPaid(String.format("$%s", MathUtils.format(paid)));
    }

    public void setPaid(String paidText) {
        // The check icon is set directly on the view instead of being loaded through Glide like
        // the other icons.
        binding.imgPaid.setImageResource(R.drawable.ic_checked);

        binding.txtPaid.setText(paidText);

        binding.groupPaid.setVisibility(VISIBLE);
    }

    public void setInvoiceRemarks(String invoiceRemarks){
        // Null or empty remarks hide the group; otherwise the icon and text are bound and the
        // group is shown.
        if(TextUtils.isEmpty(invoiceRemarks)){
            binding.groupRemarks.setVisibility(GONE);
        }else{
            binding.imgInvoiceRemarks.setImageResource(R.drawable.ic_information);
            binding.txtInvoiceRemarks.setText(invoiceRemarks);
            binding.groupRemarks.setVisibility(VISIBLE);
        }
    }
}
