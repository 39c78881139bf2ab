/*
 * Stand-in for the unserved vansuita PickImage library: the outcome of a pick, the image's Uri and
 * where it came from, or the error that stopped it.
 */
package com.vansuita.pickimage.bean;

import android.net.Uri;

import com.vansuita.pickimage.enums.EPickType;

public class PickResult {

    private final Uri uri;
    private final EPickType pickType;
    private final Exception error;

    public PickResult(Uri uri, EPickType pickType, Exception error) {
        this.uri = uri;
        this.pickType = pickType;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    public EPickType getPickType() {
        return pickType;
    }

    public Exception getError() {
        return error;
    }
}
