/*
 * Builds the notification-centre screen model for the selected center's parent. It sends one
 * request with the center and username. Inside a single map over the response, it splits the
 * notification records into four groups (first class, next class, last class, pending renewal) and
 * gives each group a localized section header carrying its size. The groups become list items in
 * that fixed order. An optional image-slider header and an unread/outstanding info row go in front
 * of those items, and the membership point is passed on only when the center enables it.
 */
package hk.com.solderia.iparent.notifications.services;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedFunction;
import com.annimon.stream.function.Predicate;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.data.NotificationRecord;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.notifications.communications.NotificationCommunicationService;
import hk.com.solderia.iparent.notifications.communications.data.request.RetrieveParentNotificationsRequest;
import hk.com.solderia.iparent.notifications.item.NotificationClassItem;
import hk.com.solderia.iparent.notifications.item.NotificationExtraInfoItem;
import hk.com.solderia.iparent.notifications.item.NotificationPendingRenewalSubjectItem;
import hk.com.solderia.iparent.notifications.item.NotificationRecordItem;
import hk.com.solderia.iparent.notifications.item.NotificationSectionHeader;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.imageslider.ImageSlider;
import hk.com.solderia.ischool.widget.imageslider.ImageSliderHeaderItem;
import hk.com.solderia.ischool.widget.imageslider.SlideRecordItem;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the services passed to its constructor. Everything built for a response is local to
 * retrieveParentNotificationsRequest, so repeated refreshes share no state here.
 */
