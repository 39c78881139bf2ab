package hk.com.solderia.backend.payment.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hk.com.solderia.backend.gson.deserializers.DateDeserializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Date;

/** Which filter of the coupon list (Valid now / Valid later / Used / Expired) a coupon falls in, by its dates. */
@RunWith(RobolectricTestRunner.class)
public class CouponRecordDatesTest {

    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, DateDeserializer.getInstance()).create();

    /** A coupon as the server sends it; days are offsets from today, null for an empty date. */
    private static CouponRecord coupon(Integer from, Integer to, Integer used) {
        return GSON.fromJson(String.format("{\"couponkey\":\"1\",\"effectivefrom\":\"%s\",\"effectiveto\":\"%s\",\"dateused\":\"%s\"}",
                day(from), day(to), day(used)), CouponRecord.class);
    }

    private static String day(Integer offset) {
        return offset == null ? "" : LocalDate.now().plusDays(offset).toString();
    }

    private static String filter(CouponRecord c) {
        return (c.isValid() ? "now " : "") + (c.isNotYetValid() ? "later " : "") + (c.isUsed() ? "used " : "") + (c.isExpiry() ? "expired" : "");
    }

    @Test
    public void aCouponIsValidFromItsFirstDayUntilItsEnd() {
        assertEquals("now ", filter(coupon(-10, 30, null)));
        assertEquals("now ", filter(coupon(0, 30, null)));
        assertEquals("now ", filter(coupon(null, null, null)));
        // on its last day it can still be used
        assertTrue(coupon(-10, 0, null).isValid());
    }

    @Test
    public void aCouponStartingTomorrowIsValidLater() {
        assertEquals("later ", filter(coupon(1, 30, null)));
    }

    @Test
    public void aCouponPastItsEndIsExpiredUnlessItWasUsed() {
        assertEquals("expired", filter(coupon(-30, -1, null)));
        assertEquals("used ", filter(coupon(-30, -1, -5)));
        assertEquals("used ", filter(coupon(-30, 30, -5)));
    }
}
