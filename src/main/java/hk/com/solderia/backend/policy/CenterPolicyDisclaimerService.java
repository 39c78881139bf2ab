/*
 * Fetches the selected center's disclaimer, policy list and privacy text from the backend and
 * tracks whether the user has agreed to the newest disclaimer. retrieveDisclaimer stores the
 * server's last-update time in lastUpdateDateTime. isOutdateDisclaimer compares that time with the
 * agreement time kept in the settings store. updateDisclaimerAgreementDate reports agreement to
 * the server and then copies the field into that store, so it depends on an earlier successful
 * disclaimer fetch on the same instance.
 */
package hk.com.solderia.backend.policy;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.policy.communication.CenterPolicyDisclaimerCommunicationService;
import hk.com.solderia.backend.policy.communication.request.RetrieveDisclaimerRequest;
import hk.com.solderia.backend.policy.communication.request.RetrievePolicyRequest;
import hk.com.solderia.backend.policy.communication.request.RetrievePrivatePolicyRequest;
import hk.com.solderia.backend.policy.communication.request.UpdateDisclaimerAgreementDateRequest;
import hk.com.solderia.backend.policy.communication.response.PolicyRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterPolicyDisclaimerService<C extends AbstractCenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CenterPolicyDisclaimerService.class);

    private final CenterService<C> centerService;
    private final LanguageService languageService;
    private final AccountService accountService;
    private final BackendServerHttpCommunicationService communicationService;
    private final SettingRepository settingRepository;

    /**
     * Raw last-update time string of the most recently fetched disclaimer. It is null until
     * retrieveDisclaimer first succeeds, and each later success overwrites it.
     */
    private String lastUpdateDateTime;

    @Inject
    public CenterPolicyDisclaimerService(CenterService<C> centerService,
                                         LanguageService languageService,
                                         AccountService accountService,
                                         BackendServerHttpCommunicationService communicationService,
                                         SettingRepository settingRepository) {
        this.centerService = centerService;
        this.languageService = languageService;
        this.accountService = accountService;
        this.communicationService = communicationService;
        this.settingRepository = settingRepository;
    }

    /**
     * Keeps the first record for the selected center, stores its time, then localizes it for the
     * current locale. The time is stored before localizing, so it changes even if that step fails.
     * An empty list makes the Single fail with "Empty Policy".
     */
    public Single<String> retrieveDisclaimer() {
        C c = centerService.getSelectCenterRecord();
        RetrieveDisclaimerRequest request = new RetrieveDisclaimerRequest(c);
        return communicationService.createService(CenterPolicyDisclaimerCommunicationService.class).retrieveDisclaimer(request)
                .map(centerPolicies -> {
                    if(centerPolicies.isEmpty()) throw new Exception("Empty Policy");
                    return centerPolicies.get(0);
                })
                .doOnSuccess(centerPolicy -> lastUpdateDateTime = centerPolicy.getLastupdatetime())
                .map(centerPolicy -> LanguageUtils.getPolicy(centerPolicy, languageService.getLocale()))
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Returns true with no network call when the stored agreement time parses to null. Otherwise
     * it refetches the disclaimer, which refreshes lastUpdateDateTime. It returns true only if
     * that time parses and is strictly later than the agreement time; equal times, or a server
     * time that parses to null, give false.
     */
    public Single<Boolean> isOutdateDisclaimer() {
        Date lastAgreementDate = DateTimeFormatter.parse(settingRepository.queryParameter("lastdisclaimerupdatedate"));

        if(lastAgreementDate == null) return Single.just(true);

        return retrieveDisclaimer()
                .map(ignore -> {
                    Date lastUpdateDate = DateTimeFormatter.parse(lastUpdateDateTime);
                    boolean outdated = (lastUpdateDate != null && lastUpdateDate.after(lastAgreementDate));
                    LOGGER.debug("Check Disclaimer is latest: {}", outdated);
                    return outdated;
                });

    }

    /**
     * Sends the username and discards the response body. On success the last fetched disclaimer
     * time becomes the stored agreement time, which later checks compare against. On failure the
     * error is logged, the stored value is replaced by an empty string, and the error still
     * reaches the subscriber.
     */
    public Completable updateDisclaimerAgreementDate() {
        String username = accountService.getUsername();
        UpdateDisclaimerAgreementDateRequest request = new UpdateDisclaimerAgreementDateRequest(username);
        return communicationService.createService(CenterPolicyDisclaimerCommunicationService.class).updateDisclaimerAgreementDate(request)
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(s -> {
                    settingRepository.insertOrUpdateParameter("lastdisclaimerupdatedate", lastUpdateDateTime);
                })
                .doOnError(e -> {
                    LOGGER.error(e.getMessage(), e);
                    settingRepository.insertOrUpdateParameter("lastdisclaimerupdatedate", "");
                })
                .flatMapCompletable(s -> Completable.complete());
    }

    /**
     * Sends the locale's language name with the center, so the records come back in that language.
     * Each record's content is rewritten in place: the literal two-character sequence backslash-n
     * and every carriage return become newlines, so a CR LF pair turns into two newlines.
     */
    public Single<List<PolicyRecord>> retrievePolicy() {
        C c = centerService.getSelectCenterRecord();
        String language = LanguageUtils.getLanguageName(languageService.getLocale());
        RetrievePolicyRequest request = new RetrievePolicyRequest(c, language);
        return communicationService.createService(CenterPolicyDisclaimerCommunicationService.class).retrievePolicy(request)
                .map(centerPolicies -> {
                    Stream.ofNullable(centerPolicies).forEach(policy -> {
                        String content = policy.getContent().replace("\\n", "\n").replace("\r", "\n");
                        policy.setContent(content);
                    });
                    return centerPolicies;
                })
                .doOnError(e -> LOGGER.error(e.getMessage(), e))
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Same flow as retrieveDisclaimer but against the privacy action, including the "Empty Policy"
     * failure. Unlike retrieveDisclaimer, it leaves lastUpdateDateTime untouched.
     */
    public Single<String> retrievePrivatePolicy() {
        C c = centerService.getSelectCenterRecord();
        RetrievePrivatePolicyRequest request = new RetrievePrivatePolicyRequest(c);
        return communicationService.createService(CenterPolicyDisclaimerCommunicationService.class).retrievePrivacy(request)
                .map(centerPolicies -> {
                    if(centerPolicies.isEmpty()) throw new Exception("Empty Policy");
                    return centerPolicies.get(0);
                })
                .map(centerPolicy -> LanguageUtils.getPolicy(centerPolicy, languageService.getLocale()))
                .compose(RxUtils.applySingleSchedulers());
    }

}
