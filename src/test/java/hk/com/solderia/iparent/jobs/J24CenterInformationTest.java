/*
 * Checks the centre information pages. The Contact Us page must show the centre's synced details.
 * Registering handlers with the shadow package manager decides whether the phone number and
 * address resolve to outside apps. Without a maps app, the address opens MapViewActivity, whose
 * result returns to the contact page. The helpers register an intent filter, tap a text's single
 * link, and check that an image is square.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class J24CenterInformationTest {

    @Test
    public void contactUsShowsTheSyncedCentreAndHandsAndroidItsIntents() {
        MainActivity main = AppDriver.loginToMain();
        ShadowActivity shadow = shadowOf(main);
        AppDriver.drawer(main, "Center Information");
        ListView pages = main.findViewById(android.R.id.list);
        // Only the first five entries are checked, in order, so more entries may follow.
        assertEquals(List.of("Contact Us", "Calendar", "Policy", "Disclaimer", "Privacy Policy"),
                AppDriver.texts(pages).subList(0, 5));
        // Row 0 opens Contact Us, and the idle lets the fragment change settle.
        AppDriver.tapRow(pages, 0);
        AppDriver.idleFor(1500);

        assertTrue(AppDriver.current(main) instanceof ContactInformationFragment);
        List<String> shown = AppDriver.texts(main);
        for (String text : List.of("IFC Fencing Academy (Kowloon Bay)", "Unit 8, 12/F, Harbour Industrial Centre, 10 Lam Lok Street, Kowloon Bay",
                "Mon - Fri", "14:00 - 21:30", "Sat - Sun", "09:00 - 18:00", "+852 2345 6789", "kb@ifc-fencing.example",
                "https://ifc-fencing.example")) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // a phone with a dialer: the number is dialled
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // With a handler for ACTION_DIAL with tel, a tap on the number can resolve.
        handles(packages, new ComponentName("com.example.dialer", "com.example.dialer.Dial"), Intent.ACTION_DIAL, "tel");
        AppDriver.tap(main.findViewById(R.id.txt_center_tel));
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The shown number loses its country code and spaces in the dial URI.
        assertEquals("tel:23456789", dial.getDataString());
        // the e-mail address and the web site are links
        assertEquals("mailto:kb@ifc-fencing.example", tapLink(main, R.id.txt_center_email).getDataString());
        assertEquals("https://ifc-fencing.example", tapLink(main, R.id.txt_center_website).getDataString());

        // the location page: the centre's map image from the server (96x96, the shop front is 96x64)
        AppDriver.tap(main.findViewById(R.id.img_shop_front));
        // Waits until the location fragment is current and its map image has loaded.
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof CenterLocationFragment
                && ((ImageView) main.findViewById(R.id.img_location)).getDrawable() != null, 10000);
        assertTrue(AppDriver.texts(main).contains("IFC Fencing Academy (Kowloon Bay)"));
        assertSquare(((ImageView) main.findViewById(R.id.img_location)));
        AppDriver.tap(main.findViewById(R.id.txt_close));
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.current(main) instanceof ContactInformationFragment);

        // the address without a maps app: MapViewActivity shows the same map
        AppDriver.tap(main.findViewById(R.id.txt_center_address));
        // With no maps handler yet, the tap starts MapViewActivity explicitly and for a result.
        // peek leaves that request queued.
        Intent mapIntent = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(MapViewActivity.class.getName(), mapIntent.getComponent().getClassName());
        // Builds the activity that was just requested, within 2 s.
        Activity map = AppDriver.nextStarted(main, 2000);
        AppDriver.idleUntil(() -> ((ImageView) map.findViewById(R.id.img_location)).getDrawable() != null, 10000);
        assertTrue(AppDriver.texts(map).contains("IFC Fencing Academy (Kowloon Bay)"));
        assertSquare(map.findViewById(R.id.img_location));
        AppDriver.tap(map.findViewById(R.id.txt_close));
        // The close text finishes the map activity.
        assertTrue(map.isFinishing());
        // Hands RESULT_OK back to the main activity as if the map had returned, and the contact
        // page must then be current again.
        shadow.receiveResult(mapIntent, Activity.RESULT_OK, null);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.current(main) instanceof ContactInformationFragment);

        // with the maps app the address opens it at the centre
        handles(packages, new ComponentName("com.google.android.apps.maps", "com.example.Maps"), Intent.ACTION_VIEW, "geo");
        AppDriver.tap(main.findViewById(R.id.txt_center_address));
        Intent geo = shadow.getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", geo.getPackage());
        // The URI queries from 0,0 and ends with the centre's coordinates at six decimals.
        assertTrue(geo.getDataString(), geo.getDataString().startsWith("geo:0,0?q=") && geo.getDataString().endsWith("@22.323600,114.213500"));
    }

    /**
     * CATEGORY_DEFAULT is added because Android only resolves an implicit startActivity to filters
     * that declare it. The activity is registered first so the filter has an activity to attach
     * to.
     */
    private static void handles(ShadowPackageManager packages, ComponentName app, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addActivityIfNotPresent(app);
        packages.addIntentFilterForActivity(app, filter);
    }

    /**
     * The text must be reachable and carry exactly one URLSpan. Clicking that span must start an
     * ACTION_VIEW activity, which is returned.
     */
    private static Intent tapLink(MainActivity main, int id) {
        TextView text = main.findViewById(id);
        AppDriver.reachable(text);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    /**
     * Assumes the drawable is a BitmapDrawable and compares the bitmap's width with its height.
     */
    private static void assertSquare(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
    }
}
