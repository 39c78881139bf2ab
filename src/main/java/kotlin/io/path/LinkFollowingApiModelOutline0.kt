/*
 * Groups one-line forwarding helpers with no shared state. Some construct framework objects, such
 * as a resources loader, a profiling trigger builder or a file system exception, and return them
 * directly. The rest call view methods on Material components, setting tooltip, focus highlight
 * and autofill options or filling an autofill ViewStructure, and pass every argument through
 * unchanged.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.os.ProfilingTrigger
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout

import java.nio.file.FileSystemException

object LinkFollowingApiModelOutline0 {
    fun newResourcesLoader(): ResourcesLoader = ResourcesLoader()

    fun newProfilingTriggerBuilder(triggerType: Int): ProfilingTrigger.Builder {
        return ProfilingTrigger.Builder(triggerType)
    }

    /**
     * The return type is nullable, so callers must handle the case where the layout reports no
     * autofill id.
     */
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? =
        textInputLayout.autofillId

    /**
     * Only the file string is supplied, so the exception's other file and reason stay null.
     */
    fun newFileSystemException(file: String): FileSystemException =
        FileSystemException(file)

    fun emptyStub() {}

    fun setTooltipText(material2Button: FloatingActionButton, text: CharSequence?) {
        material2Button.setTooltipText(text)
    }

    fun setDefaultFocusHighlightEnabled(
        navigationBarItemView: NavigationBarItemView,
        defaultFocusHighlightEnabled: Boolean
    ) {
        // Kotlin property assignment here calls setDefaultFocusHighlightEnabled on the item view.
        navigationBarItemView.isDefaultFocusHighlightEnabled =
            defaultFocusHighlightEnabled
    }

    fun setImportantForAutofill(textInputLayout: TextInputLayout, mode: Int) {
        // The mode is passed through unchecked, so it must be one of View's importantForAutofill
        // values.
        textInputLayout.importantForAutofill = mode
    }

    fun provideAutofillStructure(
        textInputLayout: TextInputLayout,
        structure: ViewStructure,
        flags: Int
    ) {
        textInputLayout.onProvideAutofillStructure(structure, flags)
    }

    fun emptyStubAlternate() {}

    fun provideAutofillVirtualStructure(
        textInputLayout: TextInputLayout,
        structure: ViewStructure,
        flags: Int
    ) {
        // Unlike the call above, this asks the layout to report virtual children into the same
        // kind of structure.
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags)
    }
}
