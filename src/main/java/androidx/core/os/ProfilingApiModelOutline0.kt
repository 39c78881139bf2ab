/*
 * Wraps single framework calls in functions of one stateless object: two construct and return new
 * instances, and two cast an untyped object to a listener or receiver interface.
 */
package androidx.core.os

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.ImageDecoder
import android.os.OutcomeReceiver

object ProfilingApiModelOutline0 {
    fun newJobWorkItem(intent: Intent): JobWorkItem = JobWorkItem(intent)

    fun newShortcutInfoBuilder(context: Context, shortcutId: String): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, shortcutId)
    }

    fun toOnHeaderDecodedListener(obj: Any): ImageDecoder.OnHeaderDecodedListener =
        obj as ImageDecoder.OnHeaderDecodedListener

    /**
     * Type arguments are erased, so only the raw OutcomeReceiver interface is checked, and an
     * object that does not implement it throws ClassCastException.
     */
    fun toOutcomeReceiver(obj: Any): OutcomeReceiver<*, *> = obj as OutcomeReceiver<*, *>

    fun emptyStub() {}
}
