/*
 * Stand-in for the unserved vansuita PickImage library: the options of the image picker.
 */
package com.vansuita.pickimage.bundle;

import com.vansuita.pickimage.enums.EPickType;

public class PickSetup {

    private String title = "";
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /** This picker is always the system chooser, the kind its callers ask for. */
    public PickSetup setSystemDialog(boolean systemDialog) {
        return this;
    }

    /** Camera photos always go to a new entry of the shared Pictures collection, as callers ask. */
    public PickSetup setCameraToPictures(boolean cameraToPictures) {
        return this;
    }

    public PickSetup setPickTypes(EPickType... pickTypes) {
        this.pickTypes = pickTypes;
        return this;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }
}
