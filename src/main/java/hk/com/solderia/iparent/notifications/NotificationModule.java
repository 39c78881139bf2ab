/*
 * Supplies the notification feature's two services to Dagger, each as a singleton in its
 * component. ImageSliderService is built from the language and center services. The
 * NotificationService method takes an ImageSliderService among its eight inputs, so within a
 * component the slider made by the second method is the one handed to the first. Both methods are
 * static, so the abstract module class is never instantiated.
 */
package hk.com.solderia.iparent.notifications;

import dagger.Provides;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

import javax.inject.Singleton;

@dagger.Module
public abstract class NotificationModule {

    @Provides
    @Singleton
    static NotificationService provideNotificationService(AccountService<CenterRecord, ParentStudentRecord> accountService, CenterService<CenterRecord> centerService, StudentService<ParentStudentRecord, CenterRecord> studentService, ILocalization localization, BackendServerHttpCommunicationService communicationService, SubjectService<iParentSubjectRecord, CenterRecord> subjectService, ImageSliderService imageSliderService, SystemInfoService systemInfoService) {
        return new NotificationService(accountService, centerService, studentService, localization, communicationService, subjectService, imageSliderService, systemInfoService);
    }

    @Provides
    @Singleton
    static ImageSliderService provideImageSliderService(LanguageService languageService, CenterService<CenterRecord> centerService) {
        return new ImageSliderService(languageService, centerService);
    }
}
