/*
 * Implemented by types that can hand out their ILocalization.
 */
package hk.com.solderia.backend.system.localization;

public interface ILocalize {

    public ILocalization getLocalization();
}
