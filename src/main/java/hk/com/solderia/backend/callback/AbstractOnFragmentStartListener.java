/*
 * Declares one callback that receives a title string when invoked.
 */
package hk.com.solderia.backend.callback;

public interface AbstractOnFragmentStartListener {
	void onFragmentStart(final String title);
}