public class NotificationService {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationService.class);
    private final AccountService<CenterRecord, ParentStudentRecord> accountService;
    private final CenterService<CenterRecord> centerService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final ILocalization localization;
    private final BackendServerHttpCommunicationService communicationService;
    private final SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    private final ImageSliderService imageSliderService;
    private final SystemInfoService systemInfoService;

    public NotificationService(AccountService<CenterRecord, ParentStudentRecord> accountService,
                               CenterService<CenterRecord> centerService,
                               StudentService<ParentStudentRecord, CenterRecord> studentService,
                               ILocalization localization,
                               BackendServerHttpCommunicationService communicationService,
                               SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
                               ImageSliderService imageSliderService,
                               SystemInfoService systemInfoService) {
        this.accountService = accountService;
        this.centerService = centerService;
        this.studentService = studentService;
        this.localization = localization;
        this.communicationService = communicationService;
        this.subjectService = subjectService;
        this.imageSliderService = imageSliderService;
        this.systemInfoService = systemInfoService;
    }

    /**
     * The three click listeners, the slider listener and the request manager are not used here;
     * they are handed to the header items. The center, the request and the locale are fixed when
     * this method is called, not when the response arrives.
     */
    public Single<NotificationsCenterFragment.ViewModal> retrieveParentNotificationsRequest(
            final Context context,
            final RequestManager requestManager,
            final ImageSlider.Listener<SlideRecord> imageSliderListener,
            final View.OnClickListener messageLayoutClickListener,
            final View.OnClickListener outstandingLayoutClickListener,
            final View.OnClickListener couponLayoutClickListener
    ) {
        // Read once and reused for the request, every item and the membership check, so a center
        // switch after the call does not change this result.
        final CenterRecord centerRecord = centerService.getSelectCenterRecord();

        final RetrieveParentNotificationsRequest retrieveParentNotificationsRequest =
                new RetrieveParentNotificationsRequest(centerRecord, accountService.getUsername());
        final Locale locale = localization.getLocale();
        return communicationService
                .createService(NotificationCommunicationService.class)
                .retrieveParentNotifications(retrieveParentNotificationsRequest)
                .map(r -> {
                    // Server times are parsed with Locale.US, while dates are shown with the
                    // user's locale. Both formats are created per response and shared by every
                    // item built from it.
                    final DateFormat timeFormat = new SimpleDateFormat(context.getString(R.string.time_format_server), Locale.US);
                    final DateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.date_format_patten), locale);
                    // Captured once so all four groups compare against the same instant.
                    final Date now = new Date();
                    // Records with a null or empty subject code are left out of every group.
                    final Predicate<NotificationRecord> hasSubjectRecord =
                            record -> !TextUtils.isEmpty(record.getSubject());
                    final List<NotificationRecord> nullableNotificationRecords = r.getNotificationRecords();
                    // A record belongs to the first-class group when its first class is strictly
                    // after now. The type is written on the source record before it is copied, so
                    // each copy keeps its group's type even though later groups overwrite the
                    // source's type.
                    final List<NotificationRecord> firstClassNotifications = Stream.ofNullable(nullableNotificationRecords)
                            .filter(hasSubjectRecord)
                            .filter(rr -> rr.getFirstclass().compareTo(now) > 0)
                            .map(rr -> {
                                rr.setMessageType("firstclass");
                                return new NotificationRecord(rr);
                            })
                            .toList();
                    // Only this group is deduplicated, against first-class copies matched on
                    // schedule key, student key and subject. It then needs a valid next class that
                    // differs from the last class. For example, a record whose first class is
                    // tomorrow lands only in first class.
                    final List<NotificationRecord> nextClassNotifications = Stream.ofNullable(nullableNotificationRecords)
                            .filterNot(n ->
                                    Stream.ofNullable(firstClassNotifications)
                                            .anyMatch(rr -> TextUtils.equals(rr.getSchedulekey(), n.getSchedulekey()) &&
                                                    rr.getStudentkey() == n.getStudentkey() &&
                                                    TextUtils.equals(rr.getSubject(), n.getSubject())))
                            .filter(hasSubjectRecord)
                            .filter(rr -> {
                                final Date nextClass = rr.getNextclass();
                                return !DateUtils.isInvalid(nextClass) &&
                                        !rr.getLastclass().equals(nextClass);
                            })
                            .map(rr -> {
                                rr.setMessageType("nextclass");
                                return new NotificationRecord(rr);
                            })
                            .toList();
                    // Last class equal to next class marks the final session, kept while it is
                    // still in the future. This excludes it from the next-class group, but it may
                    // also appear under first class or pending renewal.
                    final List<NotificationRecord> lastClassNotifications = Stream.ofNullable(nullableNotificationRecords)
                            .filter(hasSubjectRecord)
                            .filter(rr -> rr.getLastclass().equals(rr.getNextclass()))
                            .filter(rr -> rr.getLastclass().compareTo(now) > 0)
                            .map(rr -> {
                                rr.setMessageType("lastclass");
                                return new NotificationRecord(rr);
                            })
                            .toList();
                    // A renewal reminder that is valid and already passed puts a record in this
                    // group, regardless of the other groups.
                    final List<NotificationRecord> pendingRenewalNotifications = Stream.ofNullable(nullableNotificationRecords)
                            .filter(hasSubjectRecord)
                            .filter(rr -> {
                                final Date renewalReminderDate = rr.getRenewalreminderdate();
                                return !DateUtils.isInvalid(renewalReminderDate) && renewalReminderDate.compareTo(now) < 0;
                            })
                            .map(rr -> {
                                rr.setMessageType("pendingrenewal");
                                return new NotificationRecord(rr);
                            })
                            .toList();
                    // Keyed by message type; used for the debug log and to look up each section's
                    // size in the mapper.
                    final Map<String, List<NotificationRecord>> notificationRecordsMap = new HashMap<>();
                    notificationRecordsMap.put("firstclass", firstClassNotifications);
                    notificationRecordsMap.put("nextclass", nextClassNotifications);
                    notificationRecordsMap.put("lastclass", lastClassNotifications);
                    notificationRecordsMap.put("pendingrenewal", pendingRenewalNotifications);
                    // Each header's count is its group size, for example 2 first-class records
                    // give a first-class header with count 2.
                    final Map<String, NotificationSectionHeader> notificationSectionHeaderMap = new HashMap<>();
                    notificationSectionHeaderMap.put("firstclass",
                            new NotificationSectionHeader("firstclass",
                                    localization.getTitle(NotificationSectionHeader.getTitle("firstclass")),
                                    firstClassNotifications.size()));
                    notificationSectionHeaderMap.put("nextclass",
                            new NotificationSectionHeader("nextclass",
                                    localization.getTitle(NotificationSectionHeader.getTitle("nextclass")),
                                    nextClassNotifications.size()));
                    notificationSectionHeaderMap.put("lastclass",
                            new NotificationSectionHeader("lastclass",
                                    localization.getTitle(NotificationSectionHeader.getTitle("lastclass")),
                                    lastClassNotifications.size()));
                    notificationSectionHeaderMap.put("pendingrenewal",
                            new NotificationSectionHeader("pendingrenewal",
                                    localization.getTitle(NotificationSectionHeader.getTitle("pendingrenewal")),
                                    pendingRenewalNotifications.size()));
                    Stream.ofNullable(notificationRecordsMap).forEach(m -> {
                        final String messageType = m.getKey();
                        final int size = m.getValue().size();
                        LOGGER.debug("Messaget Type: {}, Size: {}", messageType, size);
                    });
                    // mapIndexed is applied per group, so index restarts at 0 in each section. In
                    // a group of 3, only index 2 sets lastItemWithinSection.
                    final IndexedFunction<NotificationRecord, NotificationRecordItem> mapper =
                            (index, record) -> {
                                final String messageType = record.getMessageType();
                                final Optional<ParentStudentRecord> student = studentService
                                        .getStudent(String.valueOf(record.getStudentkey()));
                                final NotificationSectionHeader header = notificationSectionHeaderMap.get(messageType);
                                // Takes the size of the group with this message type; the default
                                // of 1 applies only when no entry matches.
                                final int sectionSize = Stream.ofNullable(notificationRecordsMap)
                                        .filter(m -> TextUtils.equals(m.getKey(), messageType))
                                        .mapToInt(m -> m.getValue().size())
                                        .findSingle()
                                        .orElse(1);
                                final boolean lastItemWithinSection = index == sectionSize - 1;
                                final String subjectCode = record.getSubject();
                                final String scheduleKey = record.getSchedulekey();
                                final Optional<iParentSubjectRecord> subjectRecord = subjectService
                                        .getSubjectForSubjectCode(subjectCode);
                                // If the subject is known, this gives the localized schedule name
                                // in parentheses, such as "(Sat AM)", or "" when the schedule key
                                // is not found. If the subject itself is unknown, it falls back to
                                // the raw subject code.
                                final String subjectScheduleName = subjectRecord
                                        .map(s -> s.getSubjectScheduleRecord(scheduleKey)
                                                .map(schedule -> localization.getTitle(schedule.getSchedulename()))
                                                .map(name -> String.format("(%s)", name))
                                                .orElse(""))
                                        .orElse(subjectCode);
                                // The three class groups share one item type and pending renewal
                                // has its own. Any other message type yields null, which the log
                                // below reports as "Item is null".
                                if (TextUtils.equals(messageType, "firstclass") ||
                                        TextUtils.equals(messageType, "nextclass") ||
                                        TextUtils.equals(messageType, "lastclass")) {
                                    return new NotificationClassItem(header, record, centerRecord,
                                            subjectRecord, subjectScheduleName, dateFormat, timeFormat,
                                            student, locale, lastItemWithinSection);
                                } else if (TextUtils.equals(messageType, "pendingrenewal")) {
                                    return new NotificationPendingRenewalSubjectItem(header, record,
                                            dateFormat, centerRecord, subjectRecord, subjectScheduleName,
                                            student, locale, lastItemWithinSection);
                                }
                                return null;
                            };
                    // Concatenating the groups in this order keeps each section contiguous, which
                    // is what the per-section index above relies on.
                    final List<FlexibleItem> flexibleItems = new ArrayList<>();
                    flexibleItems.addAll(Stream.ofNullable(firstClassNotifications)
                            .mapIndexed(mapper)
                            .toList());
                    flexibleItems.addAll(Stream.ofNullable(nextClassNotifications)
                            .mapIndexed(mapper)
                            .toList());
                    flexibleItems.addAll(Stream.ofNullable(lastClassNotifications)
                            .mapIndexed(mapper)
                            .toList());
                    flexibleItems.addAll(Stream.ofNullable(pendingRenewalNotifications)
                            .mapIndexed(mapper)
                            .toList());
                    final List<FlexibleItem> finalFlexibleItems = new ArrayList<>();
                    // Counts 0 when the slide list is null, so the slider header is skipped.
                    final long totalSize = Stream.ofNullable(r.getSlideRecords()).count();
                    if (totalSize > 0) {
                        // The slide records are loaded into the slider service first and then read
                        // back as items; the header item receives the same service instance.
                        final List<SlideRecordItem> slideRecordItems = imageSliderService
                                .setSlideRecords(r.getSlideRecords())
                                .getSlideRecordItems(false, false, null);
                        final ImageSliderHeaderItem imageSliderHeaderItem =
                                new ImageSliderHeaderItem(slideRecordItems, imageSliderService,
                                        requestManager, imageSliderListener);
                        finalFlexibleItems.add(imageSliderHeaderItem);
                    }
                    final int unreadMessageCount = r.getUnreadMessageCount();
                    final double outstandingAmount = r.getOutstandingAmount();
                    final int validCouponCount = r.getValidCouponCount();
                    // The info row appears only for unread messages or an outstanding amount. With
                    // 0 unread, 0 outstanding and 3 valid coupons, no row is added and the coupon
                    // count is not shown.
                    if (unreadMessageCount > 0 ||
                            outstandingAmount > 0) {
                        final NotificationExtraInfoItem notificationExtraInfoItem = new NotificationExtraInfoItem(
                                localization.getTitle("Messages"),
                                unreadMessageCount,
                                localization.getTitle("Outstanding"),
                                outstandingAmount,
                                centerRecord.isEnableParentInAppPayAndroid(),
                                localization.getTitle("Pay"),
                                localization.getTitle("Coupon"),
                                validCouponCount,
                                systemInfoService.getColorScheme().getButtonEisabled().getColor(),
                                systemInfoService.getColorScheme().getTitleColor().getColor(),
                                messageLayoutClickListener,
                                outstandingLayoutClickListener,
                                couponLayoutClickListener);
                        finalFlexibleItems.add(notificationExtraInfoItem);
                    }
                    // The class items follow whichever header rows were added, so they sit below
                    // the slider and the info row.
                    finalFlexibleItems.addAll(Stream.ofNullable(flexibleItems)
                            .map(i -> i)
                            .toList());
                    Stream.ofNullable(finalFlexibleItems).forEach(i -> {
                        if (i != null)
                            LOGGER.debug("{} viewType: {}", i.getClass().getSimpleName(), i.getItemViewType());
                        else
                            LOGGER.debug("Item is null");
                    });
                    // A center with membership points disabled gets -1 in the view model instead
                    // of the server value.
                    final int nullableMembershipPoint = r.getMembershipPoint();
                    final int membershipPoint = !centerRecord.isEnableMembershipPoint() ? -1 : nullableMembershipPoint;
                    return new NotificationsCenterFragment.ViewModal(membershipPoint, finalFlexibleItems);
                });
    }
}
