/*
 * Builds one enrollment row for a FlexibleAdapter list and binds it into an EnrollmentRecordView.
 * The constructor does the formatting up front. Names go through LanguageUtils, dates and class
 * time through the supplied date-time localization, and fees through MathUtils with a dollar
 * prefix, and it also sets the unpaid and overdue flags. On bind the item first gives its Glide
 * RequestManager to the holder, then pushes the prepared values into the view. On unbind the same
 * manager goes to the view's unbind for the student image. Identity follows the enrollment key.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.IDateTimeLocalization;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.data.EnrollmentRecord;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

public class EnrollmentItem extends FlexibleItem<EnrollmentItem.EnrollmentItemViewHolder> {
    /**
     * Glide manager shared with the view, so the student image can be loaded on bind and handed
     * back on unbind.
     */
    private final RequestManager requestManager;
    private final EnrollmentRecord enrollmentRecord;
    private final CenterRecord centerRecord;
    private final ParentStudentRecord studentRecord;
    private final boolean isSingleChild;
    private final boolean isShowEnrollmentTuitionFee;
    /**
     * Passed to the view unchanged; there, a null or empty value hides the quota text.
     */
    private final String remainingMakeupQuota;
    private final String subjectName;
    private final String studentName;
    private final String startDateStr;
    private final String endDateStr;
    private final String enrollmentDateStr;
    private final String classTimeStr;
    private final String noOfClassStr;
    private final String totalStr;
    private final String paidStr;
    /**
     * isUnPaid and isOutstanding are fixed when the item is built, and together they decide the
     * row background in EnrollmentRecordView.
     */
    private final boolean isUnPaid;
    private final boolean isOutstanding;

    public EnrollmentItem(
            final RequestManager requestManager,
            final EnrollmentRecord enrollmentRecord,
            final CenterRecord centerRecord,
            final ParentStudentRecord studentRecord,
            final boolean isSingleChild,
            final SubjectRecord subjectRecord,
            final boolean isShowEnrollmentTuitionFee,
            final IDateTimeLocalization dateTimeLocalization,
            final Locale locale,
            final String remainingMakeupQuota
    ) {
        this.requestManager = requestManager;
        this.enrollmentRecord = enrollmentRecord;
        this.centerRecord = centerRecord;
        this.studentRecord = studentRecord;
        this.isSingleChild = isSingleChild;
        this.isShowEnrollmentTuitionFee = isShowEnrollmentTuitionFee;
        this.remainingMakeupQuota = remainingMakeupQuota;

        subjectName = LanguageUtils.getSubjectName(subjectRecord, locale);
        studentName = LanguageUtils.getStudentName(studentRecord);
        startDateStr = dateTimeLocalization.getDisplayDate(enrollmentRecord.getStartdate());
        endDateStr = dateTimeLocalization.getDisplayDate(enrollmentRecord.getEnddate());
        enrollmentDateStr = dateTimeLocalization.getDisplayDate(enrollmentRecord.getEnrollmentdate());
        classTimeStr = dateTimeLocalization.getDisplayTime(enrollmentRecord.getClasstime());
        noOfClassStr = enrollmentRecord.getNoofclass();
        // Both amounts go through format, which defers to MathUtils.format, and then get a dollar
        // sign in front.
        totalStr = String.format("$%s", format(enrollmentRecord.getTotalfee()));
        paidStr = String.format("$%s", format(enrollmentRecord.getPaid()));
        // Unpaid means the stored total and paid floats differ at all, in either direction. For
        // example, a total of 500 with 300 paid gives true, and 500 with 500 paid gives false.
        isUnPaid = enrollmentRecord.getTotalfee() != enrollmentRecord.getPaid();
        // Overdue when the enrollment date falls strictly before today's date in the default time
        // zone that LocalDate.now() uses, so an enrollment dated today is not outstanding. The
        // flag is not recomputed while the item lives.
        isOutstanding = new LocalDate(enrollmentRecord.getEnrollmentdate()).isBefore(LocalDate.now());
    }

    public EnrollmentRecord getEnrollmentRecord() {
        return enrollmentRecord;
    }

    /**
     * Two items match when their enrollment keys are equal as text, compared with
     * TextUtils.equals; all other fields are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof EnrollmentItem) {
            EnrollmentItem item = (EnrollmentItem) o;
            return TextUtils.equals(
                    enrollmentRecord.getEnrollmentkey(),
                    item.enrollmentRecord.getEnrollmentkey()
            );
        }
        return false;
    }

    /**
     * Hashes the same key that equals compares, so items equal by key give the same hash.
     */
    @Override
    public int hashCode() {
        return enrollmentRecord.getEnrollmentkey().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.enrollment_record_list_item;
    }

    @Override
    public EnrollmentItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new EnrollmentItemViewHolder(view, adapter);
    }

    /**
     * Routes both fee amounts through one formatting call.
     */
    private String format(final float value) {
        return MathUtils.format(value);
    }

    @Override
    public void bindViewHolder(
            final FlexibleAdapter<IFlexible> adapter,
            final EnrollmentItemViewHolder holder,
            final int position,
            final List<Object> payloads
    ) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // The manager must be set before bind, because binding the student section loads the photo
        // through it.
        holder.setRequerMaanager(requestManager);
        // isOutstanding and isUnPaid are passed in that order and arrive in the holder as
        // isOutstanding and ispad. Invoice remarks are read from the record here rather than
        // stored at construction.
        holder.bind(
                centerRecord, studentRecord,
                isSingleChild,
                isShowEnrollmentTuitionFee,
                studentName,
                subjectName,
                startDateStr, endDateStr,
                enrollmentDateStr,
                classTimeStr,
                noOfClassStr,
                totalStr, paidStr,
                isOutstanding,
                isUnPaid,
                enrollmentRecord.getInvoiceRemarks(),
                remainingMakeupQuota
        );
    }

    /**
     * Hands the same manager that loaded the student image to the view's unbind, so the image is
     * released through it when the row is recycled.
     */
    @Override
    public void unbindViewHolder(final FlexibleAdapter<IFlexible> adapter, final EnrollmentItemViewHolder holder, final int position) {
        super.unbindViewHolder(adapter, holder, position);

        holder.unbind(requestManager);
    }

    /**
     * Holder for one row; the inflated view must be an EnrollmentRecordView, because it is cast to
     * that type.
     */
    static class EnrollmentItemViewHolder extends FlexibleItemViewHolder {
        EnrollmentRecordView enrollmentRecordView;

        EnrollmentItemViewHolder(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);

            enrollmentRecordView = (EnrollmentRecordView) view;
        }

        void setRequerMaanager(final RequestManager requerMaanager) {
            this.enrollmentRecordView.setRequestManager(requerMaanager);
        }

        /**
         * Forwards each prepared value to the view setter for its section. The fee-visibility flag
         * reaches both the totals section and the background choice.
         */
        void bind(
                final CenterRecord centerRecord, final ParentStudentRecord studentRecord,
                final boolean isSingleChild,
                final boolean isShowEnrollmentTuitionFee,
                final String studentName,
                final String subjectName,
                final String startDateStr,
                final String endDateStr,
                final String enrollmentDateStr,
                final String classTime,
                final String noOfClass,
                final String total,
                final String paid,
                final boolean isOutstanding,
                final boolean ispad,
                final String invoiceRemarks,
                final String remainingMakeupQuota
        ) {
            enrollmentRecordView.setParentStudentRecord(centerRecord, studentRecord, studentName, isSingleChild);
            enrollmentRecordView.setSubjectName(subjectName);
            enrollmentRecordView.setClassDateTimeAndNoOfClass(
                    startDateStr, endDateStr,
                    enrollmentDateStr,
                    classTime,
                    noOfClass
            );
            enrollmentRecordView.setTotalAndPaid(isShowEnrollmentTuitionFee, total, paid);
            enrollmentRecordView.isOutstandingPayment(isOutstanding, ispad, isShowEnrollmentTuitionFee);
            enrollmentRecordView.setInvoiceRemarks(invoiceRemarks);
            enrollmentRecordView.setRemainingMakeupQuota(remainingMakeupQuota);
        }

        void unbind(final RequestManager requestManager) {
            enrollmentRecordView.unbind(requestManager);
        }
    }
}
