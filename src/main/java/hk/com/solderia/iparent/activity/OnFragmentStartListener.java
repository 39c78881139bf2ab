/*
 * Callback through which a fragment reports, by name, that it has started.
 */
package hk.com.solderia.iparent.activity;

import hk.com.solderia.backend.callback.AbstractOnFragmentStartListener;

public interface OnFragmentStartListener extends AbstractOnFragmentStartListener {
    @Override
    void onFragmentStart(String fragmentName);
}
