/*
 * Custom row view for one enrollment: it inflates its own layout into itself, sets fixed icons,
 * and offers setters that fill and show or hide each section. Callers must set the Glide
 * RequestManager before setParentStudentRecord, which loads the student photo with it, and pass a
 * manager to unbind to release that photo. The setters that toggle visibility set it in both
 * branches, so a recycled row never keeps the visibility left by a previous enrollment.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.EnrollmentRecordViewBinding;

import me.grantland.widget.AutofitHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnrollmentRecordView extends ConstraintLayout {
    private static final Logger LOGGER = LoggerFactory.getLogger(EnrollmentRecordView.class);

    /**
     * Stored by setRequestManager and read only when the student section is shown.
     */
    private RequestManager requestManager;
    private EnrollmentRecordViewBinding binding;

    public EnrollmentRecordView(@NonNull Context context) {
        super(context);

        init(context);
    }

    public EnrollmentRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(@NonNull Context context) {
        // Inflates with this view as parent, so the layout's children become children of this
        // ConstraintLayout.
        binding = EnrollmentRecordViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * The icons are applied only when the view finishes inflating from XML; building it through a
     * constructor in code does not trigger this.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setImage();
    }

    public void setRequestManager(RequestManager mRequestManager) {
        LOGGER.debug("setRequestManager");
        requestManager = mRequestManager;
    }

    public void setImage() {
        binding.imgInvoiceRemarks.setImageResource(R.drawable.ic_information);
        binding.imgTotal.setImageResource(R.drawable.ic_payment_infomation);
        binding.imgPaid.setImageResource(R.drawable.ic_checked);
        binding.imgStartDate.setImageResource(R.drawable.ic_start);
        binding.imgEndDate.setImageResource(R.drawable.ic_end);
        binding.imgEnrollmentDate.setImageResource(R.drawable.enrollment_icon);
        binding.imgClassTime.setImageResource(R.drawable.ic_class_time);
        binding.imgClass.setImageResource(R.drawable.ic_classleft);
        binding.imgSubject.setImageResource(R.drawable.ic_group);
        binding.imgNext.setImageResource(R.drawable.ic_item_next);
    }

    /**
     * Uses the outstanding background only when all three flags hold. For example, an enrollment
     * dated before today, with total differing from paid and fees shown, gets the outstanding
     * drawable. Hiding fees always gives the normal one.
     */
    public void isOutstandingPayment(boolean isOutstanding, boolean isUnPaid, boolean isShowEnrollmentTuitionFee) {
        if (isOutstanding && isUnPaid && isShowEnrollmentTuitionFee)
            setBackgroundResource(R.drawable.outstanding_enrollment_record);
        else
            setBackgroundResource(R.drawable.enrollment_record);
    }

    /**
     * A null or empty remark hides the whole remarks group, icon included.
     */
    public void setInvoiceRemarks(String invoiceRemarks) {
        if (TextUtils.isEmpty(invoiceRemarks)) {
            binding.groupRemarks.setVisibility(View.GONE);
        } else {
            binding.groupRemarks.setVisibility(View.VISIBLE);
            binding.txtInvoiceRemarks.setText(invoiceRemarks);
        }
    }

    public void setRemainingMakeupQuota(String remainingMakeupQuota) {
        if (TextUtils.isEmpty(remainingMakeupQuota)) {
            binding.txtRemainingMakeupQuota.setVisibility(View.GONE);
        } else {
            binding.txtRemainingMakeupQuota.setVisibility(View.VISIBLE);
            binding.txtRemainingMakeupQuota.setText(remainingMakeupQuota);
        }
    }

    /**
     * The text is written even when the group is hidden, so the amounts are current whenever the
     * flag later shows them.
     */
    public void setTotalAndPaid(boolean isShowEnrollmentTuitionFee, String total, String paid) {
        binding.txtTotal.setText(total);
        binding.txtPaid.setText(paid);

        if (isShowEnrollmentTuitionFee)
            binding.groupTotalPaid.setVisibility(View.VISIBLE);
        else
            binding.groupTotalPaid.setVisibility(View.GONE);
    }

    public void setClassDateTimeAndNoOfClass(String startDate,
                                             String endDate,
                                             String enrollmentDate,
                                             String classTime,
                                             String noOfClass) {
        binding.txtStartDate.setText(startDate);
        binding.txtEndDate.setText(endDate);
        binding.txtEnrollmentDate.setText(enrollmentDate);
        binding.txtClassTime.setText(classTime);
        binding.txtClass.setText(noOfClass);
    }

    public void setSubjectName(String name) {
        if (TextUtils.isEmpty(name)) {
            binding.groupSubject.setVisibility(View.GONE);
        } else {
            binding.txtSubject.setText(name);
            binding.groupSubject.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The student section is hidden for a single-child account or a missing student record.
     * Otherwise the name is auto-fitted and the photo is loaded through the stored manager.
     */
    public void setParentStudentRecord(CenterRecord centerRecord, ParentStudentRecord studentRecord, String studentName, boolean isSingleChild) {
        if (studentRecord == null || isSingleChild) {
            binding.groupStudent.setVisibility(View.GONE);
        } else {
            binding.txtStudentName.setText(studentName);
            AutofitHelper.create(binding.txtStudentName);
            binding.imgStudent.load( requestManager, centerRecord, studentRecord);

            binding.groupStudent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the student image with the manager passed in, not the one stored by
     * setRequestManager.
     */
    public void unbind(RequestManager requestManager) {
        binding.imgStudent.release(requestManager);
    }
}
