/*
 * Fetches the parent's sales records for the selected center and turns them into display items,
 * while keeping the student and product choices for a filter. An unfiltered load sends every known
 * student. On success it rebuilds the full student and product lists from the distinct keys in the
 * response and copies them into the filter lists. setFilter replaces the filter lists and switches
 * filtering on when their sizes differ from the full lists, so the next getSalesRecords sends only
 * the chosen students and products. resetFilter empties all four lists and returns to unfiltered
 * loading.
 */
package hk.com.solderia.iparent.sales.service;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.sales.adapter.SaleRecordItem;
import hk.com.solderia.iparent.sales.communications.RetrieveParentStudentSalesRecordRequest;
import hk.com.solderia.iparent.sales.communications.SalesCommunicationService;
import hk.com.solderia.iparent.sales.datas.SalesRecord;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesRecordService {

  private static final Logger LOGGER = LoggerFactory.getLogger(SalesRecordService.class);

  private final CenterService<CenterRecord> centerService;
  private final AccountService<CenterRecord, ParentStudentRecord> accountService;
  private final StudentService<ParentStudentRecord, CenterRecord> studentService;
  private final ProductService<CenterRecord> productService;
  private final BackendServerHttpCommunicationService communicationService;

  /**
   * True only after setFilter found a size difference; getSalesRecords reads it twice, once when
   * building the request and again when the response arrives.
   */
  private boolean isFilter;
  /**
   * The full lists hold only what the last unfiltered response contained, not every student or
   * product the services know.
   */
  private final List<ProductRecord> fullProductList;
  private final List<ProductRecord> filterProductList;
  private final List<ParentStudentRecord> fullStudentList;
  private final List<ParentStudentRecord> filterStudentList;

  public SalesRecordService(CenterService<CenterRecord> centerService,
                            AccountService<CenterRecord, ParentStudentRecord> accountService,
                            StudentService<ParentStudentRecord, CenterRecord> studentService,
                            ProductService<CenterRecord> productService,
                            BackendServerHttpCommunicationService communicationService) {
    this.centerService = centerService;
    this.accountService = accountService;
    this.studentService = studentService;
    this.productService = productService;
    this.communicationService = communicationService;

    this.isFilter = false;
    this.fullProductList = new ArrayList<>();
    this.filterProductList = new ArrayList<>();
    this.fullStudentList = new ArrayList<>();
    this.filterStudentList = new ArrayList<>();
  }

  public boolean isFilter() {
    return isFilter;
  }

  /**
   * Both arguments are copied into the service's own lists, so later changes to the caller's lists
   * have no effect here.
   */
  public void setFilter(List<ParentStudentRecord> studentList, List<ProductRecord> productList) {
    this.filterStudentList.clear();
    this.filterStudentList.addAll(studentList);

    this.filterProductList.clear();
    this.filterProductList.addAll(productList);

    // Filtering is active only when the selection differs in size from the full lists
    this.isFilter = fullStudentList.size() != filterStudentList.size() || fullProductList.size() != filterProductList.size();

    // With 3 full students and 2 full products, choosing 2 students and both products gives 3 !=
    // 2, so filtering turns on; choosing 3 students and 2 products gives false whichever ones they
    // are. Before any unfiltered load the full lists are empty, so any non-empty choice turns
    // filtering on.
    LOGGER.debug("Filter: {}", this.isFilter);
  }

  /**
   * localization is a Locale used for the date pattern and passed to each item; dateFormat is a
   * SimpleDateFormat pattern.
   */
  public Single<List<SaleRecordItem>> getSalesRecords(RequestManager manager, String dateFormat, Locale localization) {
    CenterRecord centerRecord = centerService.getSelectCenterRecord();
    String contact = accountService.getUsername();
    RetrieveParentStudentSalesRecordRequest request;

    // Unfiltered requests name every student from the student service; filtered ones carry the
    // selected students and products.
    if (!this.isFilter()) {
      LOGGER.info("Load raw data");

      request = new RetrieveParentStudentSalesRecordRequest(
        centerRecord,
        contact,
        this.studentService.list()
      );
    } else {
      LOGGER.info("Load filter data");

      request = new RetrieveParentStudentSalesRecordRequest(
        centerRecord,
        contact,
        filterStudentList,
        filterProductList
      );
    }

    return communicationService.createService(SalesCommunicationService.class)
      .retrieveParentStudentSalesRecord(request)
      .doOnSuccess(records -> {
        // Reads the flag at response time, so a setFilter call made while the request is in flight
        // decides whether the full lists are rebuilt. Filtered responses leave the full lists
        // untouched, so they keep describing the unfiltered data.
        if (!this.isFilter) {
          LOGGER.info("Set Full Student & Product List");

          this.fullStudentList.clear();
          // Keys are de-duplicated before lookup, and keys the student service cannot resolve are
          // dropped. For example, records for students A, A and B with B unknown give a full list
          // of just A.
          this.fullStudentList.addAll(Stream.ofNullable(records)
            .map(SalesRecord::getStudentkey)
            .distinct()
            .map(studentKey -> studentService.getStudent(studentKey).orElse(null))
            .withoutNulls()
            .toList());

          this.fullProductList.clear();
          this.fullProductList.addAll(Stream.ofNullable(records)
            .map(SalesRecord::getProductcode)
            .distinct()
            .map(productCode -> productService.getProductByProductCode(productCode).orElse(null))
            .withoutNulls()
            .toList());


          // The filter lists start equal to the full lists, so isFilter stays false until
          // setFilter gets a selection of a different size.
          LOGGER.info("Set Filter Student & Product List");
          this.filterStudentList.clear();
          this.filterStudentList.addAll(fullStudentList);

          this.filterProductList.clear();
          this.filterProductList.addAll(fullProductList);
        }
      })
      .map(records -> {
        LOGGER.debug("{} Run in {} thread", "getSalesRecords.map", Thread.currentThread().getName());
        // oneStudent is true when the student service lists exactly one student, whatever the
        // response holds, and the same value is passed to every item.
        boolean oneStudent = studentService.list().size() == 1;
        DateFormat dateFormatter = new SimpleDateFormat(dateFormat, localization);

        // A record is kept only when both its student and its product resolve; otherwise it
        // becomes null and withoutNulls drops it. A null response gives an empty list.
        return Stream.ofNullable(records)
          .map(record -> {
            SaleRecordItem recordItem;
            Optional<ParentStudentRecord> student = studentService.getStudent(record.getStudentkey());
            Optional<ProductRecord> product = productService.getProductByProductCode(record.getProductcode());

            if (student.isPresent() && product.isPresent()) {
              recordItem = new SaleRecordItem(
                manager,
                centerRecord,
                student.get(),
                oneStudent,
                product.get(),
                localization,
                dateFormatter,
                record
              );
            } else {
              recordItem = null;
            }

            return recordItem;
          })
          .withoutNulls()
          .toList();
      });
  }

  /**
   * Each getter returns the live list held by this service, not a copy, so a caller's edits change
   * the state used by the next setFilter and getSalesRecords.
   */
  public List<ParentStudentRecord> getFullStudentList() {
    return this.fullStudentList;
  }

  public List<ProductRecord> getFullProductList() {
    return this.fullProductList;
  }

  public List<ParentStudentRecord> getFilterStudentList() {
    return this.filterStudentList;
  }

  public List<ProductRecord> getFilterProductList() {
    return this.filterProductList;
  }

  /**
   * After this, the next getSalesRecords is unfiltered and refills all four lists from its
   * response.
   */
  public void resetFilter() {
    this.fullProductList.clear();
    this.filterProductList.clear();
    this.fullStudentList.clear();
    this.filterStudentList.clear();
    this.isFilter = false;
  }
}
