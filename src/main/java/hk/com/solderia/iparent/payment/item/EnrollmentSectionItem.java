/*
 * Builds an order row for an unpaid enrollment. The title is given by the caller. The first line
 * is the display start and end dates, the second is the class time and a localized class count,
 * and the third is the student's name shown in the given colour. The avatar, outstanding amount
 * and selection colour come from the base class.
 */
package hk.com.solderia.iparent.payment.item;

import androidx.annotation.ColorInt;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.data.EnrollmentPaymentRecord;
import hk.com.solderia.backend.system.localization.IDateLocalization;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.ITimeLocalization;
import hk.com.solderia.backend.util.LanguageUtils;

import java.util.Objects;

public class EnrollmentSectionItem extends OrderSectionItem<EnrollmentPaymentRecord> {

    public EnrollmentSectionItem(OrderHeaderItem orderHeaderItem, RequestManager requestManager, EnrollmentPaymentRecord payment, CenterRecord centerRecord, String title, ParentStudentRecord parentStudent, IDateLocalization dateLocalization, ITimeLocalization timeLocalization, ILocalization localization, @ColorInt int desc3TxtColor, @ColorInt int selectedTintColor) {
        super(orderHeaderItem, requestManager, centerRecord, parentStudent, payment, selectedTintColor);

        this.title = title;

        final String startDate = dateLocalization.getDisplayDate(payment.getStartDate());
        final String endDate = dateLocalization.getDisplayDate(payment.getEndDate());
        // The two localized dates are joined as "start - end", so the line reads like "<start> -
        // <end>".
        this.desc1 = String.format("%s - %s", startDate, endDate);
        // The class count is turned into a string and given to the "%@1 classes" localization key.
        // The time and count are separated by " | ".
        this.desc2 = String.format("%s | %s", timeLocalization.getDisplayTime(payment.getClassTime()), localization.getTitle("%@1 classes", String.valueOf(payment.getNoOfClass())));
        this.desc3 = LanguageUtils.getStudentName(parentStudent);
        this.desc3TxtColor = desc3TxtColor;

    }

    /**
     * Equality rests only on the wrapped enrollment record. Two items built from the same record
     * are equal even if their title, colours or header differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof EnrollmentSectionItem) {
            return Objects.equals(((EnrollmentSectionItem) o).getItem(), getItem());
        }
        return false;
    }
}
