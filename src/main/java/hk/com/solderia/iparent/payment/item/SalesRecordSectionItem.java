/*
 * Builds an order row for an unpaid sales record. The first line holds a localized quantity and
 * the second the student's name. The third line is left empty, so the view holder hides it.
 * Amount, avatar and selection colour come from the base class.
 */
package hk.com.solderia.iparent.payment.item;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.data.SalesPaymentRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.LanguageUtils;

import java.util.Objects;

public class SalesRecordSectionItem extends OrderSectionItem<SalesPaymentRecord> {

    public SalesRecordSectionItem(OrderHeaderItem orderHeaderItem, RequestManager requestManager, SalesPaymentRecord payment, CenterRecord centerRecord, ParentStudentRecord parentStudent, String title, ILocalization localization, int desc3TxtColor, int selectedTintColor) {
        super(orderHeaderItem, requestManager, centerRecord, parentStudent, payment, selectedTintColor);

        this.title = title;

        // The quantity is passed as a string to the "%@1 quantity" localization key.
        this.desc1 = localization.getTitle("%@1 quantity", String.valueOf(payment.getQuantity()));
        this.desc2 = LanguageUtils.getStudentName(parentStudent);
        // The empty string makes the base holder set this line to GONE, so the given desc3 colour
        // has nothing visible to tint.
        this.desc3 = "";
        this.desc3TxtColor = desc3TxtColor;

    }

    /**
     * Equality rests only on the wrapped sales record, not on title, colours or header.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SalesRecordSectionItem) {
            return Objects.equals(((SalesRecordSectionItem) o).getItem(), getItem());
        }
        return false;
    }
}
