/*
 * Logs in, then reads the app's SQLite file directly to check what the centre sync stored: two
 * centres, rows for centre key 1 in each per-centre table, and the student Tai Man Chan. It then
 * edits the fake server so the first parent keeps only centre 1 and opens the centre selector. The
 * selector reports Sha Tin as no longer accessible, and after that alert the database and the
 * selector list hold Kowloon Bay alone. The one read-only handle stays open for the whole test, so
 * the later count sees rows the app deleted.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: the centre splash fills SQLite from the server and opens MainActivity; a centre removed on the server leaves. */
@RunWith(RobolectricTestRunner.class)
public class J06DataSyncTest {

    @Test
    public void syncsTheCentreDataAndDropsARemovedCentre() {
        MainActivity main = AppDriver.loginToMain();
        // Opened read-only at the path of the activity's own database directory, so the test
        // cannot change what the app wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("iparent.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "center"));
        for (String table : List.of("center_setting", "schoolcalendar", "subject", "subjectschedule", "product", "language",
                "leave_nature_list", "leave_nature_config", "instructor")) {
            // The table name is the assertion message, so a failure names the per-centre table
            // that synced no rows for centre key 1.
            assertTrue(table, DatabaseUtils.queryNumEntries(db, table, "centerkey = ?", new String[] {"1"}) > 0);
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "parentstudent", "firstname = ? AND lastname = ?", new String[] {"Tai Man", "Chan"}));
        // the server's colour scheme (main colour 30, 90, 168) colours the toolbar
        assertEquals(0xff1e5aa8, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());

        // the school takes the parent off the Sha Tin centre: the next look at the centres drops it
        AppDriver.server().edit(d -> {
            JsonArray centers = new JsonArray();
            // Replacing the centers array with key 1 alone drops the parent's other centre, so the
            // centre count below goes from 2 to 1.
            centers.add(1);
            d.getAsJsonArray("parents").get(0).getAsJsonObject().add("centers", centers);
        });
        AppDriver.tap(AppDriver.view(main, R.id.toolbar_title_more));
        assertTrue(idleUntil(() -> current(main) instanceof CenterSelectorFragment, 5000));
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler_view);
        AlertDialog removed = AppDriver.alert("Below centers are no longer accessible", 15000);
        assertTrue(AppDriver.alertMessage().contains("Sha Tin"));
        AppDriver.press(removed, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "center"));
        // Polled for up to 5 s, since the row count must settle at exactly 1.
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 1, 5000));
        assertTrue(String.join(" ", AppDriver.rows(list).get(0)).contains("Kowloon Bay"));
        db.close();
    }
}
