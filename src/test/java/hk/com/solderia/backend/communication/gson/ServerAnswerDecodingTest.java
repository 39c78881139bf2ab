/*
 * Decodes sample answers of the school's server through the same response converter the app
 * builds, using the Gson object taken from the running app, so the type adapters under test are
 * the app's own. A "success" envelope must give back just its content, and a "fail" envelope must
 * raise iSchoolResponseException carrying the server's reason. The second test pins down how text
 * fields become booleans, numbers and dates.
 */
package hk.com.solderia.backend.communication.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answers of the school's server as the app's Gson reads them: the {status, content} envelope, Y/N, numbers and dates as text. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswerDecodingTest {

    @Test
    public void unwrapsTheEnvelopeAndTurnsTheServersFailureIntoAnError() throws Exception {
        Gson gson = appGson();
        // The anonymous TypeToken subclass keeps the generic List<CenterRecord> at runtime, so the
        // converter knows the element type; the strings "2" and "3" must come out as the ints 2
        // and 3.
        List<CenterRecord> centers = decode(gson, new TypeToken<List<CenterRecord>>() { }.getType(),
                "{\"status\":\"success\",\"content\":[{\"centerkey\":\"2\",\"centername\":\"Sha Tin\",\"mindaytoapplyleave\":\"3\"}]}");
        assertEquals(2, centers.get(0).getCenterkey());
        assertEquals(3, centers.get(0).getMindaytoapplyleave());
        // an answer that is no object has no envelope
        assertEquals("ok", decode(gson, String.class, "\"ok\""));

        // The reason is expected from content.reason when content is an object, and from content
        // itself when it is a plain string.
        assertFailure(gson, "{\"status\":\"fail\",\"content\":{\"reason\":\"Invalid checksum\"}}", "Invalid checksum");
        assertFailure(gson, "{\"status\":\"fail\",\"content\":\"Centre not available\"}", "Centre not available");
    }

    @Test
    public void readsYesNoNumbersAndDatesAsTheServerWritesThem() throws Exception {
        Gson gson = appGson();
        CenterRecord center = decode(gson, CenterRecord.class, "{\"status\":\"success\",\"content\":{\"enablescantotakeattendance\":\"Y\","
                + "\"enableautorenew\":\"N\",\"iparentshowclassroom\":\"Yes\",\"iparentusercanupdatepersonalinformation\":\"yes\"}}");
        assertTrue(center.isEnablescantotakeattendance());
        assertFalse(center.isEnableautorenew());
        assertTrue(center.isIparentshowclassroom());
        // only "Y" and "Yes" are true
        assertFalse(center.isIparentusercanupdatepersonalinformation());
        // and true goes back to the server as "Y"
        assertEquals("\"Y\"", gson.toJson(true));

        LoginResponse login = decode(gson, LoginResponse.class, "{\"status\":\"success\",\"content\":{\"globalsettings\":[{\"latestappversion\":\"477\"}],"
                + "\"passwordexpirydate\":\"2026-03-04\"}}");
        // The version sits inside an array inside content and still arrives as text: "477" must
        // become the number 477.
        assertEquals(477, login.getGlobalsettings().get(0).getLatestappversion());
        // Calendar uses the default time zone, so "2026-03-04" is expected to be read as that
        // local day; Calendar.MARCH is month index 2.
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(login.getPasswordExpiryDate());
        assertEquals(2026, expiry.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, expiry.get(Calendar.MONTH));
        assertEquals(4, expiry.get(Calendar.DAY_OF_MONTH));
        // "", "TBD" and "NA" are no date
        for (String none : new String[] {"", "TBD", "NA"}) {
            // Each token is wrapped in quotes to make it a JSON string; the Date adapter must turn
            // it into a value DateUtils.isInvalid accepts rather than throw.
            assertTrue(none, DateUtils.isInvalid(gson.fromJson("\"" + none + "\"", Date.class)));
        }
    }

    /**
     * Starts the launcher activity and walks two injected fields, from the activity to its
     * communication service and from the service to its Gson.
     */
    private static Gson appGson() {
        SplashScreenActivity splash = AppDriver.start();
        return AppDriver.injected(AppDriver.injected(splash, BackendServerHttpCommunicationService.class), Gson.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(Gson gson, Type type, String json) throws Exception {
        // Passes no annotations and null as the third argument of responseBodyConverter; the
        // unchecked cast relies on the caller's T matching type.
        return (T) iSchoolGsonConverterFactory.create(gson).responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(json, MediaType.parse("application/json")));
    }

    private static void assertFailure(Gson gson, String json, String reason) throws Exception {
        try {
            // The target type does not matter here, because the call is expected to throw.
            decode(gson, LoginResponse.class, json);
            // fail throws an AssertionError, which the catch below does not take, so a missing
            // exception fails the test.
            fail("no error for " + json);
        } catch (iSchoolResponseException e) {
            assertEquals(reason, e.getMessage());
        }
    }
}
