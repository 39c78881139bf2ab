/*
 * Retrofit interface for the two sales queries. Both calls hit the same ischool3.php endpoint, and
 * the request object's entries become the query parameters. Each Single emits the parsed list
 * once.
 */
package hk.com.solderia.iparent.sales.communications;

import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.iparent.sales.datas.SalesRecord;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SalesCommunicationService {

    @GET("ischool3.php")
    Single<List<SalesRecord>> retrieveParentStudentSalesRecord(@QueryMap RetrieveParentStudentSalesRecordRequest request);

    @GET("ischool3.php")
    Single<List<CouponRecord>> retrieveParentStudentCouponRecord(@QueryMap RetrieveParentStudentCouponRecordRequest request);
}
