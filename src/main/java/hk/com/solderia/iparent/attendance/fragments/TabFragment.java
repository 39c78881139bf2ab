/*
 * Base for fragments shown as tabs; each subclass must handle the tab being selected, unselected
 * and selected again.
 */
package hk.com.solderia.iparent.attendance.fragments;

import hk.com.solderia.iparent.fragment.BaseFragment;

public abstract class TabFragment extends BaseFragment {

    public abstract void onTabSelect();

    public abstract void onTabUnSelect();

    public abstract void onTabReSelect();

}
