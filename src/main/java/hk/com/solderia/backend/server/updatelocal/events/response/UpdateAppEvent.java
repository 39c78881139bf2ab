/*
 * Immutable event carrying the Uri from which an app update can be fetched.
 */
package hk.com.solderia.backend.server.updatelocal.events.response;

import android.net.Uri;

public class UpdateAppEvent {

    private final Uri uri;

    public UpdateAppEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
