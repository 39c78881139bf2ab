/*
 * Fetches the points-and-rewards data for the selected student from the backend and sends reward
 * redemptions. getStudentPointAndReward turns the single response into three lists: slider items
 * for every known student, point history items and reward items, all packed into a ViewModal. Only
 * the slider item whose key matches the requested student gets the response's balance and expiry.
 * Both methods read the current center from the center service, create the point endpoint from the
 * communication service, and compose the result with RxUtils single schedulers.
 */
package hk.com.solderia.iparent.pointandrewards.services;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.pointandrewards.ViewModal;
import hk.com.solderia.iparent.pointandrewards.communications.PointCommunicationService;
import hk.com.solderia.iparent.pointandrewards.communications.request.RedeemRewardRequest;
import hk.com.solderia.iparent.pointandrewards.communications.request.RetrieveStudentPointAndRewardRequest;
import hk.com.solderia.iparent.pointandrewards.data.ExpiryPoint;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.iparent.pointandrewards.data.TierRecord;
import hk.com.solderia.iparent.pointandrewards.item.PointRecordItem;
import hk.com.solderia.iparent.pointandrewards.item.PointRewardItem;
import hk.com.solderia.iparent.pointandrewards.item.StudentPointItem;

import io.reactivex.Single;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PointAndRewardService {

    private final AccountService<CenterRecord, ParentStudentRecord> accountService;
    private final CenterService<CenterRecord> centerService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final ILocalization localization;
    private final BackendServerHttpCommunicationService communicationService;

    public PointAndRewardService(AccountService<CenterRecord, ParentStudentRecord> accountService, CenterService<CenterRecord> centerService, StudentService<ParentStudentRecord, CenterRecord> studentService, ILocalization localization, BackendServerHttpCommunicationService communicationService) {
        this.accountService = accountService;
        this.centerService = centerService;
        this.studentService = studentService;
        this.localization = localization;
        this.communicationService = communicationService;
    }

    public Single<ViewModal> getStudentPointAndReward(ParentStudentRecord selectedStudent, StudentPointItem.StudentItemPreloadSizeProvider studentItemPreloadSizeProvider) {

        CenterRecord centerRecord = centerService.getSelectCenterRecord();

        Locale localeLanguage = localization.getLocale();
        // English maps to "en", Traditional Chinese to "zh-hant" and Simplified Chinese to
        // "zh-hans"; any other locale falls back to "en".
        String lang = LanguageUtils.isEnglish(localeLanguage) ? "en" : LanguageUtils.isTraditionChinese(localeLanguage) ? "zh-hant" : LanguageUtils.isSimplifiedChinese(localeLanguage) ? "zh-hans" : "en";
        // This formatter follows the device default locale rather than the localization locale;
        // for example, 1234 becomes "1,234" under an English default.
        NumberFormat nf = DecimalFormat.getNumberInstance();
        RetrieveStudentPointAndRewardRequest request = new RetrieveStudentPointAndRewardRequest(centerRecord, selectedStudent.getStudentkey(), lang);
        return communicationService.createService(PointCommunicationService.class)
                .retrieveStudentPointAndReward(request)
                .map(response -> {

                    // Builds one item for every student in the student service, not only the
                    // selected one. All of them share the response's tier record and the center's
                    // tier flag, which is false when no center is selected.
                    List<StudentPointItem> studentItems = Stream.of(studentService.list()).map(studentRecord -> {

                        StudentPointItem flexibleItem = new StudentPointItem(studentRecord);
                        TierRecord tierRecord = response.getTierRecord();
                        flexibleItem.setEnableMembershipTier(centerRecord != null && centerRecord.isEnableMembershipTier());
                        flexibleItem.setTierRecord(tierRecord);
                        flexibleItem.setPreloadModelProvider(studentItemPreloadSizeProvider);
                        flexibleItem.setPointLabel(localization.getTitle("Points"));

                        // TextUtils.equals compares the keys and treats two nulls as equal.
                        if (TextUtils.equals(studentRecord.getStudentkey(), selectedStudent.getStudentkey())) {

                            flexibleItem.setPoint(nf.format(response.getPointBalance()));
                            ExpiryPoint expiryPoint = response.getExpiryPoint();
                            // An expiry line appears only when a positive number of points is
                            // expiring, and the response must carry a non-null ExpiryPoint. For
                            // example, 50 expiring points fill "%@1" with "50" and "%@2" with the
                            // formatted date.
                            if (expiryPoint.getExpiryPoint() > 0) {
                                flexibleItem.setExpiry(localization.getTitle("%@1 points expiring on %@2", nf.format(expiryPoint.getExpiryPoint()), DateFormatter.format(expiryPoint.getExpiryDate())));
                            }
                        } else {
                            // Other students show "0", and the empty expiry hides their expiry row
                            // when the item is bound.
                            flexibleItem.setPoint("0");
                            flexibleItem.setExpiry("");
                        }
                        return flexibleItem;
                    }).toList();

                    List<PointRecordItem> pointRecordItems = Stream.of(response.getPointRecords())
                            .map(pointRecord -> PointRecordItem.create(pointRecord, localization)).toList();

                    List<PointRewardItem> rewardItems = Stream.of(response.getRewardList())
                            .map(reward -> {

                                PointRewardItem item = new PointRewardItem();
                                item.setReward(reward);
                                // Any Chinese locale picks the Chinese description; all other
                                // locales get the default description.
                                item.setTitle(LanguageUtils.isChinese(localization.getLocale()) ? reward.getDescription_chinese() : reward.getDescription());
                                item.setRemarks(localization.getTitle(reward.getSubCategory()));
                                item.setConjunction(reward.isCanNotUseConjunctionWithOtherCoupons() ? localization.getTitle("Cannot be used conjunction with others") : "");
                                item.setValue(reward.getValue());
                                // A parseable date is wrapped in the "Valid from" template.
                                // Otherwise the raw value itself is used as a localization key;
                                // the same rule applies to the end date below.
                                item.setValidFrom(DateFormatter.isValid(reward.getValidFrom()) ? localization.getTitle("Valid from %@1", reward.getValidFrom()) : localization.getTitle(reward.getValidFrom()));
                                item.setValidTo(DateFormatter.isValid(reward.getValidTo()) ? localization.getTitle("Expires on %@1", reward.getValidTo()) : localization.getTitle(reward.getValidTo()));
                                // "Point" is used only when the cost is 1 or less, for example 1
                                // gives "Point" and 2 gives "Points"; the result is passed through
                                // getTitle twice.
                                item.setPointLabel(localization.getTitle(localization.getTitle(reward.getRedeemPoint() > 1 ? "Points" : "Point")));
                                // "%,.0f" rounds to a whole number with grouping in the
                                // localization locale, so 1500 gives "1,500" under English; the
                                // redeem point must be a floating-point value for this pattern.
                                item.setPoint(String.format(localization.getLocale(), "%,.0f", reward.getRedeemPoint()));
                                return item;
                            }).toList();

                    // The raw balance and the selected student travel with the lists, alongside
                    // the formatted balance already stored on the slider item.
                    return new ViewModal(studentItems, pointRecordItems, rewardItems, selectedStudent, response.getPointBalance());
                })
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * The student comes from the student service's current selection rather than a parameter, so a
     * student must be selected. The server's reply string is then used as a localization key.
     */
    public Single<String> redeemReward(Reward reward) {

        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        ParentStudentRecord selectedStudent = studentService.getSelectedStudent();
        String username = accountService.getUsername();

        RedeemRewardRequest request = new RedeemRewardRequest(centerRecord, username);
        request.setMarketingKey(reward.getMarketingKey());
        request.setStudentKey(selectedStudent.getStudentkey());

        return communicationService.createService(PointCommunicationService.class)
                .redeemReward(request)
                .map(localization::getTitle)
                .compose(RxUtils.applySingleSchedulers());
    }
}
