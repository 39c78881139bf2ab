/*
 * Keeps two ordered lists of result listeners and routes each incoming activity or permission
 * result to the first listener whose request code equals the result's. The register and unregister
 * methods add or remove entries and return the same instance so calls can be chained. The host
 * forwards its result callbacks to the two dispatch methods.
 */
package hk.com.solderia.backend.util;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches activity and permission results to the registered listener with a matching request code
 */
public class ActivityBroadcaster {

    public interface Start {
        void onStart();
    }

    public interface Pause {
        void onPause();
    } // end interface

    public interface Resume {
        void onResume();
    } // end interface

    public interface Stop {
        void onStop();
    } // end interface

    public interface ActivityResult {
        int requestCode();
        void onResult(int resultCode, Intent data);
    } // end listener

    public interface PermissionResult {
        int requestCode();
        void onResult(String[] permissions, int[] grantResults);
    } // end interface

    /**
     * Registration order decides which listener receives a result when several share a request
     * code, and the same instance may be added more than once.
     */
    private final List<ActivityResult> mActivityResults;
    private final List<PermissionResult> mPermissionResults;

    public ActivityBroadcaster() {
        mActivityResults = new ArrayList<>();
        mPermissionResults = new ArrayList<>();
    }

    public ActivityBroadcaster registerActivityResult(ActivityResult result) {
        mActivityResults.add(result);
        return this;
    }

    public ActivityBroadcaster unregisterActivityResult(ActivityResult result) {
        // Only the first equal entry is removed, so an instance added twice stays registered once,
        // and removing one that was never added changes nothing.
        mActivityResults.remove(result);
        return this;
    }

    public ActivityBroadcaster registerPermissionResult(PermissionResult result) {
        mPermissionResults.add(result);
        return this;
    }

    public ActivityBroadcaster unregisterPermissionResult(PermissionResult result) {
        mPermissionResults.remove(result);
        return this;
    }

    public ActivityBroadcaster onActivityResult(int requestCode, int resultCode, Intent data) {
        final List<ActivityResult> activityResults;
        final int size;

        // pass through list
        activityResults = mActivityResults;
        // The size is read once; this is safe because the loop exits right after the only callback
        // that could change the list.
        size = activityResults.size();
        for (int i = 0; i < size; i++) {

            // request code match
            final ActivityResult result = activityResults.get(i);
            if (result.requestCode() == requestCode) {
                result.onResult(resultCode, data);
                // Only the first match is notified: with listeners coded 1, 2, 2 and request code
                // 2, only the second receives the result. With no match, the result is dropped
                // silently.
                break; // finish
            }

        } // end for

        return this;
    }

    public ActivityBroadcaster onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final List<PermissionResult> permissionResults;
        final int size;

        // pass through list
        permissionResults = mPermissionResults;
        size = permissionResults.size();
        for (int i = 0; i < size; i++) {

            // request code match
            final PermissionResult result = permissionResults.get(i);
            if (result.requestCode() == requestCode) {
                // The permissions and grant arrays are passed to the listener exactly as given,
                // without copying.
                result.onResult(permissions, grantResults);
                break; // finished
            }

        } // end for

        return this;
    }

}
