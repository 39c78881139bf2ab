/*
 * Stand-in for the unserved vansuita PickImage library: the sources an image can be picked from.
 */
package com.vansuita.pickimage.enums;

public enum EPickType {
    CAMERA,
    GALLERY
}
