/*
 * Top-level helpers that build Android CloseGuard and java.nio.file exception objects, or read a
 * ClassValue, by forwarding their arguments unchanged.
 */
package okio

import android.util.CloseGuard

fun newCloseGuard() = CloseGuard()
/**
 * ClassValue computes the value for a class once and then returns the cached result on later
 * calls.
 */
fun getCachedValue(o: ClassValue<*>, c: Class<*>): Any? = o.get(c)
/**
 * Arguments map to the file, the other file and the reason, in that order.
 */
fun newFileSystemException(s: String?, s1: String?, s2: String?) = java.nio.file.FileSystemException(s, s1, s2)
fun newFileSystemLoopException(s: String?) = java.nio.file.FileSystemLoopException(s)
fun newNoSuchFileException(s: String?, s1: String?, s2: String?) = java.nio.file.NoSuchFileException(s, s1, s2)
fun noOp() {}
fun noOpMarker() {}
