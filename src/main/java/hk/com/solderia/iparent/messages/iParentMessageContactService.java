/*
 * Extends the shared message-contact service for the parent app with two changes. Contact-list
 * requests ask the server to include system messages. Each rendered contact entry gains a student
 * label and colour when the account has more than one student. The rendering override lets the
 * superclass build the content first, then edits only the recipient name and its colour. It takes
 * the student from the recipient for sent entries and from the sender otherwise. All dependencies
 * go straight to the superclass constructor.
 */
package hk.com.solderia.iparent.messages;

import android.content.Context;
import android.graphics.Color;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.message.ColorCode;
import hk.com.solderia.backend.message.communication.request.RetrieveMessageContactListRequest;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.Type;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class iParentMessageContactService extends MessageContactService<CenterRecord, ParentStudentRecord> {

    public iParentMessageContactService(CustomBackendApplication<CenterRecord, ParentStudentRecord> application, CenterService<CenterRecord> centerService, BackendServerHttpCommunicationService communicationService, AccountService<CenterRecord, ?> accountService, ILocalization iLocalization, SystemInfoService<?> systemInfoService, InstructorService<CenterRecord> instructorService, StudentService<ParentStudentRecord, CenterRecord> studentService, MessageContactRepository messageContactRepository, LastUpdateTimeRepository lastUpdateTimeRepository, PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject) {
        super(application, centerService, communicationService, accountService, iLocalization, systemInfoService, instructorService, studentService, messageContactRepository, lastUpdateTimeRepository, messageStatusChangeSubject);
    }

    /**
     * Reuses the superclass request for the given centres and only switches on system messages
     * before returning it.
     */
    protected RetrieveMessageContactListRequest getRetrieveMessageContactListRequest(List<CenterRecord> recipients) {

        RetrieveMessageContactListRequest request = super.getRetrieveMessageContactListRequest(recipients);

        request.setShowSystemMessage(true);

        return request;
    }

    @Override
    public MessageContactContent getMessageContactContent(Context context, MessageContact messageContact,
                                                          Locale locale, Date now, DateFormat localeDateFormat, DateFormat localeTimeFormat, DateFormat localeDatetimeFormat) {

        MessageContactContent content =
                super.getMessageContactContent(context, messageContact, locale, now, localeDateFormat, localeTimeFormat, localeDatetimeFormat);

        // Read once up front; when it reports a single student, the labelling below is skipped and
        // the superclass recipient name and colour stay as they were.
        boolean single = studentService.isSingle();
        // A sent entry is matched by its recipient key and any other entry by its sender key; a
        // key matching no student yields an empty Optional, which also skips the labelling.
        Optional<ParentStudentRecord> studentSupplier = studentService.getStudent(messageContact.getType() == Type.Sent ? messageContact.getRecipient() : messageContact.getSender());

        if (studentSupplier.isPresent() && !single) {
            // Example: for a student named Amy, a sent entry is labelled "@Amy" and any other
            // entry "Amy:"; the empty-string fallback is used only if getStudentName returns null.
            String recipientNameText = studentSupplier.map(LanguageUtils::getStudentName)
                    .map(studentName -> {
                        if (messageContact.getType() == Type.Sent)
                            return String.format("@%s", studentName);

                        return String.format("%s:", studentName);

                    }).orElse("");

            int studentIndex = studentService.getIndexOfStudent(studentSupplier.get());

            content.setRecipientName(recipientNameText);
            // The student's position picks the palette colour only when it lies inside
            // ColorCode.MessageContactColor. For example, index 1 with a five-entry palette uses
            // entry 1, while -1 or an index past the end gives black.
            content.setReceiptNameColorColor(studentIndex >= 0 && studentIndex < ColorCode.MessageContactColor.length ? ColorCode.MessageContactColor[studentIndex].getColor() : Color.BLACK);
        }

        return content;
    }
}
