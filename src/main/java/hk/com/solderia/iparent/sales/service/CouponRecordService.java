/*
 * Loads the parent's coupon records for the selected center from the backend and turns them into
 * read-only list items. getCoupon builds the request from the selected center and the account
 * username and sends it. It then keeps only the records that match the current coupon filter and
 * pairs each one with its student record. The filter is state held on the service: the constructor
 * sets it to ValidNow through initFilter, and setCouponFilter or initFilter change it for later
 * loads.
 */
package hk.com.solderia.iparent.sales.service;

import android.graphics.Color;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.sales.adapter.CouponRecordItem;
import hk.com.solderia.iparent.sales.communications.RetrieveParentStudentCouponRecordRequest;
import hk.com.solderia.iparent.sales.communications.SalesCommunicationService;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CouponRecordService {
  private static final Logger LOGGER = LoggerFactory.getLogger(CouponRecordService.class);

  private final CenterService<CenterRecord> centerService;
  private final AccountService<CenterRecord, ParentStudentRecord> accountService;
  private final StudentService<ParentStudentRecord, CenterRecord> studentService;

  private final SystemInfoService systemInfoService;
  private final BackendServerHttpCommunicationService communicationService;

  private final ILocalization localization;

  /**
   * Read inside the response mapping, so the value at the moment the backend answers decides which
   * records pass, not the value when getCoupon was called.
   */
  private CouponRecord.CouponFilter couponFilter;
  
  public CouponRecordService(CenterService<CenterRecord> centerService,
                             AccountService<CenterRecord, ParentStudentRecord> accountService,
                             StudentService<ParentStudentRecord, CenterRecord> studentService,
                             SystemInfoService systemInfoService,
                             BackendServerHttpCommunicationService communicationService,
                             ILocalization localization) {
    this.centerService = centerService;
    this.accountService = accountService;
    this.studentService = studentService;
    this.systemInfoService = systemInfoService;
    this.communicationService = communicationService;
    this.localization = localization;

    // Gives the switch in getCoupon a starting value; a switch on a null enum throws
    // NullPointerException, so setCouponFilter must not be given null either.
    initFilter();
  }

  /**
   * dateFormat is a SimpleDateFormat pattern combined with the localization's locale. One
   * formatter and one colour scheme are read per call and shared by every item that call returns.
   */
  public Single<List<CouponRecordItem>> getCoupon(RequestManager requestManager, String dateFormat) {
    CenterRecord centerRecord = centerService.getSelectCenterRecord();
    String contact = accountService.getUsername();
    RetrieveParentStudentCouponRecordRequest request = new RetrieveParentStudentCouponRecordRequest(centerRecord);
    request.setParentContact(contact);

    DateFormat dateFormatter = new SimpleDateFormat(dateFormat, localization.getLocale());

    ColorScheme colorScheme = systemInfoService.getColorScheme();

    return communicationService.createService(SalesCommunicationService.class)
      .retrieveParentStudentCouponRecord(request)
      .map(records -> {
        LOGGER.debug("{} Run in {} thread", "getCouponRecords.map", Thread.currentThread().getName());
        // Stream.ofNullable turns a null response list into an empty stream, so the result is an
        // empty list rather than an error.
        return Stream.ofNullable(records)
          .filter(record -> {
            switch (couponFilter) {
              case All:
                return true;
              case ValidNow:
                return record.isValid();
              case Used:
                return record.isUsed();
              case Expired:
                return record.isExpiry();
              case ValidLater:
                return record.isNotYetValid();
              // Any filter value not listed above removes every record.
              default:
                return false;
            }
          })
          .map(record -> {
            // A record whose student key the student service cannot resolve yields null and is
            // dropped by withoutNulls. For example, 5 matching records with one unknown student
            // give 4 items.
            Optional<ParentStudentRecord> student = studentService.getStudent(record.getStudentKey());
            if (!student.isPresent()) {
              return null;
            }
            // Every item gets the same disabled-button colour, read from the colour scheme before
            // the request was sent, and Color.BLACK is handed to getStudentColor together with the
            // student Optional.
            CouponRecordItem recordItem = new CouponRecordItem(
              requestManager,
              centerRecord,
              record,
              student.get(),
              studentService.getStudentColor(student, Color.BLACK),
              colorScheme.getButtonEisabled().getColor(),
              localization,
              dateFormatter,
              false
            );
            // Coupon items are shown read-only: selection is turned off on each item right after
            // construction.
            recordItem.setSelectable(false);
            return recordItem;
          })
          .withoutNulls()
          .toList();
      })
      .compose(RxUtils.applySingleSchedulers());
  }

  public CouponRecord.CouponFilter getCouponFilter() {
    return couponFilter;
  }

  public void setCouponFilter(CouponRecord.CouponFilter couponFilter) {
    this.couponFilter = couponFilter;
  }

  /**
   * Resets to ValidNow, the same value the constructor sets, so callers can restore the default
   * after changing the filter.
   */
  public void initFilter() {
    this.couponFilter = CouponRecord.CouponFilter.ValidNow;
  }
}
