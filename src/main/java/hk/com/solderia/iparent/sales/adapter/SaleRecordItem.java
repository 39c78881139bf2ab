/*
 * Shows one sales record as a row in a FlexibleAdapter list. The item stores the record together
 * with the center, student and product records, a locale, a date format and a single-child flag.
 * On each bind it forwards all of them through its view holder to the row's SalesRecordView, which
 * fills the row. Two items are equal when their sales records are equal.
 */
package hk.com.solderia.iparent.sales.adapter;

import android.view.View;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.sales.datas.SalesRecord;
import hk.com.solderia.iparent.sales.views.SalesRecordView;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class SaleRecordItem extends FlexibleItem<SaleRecordItem.SaleRecordItemViewHolder> {
    private final RequestManager requestManager;
    private final CenterRecord centerRecord;
    private final ParentStudentRecord studentRecord;
    /**
     * Not read here; it is only passed on to SalesRecordView.setData.
     */
    private final boolean isSingleChild;
    private final ProductRecord productRecord;
    private final Locale locale;
    private final DateFormat dateFormat;
    private final SalesRecord salesRecord;

    public SaleRecordItem(RequestManager requestManager, CenterRecord centerRecord, ParentStudentRecord studentRecord, boolean isSingleChild, ProductRecord productRecord, Locale locale, DateFormat dateFormat, SalesRecord salesRecord) {
        this.requestManager = requestManager;
        this.centerRecord = centerRecord;
        this.studentRecord = studentRecord;
        this.isSingleChild = isSingleChild;
        this.productRecord = productRecord;
        this.locale = locale;
        this.dateFormat = dateFormat;
        this.salesRecord = salesRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SaleRecordItem) {
            // Matches items by salesRecord alone, calling equals on the other item's record; all
            // the other fields are ignored.
            return (((SaleRecordItem) o).salesRecord).equals(salesRecord);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sales_record_list_item;
    }

    @Override
    public SaleRecordItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SaleRecordItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SaleRecordItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The holder takes the date format before the locale, the reverse of the constructor's
        // order.
        holder.bind(requestManager, centerRecord, studentRecord, isSingleChild, productRecord, dateFormat, locale, salesRecord);
    }

    public static class SaleRecordItemViewHolder extends FlexibleItemViewHolder {
        private final SalesRecordView salesRecordView;

        SaleRecordItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The root view of sales_record_list_item must be a SalesRecordView; otherwise this
            // cast throws ClassCastException when the holder is created.
            salesRecordView = (SalesRecordView) view;
        }

        public void bind(RequestManager requestManager, CenterRecord centerRecord, ParentStudentRecord studentRecord, boolean isSingleChild, ProductRecord productRecord, DateFormat dateFormat, Locale locale, SalesRecord salesRecord) {
            salesRecordView.setData(requestManager, centerRecord, studentRecord, isSingleChild, productRecord, dateFormat, locale, salesRecord);
        }

    }

}
