/*
 * Contract for any object that can build a dialog for a given activity, or return null when it has
 * none to show.
 */
package hk.com.solderia.backend.activities;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import javax.annotation.Nullable;

public interface DialogProvider {
	@Nullable
	Dialog createDialog(FragmentActivity activity);
}
