/*
 * Declares one method that exposes the current center's key as an int.
 */
package hk.com.solderia.backend.system.services;

public interface ICenter {
    int getCurrentCenterKey();
}
