/*
 * Stand-in for the unserved vansuita PickImage library: receives the picked image, or the error.
 */
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
