/*
 * Drives the app like a user, logging in against the local server, choosing the first centre and
 * confirming, until the disclaimer screen appears because no agreement is stored yet. It then
 * takes the disclaimer service and its SettingRepository out of the running app. It writes
 * agreement times just before, at and after the server's disclaimer update time, and asks the
 * service each time whether the disclaimer is outdated. Finally it makes the server's update day
 * unreadable.
 */
package hk.com.solderia.backend.policy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The disclaimer must be accepted again when the centre's disclaimer was updated after the agreement the app keeps
 * (setting "lastdisclaimerupdatedate"); never agreed counts as outdated, an unreadable update time as not.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerDateRuleTest {

    /**
     * Used both to join the server's updatedday and time fields and to write the stored agreement
     * time.
     */
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void outdatedOnlyWhenTheDisclaimerIsNewerThanTheAgreement() {
        SplashScreenActivity splash = AppDriver.start();
        AppDriver.login(splash, AppDriver.MOBILE, AppDriver.PASSWORD);
        AppDriver.idleUntil(() -> AppDriver.current(splash) instanceof CenterSelectorFragment, 15000);
        RecyclerView centres = AppDriver.current(splash).requireView().findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> centres.getChildCount() > 0, 10000);
        // Tapping the first centre row and then the toolbar's done action moves on from the centre
        // selector.
        centres.getChildAt(0).performClick();
        androidx.appcompat.widget.Toolbar toolbar = AppDriver.current(splash).requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.center_selector_done, 0);
        // never agreed: the disclaimer shows
        assertTrue(AppDriver.idleUntil(() -> AppDriver.current(splash) instanceof CenterDeclaimerFragment, 20000));

        CenterPolicyDisclaimerService<?> service = AppDriver.injected(splash, CenterPolicyDisclaimerService.class);
        SettingRepository settings = AppDriver.injected(service, SettingRepository.class);
        // An empty setting means no agreement was ever stored.
        assertTrue(settings.queryParameter("lastdisclaimerupdatedate").isEmpty());
        assertTrue(outdated(service));

        LocalDateTime updated = LocalDateTime.parse(disclaimer().get("updatedday").getAsString() + " "
                + disclaimer().get("time").getAsString(), SERVER);
        // An agreement at exactly the update time is not outdated, while one minute earlier is, so
        // the comparison is strict.
        settings.insertOrUpdateParameter("lastdisclaimerupdatedate", updated.format(SERVER));
        assertFalse(outdated(service));
        settings.insertOrUpdateParameter("lastdisclaimerupdatedate", updated.minusMinutes(1).format(SERVER));
        assertTrue(outdated(service));
        settings.insertOrUpdateParameter("lastdisclaimerupdatedate", updated.plusDays(1).format(SERVER));
        assertFalse(outdated(service));

        // an update time the app can't read asks nothing
        settings.insertOrUpdateParameter("lastdisclaimerupdatedate", updated.minusDays(1).format(SERVER));
        // A stored agreement one day earlier would count as outdated, so the false answer here
        // shows that an unparsable "soon" overrides it.
        AppDriver.server().edit(d -> disclaimer(d).addProperty("updatedday", "soon"));
        assertFalse(outdated(service));
    }

    /**
     * Subscribes to the service's answer and runs the main looper until the callback has set it;
     * if no answer comes within 10 s, unboxing the null fails the test with a
     * NullPointerException.
     */
    private static boolean outdated(CenterPolicyDisclaimerService<?> service) {
        AtomicReference<Boolean> answer = new AtomicReference<>();
        service.isOutdateDisclaimer().subscribe(answer::set);
        AppDriver.idleUntil(() -> answer.get() != null, 10000);
        return answer.get();
    }

    /** The first centre's disclaimer in the server's data. */
    private static JsonObject disclaimer() {
        AtomicReference<JsonObject> found = new AtomicReference<>();
        // edit hands over the server's live data; deepCopy lets the caller read it without holding
        // that object.
        AppDriver.server().edit(d -> found.set(disclaimer(d).deepCopy()));
        return found.get();
    }

    private static JsonObject disclaimer(JsonObject data) {
        // Path centers[0].disclaimer in the server data; a missing element throws.
        return data.getAsJsonArray("centers").get(0).getAsJsonObject().getAsJsonObject("disclaimer");
    }
}
