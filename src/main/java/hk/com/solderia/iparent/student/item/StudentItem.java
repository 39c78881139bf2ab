/*
 * Wraps one parent-student record and its center as a FlexibleAdapter list row showing the
 * student's name, an optional id, a photo and a membership tier. The adapter asks the item for its
 * layout and has it create a StudentItemViewHolder over the inflated view. It then calls
 * bindViewHolder, which passes both stored records to the holder's bind method. Equality and hash
 * code use only the student record, so two items for the same student match even if their centers
 * differ.
 */
package hk.com.solderia.iparent.student.item;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.StudentListItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class StudentItem extends FlexibleItem<StudentItem.StudentItemViewHolder> {

    //<editor-fold desc="Binding Views">

    static class StudentItemViewHolder extends FlexibleItemViewHolder {

        private final StudentListItemBinding binding;

        StudentItemViewHolder (View view, FlexibleAdapter adapter) {
            super (view, adapter);
            // The binding is looked up once per holder, so a recycled view reuses the same child
            // views.
            binding = StudentListItemBinding.bind (view);
        }

        void bind (CenterRecord center, ParentStudentRecord parentStudent) {
            binding.txtStudentName.setText (LanguageUtils.getStudentName (parentStudent));
            // A null or empty id hides the id text. The else branch must set it visible again,
            // because a recycled holder may have hidden it for an earlier student.
            if (TextUtils.isEmpty (parentStudent.getStudentid ())) {
                binding.txtStudentId.setVisibility (View.GONE);
            } else {
                binding.txtStudentId.setVisibility (View.VISIBLE);
                binding.txtStudentId.setText (parentStudent.getStudentid ());
            }
            // Both image views receive the center together with the student record.
            binding.imgStudent.load (center, parentStudent);
            binding.imgMembershipTier.loadMembershipTier (center, parentStudent);
        }

    }

    //</editor-fold>

    //<editor-fold desc="Fields">

    private final CenterRecord centerRecord;
    private final ParentStudentRecord parentStudentRecord;

    //</editor-fold>

    //<editor-fold desc="Constructor">

    public StudentItem (CenterRecord centerRecord, ParentStudentRecord parentStudentRecord) {
        this.centerRecord = centerRecord;
        this.parentStudentRecord = parentStudentRecord;
    }

    //<editor-fold desc="Getter and Setter">

    public ParentStudentRecord getParentStudentRecord () {
        return parentStudentRecord;
    }

    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Compare">

    @Override
    public boolean equals (Object obj) {
        if (obj instanceof StudentItem) {
            final StudentItem item = (StudentItem) obj;
            // The item's own record must be non-null, since equals is called on it directly. A
            // non-StudentItem argument, including null, returns false.
            return parentStudentRecord.equals (item.parentStudentRecord);
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Must stay consistent with equals, which compares only the student record.
        return parentStudentRecord.hashCode ();
    }

    //</editor-fold>

    //<editor-fold desc="Override Methods">

    @Override
    public int getLayoutRes () {
        return R.layout.student_list_item;
    }

    @Override
    public StudentItemViewHolder createFlexibleItemViewHolder (
            View view, FlexibleAdapter<IFlexible> adapter
    ) {
        return new StudentItemViewHolder (view, adapter);
    }

    @Override
    public void bindViewHolder (
            FlexibleAdapter<IFlexible> adapter, StudentItemViewHolder viewHolder, int position,
            List<Object> payloads
    ) {
        // Lets the superclass do its binding first, then fills the holder's views from this item's
        // records.
        super.bindViewHolder (adapter, viewHolder, position, payloads);
        viewHolder.bind (centerRecord, parentStudentRecord);
    }

    //</editor-fold>

}
