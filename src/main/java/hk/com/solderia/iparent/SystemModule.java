/*
 * Dagger module supplying account-related services and also pulling in GlideModule's bindings.
 * UserInfoService feeds AccountService, which in turn feeds CenterPolicyDisclaimerService. All
 * three, plus the account status subject, are @Singleton, so a component that carries that scope
 * builds each one once and shares it.
 */
package hk.com.solderia.iparent;

import dagger.Provides;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CountryCodeService;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Singleton;

@dagger.Module(includes = GlideModule.class)
public class SystemModule {
    @Provides
    @Singleton
    UserInfoService provideUserInfoService(
            SettingRepository settingRepository, SystemInfoService systemInfoService, CountryCodeService<CenterRecord> countryCodeService) {
        return new UserInfoService<>(settingRepository, systemInfoService, countryCodeService);
    }

    @Provides
    @Singleton
    AccountService<CenterRecord, ParentStudentRecord> provideAccountService(
            UserInfoService userInfoService, SettingRepository settingRepository, SystemInfoService systemInfoService,
            LanguageService languageService, BackendServerHttpCommunicationService httpCommunicationService,
            CenterService<CenterRecord> centerService, Subject<AccountService.Status> accountStatusSubject, IParentApplication application) {
        // CenterRecord.class gives AccountService the center type as a runtime value, which its
        // generic parameter alone cannot supply because of erasure.
        return new AccountService<>(userInfoService, settingRepository, systemInfoService, languageService,
                httpCommunicationService, centerService, accountStatusSubject, application, CenterRecord.class);
    }

    /**
     * Unscoped, but it only returns the singleton AccountService. Injecting AccountService<?, ?>
     * therefore yields that same instance, not a second one.
     */
    @Provides
    AccountService<?, ?> provideAccountServiceS(AccountService<CenterRecord, ParentStudentRecord> service){return service;}

    /**
     * PublishSubject delivers only statuses emitted after a subscriber subscribes; a status sent
     * before any subscription is not replayed to it. Being a singleton, the same stream is shared
     * by AccountService and every other consumer of this Subject.
     */
    @Provides
    @Singleton
    Subject<AccountService.Status> provideAccountStatusSubject() {
        return PublishSubject.create();
    }

    /**
     * Takes the same AccountService singleton, so creating this service first builds
     * UserInfoService and AccountService if they do not exist yet.
     */
    @Provides
    @Singleton
    CenterPolicyDisclaimerService<CenterRecord> provideCenterPolicyDisclaimerService(CenterService<CenterRecord> centerService, LanguageService languageService, AccountService<CenterRecord, ParentStudentRecord> accountService,
                                                                                                     BackendServerHttpCommunicationService communicationService, SettingRepository settingRepository) {
        return new CenterPolicyDisclaimerService<>(centerService, languageService, accountService, communicationService, settingRepository);
    }
}
