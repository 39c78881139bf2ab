/*
 * Writes the subject line at the bottom left of a notification row.
 */
package hk.com.solderia.iparent.notifications.item.viewholder;

import android.view.View;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.data.NotificationRecord;

import java.util.Locale;

public class NotificationSubjectItemViewHolder extends NotificationRecordItemViewHolder {

    NotificationSubjectItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public void bind(NotificationRecord notificationRecord, Optional<iParentSubjectRecord> subjectRecord, String scheduleName, Locale locale) {
        String defaultValue = notificationRecord.getSubject();
        // With a subject record, the line is the subject name LanguageUtils gives for the locale,
        // then a space, then the schedule name, so "Maths" and "A1" give "Maths A1". Without a
        // subject record, the notification's own subject text is used.
        String subject = subjectRecord
                .map(record -> String.format("%s %s", LanguageUtils.getSubjectName(record, locale), scheduleName))
                .orElse(defaultValue);
        binding.txtBottomLeft.setText(subject);
    }

}
