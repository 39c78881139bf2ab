/*
 * Drives the logged-in app through its Settings screen under Robolectric. It checks the version
 * label and confirms that the save-to-album switch keeps its new state after leaving Settings and
 * coming back. It then checks the permissions page's rows and ticks, and the request made when a
 * row is tapped. Last, it picks traditional Chinese, which makes Android create a fresh
 * MainActivity. The Created callbacks catch that new instance so the drawer titles are read from
 * it, and the fake server's stored language is checked last.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.ui.CheckPermissionsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J26SettingsTest {

    @Test
    public void settingsSwitchLanguageKeepTheAlbumOptionShowTheVersionAndAskPermissions() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Settings");
        // The label is compared as one whole string, so any change to its wording or format fails
        // this check.
        assertEquals("1.0.19 (476) D", ((TextView) main.findViewById(R.id.txt_app_ver)).getText().toString());

        // the save-to-album option is kept
        CompoundButton album = main.findViewById(R.id.setting_show_gallery_switch);
        // The state before the tap is recorded so the check works whatever the switch started as.
        boolean before = album.isChecked();
        AppDriver.tap(album);
        // Going to another drawer page and back rebuilds Settings, so the switch is looked up
        // again rather than reading the old `album` view.
        AppDriver.drawer(main, "Notifications");
        AppDriver.drawer(main, "Settings");
        assertEquals(!before, ((CompoundButton) main.findViewById(R.id.setting_show_gallery_switch)).isChecked());

        // the permissions page lists the actions, ticks the granted ones and asks Android for one when tapped
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is granted before the page opens so the ticks read below can reflect it.
        AppDriver.tap(main.findViewById(R.id.layout_permission));
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof CheckPermissionsFragment, 5000);
        RecyclerView actions = main.findViewById(android.R.id.list);
        // Rows arrive after the fragment shows, so this waits for an adapter reporting all six
        // before reading any of them.
        AppDriver.idleUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 6, 5000);
        // row.get(0) is the first text in each row, its action name.
        assertEquals(List.of("Scan Code", "Select Image", "Select Attachment", "Record Audio", "Record Video", "Take Photo"),
                AppDriver.rows(actions).stream().map(row -> row.get(0)).toList());
        // the camera's actions and the two that need no permission on Android 10 and later
        assertEquals(List.of(0, 1, 2, 4, 5), java.util.stream.IntStream.range(0, 6).boxed()
                .filter(i -> AppDriver.row(actions, i).findViewById(android.R.id.icon).getVisibility() == android.view.View.VISIBLE).toList());
        // Adapter position 3 is "Record Audio", the one row left out of the visible ticks above,
        // so tapping it must make the screen ask for RECORD_AUDIO.
        AppDriver.tap(actions.findViewHolderForAdapterPosition(3).itemView);
        AppDriver.idleFor(500);
        // Exactly one permission must be in the last request, compared as a one-element array.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // traditional Chinese: the app comes back with its titles in it, and the server is told
        AppDriver.drawer(main, "Settings");
        // A one-element array acts as a mutable holder, because the lambda may only capture
        // effectively final locals.
        MainActivity[] recreated = new MainActivity[1];
        // Registered before the tap so that the onActivityCreated of the recreated instance is
        // caught.
        main.getApplication().registerActivityLifecycleCallbacks(new Created(a -> recreated[0] = a));
        AppDriver.tap(main.findViewById(R.id.radio_lang_chi));
        AppDriver.idleUntil(() -> recreated[0] != null, 5000);
        // After the new activity exists, two more seconds let its drawer fill and its call to the
        // server finish.
        AppDriver.idleFor(2000);
        // The failure message prints the titles found, for diagnosis.
        assertTrue(AppDriver.drawerTitles(recreated[0]).toString(),
                AppDriver.drawerTitles(recreated[0]).containsAll(List.of("通知", "中心資料", "我的帳戶", "設定")));
        String[] language = new String[1];
        // edit exposes the fake server's data; the first parent's "language" field is copied out
        // through the same array-holder pattern.
        AppDriver.server().edit(data -> language[0] = data.getAsJsonArray("parents").get(0).getAsJsonObject().get("language").getAsString());
        assertEquals("Chinese", language[0]);
    }

    /** Hands over each MainActivity Android creates. */
    private static final class Created implements Application.ActivityLifecycleCallbacks {
        /**
         * Receives each created MainActivity; it runs on whatever thread Android calls
         * onActivityCreated.
         */
        private final java.util.function.Consumer<MainActivity> onCreated;

        Created(java.util.function.Consumer<MainActivity> onCreated) {
            this.onCreated = onCreated;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            // Other activity types created meanwhile are ignored.
            if (activity instanceof MainActivity) {
                onCreated.accept((MainActivity) activity);
            }
        }

        /**
         * The interface's remaining callbacks are left empty; only creation matters here.
         */
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
