/*
 * Declares a single no-argument callback for implementers to handle back presses.
 */
package hk.com.solderia.backend.callback;

public interface OnBackCallback {

	void onBackPress();
}
