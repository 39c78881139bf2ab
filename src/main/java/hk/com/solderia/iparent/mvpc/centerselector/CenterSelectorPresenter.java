/*
 * Receives the done action, told whether the center selection changed.
 */
package hk.com.solderia.iparent.mvpc.centerselector;

public interface CenterSelectorPresenter {

    void onClickedDone(boolean changed);
}
