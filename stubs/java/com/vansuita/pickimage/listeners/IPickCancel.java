/*
 * Stand-in for the unserved vansuita PickImage library: told when the user leaves the picker
 * without an image.
 */
package com.vansuita.pickimage.listeners;

public interface IPickCancel {
    void onCancelClick();
}
